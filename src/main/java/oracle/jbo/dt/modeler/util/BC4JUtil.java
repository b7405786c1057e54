/*
 * Connects a UML modeler's data elements with business-component design-time objects such as
 * entities, views, keys and associations. Static lookup tables translate UML and Java scalar names
 * to attribute types, operation types and domain class names; each table is public static state,
 * built on the first lookup that needs it and reused after that. Key helpers build primary,
 * foreign and unique keys and foreign-key attributes from entity attributes. setupDbKeys reads the
 * attribute lists that createAssociationAttributes stores on the association ends. Veto exceptions
 * from the design-time objects are shown in a dialog and rethrown as a quiet exception.
 * Design-time objects are linked to modeler data elements through an ID kept in each object's user
 * data.
 */
package oracle.jbo.dt.modeler.util;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.data.validation.ValidationException;
import oracle.bm.data.validation.ValidationMessage;
import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.util.alert.CWException;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.modeler.data.ABc4jAdaptor;
import oracle.jbo.dt.modeler.data.EntityObjectAttributeDataElement;
import oracle.jbo.dt.modeler.data.IBc4jAdaptor;
import oracle.jbo.dt.modeler.data.ViewObjectAttributeDataElement;
import oracle.jbo.dt.modeler.metamodel.MMViewLink;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.util.VetoException;

// Helper methods to map BC4J reserved words and java primitives to UML types
public class BC4JUtil
{
    // bc4j Java type mapping
    public static  Hashtable s_bc4jScalarMapping;

    // bc4j Operation Java type mapping
    public static  Hashtable s_bc4jOperationScalarMapping;

    // bc4j Domains mapping
    public static  Hashtable s_bc4jDomainMapping;
    
    
    /**
     * Asks the owning entity or view to rebuild the query for an attribute element. Elements of
     * any other type are ignored, and an attribute with no owner is skipped. A veto is shown to
     * the user and then rethrown as a QuietException, so the caller stops without a second error
     * report.
     */
    public static void changeAttributeQuery (DataElement dataElement) throws CWException {

        if ( dataElement instanceof EntityObjectAttributeDataElement) {
        
            // The adaptor's context must be a design-time entity attribute, or this cast fails.
            JboEntityAttr attr = (JboEntityAttr) ((IBc4jAdaptor)dataElement).getContext();
            JboEntity ent = attr.getOwningEntity();
            try {
                if (ent != null) {
                    ent.changeAttributeQuery(attr);
                }
            } catch(VetoException ve) {
                // The dialog gets the veto text together with the owning entity and the attribute.
                DtuUtil.vetoExceptionMessageDialog(ve.getVetoMessage(), ent, attr);
                throw new CWException.QuietException();
            }

        }
        else if (dataElement instanceof ViewObjectAttributeDataElement) {
            
            // Same steps as the entity branch, applied to a view attribute and its owning view.
            JboViewAttr ae = (JboViewAttr) ((IBc4jAdaptor)dataElement).getContext();
            JboView vo = ae.getOwningView();
            try {
                if (vo != null) {
                    vo.changeAttributeQuery(ae);
                }
            } catch (VetoException ve) {
                DtuUtil.vetoExceptionMessageDialog(ve.getVetoMessage(), vo, ae);
                throw new CWException.QuietException();
            }
            
        }
        
    }

    /**
     * Maps a primitive or UML scalar name to a wrapper type name, e.g. "int" gives "Integer" and
     * "Real" gives "Float". Unknown names and null give null.
     */
    public static String getTypeMapping(String umlJavapToJbo)
    {
        if (umlJavapToJbo == null)
            return null;

        // The table is filled on the first lookup and shared by all later calls.
        if (s_bc4jScalarMapping == null)
            populateMapping();

        return (String)s_bc4jScalarMapping.get(umlJavapToJbo);
    }

    /**
     * Maps UML type names to the Java types used in operation signatures, e.g. "Integer" gives
     * "int" and "String" gives "java.lang.String". Unknown names give null.
     */
    public static String getOperationsTypeMapping(String umlJbtoJavap)
    {
        if (umlJbtoJavap == null)
            return null;

        if (s_bc4jOperationScalarMapping == null)
            populateOperationMapping();

        return (String)s_bc4jOperationScalarMapping.get(umlJbtoJavap);
    }

    /**
     * Converts an attribute's Java type to a database column type through the project
     * application's type map. Returns null when the project has no application or the type is
     * null.
     */
    public static String getDatabaseType(IModelerProjectContext pCxt, String javaType)
    {
        String ret = null;

        JboApplication app = JdvApplication.findApplicationInstance(pCxt.getProject());
        if (app != null  && javaType != null)
            ret = app.getDTTypeMap().attrTypeToColumnType(javaType);

        return ret;
    }

    /**
     * Maps a short domain name to its fully qualified class name, e.g. "Number" gives
     * "oracle.jbo.domain.Number". Unknown names give null.
     */
    public static String getDomainMapping(String umlDomainToJboDomain)
    {
        if (umlDomainToJboDomain == null)
            return null;

        if (s_bc4jDomainMapping == null)
            populateDomainMapping();

        return (String)s_bc4jDomainMapping.get(umlDomainToJboDomain);
    }

    /**
     * Inverse of getDomainMapping, done by a linear scan of the keys:
     * "oracle.jbo.domain.DBSequence" gives "DBSequence". The two table values differ, so at most
     * one key can match.
     */
    public static String getDomainMappingKey(String JboDomainToUml)
    {
        if (JboDomainToUml == null)
            return null;

        if (s_bc4jDomainMapping == null)
            populateDomainMapping();

        for (Enumeration e = s_bc4jDomainMapping.keys() ; e.hasMoreElements() ;)
        {
          String key = (String)e.nextElement();
          if (JboDomainToUml.equals(s_bc4jDomainMapping.get(key)))
            return key;
        }
        return null;
    }

    /**
     * Tries the scalar table first and falls back to the domain table: "int" gives "Integer",
     * "Number" gives the domain class, and a name in neither table gives null.
     */
    public static String getAllMapping(String uml)
    {
        String jbo = getTypeMapping(uml);
        if (jbo == null)
            jbo = getDomainMapping(uml);

        return jbo;
    }

    /**
     * When the project has no application, creates one and shows a modal connection wizard. On
     * confirmation it stores the chosen named connection, SQL flavor and type map, binds the
     * application to the project and saves it. Whether the application is new or existing, its
     * connection must then connect, or an exception is thrown.
     */
    public static void initialiseBc4j(Project pkg, Frame win) throws Exception
    {
        JboApplication jboapp = JdvApplication.findApplicationInstance(pkg);
        if ( jboapp == null)
        {
          jboapp = new JboApplication();

          JboConnection jboconn = jboapp.getConnection();
          DtuWizardPanelDialog searchDlg = new DtuWizardPanelDialog(win,
                                                                    null,
                                                                    jboconn,
                                                                    true,
                                                                    false);
          searchDlg.setAutoSize(true);
          XPKConnectPanel jboconneditor = new XPKConnectPanel(searchDlg);
          jboconneditor.setConnection(jboapp.getConnection());
          searchDlg.setWizardPanel(jboconneditor);
          // showDialog returns true on confirmation; on cancel jboapp becomes null, and the last
          // check below turns that into an exception.
          if (searchDlg.showDialog())
          {
            try
            {
              String connName = jboconneditor.getConnectionName();

              // An empty or null connection name skips the connection settings, but the
              // application is still bound to the project and saved.
              if (connName != null && !"".equals(connName))
              {
                jboconn.setNamedConnection(connName);
                jboconn.setName(connName);
                jboapp.setSqlFlavor(JboConnection.getDefaultSQLFlavor(connName));
                jboapp.setSqlTypeMap(JboConnection.getDefaultTypeMap(connName));
              }
              jboapp.assignProjectInfo(pkg);
              jboapp.saveObject(true,true);

            }
            catch (Exception e)
            {
              // The stack trace is printed and the same exception is rethrown to the caller.
              e.printStackTrace( );
              throw e;
            }
          }
          else
            jboapp = null;

          // A null result from connect() counts as no usable connection.
          if (jboconn.connect() == null)
            throw new Exception("No Connection chosen");
        }
        else
        {
            if (jboapp.getConnection().connect() == null)
                throw new Exception("No Connection chosen");
        }

        // Reached only when the wizard was cancelled and the connection check above still passed.
        if(jboapp == null)
           throw new Exception("Cannot instantiate this shape, no bc4j project set");
    }

    /**
     * Turns a camel-case name into an upper-case name with underscores. state is 0 at the start, 1
     * after a character that is not upper case and 2 after an upper-case one, and an underscore
     * goes in only when an upper-case letter follows state 1. "orderLineId" gives "ORDER_LINE_ID";
     * "URLPath" gives "URLPATH"; digits count as non-upper.
     */
    public static String getDBName(String source)
    {
        StringBuffer sb = new StringBuffer();
        int len = source.length();
        int state = 0;

        for (int i = 0; i < len; i++)
        {
            // Don't deal with output strings larger than 30 chars
            if (sb.length() >= 30)
                break;

            char c = source.charAt(i);
            if (Character.isUpperCase(c))
            {
                if (state == 1)
                    sb.append("_");
                state = 2;
            }
            else
            {
                state = 1;
                c = Character.toUpperCase(c);
            }
            sb.append(c);
        }
        return new String(sb);
    }
    
    /**
     * Rebuilds the entity's primary key from the attributes flagged as primary key. An existing
     * key is emptied and refilled, so its attribute order follows the extended attribute list. If
     * no attribute is flagged, the entity is left untouched.
     */
    public static void createPrimaryKey(JboEntity ent)
    {
        JboEntityAttr[] atrrList = getPrimaryKeyAttributes(ent);
        if (atrrList.length == 0)
            return;

        JboKey pk = ent.getPrimaryKey();

        if (pk == null)
        {
            pk = new JboKey();
            // A new key is named "pk_" plus the entity name, and its database name is derived from
            // that and made unique within the entity.
            pk.setName("pk_"+ent.getName());
            pk.setPrimary(true);
            pk.setDBObjectName(ent.getUniqueChildName(JboFileUtil.getDbName(ent.getApplication(), pk.getName())));
        }
        else
            pk.deleteAttributes();

        for (int i = 0; i < atrrList.length; i++)
            pk.addAttribute(atrrList[i]);

        ent.setPrimaryKey(pk);
    }
     
    /**
     * Keeps only the entity attributes flagged unique from getAttributes. Returns an empty array,
     * never null, when there are none.
     */
    public static JboEntityAttr[] getUniqueAttributes(JboEntity ent) {

        JboAttribute[] attrs = ent.getAttributes();
        List uniqueAttrs = new ArrayList(attrs.length);
        for (int i = 0; i < attrs.length; i++) {
            JboAttribute attr = attrs[i];
            if (attr instanceof JboEntityAttr && attr.isUnique())
                uniqueAttrs.add(attr);
        }
        
        if (uniqueAttrs.isEmpty())
            return new JboEntityAttr[0];
        else
            return (JboEntityAttr[])uniqueAttrs.toArray(new JboEntityAttr[uniqueAttrs.size()]);
        
    }
    
    /**
     * Unlike getUniqueAttributes, this scans getExtendedAttributesList. The order of the result
     * follows that list, and an empty array is returned when no attribute is flagged.
     */
    public static JboEntityAttr[] getPrimaryKeyAttributes(JboEntity ent)
    {
        ArrayList attrs = ent.getExtendedAttributesList();
        List pkAttrs = new ArrayList(attrs.size());
        for (int i = 0; i < attrs.size(); i++) {
            Object j = attrs.get(i);
            if (j instanceof JboEntityAttr) {
                if (((JboEntityAttr)j).isPrimaryKey() ) {
                    pkAttrs.add(j);
                }
            }
        }
        
        if (pkAttrs.isEmpty())
            return new JboEntityAttr[0];
        else
            return (JboEntityAttr[])pkAttrs.toArray(new JboEntityAttr[pkAttrs.size()]);
    }
    
    /**
     * For each primary-key attribute of the source entity, adds a matching foreign-key attribute
     * to the destination entity. The same source and destination lists are then stored on the
     * association ends, so element i of one pairs with element i of the other. If the source has
     * no primary key, an empty array is returned and the ends are left as they were.
     */
    public static JboEntityAttr[] createAssociationAttributes(IModelerProjectContext pCxt,JboAssociation jj)
    {
        JboAssociationEnd jaeSrc = jj.getSrcEnd();
        JboEntity ejSrc = jaeSrc.getOwningEntity();
        JboAssociationEnd jaeDst = jj.getDstEnd();
        JboEntity ejDst = jaeDst.getOwningEntity();
        // A source minimum cardinality of 1 makes every new foreign-key attribute not null; a
        // minimum of 0 leaves them nullable.
        boolean isNotNull = (jaeSrc.getMinCardinality() != 0);


        // Create foreign key attributes
        JboEntityAttr[] attrs = getPrimaryKeyAttributes(ejSrc);
        if (attrs.length == 0)
            return new JboEntityAttr[0];

        JboEntityAttr[] newAttrs = new JboEntityAttr[attrs.length];
        for (int i = 0; i < attrs.length; i++)
        {
            JboEntityAttr at = attrs[i];
            JboEntityAttr newAttr = new JboEntityAttr();
            newAttrs[i] = newAttr;

            // For example, source "Dept" with key attribute "Id" gives "DeptId", or a uniquified
            // form of it if the destination already has a child with that name.
            newAttr.setName(ejDst.getUniqueChildName(ejSrc.getName()+at.getName()));
            newAttr.setColumnName(ejDst.getUniqueChildName(at.getTableName() + "_" + at.getColumnName()));

            // A source key typed as the DBSequence domain class is copied as "Integer", with its
            // column type taken from the project type map. Any other type and column type is
            // copied unchanged.
            if (at.getType().equals(getDomainMapping("DBSequence")))
            {
                newAttr.setType(getTypeMapping("int"));
                newAttr.setColumnType(getDatabaseType(pCxt, getTypeMapping("int")));
            }
            else
            {
                newAttr.setType(at.getType());
                newAttr.setColumnType(at.getColumnType());
            }

            newAttr.setPrecision(at.getPrecision());
            newAttr.setScale(at.getScale());
            newAttr.setNotNull(isNotNull);
            ejDst.addAttribute(newAttr);
        }

        JboAttributeList srcList = new JboAttributeList();
        JboAttributeList dstList = new JboAttributeList();
        for (int i = 0; i < attrs.length; i++)
        {
            srcList.addAttribute(attrs[i]);
            dstList.addAttribute(newAttrs[i]);
        }

        jaeSrc.setAttributesList(srcList);
        // Owning entities are set again on both ends after the attribute lists.
        jaeSrc.setOwningEntity(ejSrc);
        jaeDst.setAttributesList(dstList);
        jaeDst.setOwningEntity(ejDst);


        return newAttrs;
    }

    /**
     * The source key is, in order of preference: the end's existing key, the entity's primary key,
     * or a new primary key built from the source end's attributes and set on the entity. The
     * destination key is the end's key or a new "fk_" key. Either way it takes the destination
     * end's attributes, is marked foreign, refers to the source key's database name and gets the
     * cascade flag.
     */
    public static void setupDbKeys(JboAssociation jj, boolean cascadeDelete)
    {
          JboAssociationEnd jaeSrc = jj.getSrcEnd();
          JboAssociationEnd jaeDst = jj.getDstEnd();
          JboEntity ejSrc = jaeSrc.getOwningEntity();
          JboEntity ejDst = jaeDst.getOwningEntity();

          // find or create the source key
          JboKey srcKey;
          if ((srcKey = jaeSrc.getKey()) == null)
          {
              srcKey = ejSrc.getPrimaryKey();
              if (srcKey == null)
              {
                  srcKey = new JboKey();
                  srcKey.setName(ejSrc.getUniqueChildName("pk_"+ejSrc.getName()));
                  srcKey.setDBObjectName(ejSrc.getUniqueChildName(JboFileUtil.getDbName(ejSrc.getApplication(), srcKey.getName())));
                  srcKey.setPrimary(true);
                  srcKey.setAttributesList(jaeSrc.getAttributesList());
                  ejSrc.setPrimaryKey(srcKey);
              }
          }
          // cardinality 1 means exactly one
          if (jaeSrc.getCardinality() == 1)
            srcKey.setNotNull(true);
          jaeSrc.setKey(srcKey);

          // find or create the destination key
          JboKey fKey;
          if ((fKey = jaeDst.getKey()) == null)
          {
              fKey = new JboKey();
              fKey.setName(ejDst.getUniqueChildName("fk_"+ejDst.getName()));
              fKey.setDBObjectName(ejDst.getUniqueChildName(JboFileUtil.getDbName(ejDst.getApplication(), fKey.getName())));
          }

          fKey.setAttributesList(jaeDst.getAttributesList());
          fKey.setForeign(true);

          fKey.setReferencedKeyName(srcKey.getDBObjectName());
          fKey.setCascadeDelete(cascadeDelete);
          // The foreign key is added to the entity and recorded on the end, even when it came from
          // the end.
          ejDst.addKey(fKey);
          jaeDst.setKey(fKey);

          // When the destination side is not MANY, a unique key over the foreign-key attributes
          // keeps each source row referenced by at most one destination row.
          if (jaeDst.getCardinality() != JboAssociationEnd.CARDINALITY_MANY)
          {
              ArrayList attrs = jaeDst.getAttributesList();
              // A new "uk_" key is added only if findUniqueKey finds no unique key for these
              // attributes in the entity's extended key list.
              if (JboKey.findUniqueKey(ejDst.getExtendedKeysList(true), attrs) == null)
              {
                  JboKey uKey = new JboKey();
                  uKey.setName(ejDst.getUniqueChildName("uk_"+ejDst.getName()));
                  uKey.setDBObjectName(ejDst.getUniqueChildName(JboFileUtil.getDbName(ejDst.getApplication(), uKey.getName())));
                  uKey.setUnique(true);
                  uKey.setAttributesList(attrs);

                  ejDst.addKey(uKey);
              }
          }
    }
    // ----------------------------------------------------------------------------
    private static void populateMapping()
    {
        s_bc4jScalarMapping = new Hashtable();
        s_bc4jScalarMapping.put("int", "Integer");
        s_bc4jScalarMapping.put("boolean", "Boolean");
        s_bc4jScalarMapping.put("float", "Float");
        s_bc4jScalarMapping.put("char", "Char");
        s_bc4jScalarMapping.put("double", "Double");
        s_bc4jScalarMapping.put("byte", "Byte");
        s_bc4jScalarMapping.put("short", "Short");
        s_bc4jScalarMapping.put("long", "Long");
        
        s_bc4jScalarMapping.put("Real", "Float");
        s_bc4jScalarMapping.put("UnlimitedNatural", "Long");
        s_bc4jScalarMapping.put("Void", "void");
    }

    /**
     * The values here are Java source types, which differ from the wrapper names in the scalar
     * table.
     */
    private static void populateOperationMapping()
    {
        s_bc4jOperationScalarMapping = new Hashtable();
        s_bc4jOperationScalarMapping.put("Boolean", "boolean");
        s_bc4jOperationScalarMapping.put("Integer", "int");
        s_bc4jOperationScalarMapping.put("String", "java.lang.String");
        s_bc4jOperationScalarMapping.put("Real", "float");
        s_bc4jOperationScalarMapping.put("UnlimitedNatural", "long");
        s_bc4jOperationScalarMapping.put("Void", "void");
    }

    /**
     * Only two domains are known; any other name gives null from getDomainMapping.
     */
    private static void populateDomainMapping()
    {
        s_bc4jDomainMapping = new Hashtable();
        s_bc4jDomainMapping.put("Number", "oracle.jbo.domain.Number");
        s_bc4jDomainMapping.put("DBSequence", "oracle.jbo.domain.DBSequence");
    }


    /**
     * Looks a name up in the project application and returns it only if it names a domain. Returns
     * null when there is no application or the name denotes another kind of object.
     */
    public static JboDomain getStaticDomain(IModelerProjectContext pCxt, String domainName)
    {
        JboDomain ret = null;

        JboApplication app = JdvApplication.findApplicationInstance(pCxt.getProject());
        if (app != null)
        {
            JboNamedObject obj = app.findObjectByName(domainName);
            if (obj instanceof JboDomain)
                ret = (JboDomain)obj;
        }

        return ret;
    }

    public static String getFullPackageName(DataElement srcElement)
    {
        // The adaptor's context must be a package object; the dotted package name is returned, or
        // null when there is no context.
        JboPackage pkg = (JboPackage)((IBc4jAdaptor) srcElement).getContext();

        if (pkg != null)
            return pkg.getPackageName();

        return null;
    }

    /**
     * Runs the element's delete test. On a veto it chooses the owner and attribute for the message
     * by the kind of context, tried in this order: a base object is itself the owner with no
     * attribute; an entity usage gives its owning view, plus the vetoing attribute if the event
     * carries one, else the usage itself; an attribute gives its owning object and itself. Any
     * other context leaves both null. A QuietException follows the dialog.
     */
    public static void testBC4JDelete(ABc4jAdaptor dataElement) throws Exception
    {
        try
        {
            dataElement.testDelete();
        }
        catch (VetoException ve)
        {
            JboBaseObject owningObject = null;
            JboNamedObject attributeObject = null;
            
            if (dataElement.getContext() instanceof JboBaseObject)
            {
                owningObject = (JboBaseObject)dataElement.getContext();
            }
            else if (dataElement.getContext() instanceof JboEntityUsage)
            {
                owningObject = ((JboEntityUsage)dataElement.getContext()).getOwningView();
                
                Object veo = ve.getEventObject();
                if (veo instanceof JboAttribute)
                    attributeObject = (JboNamedObject)veo;
                else
                    attributeObject = (JboNamedObject)dataElement.getContext();
            }
            else if (dataElement.getContext() instanceof JboAttribute)
            {
                owningObject = ((JboAttribute)dataElement.getContext()).getOwningObject();
                attributeObject = (JboNamedObject)dataElement.getContext();
            }
            
            DtuUtil.vetoExceptionMessageDialog(ve.getVetoMessage(), owningObject, attributeObject);
            throw new CWException.QuietException();
        }
    }

    
    /**
     * Finds the object that decides editability: the owner of an owned reference, the owning view
     * of an entity usage, the owning application module of a view link usage, the owner of an
     * attribute, or otherwise the context itself. A missing owner counts as editable.
     */
    public static boolean isReadOnlyBc4j(DataElement dataElement)
    {
        if (dataElement != null && dataElement instanceof IBc4jAdaptor)
        {
            Object c = ((IBc4jAdaptor) dataElement).getContext();
            JboNamedObject jno = null;
            if (c instanceof JboOwnedReference)
            {
                if (((JboOwnedReference)c).getOwningObject() == null)
                    return false;
                jno = (JboNamedObject)((JboOwnedReference)c).getOwningObject();
            }
            else if (c instanceof JboEntityUsage)
            {
                if (((JboEntityUsage)c).getOwningView() == null)
                    return false;
                jno = (JboNamedObject)((JboEntityUsage)c).getOwningView();
            }
            else if (c instanceof JboViewLinkUsage)
            {
                if (((JboViewLinkUsage)c).getOwningAppModule() == null)
                    return false;
                jno = (JboNamedObject)((JboViewLinkUsage)c).getOwningAppModule();
            }
            else if (c instanceof JboAttribute)
                jno = (JboNamedObject)((JboAttribute)c).getOwningObject();
            else
                jno = (JboNamedObject)c;


            // A source-controlled object is checked out as a side effect of this check, and counts
            // as read-only only when the check-out fails.
            if (jno.isSourceControlled())
                return !((JboBaseObject)jno).sourceControlCheckOut();
            else
                return (jno.isReadOnly());

        }
        // Null elements and elements that are not adaptors count as editable.
        return false;
    }

    /**
     * For a read-only element, throws a ValidationException holding one message. The message key
     * depends on isDeleting, and its only parameter is the context's own name, not the owner's.
     * The message gets resultList before it is added to that list.
     */
    public static void isReadOnlyBc4jThrowException(DataElement dataElement, boolean isDeleting) throws ValidationException
    {
        if (isReadOnlyBc4j(dataElement))
        {
            IBc4jAdaptor adp = (IBc4jAdaptor)dataElement;
            List resultList = new ArrayList();
            List params = new ArrayList();
            // get the bc4j name and add to ValidationMessage for display
            params.add(((JboNamedObject)adp.getContext()).getName());
            ValidationMessage vm = new ValidationMessage(dataElement,
                                                         resultList,
                                                         null,
                                                         (isDeleting ? "CantDeleteReadOnlyBc4j" : "CantEditReadOnlyBc4j"),
                                                         params);
            vm.setPackageName("oracle.bm.typemodel");
            resultList.add(vm);
            throw new ValidationException(resultList);
        }
    }
    
    /**
     * Finds the view link given the owning view and destination view
     * @param pCache - IProjectCache to fetch or adapt the data element 
     * @param source - JboViewLinkUsage the view link usage construct
     * @param reverse - boolean, indicates if owning view and destination 
     * view need to be selected w/ the view link usage in a reverse order.
     */
    
    public static CID findViewLink(IProjectCache pCache, JboViewLinkUsage source, boolean reverse) {
        
        // The first pass matches links in the orientation chosen by reverse. The second pass
        // matches only links running from destView to owningView, so with reverse true it repeats
        // the first test. For example, a usage from Dept to Emp with reverse false first looks for
        // a Dept-to-Emp link, then for an Emp-to-Dept one; null means neither exists.
        JboView owningView = source.getSrcView();
        JboView destView = source.getDstView();
        
        // Candidates come only from the container of the usage's source view.
        ArrayList objectList = owningView.getContainer().getObjectsList();
        int viewLinkCount = objectList.size();
        JboViewLink viewLink;
        
        // Look for view link that are associated w/ owning view first.
        for (int i = 0; i < viewLinkCount; i++) {
            Object currentElem = objectList.get(i);
            if (currentElem instanceof JboViewLink) {
                
                JboView srcView = reverse ? ((JboViewLink)currentElem).getDstView() : 
                                            ((JboViewLink)currentElem).getSrcView();
                JboView destViewTmp = reverse ? ((JboViewLink)currentElem).getSrcView() : 
                                                ((JboViewLink)currentElem).getDstView();
                
                if (  owningView.equals(srcView) && destView.equals(destViewTmp)  ) {
                    
                    viewLink = (JboViewLink)currentElem;
                    // The CID comes from getIdFromJboObject, which may create a data element for
                    // the link.
                    return getIdFromJboObject(pCache, MMViewLink.ME$, viewLink);
                }
                
            }
            
        }
        
        // If none found, we look for it regardless of the owner
        for (int i = 0; i < viewLinkCount; i++) {
            // Second pass: the flag is ignored here and only the swapped orientation is tested.
            Object currentElem = objectList.get(i);
            if (currentElem instanceof JboViewLink) {
                
                if (  owningView.equals(((JboViewLink)currentElem).getDstView()) && 
                      destView.equals(((JboViewLink)currentElem).getSrcView())  ) {
                    viewLink = (JboViewLink)currentElem;
                    return getIdFromJboObject(pCache, MMViewLink.ME$, viewLink);
                }
            }
            
        }
        
        return null;
    }
    
    /**
     * Returns the CID stored in the object's user data under the model-element ID key. When that
     * is null or empty, it adapts the object inside a transaction: nested as an event group if one
     * is already open, otherwise a new one.
     */
    public static CID getIdFromJboObject(IProjectCache pCache, MetaElement metaElement, JboNamedObject jboNamedObject)
    {
        String id = null;
        id = (String)jboNamedObject.getUserData(MMModelElement.ID.getName());
        if (id == null || "".equals(id))
        {
            ITransactionManager transm = pCache.getTransactionManager();
            if(transm.hasTransaction())
                transm.openTransactionAsEventGroup();
            else
                transm.openTransaction();
            DataElement de = pCache.createDataElement(metaElement, jboNamedObject);
            try
            {
                // A failed close is printed and the transaction aborted. Neither error reaches the
                // caller, so only a null data element ends in the IllegalStateException below.
                transm.closeTransaction();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                try
                {
                    transm.abortTransaction();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            if (de != null)
                return de.getId();

            throw new IllegalStateException("Failed to adapt " + jboNamedObject.getName());
        }
        return CID.createFromString(id);
    }

    /**
     * Reuses the data element named by the object's stored ID when the manager already holds it,
     * and throws if that element has a different meta type. With no ID, or no element for it, a
     * new element is created through the manager.
     */
    public static DataElement findOrAdapt(IDataElementManager dem, MetaElement metaElement, JboNamedObject jboNamedObject)
    {
        String id = null;
        id = (String)jboNamedObject.getUserData(MMModelElement.ID.getName());
        if (id != null)
        {
            DataElement de = dem.getDataElementByIdNoLoad(CID.createFromString(id));
            if (de != null)
            {
                if (de.getMetaType().equals(metaElement))
                    return de;
                else
                    throw new IllegalStateException("Existing element is not of type: " + metaElement.getName());
            }
        }
        return dem.createDataElement(metaElement, jboNamedObject);
    }
    
    /**
     * Any Throwable from the project check is printed and treated as not a business-component
     * project.
     */
    public static boolean isJboProject(IModelerProjectContext pCx) {
        boolean result = false;

        try  {
            result = JdvApplication.isJboProject(pCx.getProject());
        } catch(Throwable t) {
            System.out.println("BC4JPackageBuilder.isJboProject() - Problem with accessing Business Components: " + 
                                   t.getMessage());        
        }

        return result;
    }
}
