/*
 * When an entity usage element is deleted, reassigns view attributes that were left without an
 * owning usage to the deleted usage and removes their data elements. After the base delete, it
 * finds the view that owns the usage. It then scans that view's attributes for ones that have an
 * entity attribute but no owning usage, and whose stored ID maps to a data element. Those elements
 * are deleted inside a transaction of its own. The other handlers only defer to the base class.
 */
package oracle.jbo.dt.modeler.secondary;

import java.util.ArrayList;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cacheimpl.IModelChangeSink;
import oracle.bm.data.secondary.ISecondaryEvent;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.secondary.ModelElementLogic;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.data.ViewObjectAttributeDataElement;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

public class EntityObjectInstanceLogic extends ModelElementLogic {
    public EntityObjectInstanceLogic() {
        super();
    }

    public void onCreate(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onCreate(dem, dse);
    }

    public void onUpdate(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onUpdate(dem, dse);
    }

    public void onDelete(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onDelete(dem, dse);
        DataElement de = dse.getElement();
        IBc4jAdaptor adap = (IBc4jAdaptor)de;
        JboEntityUsage usage = (JboEntityUsage)adap.getContext();
        JboView ownerView = usage.getOwningView();
        // A usage with no owning view has no attributes to clean up, so the method ends after the
        // base delete.
        if (ownerView != null) {
            // now get the attributes of the view
            ArrayList attrs = ownerView.getAttributesList();
            // cheat and look for view attributes that have
            // no owning usage specifed and match the entity.
            String viewID = (String)ownerView.getUserData(MMModelElement.ID.getName());
            IModelChangeSink txn = null;
            try {
                // A new transaction is opened here rather than reusing an active one, so the
                // deletes below are closed or aborted together.
                txn = (IModelChangeSink)dem.getTransactionManager().openTransaction();
                // keep a list of the attributes to delete
                ArrayList delAttrs = new ArrayList();
                for(int i = 0; attrs != null && i < attrs.size(); i++) {
                    JboViewAttr viewAttr = (JboViewAttr)attrs.get(i);
                    // Attributes that already name an owning usage are left alone, including ones
                    // whose owning usage is the one being deleted.
                    if (viewAttr.getOwningUsage() == null) {
                        if (viewAttr.getEntityAttr() != null) {
                            // look up the data element of the view attribute
                            String id = (String)viewAttr.getUserData(MMModelElement.ID.getName());
                            // Attributes with no stored ID, or whose ID finds no data element, are
                            // skipped and keep a null owning usage.
                            if (id != null) {
                                ViewObjectAttributeDataElement voDE =
                                    (ViewObjectAttributeDataElement)dem.getDataElementByIdNoLoad(CID.createFromString(id));
                                if (voDE != null) {
                                    viewAttr.setOwningUsage(usage);
                                    delAttrs.add(voDE);
                                }
                            }
                        }
                    }
                }
                // The deletes run inside the opened transaction, so a failure in any of them
                // reaches the catch and aborts the transaction.
                for (int i = 0; delAttrs != null && i < delAttrs.size(); i++) {
                    dem.deleteDataElement((ViewObjectAttributeDataElement)delAttrs.get(i));
                }
                dem.getTransactionManager().closeTransaction();
            } catch (Exception e) {
                dem.getTransactionManager().abortTransaction();
                // The original exception is rethrown after the abort, so the caller still sees the
                // failure.
                throw e;
            }
        }
    }

    public void onStructure(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        super.onStructure(dem, dse);
    }

    public void onTypeChange(IDataElementManager dem, ISecondaryEvent dse) throws Exception {
        // nothing for now
    }
}
