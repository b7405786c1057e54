/*
 * Bridges business-component entity objects and Enterprise JavaBeans entity beans inside the IDE,
 * keeping an entity's generated Java files, libraries and project dependencies in step with its
 * node. Static helpers read the standard ejb-jar model and the OC4J deployment model to turn CMP
 * fields into method-backed attributes, choose primary keys, pick a default create method and
 * findAll finder, and build associations from ejb-relations. generateEJB drives the IDE's CMP
 * generator to create a new local-interface entity bean from a database table. The remaining
 * helpers walk every EJB package of the application to find entity facades tied to a given bean
 * when that bean is renamed or deleted. The instance methods act on the wrapped object, which is
 * always cast to JboEntity.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.util.Namespace;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityMethodAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboPrimitiveTypeMap;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.JdbcConnectionWrapper;
import oracle.jdeveloper.ejb.EjbAddin;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.ejb.NewEjbState;
import oracle.jdeveloper.ejb.cmp.CmpGenerator;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdeveloper.xml.j2ee.ejb.CmpField;
import oracle.jdeveloper.xml.j2ee.ejb.CmrField;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarIO;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelation;
import oracle.jdeveloper.xml.j2ee.ejb.EjbRelationshipRole;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;
import oracle.jdeveloper.xml.j2ee.ejb.RelationshipRoleSource;
import oracle.jdeveloper.xml.oc4j.ejb.CmpFieldMapping;
import oracle.jdeveloper.xml.oc4j.ejb.EnterpriseBeans;
import oracle.jdeveloper.xml.oc4j.ejb.EntityDeployment;
import oracle.jdeveloper.xml.oc4j.ejb.Fields;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJar;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarHelper;
import oracle.jdeveloper.xml.oc4j.ejb.OrionEjbJarIO;
import oracle.jdeveloper.xml.oc4j.ejb.PrimkeyMapping;

/**
 * IDE-side wrapper for a JboEntity; the inherited object field is assumed to hold a JboEntity,
 * since every instance method casts it without a check.
 */
public class JdvEntity extends JdvObject
{
    public static String DEFAULT_VIEWNAME_SUFFIX   = "View";
    /**
     * Appended to an ejb name to form the entity facade name that
     * createAssociationsFromEjbRelations compares against, for example "Dept" becomes
     * "DeptFacade".
     */
    public static String DEFAULT_ENTITYNAME_SUFFIX = "Facade";

    public JdvEntity(JboBaseObject object)
    {
        super(object);
    }

    /**
     * The superclass renames the node first; the alias is then derived from the new name so the
     * two stay in step.
     */
    public void renameNode (String newName)
    {
        super.renameNode(newName);
        
        ((JboEntity) object).setAliasName(JboFileUtil.getAliasName(newName));
    }

    /**
     * Adds the message bundle class to the rename map only when it was generated, keyed by its
     * current full name, which becomes the old name once the rename runs.
     */
    protected void addRenameClasses(HashMap map)
    {
        super.addRenameClasses(map);
        
        if (((JboEntity) object).isMsgBundleClassGenerated())
        {
            String oldName = ((JboEntity) object).getFullMsgBundleClassName();
            addRenameClass(map, (JavaClass) ((JboEntity) object).getJavaMsgBundleClass(), oldName);
        }
    }

    /**
     * After the superclass loads its own nodes, a Java node is loaded for each generated class the
     * entity flags: the entity class, collection class, definition class and message bundle class,
     * each only when its flag is set.
     */
    public void jboNodeLoad()
    {
        super.jboNodeLoad();
            
        if (((JboEntity) object).isClassGenerated())
            nodeLoadJavaNode(((JboEntity) object).getJavaFileURL());

        if (((JboEntity) object).isCollClassGenerated())
            nodeLoadJavaNode(((JboEntity) object).getCollJavaFileURL());

        if (((JboEntity) object).isDefClassGenerated())
            nodeLoadJavaNode(((JboEntity) object).getDefJavaFileURL());

        if (((JboEntity) object).isMsgBundleClassGenerated())
            nodeLoadJavaNode(((JboEntity) object).getMsgBundleJavaFileURL());
    }

    /**
     * Deletes the file node of each generated class whose flag is set, then lets the superclass
     * remove the remaining files; deleteFromDisk is passed through unchanged to every deletion.
     */
    public void removeObjectFiles(boolean deleteFromDisk)
    {
        if (((JboEntity) object).isClassGenerated())
            JdvIde.getInstance().deleteFileNode(object, ((JboEntity) object).getJavaFileURL(), deleteFromDisk);

        if (((JboEntity) object).isDefClassGenerated())
            JdvIde.getInstance().deleteFileNode(object, ((JboEntity) object).getDefJavaFileURL(), deleteFromDisk);
            
        if (((JboEntity) object).isCollClassGenerated())
            JdvIde.getInstance().deleteFileNode(object, ((JboEntity) object).getCollJavaFileURL(), deleteFromDisk);

        if (((JboEntity) object).isMsgBundleClassGenerated())
            JdvIde.getInstance().deleteFileNode(object, ((JboEntity) object).getMsgBundleJavaFileURL(), deleteFromDisk);

        super.removeObjectFiles(deleteFromDisk);
    }

    /**
     * Once the superclass has created the node, the EJB libraries and project dependency are
     * added, which only has an effect for EJB-backed entities.
     */
    public void createJboNode(boolean expand, boolean construct)
    {
        super.createJboNode(expand, construct);
        addProjectEJBPath();
    }

    public void loadResolveReferencesXML()
    {
        super.loadResolveReferencesXML();
    }

    // adds the ejb libraries and the ejb project dependency for ejb entities
    protected void addProjectEJBPath()
    {
        // Does nothing for entities that are not EJB-backed; otherwise three libraries are added
        // to the application's IDE project, then a dependency on the bean's own project.
        if (((JboEntity) object).isEJB())
        {
            final Project p = (Project) getApplication().getIdeProject();
            JdvApplication.addLibraryToProject(p, Res.getString(Res.EJB_LIBRARY));
            JdvApplication.addLibraryToProject(p, Res.getString(Res.JBO_EJBRT_LIBRARY));
            JdvApplication.addLibraryToProject(p, Res.getString(Res.O9IAS_LIBRARY));
            addEjbProjectDependency();
        }
    }

    /**
     * Sends the superclass update message first, then one update per attribute in the entity's
     * attribute list, in list order.
     */
    protected void fireUpdateObjectMessage()
    {
        super.fireUpdateObjectMessage();

    	ArrayList attrList = ((JboEntity) object).getAttributesList(); 
        for (int i=0; i<attrList.size(); i++)
            doFireUpdateObjectMessage((JboAttribute) attrList.get(i));
    }

    /**
     * Looks up the OC4J deployment descriptor of the application's project and returns the entity
     * deployment whose name matches the bean's ejb-name, or null when either the descriptor or the
     * match is absent.
     */
    public static EntityDeployment getOc4jEntity(JboApplication app, Entity entity)
    {
        EntityDeployment operEntityBean = null;
        // find the oc4j ejb-jar file for project
        OrionEjbJar operJar = OrionEjbJarHelper.findOrionEjbJar((Project) app.getIdeProject());
        if (operJar != null)
            operEntityBean = JdvEntity.getOc4jEntity(operJar,entity);
        return operEntityBean;
    }

    /**
     * Scans the ejb deployments in order and returns the first entity deployment whose name equals
     * the bean's ejb-name; session and other non-entity deployments are skipped, and a missing
     * enterprise-beans element gives null.
     */
    protected static EntityDeployment getOc4jEntity(OrionEjbJar operJar,Entity entity)
    {
        EnterpriseBeans deployments = operJar.getEnterpriseBeans();
        // we need to find deployment for this entity and return it
        if (deployments!=null)
        {
            List beans = deployments.getEjbDeployments();
            for (Iterator iter = beans.iterator(); iter.hasNext(); )
            {
                Object ejbBean = iter.next();
                if (ejbBean instanceof EntityDeployment)
                {
                    EntityDeployment entityBean = (EntityDeployment) ejbBean;
                    if (entityBean.getName().equals(entity.getEjbName()))
                        return entityBean;
                }
            }
            return null;
        }
        else
            return null; 
    }  
    
    /**
     * Returns the first CMP field mapping whose name equals the CMP field's name, or null when
     * none matches.
     */
    protected static CmpFieldMapping getOc4jEntityField(EntityDeployment operEntityBean, CmpField ejbEntityField)
    {
        ElementList operEntityFields = operEntityBean.getCmpFieldMappings();
        String fieldName = ejbEntityField.getFieldName();
        for (Iterator iter = operEntityFields.iterator(); iter.hasNext(); )
        {
            CmpFieldMapping field = (CmpFieldMapping) iter.next();
            if (field.getName().equals(fieldName))
                return field;
        }
        return null;
    }
    
    /**
     * Lazily built lookup from database column type name to a java.sql.Types constant, filled on
     * the first call to getJavaSqlType.
     */
    static HashMap javaSqlTypes = null;
    /**
     * Strips any size suffix before the lookup, so "VARCHAR2(30)" becomes "VARCHAR2" and maps to
     * Types.VARCHAR, while "NUMBER" stays as is and maps to Types.NUMERIC. The lookup is case
     * sensitive and knows only these two names, so "varchar2(10)" or "DATE" yields 0.
     */
    static int getJavaSqlType(CmpFieldMapping field,String dbFieldType)
    {
        if (javaSqlTypes == null)
        {
            javaSqlTypes = new HashMap();
            javaSqlTypes.put("VARCHAR2", new Integer (java.sql.Types.VARCHAR));
            javaSqlTypes.put("NUMBER",   new Integer (java.sql.Types.NUMERIC));
        }

        String upperName = dbFieldType;
        int sepIndex = upperName.indexOf('(');
        // A parenthesis at index 0 is not stripped, so a type string starting with "(" is looked
        // up whole.
        if (sepIndex > 0)
            upperName = dbFieldType.substring(0,dbFieldType.indexOf('('));
        Integer jdbcType = (Integer) javaSqlTypes.get(upperName);
        if (jdbcType != null)
            return jdbcType.intValue();
        return 0;
    }

    /**
     * Returns three zeros whatever the field and SQL type.
     */
    static int[] getAttributePrecisionInfo(CmpFieldMapping field,int sqlType)
    {
        int[] result = new int[3];
        result[0] = result[1] = result[2] = 0;
        return result;
    }

    /**
     * CMP fields become attributes first, because every primary-key search below looks attributes
     * up by name in the same list. When jpr is null the application's IDE project is used to
     * resolve the key class and the OC4J descriptor. The returned list stays empty here; the
     * attributes argument carries the results.
     */
    public static ArrayList fillAttributeList(JboApplication app, JboPackage operPackage, JboEntity operEntity, 
                                              JboAttributeList attributes, Project jpr, 
                                              Entity ejbEntity, boolean parentIsBMP, boolean isCMP, int parsePKIndex[])
    {
        Project ejbEntityProject = null;
        ArrayList oper2EjbAttrsFields = new ArrayList(2);
        app.getDTTypeMap();
        if (jpr==null)
            ejbEntityProject = (Project) app.getIdeProject();
        else
            ejbEntityProject = jpr;

        // add cmp fields as attrs
        for (Iterator f=ejbEntity.getCmpFields().iterator(); f.hasNext(); )
        {
            CmpField field = (CmpField) f.next();
            
            // one off entity bean method attribute
            JboEntityMethodAttr oper2Attr = initMethodAttribute(app, operEntity, field.getFieldName(),attributes);

            // just in case parsing failes
            if (oper2Attr == null)
                continue;

            attributes.add(oper2Attr);
        } // for loop
        
        // find the primary key attributes
        if (!getPrimaryKey(ejbEntity,attributes)
            && !getPrimaryKeyFromKeyClass(app,operEntity,ejbEntityProject,ejbEntity,attributes))
            getPrimaryKeyFromOc4jEjbJar(ejbEntityProject,ejbEntity,attributes);

        return oper2EjbAttrsFields;
    }        
 
    /**
     * Uses the primkey-field of the ejb-jar entity; when that element is absent the name is null
     * and setPrimaryKeyField returns false, letting the caller try the key class.
     */
    protected static boolean getPrimaryKey(Entity ejbEntity, JboAttributeList attributes)
    {
        String pk = ejbEntity.getPrimkeyField();
        return setPrimaryKeyField(pk,attributes);
    }
 
    /**
     * Marks every key class field that names an existing attribute as a key, so a compound key
     * class can flag several attributes. When none match, including when the class cannot be
     * loaded from the project, a synthetic read-only attribute named BeanPrimaryKey is added, read
     * through getPrimaryKey and typed as the key class itself, and that one becomes the key.
     * Returns false only when there is no key class or even the synthetic attribute could not be
     * built.
     */
    protected static boolean getPrimaryKeyFromKeyClass(JboApplication app, JboEntity operEntity, 
                                                       Project ejbEntityProject,Entity ejbEntity, 
                                                       JboAttributeList attributes)
    {
        boolean foundPK=false;
        String primKeyClass = ejbEntity.getPrimKeyClass();
        // we have an existing key class
        if (primKeyClass!=null)
        {
            // load the selected class
            Object keyClass = SysIde.getJavaUtil().getJavaClassFromProject(ejbEntityProject, primKeyClass);
            if (keyClass != null)
            {
                ArrayList classDeclFields = SysIde.getJavaUtil().getClassFields(keyClass);
                for (int i=0; i<classDeclFields.size(); i++)
                {
                    Object fieldNode = classDeclFields.get(i);
                    String fieldName = SysIde.getJavaUtil().getFieldName(fieldNode);
                    // foundPK is not reset by a miss, so one matching field is enough for a true
                    // result.
                    if (setPrimaryKeyField(fieldName,attributes))
                       foundPK=true;
                }
            }
            // no primary key attribute found from the key class fields
            if (!foundPK)
            {
                String ejbPKClass = "BeanPrimaryKey";
                JboEntityMethodAttr oper2Attr = initMethodAttribute(operEntity,ejbPKClass,"getPrimaryKey",null/*setter*/,primKeyClass);
                if (oper2Attr!=null)
                {
                    // one off entity bean method attribute
                    attributes .add(oper2Attr);
                    if (setPrimaryKeyField(ejbPKClass,attributes))
                        foundPK=true;
                }
            }      
          }
        return foundPK;
    }  
       
    /**
     * Walks descriptor, deployment, primkey mapping, its CMP field mapping and its fields,
     * stopping silently at the first missing level; each nested field mapping name is then marked
     * as a key attribute if it matches.
     */
    protected static void getPrimaryKeyFromOc4jEjbJar(Project ejbEntityProject, Entity ejbEntity, JboAttributeList attributes)
    {
        // verify pk property from oc4j ejb deployment data
        OrionEjbJar ejbJar = OrionEjbJarHelper.findOrionEjbJar(ejbEntityProject);
        if (ejbJar != null)
        {
            EntityDeployment entityDeployment = JdvEntity.getOc4jEntity(ejbJar, ejbEntity);
            if (entityDeployment != null)
            {
                PrimkeyMapping primKeyMapping = entityDeployment.getPrimkeyMapping();
                if (primKeyMapping != null)
                {
                    CmpFieldMapping keyMapping = primKeyMapping.getCmpFieldMapping();
                    if (keyMapping != null)
                    {
                        Fields fields = keyMapping.getFields();
                        if (fields != null)
                        {
                            for (Iterator iter = fields.getCmpFieldMappings().iterator(); iter.hasNext(); )
                            {
                                CmpFieldMapping field = (CmpFieldMapping) iter.next(); 
                                setPrimaryKeyField(field.getName(),attributes);
                            }
                        }
                    }
                }
            }
        }
    }
   
    // utility method to set attribute as pk using its name
    protected static boolean setPrimaryKeyField(String fieldName, JboAttributeList attrs)
    {
        JboEntityMethodAttr entityMethodAttr = null;
       
        if (fieldName!=null)
        {
            // The cast assumes every attribute the list can return by this name is a
            // JboEntityMethodAttr.
            entityMethodAttr = (JboEntityMethodAttr) JboAttributeList.findObjectByName(attrs, fieldName);
            if (entityMethodAttr == null)
                entityMethodAttr = (JboEntityMethodAttr) JboAttributeList.findObjectByName(attrs, JboFileUtil.toUpperFirstChar(fieldName));
            if (entityMethodAttr != null)
            {
                // A key attribute is always marked not-null as well. An UPDATEABLE flag is
                // lowered to UPDATEABLE_WHILE_NEW, and other values are kept.
                entityMethodAttr.setPrimaryKey(true);
                entityMethodAttr.setNotNull(true);
                if (entityMethodAttr.getUpdateableFlag() == JboAttribute.UPDATEABLE)
                    entityMethodAttr.setUpdateableFlag((byte) 1);
            }
        }
        return entityMethodAttr != null; 
    }

    /**
     * builds a method attribute for the named property from the getter (and optional setter)
     * found on the ejb object class, trying the name as given and then with an upper case
     * first character. Returns null if no getter exists or if the attributes list already
     * holds an inherited attribute of that name.
     */
    public static JboEntityMethodAttr initMethodAttribute (JboApplication app, JboEntity operEntity, String name, JboAttributeList attributes)
    {
        Object beanIntf = operEntity.getEJBInfo().getEJBObjectJavaClass(app);
        // The getter must take no parameters; the null return type leaves the return type open to
        // the finder.
        Object beanClass = JboFileUtil.findClassMethod (beanIntf,
                                                "get" + name,
                                                null,
                                                 0);
        Object setMethod = null;    
        String gmethodName=null;
        String smethodName=null;    
                                                            
        // Second attempt with an upper-case first character. On success the name itself is
        // replaced, so the attribute name and the setter lookup both use the capitalised form: for
        // field "ename", "getename" fails, "getEname" is found, the name becomes "Ename" and the
        // setter sought is "setEname".
        if (beanClass == null)
        {
            // check bean class for upper case
            beanClass = JboFileUtil.findClassMethod (beanIntf,
                                            "get" + JboFileUtil.toUpperFirstChar(name),
                                            null,
                                             0);
            if (beanClass!=null)
                name = JboFileUtil.toUpperFirstChar(name);
        }

        if (beanClass != null)
        {
            // The setter must return void and take one parameter; when there is none the setter
            // name stays null and the attribute has only a getter.
            setMethod = JboFileUtil.findClassMethod (beanIntf, "set" + name, "void", 1);
            gmethodName = SysIde.getJavaUtil().getMethodName(beanClass);
            if (setMethod!=null)
                smethodName = SysIde.getJavaUtil().getMethodName(setMethod);
            // skip properties already defined in superclass
            if (attributes!=null)
            {
                // Only an inherited attribute of the same name causes the property to be skipped;
                // a non-inherited attribute of that name does not stop a new one from being built.
                JboAttribute oper2Attr = (JboAttribute) JboAttributeList.findObjectByName(attributes, name);
                if (oper2Attr!=null && oper2Attr.isSuperAttr())
                    return null;
            }    
            // The attribute takes the qualified name of the getter's return type.
            String methodDecl = SysIde.getJavaUtil().getTypeName(SysIde.getJavaUtil().getMethodReturnTypeObject(beanClass));
            return initMethodAttribute(operEntity,name,gmethodName,smethodName,methodDecl);
        }
        return null;
    }
 
    /**
     * The attribute's type is the object type JboPrimitiveTypeMap gives for a primitive
     * declaration and the declaration itself otherwise, while the method type always keeps the
     * declared type, so an int property keeps "int" as its method type. getScope and setScope are
     * stored as the getter and setter method names. Any Throwable while building is printed and
     * turned into null, which callers treat as "skip this attribute".
     */
    public static JboEntityMethodAttr initMethodAttribute(JboEntity operEntity,String name, String getScope, String setScope, String methodDecl)
    {
        JboEntityMethodAttr operAttr = null;
        // handle primitive types
        try 
        {
            String type = methodDecl;
            if (JboPrimitiveTypeMap.isPrimitiveType(methodDecl))
                type = JboPrimitiveTypeMap.primitiveTypeToJavaType(methodDecl);

            operAttr = new JboEntityMethodAttr();
            operAttr.setName(name);
            operAttr.setGetterName(getScope);
            operAttr.setSetterName(setScope);
            operAttr.setType(type);
            operAttr.setMethodType(methodDecl);
            operAttr.setOwningEntity(operEntity);
        }
        catch (Throwable e)
        {
            e.printStackTrace ();
            operAttr = null;
        }
        return operAttr;
    }   
        
    /**
     * Tags the entity as an EJB entity and records the bean's local interface, local home, primary
     * key class, the given JNDI name and the project URL in its EJB info. An existing local info
     * object is reused and otherwise a new one is created. Any Throwable is swallowed, so a
     * failure midway leaves whichever setters already ran in effect and reports nothing.
     */
    public static void setEjbObjectType(JboEntity operEntity,Entity ejbEntity,URL jprURL, 
                                        String operEntityID, String ejbID, String jndiName)
    {
        try
        { 
            operEntity.setDBObjectType("ejbentity");
            JboEjbInfo ejbInfo = operEntity.getEJBInfoLocal();
            if (ejbInfo == null)
                ejbInfo = new JboEjbInfo();

            String localIntf = ejbEntity.getLocal();
            String localHome = ejbEntity.getLocalHome();
            String primKeyClass = ejbEntity.getPrimKeyClass();
                
            ejbInfo.setEJBObjectClassName(localIntf);
            ejbInfo.setEJBHomeClassName(localHome);
            ejbInfo.setEJBPrimaryKeyClassName(primKeyClass);
            ejbInfo.setEJBHomeJNDIName(jndiName);
            ejbInfo.setJprURL(jprURL);
            
            operEntity.setEJBInfo(ejbInfo);
        }
        catch (Throwable t)
        {
        }
    }
    
    // set up a default create method and a default findAll finder
    public static void initEjbDefaultMethods(JboApplication app, JboEntity operEntity)
    {
        // create default create method
        JboEjbInfo ejbInfo = operEntity.getEJBInfo();
        try
        {
            ArrayList matchingAttrs = new ArrayList();
            // matchingAttrs is filled by getDefaultCreateMethod with the attributes, in parameter
            // order, that the chosen create method takes.
            Object defCreate = getDefaultCreateMethod(operEntity,matchingAttrs,ejbInfo.getEJBHomeJavaClass(app));
            if (defCreate != null)
                ejbInfo.setCreateMethod(defCreate, matchingAttrs);
        }
        catch (Throwable t)
        {
            // On failure the create method is reset through the four-argument overload with nulls
            // rather than left in a partial state.
            ejbInfo.setCreateMethod (null, null, null, null);
        }
        
        // create default finder: 'findAll'
        try
        {
            // Only a zero-parameter findAll on the home interface qualifies; without one the
            // default finder is left unchanged.
            Object defFindAll = JboFileUtil.findClassMethod (ejbInfo.getEJBHomeJavaClass(app),"findAll", null, 0);
            if (defFindAll != null)
                ejbInfo.setDefaultFinder(defFindAll, null);  
        }
        catch (Throwable t)
        {
            ejbInfo.setDefaultFinder (null, null, null, null);
        }
    }
    
    /**
     * Chooses the create method in three stages. When exactly one attribute is a key,
     * create(keyType) is tried, so a single Long key looks for create(Long). Failing that,
     * declared create methods are tried by rising parameter count, from 1, or from 2 when the
     * single-key case was already tried, up to the attribute count, taking the first whose
     * parameter names all match attributes. Last comes a zero-argument create. Every extended
     * attribute must be a JboEntityMethodAttr because of the cast below.
     */
    protected static Object getDefaultCreateMethod(JboEntity operEntity,ArrayList matchingAttrs, Object home)
    {
        // primary key may be the only parameter, if we have a primary key
        Object defCreateMethod = null;
        JboEntityMethodAttr pkAttr=null;
        // check if we have a single primary key for this entity
        ArrayList entityAttributes = operEntity.getExtendedAttributesList();
        
        for (int i=0; i<entityAttributes.size(); i++)
        {
            JboEntityMethodAttr oper2Attr = (JboEntityMethodAttr) entityAttributes.get(i);
            if (oper2Attr.isPrimaryKey())
            {   
                // A second key attribute clears pkAttr and stops the scan, so a compound key skips
                // the single-parameter stage and the name matching starts at one parameter.
                if (pkAttr != null)
                {
                    pkAttr = null;
                    break;
                }    
                else
                    pkAttr = oper2Attr;
            }
        }
        
        if (pkAttr!=null)
        {
            // check for a method with a formal parameter == pkAttr.getMethodType()
            String wantedType  = pkAttr.getMethodType();
            ArrayList paramTypes = new ArrayList(1);
            paramTypes.add(wantedType);
            defCreateMethod = SysIde.getJavaUtil().findClassMethod(home, "create", null, 1, paramTypes);
            // matchingAttrs receives the key attribute only when create(keyType) exists; otherwise
            // it is left for methParamsMatchAttrs to fill.
            if (defCreateMethod!=null)
                matchingAttrs.add(pkAttr);
        }

        if (defCreateMethod==null)
        {
            ArrayList declCreate = SysIde.getJavaUtil().getClassDeclaredMethods(home,"create");
            // the first match of the attributes & methodparam list values is the one we will use
            // start at two parameters if the single primary key case was already tried
            for (int paramCount=(pkAttr==null ? 1 : 2); paramCount<=entityAttributes.size() && defCreateMethod==null; paramCount++)
                for (int i=0; i<declCreate.size() && defCreateMethod==null; i++)
                {
                    Object missParamNode = declCreate.get(i);
                    ArrayList methParams = SysIde.getJavaUtil().getMethodParameters(missParamNode);
                    // The parameter count is checked first so that methParamsMatchAttrs, which
                    // clears and refills matchingAttrs, runs only for methods of the current size.
                    if (   methParams.size()==paramCount
                        && methParamsMatchAttrs(operEntity,missParamNode,methParams,matchingAttrs)) // method call side effect: matchingAttrs
                        defCreateMethod = missParamNode;
                }
        }

        // When the zero-argument create is the fallback, matchingAttrs is empty, because every
        // failed name match clears it and the key attribute was never added.
        if (defCreateMethod==null)
            defCreateMethod = JboFileUtil.findClassMethod (home,"create", null, 0);
        return defCreateMethod;
    }
    
    // match up the create method implementation with entity's attribute list, 
    // so we know which attrs to pass into dynamic eib creation method
    // note: we reset the attributes list everytime before rechecking
    protected static boolean methParamsMatchAttrs(JboEntity operEntity,Object methodNode, ArrayList paramNodes, ArrayList matchingAttrs)
    {
        ArrayList entityAttrs = operEntity.getExtendedAttributesList();
        matchingAttrs.clear();
        boolean result=true;
        for (int i=0; i<paramNodes.size(); i++)
        {
            Object paramNode = paramNodes.get(i);
            String paramName = SysIde.getJavaUtil().getParameterName(paramNode);
            JboEntityMethodAttr attr = (JboEntityMethodAttr) JboAttributeList.findObjectByName(entityAttrs, paramName);
            if (attr == null)
                attr = (JboEntityMethodAttr) JboAttributeList.findObjectByName(entityAttrs, JboFileUtil.toUpperFirstChar(paramName));
            if (attr != null)
                matchingAttrs.add(attr);
            else
            {
                result = false;
                break;
            }
        }
        if (!result)
            matchingAttrs.clear();
        return result;
    }

    
    // adds a dependency on the ejb's project to the ide project, if not already present
    protected void addEjbProjectDependency()
    {
        // Quietly does nothing when the entity has no EJB info, no project URL, or when the bean's
        // project is the application's own project.
        JboEjbInfo ejbInfo = ((JboEntity) object).getEJBInfo();
        if (ejbInfo != null)
        {
            URL ejbJarName = ejbInfo.getJprURL();
            if (ejbJarName != null)
            {
                try
                {
                    // findOrCreate returns the project node for the URL, creating it when it is
                    // not already known.
                    Project fileProject = (Project) NodeFactory.findOrCreate(ejbJarName);
                    if (fileProject != null)
                    {
                        final Project ideProject = (Project) getApplication().getIdeProject();
                        // only need to update path if destination jpr does not equal project
                        if (fileProject != ideProject)
                        {
                            Dependable dep = null;
                            Workspace oper2Workn = getWorkspaceContainingProject(fileProject);
                            // A dependency can only be built when some open workspace contains the
                            // bean's project; otherwise none is added.
                            if (oper2Workn != null)
                                dep = ProjectDependencyFactory.findOrCreate(fileProject, oper2Workn); 
                            if (dep != null)
                            {
                                boolean foundDep = false;
                                // Existing dependencies are compared by identity of their source,
                                // so the same project is never added twice.
                                for (Iterator iter = DependencyConfiguration.getInstance(ideProject).getDependencies(); iter.hasNext(); )
                                {
                                    Dependable itemDep = (Dependable) iter.next();
                                    if (itemDep.getSource() == dep.getSource())
                                    {
                                        foundDep = true;
                                        break;
                                    }
                                }
                                if (!foundDep)
                                {
                                    DependencyConfiguration.getInstance(ideProject).addDependency(dep);
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
    }
    
    /**
     * Returns the first open workspace that contains the project as a child, or null when none
     * does.
     */
    protected static Workspace getWorkspaceContainingProject(Project project)
    {
        Workspace workspace;
        Iterator iter = Ide.getWorkspaces().getChildren();
        while (iter.hasNext())
        {
            workspace = (Workspace) iter.next();
            if (!workspace.containsChild(project))
                continue;
            return workspace;
        }
        return null;
    }
    
    /**
     * Convenience entry point that takes the IDE project and attribute list from the entity itself
     * and delegates.
     */
    public static ArrayList createAssociations(JboPackage pkg, JboEntity operEntity, String ejbName)
    {
 	     return createAssociationsFromEjbRelations((Project) operEntity.getApplication().getIdeProject(), 
                                                    ejbName, pkg, operEntity, operEntity.getAttributesList());
    }   
    
    /**
     *  Creates associations from the ejb-relations of the given bean. An
     *  ejb-relation has two ejb-relationship-roles.
     *
     *  <pre>This is the structure of ejb-relation element in ejb-jar.xml file:
     *    <!ELEMENT ejb-relation (description?, ejb-relation-name?,
     *                            ejb-relationship-role,
     *                            ejb-relationship-role)>
     *
     *    <!ELEMENT ejb-relationship-role
     *	     (description?,
     *           ejb-relationship-role-name?,
     *           multiplicity,
     *           cascade-delete?,
     *           relationship-role-source,
     *           cmr-field?)>
     * </pre>
     *
     */
    public static ArrayList createAssociationsFromEjbRelations(Project jprFile,String ejbName,JboPackage pkg,
                                                               JboEntity operEntity,ArrayList entityAttributes)
    {
    	// Returns null when the bean takes part in no relations; otherwise a list, possibly empty,
    	// holding only associations that validated and saved. When pkg is null, associations are
    	// built but never added to the list.
    	EjbRelation[] operRelations = EjbJarHelper.findEjbRelations (EjbJarHelper.findEjbJar(jprFile),ejbName);
        JboAssociation operAssociation = null;
        ArrayList operAssocList = new ArrayList();
        if (operRelations.length == 0)
            return null;
        
  	    for (int i=0; i<operRelations.length; i++)
        {
            operAssociation = new JboAssociation();

            // create source end
            JboAssociationEnd srcEnd     = operAssociation.getSrcEnd();
             // create destination end
            JboAssociationEnd dstEnd     = operAssociation.getDstEnd();
            ArrayList dstAttributes      = new ArrayList(1);
            ArrayList srcAttributes      = new ArrayList(1);
            // use a modified 'getEjbRelationName' as this name is used as bc4j java accessor names
            String ejbRelationsName = operRelations[i].getEjbRelationName();
            // The association name is made into a Java name from the ejb-relation name and then
            // made unique among the package's children.
            operAssociation.setName(DtuUtil.getUniqueChildName(pkg, JboFileUtil.getJavaName(operEntity.getApplication(), ejbRelationsName, true, true)));
            
            for (Iterator relationsIter=operRelations[i].getEjbRelationshipRoles().iterator(); relationsIter.hasNext();)
            {
                Object operRelationsObj = relationsIter.next();
                if (operRelationsObj instanceof EjbRelationshipRole)
                {
                    EjbRelationshipRole operRole = (EjbRelationshipRole) operRelationsObj;
                    String cmrFieldName           = null;
                    String cmrFieldNameWithoutPrefix = null;
                    String operRoleName           = operRole.getEjbRelationshipRoleName();
                    String multiplicity           = operRole.getMultiplicity();
                    RelationshipRoleSource roleSrc = operRole.getRelationshipRoleSource();
                    String accessorName = null;
                    
                    CmrField cmrField = operRole.getCmrField();
                    JboAttribute operAttr = null;
                    if (cmrField != null)
                    {
                        cmrFieldName = cmrField.getCmrFieldName();
                        // Drops a prefix ending at the first underscore, as long as the underscore
                        // is not the first character: "dept_employees" gives "employees" and then
                        // "Employees", while accessorName keeps the whole name as
                        // "Dept_employees".
                        cmrFieldNameWithoutPrefix = cmrFieldName.indexOf("_")>0 ? cmrFieldName.substring(cmrFieldName.indexOf("_")+1) : cmrFieldName;

                        accessorName = JboFileUtil.toUpperFirstChar(cmrFieldName);
                        
                        String cmrFieldNameWithoutPrefixCap = JboFileUtil.toUpperFirstChar(cmrFieldNameWithoutPrefix);

                        // check if the role source is this bean
                        if (roleSrc.getEjbName().equals(ejbName))
                            operAttr = (JboAttribute) JboAttributeList.findObjectByName(entityAttributes, accessorName);
                        else if (pkg != 	null)
                        {
                            // find dst entity by its dbobject name
                            JboEntity operEntityDst = findOtherEntity(pkg, roleSrc.getEjbName());
                            // If the other bean has no facade in the package, the whole
                            // association is abandoned: it is set to null and the remaining roles
                            // are not read.
                            if (operEntityDst == null)
                            {
                                operAssociation = null;
                                break;
                            }
                            operAttr = operEntityDst.findAttributeByName(cmrFieldNameWithoutPrefixCap);
                        }
                            
                        if (operAttr == null)
                        {
                            String cmrFieldAccessor = "get" + accessorName;
                            
                            if (cmrField.getCmrFieldType()==null && multiplicity.equals("Many"))
                            {
                                cmrFieldAccessor = roleSrc.getEjbName() + DEFAULT_ENTITYNAME_SUFFIX+"Impl";
                            }
                            // fall back to the first attribute of the role source's entity facade
                            if (operEntity.getName().equals(roleSrc.getEjbName()  + DEFAULT_ENTITYNAME_SUFFIX) )
                                operAttr = (JboAttribute) entityAttributes.get(0);
                            else if (pkg != 	null)
                            {
                                JboEntity operEntityDst = findOtherEntity(pkg, roleSrc.getEjbName());
                                if (operEntityDst!=null)
                                    operAttr = (JboAttribute) operEntityDst.getAttributesList().get(0);
                            }
                            
                         }
                    }
                    
                    // code above makes a best effort to get the src attribute
                    if (operAttr != null )
                    if (roleSrc.getEjbName().equals(ejbName) && srcAttributes.size()==0)
                    {
                        srcAttributes.add(operAttr);
                        srcEnd.setAttributesList(srcAttributes);
                        srcEnd.setMinCardinality(0);
                        // Cardinality -1 stands for "Many"; every other multiplicity value gives
                        // 1, and the minimum is always 0.
                        srcEnd.setCardinality(multiplicity.equals("Many")? -1 : 1);
                        srcEnd.setOwningEntity(operAttr.getOwningEntity(), false);
                        srcEnd.setCmrAccessorName(accessorName);
                    }
                    else
                    {
                        dstAttributes.add(operAttr);
                        dstEnd.setAttributesList(dstAttributes);
                        dstEnd.setMinCardinality(0);
                        dstEnd.setCardinality(multiplicity.equals("Many")? -1 : 1);
                        String tmp = roleSrc.getEjbName()+ DEFAULT_ENTITYNAME_SUFFIX;
                        dstEnd.setOwningEntity(operAttr.getOwningEntity(), false);
                        dstEnd.setCmrAccessorName(accessorName);
                        operAssociation.setDstEnd(dstEnd);
                    }
                }
            }
            if (pkg != null)
            {
	            // A null association here means a role's source had no facade; it is skipped.
	            if (operAssociation != null)
                {
                    operAssociation.setSrcFinderName(operAssociation.getUniqueFinderName(operEntity.getName(), dstEnd.getOwningEntity(),dstEnd));
                    // The destination finder is named after the owner of the first destination
                    // attribute, so this step relies on some role having filled the destination
                    // end.
                    operAssociation.setDstFinderName(operAssociation.getUniqueFinderName(((JboAttribute) dstAttributes.get(0)).getOwningEntity().getName(), srcEnd.getOwningEntity(),srcEnd));
                    operAssociation.setDefaultEndNames();
                    
                    // Both ends are inserted into their owning entities before validation, so they
                    // are in place when validateObject checks the association.
                    srcEnd.insertIntoOwningEntity();
                    dstEnd.insertIntoOwningEntity();
                    
                    try
                    {
                        operAssociation.validateObject();
                    }
                    catch (JboValidateObjectException jve)
                    {
                        // An association that fails validation is neither added to the package nor
                        // returned, and the loop moves on to the next relation.
                        continue;
                    }
                    pkg.addChild(operAssociation);
                    operAssocList.add(operAssociation);
                    try
                    {
                        operAssociation.saveObject(false, true);
                        operAssociation.saveFileNodes();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // A save failure is printed and the association is removed from the
                        // returned list.
                        operAssocList.remove(operAssociation);
                    }    
                }
            }
        }
        return operAssocList;
    }
    
    /**
     * Returns the first entity facade in the package whose database object name equals the given
     * name, or null. Non-entity objects and entities that are not facades are skipped.
     */
    protected static JboEntity findOtherEntity(JboPackage operPkg,String DBObjectName)
    {
        // find dst entity by its dbobject name
        ArrayList entities = operPkg.getObjectsList();
        for (int f=0; f<entities.size(); f++)
        {
            JboBaseObject oper3Obj = (JboBaseObject) entities.get(f);
            // has to be an entity facade object
            if (oper3Obj.getObjectTypeName().equals(JboEntity.getTypeName()))
            {
                JboEntity oper4Dst = (JboEntity) oper3Obj;
                if (!oper4Dst.isEntityFacade())
                    continue;
                String db = oper4Dst.getDBObjectName();
                if (db.equals(DBObjectName))
                    return oper4Dst;
            }
        }
        return null;
    }                
    
    /**
     * These builders put the package name in front of the ejb name plus a fixed suffix; for
     * package "model" and ejb "Dept" this gives "model.DeptRemote", "model.DeptLocal",
     * "model.DeptLocalHome", "model.DeptRemoteHome", "model.Dept" and "model.DeptLocalPK".
     */
    public static String getRemoteIntfClassName(JboPackage p,String ejbClassName)
    {
        return p.getPackageName()+"."+ejbClassName+"Remote";
    }
    public static String getLocalIntfClassName(JboPackage p,String ejbClassName)
    {
        return p.getPackageName()+"."+ejbClassName+"Local";
    }
    public static String getLocalHomeIntfClassName(JboPackage p,String ejbClassName)
    {
        return p.getPackageName()+"."+ejbClassName+"Local"+"Home";
    }
    public static String getHomeIntfClassName(JboPackage p,String ejbClassName)
    {
        return p.getPackageName()+"."+ejbClassName+"Remote"+"Home";
    }
    public static String getBeanClassName(JboPackage p,String ejbClassName)
    {
        return p.getPackageName()+"."+ejbClassName;
    }

    public static String getLocalPrimaryKeyClassName(JboPackage p,String ejbClassName)
    {
        return p.getPackageName()+"."+ejbClassName+"LocalPK";
    }
    
    /**
     * A name clashes when the ejb-jar already has an entity or session bean by that name. Numbered
     * candidates are tried in turn, so "Emp" becomes "Emp1", then "Emp2", and so on, with at most
     * 999 numbered candidates. A null ejb-jar returns the name unchanged.
     */
    public static String getUniqueBeanName(EjbJar ejbJar,String ensureUniqueEjbName)
    {
        String returnEjbName = ensureUniqueEjbName;
        if (ejbJar!=null)
        {            
            int i=1;
            while (i < 1000)
            {
                boolean ejbClash = ejbJar.findEntity (returnEjbName) != null || ejbJar.findSession (returnEjbName) != null;
                if (!ejbClash)
                    break;
                returnEjbName = ensureUniqueEjbName + (i++);
            }
            return returnEjbName;
        }    
        return returnEjbName;
    }

    /**
     * Same as the full overload with no default relationships and the OC4J persistence manager.
     */
    public static Entity generateEJB(JboApplication app, JboPackage parentProjectItem, 
                                     String unqiueEjbName, String dbObjectName)
    {
        return generateEJB(app, parentProjectItem, unqiueEjbName, dbObjectName, false, false);
    }
    
    /**
     * Builds a property namespace that the CMP generator reads and writes, asks it for EJB states
     * for one table, configures the first state as a local-only bean with package-qualified class
     * names, generates the bean and returns the new entity looked up by its unique name. Missing
     * ejb-jar or OC4J descriptors are created empty first. Any exception is printed and null is
     * returned.
     */
    public static Entity generateEJB(JboApplication app, JboPackage parentProjectItem, 
                                     String unqiueEjbName, String dbObjectName, 
                                     boolean generateRelations, boolean bcmp)
    {
        try
        {
            Namespace props = new Namespace();
    
            EjbJar ejbJar = EjbJarHelper.findEjbJar ((Project) app.getIdeProject());
            if (ejbJar==null)
            {
                EjbJarIO io = new EjbJarIO ();
                io.create();
                ejbJar = io.getEjbJar ();
            }    
            // find the oc4j ejb-jar file for project
            OrionEjbJar operJar = OrionEjbJarHelper.findOrionEjbJar((Project) app.getIdeProject());
            if (operJar == null)
            {
                OrionEjbJarIO io = new OrionEjbJarIO ();
                io.create();
                operJar = io.getOrionEjbJar ();
            }    
            String ejbName = unqiueEjbName;
            // ensures an unique name in ejb-jar file
            ejbName = getUniqueBeanName(ejbJar,ejbName);  
            
            props.put("PROJECT", (Project) app.getIdeProject());
            props.put("EJBJAR",  ejbJar);
            props.put("ORIONEJBJAR",  operJar);
            props.put("GENERATE_REMOTE_INTERFACES", Boolean.FALSE);
            props.put("GENERATE_LOCAL_INTERFACES",  Boolean.TRUE);
            // Only local interfaces are requested; the remote names set on the state later are
            // still filled in but not generated.
            props.put("GENERATE_DEFAULT_RELATIONSHIPS", generateRelations ? Boolean.TRUE : Boolean.FALSE);

            // bcmp selects the IDE's default persistence manager; otherwise the OC4J one is used.
            if (bcmp)
                props.put("PERSISTENCE_MANAGER_NAME", EjbAppManager.getDefaultPersistenceManager ());
            else
                props.put("PERSISTENCE_MANAGER_NAME", EjbAddin.ORION_PM_KEY);
                
            CmpGenerator cmpGen = EjbAppManager.newCmpGenerator(props);
            // The generator is created from props and then stored back into the same namespace, so
            // later settings reach it through shared state.
            props.put("CMP_GENERATOR", cmpGen);
    
            // qualify the table with the connection's user name and pass the database metadata
            {
                String objName = dbObjectName;
                // An unqualified table name is prefixed with the connection's upper-cased user
                // name, so "EMP" with user "hr" becomes "HR.EMP"; a name that already contains a
                // dot is kept.
                if (objName.indexOf('.') < 0)
                    objName = app.getConnection().getUserName().toUpperCase() + '.' + dbObjectName;
                Object[]  chosenTables = { objName } ;
                String currConnName = app.getConnection().getNamedConnection();
                // Database metadata comes from the direct JDBC connection in the Kava environment
                // and from the IDE connection manager otherwise. When neither connection is
                // available, no metadata is supplied.
                if (JboUtil.isKavaEnvironment()) 
                {
                    Connection jdbccon = app.getConnection().getConnection();
                    if (jdbccon != null)
                        props.put("databaseMetadata", jdbccon.getMetaData ());
                } 
                else
                {    
                    JdbcConnectionWrapper oci8Connection = (JdbcConnectionWrapper) ConnectionManager.getInstance().getConnection(app.getConnection().getNamedConnection());
                    if (oci8Connection != null)
                        props.put("databaseMetadata", oci8Connection.getJdbcConnection().getMetaData ());
                }
                props.put("chosenTables",   chosenTables);
                props.put("currConnName",   currConnName);
            }
            
            ArrayList ejbStates = null;
            // EJB_STATES starts out null and is read back after generateEjbStates, so the
            // generator must have stored a List under that key or the cast and iteration below
            // fail.
            props.put("EJB_STATES", ejbStates);
            cmpGen.generateEjbStates ();
            Iterator iter = ((List) props.get("EJB_STATES")).iterator();
            // Only the first generated state is configured; any further states keep the
            // generator's own settings.
            if (iter.hasNext())
            {
                NewEjbState state = (NewEjbState) iter.next();
                state.setEjbName (ejbName);
                state.setDisplayName (ejbName);
                state.setRemote (false);
                state.setLocal (true);
                state.setBeanClass (getBeanClassName(parentProjectItem,ejbName));
                state.setHomeInterface (getHomeIntfClassName(parentProjectItem,ejbName));
                state.setRemoteInterface (getRemoteIntfClassName(parentProjectItem,ejbName));
                state.setLocalInterface(getLocalIntfClassName(parentProjectItem,ejbName));
                state.setLocalHomeInterface(getLocalHomeIntfClassName(parentProjectItem,ejbName));
                state.setUseBasicPrimaryKey (true);
                state.setBasicPrimaryKey(getLocalPrimaryKeyClassName(parentProjectItem,ejbName));
                state.setSourceDir (JboFileUtil.getFileNameFromURL(app.getSourcePathURL()));
            }
            cmpGen.generateEjbs ();
            // The bean is looked up by the unique name given to the first state, so null means no
            // entity of that name was generated.
            return ejbJar.findEntity (ejbName);
         }
        catch (Exception e)
        {
           e.printStackTrace();
           return null;
        }
    }
   
    // ejb changed its own reference name to something else, update the entity facades mapped to it
    protected static void checkUpdateBeanNames (JboApplication app, EjbJarNode operEjbJarNode, Ejb changedEjb, Ejb allPurposeEjb)
    {
        ArrayList packages = app.getObjectsList();
        for (int i=0; i<packages.size(); i++)
        {
            JboPackage pkg = (JboPackage) packages.get(i);
             
            // do not do anything for non-ejb packages
            if (!pkg.isEJBPackage())
                continue;
            // this a ejb jpr, see if an object node has a corresponding entity node
            ArrayList items = pkg.getObjectsList();
            for (int f=0; f<items.size(); f++)
            {
                JboBaseObject oper3Obj = (JboBaseObject) items.get(f);
                if (oper3Obj instanceof JboEntity && (((JboEntity) oper3Obj).isEntityFacade()))
                {
                    JboEjbInfo ejbInfo = ((JboEntity) oper3Obj).getEJBInfo();
                    JdvEjbInfo ejbJdv= (JdvEjbInfo)ejbInfo.getSysObject();
                    String operEjbId = JdvEjbInfo.getEjbId(app,ejbInfo,changedEjb.getEjbName());
                    if (operEjbId != null && operEjbId.equals(ejbJdv.getEjbId(app)))
                      {
                          EjbModuleContainer modContainer = EjbAppManager.getEjbModuleContainer((Project) app.getIdeProject());
                          if (modContainer.isEjbModuleEnabled())
                          {
                              EjbContainer operEjbCont = modContainer.getEjbContainerById(ejbJdv.getEjbId(app));
                              if (operEjbCont != null)
                              {
                                EjbEngine operEjbEng = operEjbCont.getEjbEngine();
                                if (operEjbEng != null)
                                    ejbJdv.doEjbRename ((JboEntity) oper3Obj, (Entity) allPurposeEjb, operEjbEng); 
                              }
                          }   
                      }   
                  }
            }
         }
    }  
    
    // collect the full names of the entity facades mapped to this ejb, one per line
    public static String checkDeleteEntityBean (JboApplication app, EjbJarNode operEjbJarNode, EjbContainer operEjbNode)
    {
        String entityNames = "";
        ArrayList packages = app.getObjectsList();
        for (int i=0; i<packages.size(); i++)
        {
            JboPackage pkg = (JboPackage) packages.get(i);
             
            // do not do anything for non-ejb packages
            if (!pkg.isEJBPackage())
                continue;
            // this a ejb jpr, see if an object node has a corresponding entity node
            ArrayList items = pkg.getObjectsList();
            for (int f=0; f<items.size(); f++)
            {
                JboBaseObject oper3Obj = (JboBaseObject) items.get(f);
                if (oper3Obj instanceof JboEntity && (((JboEntity) oper3Obj).isEntityFacade()))
                {
                    JboEjbInfo ejbInfo = ((JboEntity) oper3Obj).getEJBInfo();
                    JdvEjbInfo ejbJdv= (JdvEjbInfo)ejbInfo.getSysObject();
                    String operEjbId = JdvEjbInfo.getEjbId(app,ejbInfo,operEjbNode.getEjbName());
                    if (operEjbId != null && operEjbId.equals(ejbJdv.getEjbId(app)))
                    {
                        // The separator is added only between names, so the result has no leading
                        // or trailing newline.
                        if (entityNames.length() != 0)
                            entityNames += "\n";
                        entityNames += oper3Obj.getFullName();
                    }
                }    
            }
        }
        return entityNames;
    }
  }
