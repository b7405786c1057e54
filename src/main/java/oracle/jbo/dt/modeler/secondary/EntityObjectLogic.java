/*
 * Gives a newly created entity object a database table. This happens only when the entity was
 * created in the modeler and has no table name yet. It opens or reuses a database connection and
 * picks a table name derived from the entity name. When the entity has no attributes, it fills
 * them from that table and saves the objects filled in. It then populates keys, creates data
 * elements for the associations related to the entity, and rebuilds the entity's data element. The
 * two private helpers choose the table name, one asking the user through an alert and one without
 * asking.
 */
package oracle.jbo.dt.modeler.secondary;

import java.sql.Connection;
import java.util.ArrayList;

import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.uml.secondary.ModelElementLogic;
import oracle.bm.util.alert.CWAlert;
import oracle.bm.util.alert.CWAlertData;
import oracle.ide.Ide;
import oracle.jbo.dt.modeler.data.EntityObjectDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.metamodel.MMBC4JAssociation;
import oracle.jbo.dt.modeler.util.BC4JUtil;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;

public class EntityObjectLogic extends ModelElementLogic {
    public EntityObjectLogic() {
        super();
    }

    public void onCreate(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onCreate(dem, dse);
        if (!dse.isAdaptingExistingObject()) {
            DataElement de = dse.getElement();
            IBc4jAdaptor wrapper = (IBc4jAdaptor)de;
            JboEntity entity = (JboEntity)wrapper.getContext();
            String entityTableName = entity.getDBObjectName();
            // only mess with the table if it was not set already
            if (entityTableName == null || entityTableName.length() == 0) {
                JboAttributeList atts = new JboAttributeList();
                ArrayList nodes = null;
                // get the database connection, connecting if needed
                JboConnection jboCon = entity.getConnection();
                Connection con =
                    (jboCon.getConnection() == null) ? jboCon.connect() : jboCon.getConnection();
                // build the object name from the entity
                String name = null;
                // Only an entity without attributes gets them from the table, and only that path
                // may show the existing-table alert. An entity that already has attributes instead
                // gets a name that no existing table uses.
                if (entity.getAttributesList().size() == 0) {
                    name = processName(con, BC4JUtil.getDBName(entity.getName()));
                    nodes =
                            JboUtil.fillAttributeList(entity.getContainer().getApplication(), entity.getContainer(),
                                                      atts, con, name, true, null);
                    JboEntity.addRefAttribute(entity, entity.getContainer().getApplication(), atts);
                    entity.setAttributesList(atts);
                } else {
                    name = processNameNoDialog(con, BC4JUtil.getDBName(entity.getName()));
                }
                entity.setDBObjectName(name);
                // do the save and fileset complete to really get db object saved
                if (nodes != null) {
                    for (int i = 0; i < nodes.size(); i++) {
                        JboBaseObject node = (JboBaseObject)nodes.get(i);
                        node.saveObject(false, false);
                        node.saveFileNodes();
                    }
                }
                entity.populateKeys(entity.getApplication(), true, true);
                // create the associations related to the entity
                ArrayList associations = JboEntity.createRelatedAssociations(entity, true, true);
                // A null or empty list creates no data elements; otherwise each association
                // becomes one association data element in the manager.
                if (associations != null && associations.size() > 0) {
                    for (int i = 0; i < associations.size(); i++) {
                        JboAssociation assoc = (JboAssociation)associations.get(i);
                        dem.createDataElement(MMBC4JAssociation.ME$, assoc);
                    }
                }
                ((EntityObjectDataElement)de).reBuild();
            }
        }
    }

    public void onUpdate(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onUpdate(dem, dse);
    }

    public void onDelete(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onDelete(dem, dse);
    }

    public void onStructure(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onStructure(dem, dse);
    }

    public void onTypeChange(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        // nothing for now
    }


    /**
     * Returns the name unchanged when no such table exists. If the table exists, an alert is
     * shown, and only a result of 2 makes it try the suffixes 1 to 99, returning the first free
     * one: with EMP and EMP1 taken it gives EMP2. Any other result, or all 99 suffixes taken,
     * returns the existing name.
     */
    private static String processName(Connection con, String name) {
        String tablename = name;
        if (JboUtil.tableExists(con, tablename)) {
            // alert once if the table exists and ask whether a new
            // table name should be generated
            CWAlertData alertData = new CWAlertData();
            alertData.setPackageName("oracle.bm.model.validation");
            alertData.setKey("BaseEntityOnExistingTable");
            String params[] = { name };
            alertData.setMsgParams(params);
            CWAlert alert = new CWAlert(alertData);
            int result = alert.showAlert(Ide.getMainWindow());

            if (result == 2) {
                for (int anotherTry = 1; anotherTry < 100; anotherTry++) {
                    String candidate = tablename + String.valueOf(anotherTry);
                    if (!JboUtil.tableExists(con, candidate)) {
                        return candidate;
                    }
                }
            }
        }
        return tablename;
    }

    /**
     * Tries the bare name first, then appends 1, 2, 3 and so on until JboUtil reports no such
     * table: with EMP and EMP1 taken it returns EMP2. Unlike processName, it shows no alert and
     * has no upper bound on the suffix.
     */
    private static String processNameNoDialog(Connection con, String name) {
        int anotherTry = 0;
        String tablename = name;
        while (true) {
            if (anotherTry == 0) {
                tablename = name;
            } else {
                tablename = name + String.valueOf(anotherTry);
            }
            if (!JboUtil.tableExists(con, tablename)) {
                return (tablename);
            } else {
                anotherTry++;
            }
        }
    }


}
