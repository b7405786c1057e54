package oracle.jbo.dt.objects;

/**
 * This class provides definitions for the default classes
 * used in the JBO core classes. These can be any class type, not just
 * base classes.
 *
 * Each definition is held both as a Class object and, for some, as the class name.
 *
 */
public class JboBaseClasses
{
  /**
   * This field holds the default RUNTIME message bundle class
   */
  public static final Class RUNTIME_MSGBUNDLE;

  /**
   * This field holds the default RUNTIME entity final Class
   */
  public static final Class ENTITY_RUNTIME;

  /**
   * This field holds the default RUNTIME entity info final Class
   */
  public static final Class ENTITY_RUNTIME_DEF;

  /**
   * This field holds the default RUNTIME entity collection final Class
   */
  public static final Class ENTITY_RUNTIME_COLL;

  /**
   * This field holds the default RUNTIME entity EJB final Class
   */
  public static final Class ENTITY_RUNTIME_EJB;

  /**
   * This field holds the default RUNTIME entity EJB info final Class
   */
  public static final Class ENTITY_RUNTIME_EJBDEF;

  /**
   * This field holds the default RUNTIME entity stateless ejb collection final Class
   */
  public static final Class ENTITY_RUNTIME_EJBCOLL;

  /**
   * This field holds the default RUNTIME view row final Class
   */
  public static final Class VIEW_RUNTIME;

  /**
   * This field holds the default RUNTIME row interface final Class
   */
  public static final Class VIEW_RUNTIME_ROW_INTF;

  /**
   * This field holds the default RUNTIME ViewObject interface final Class
   */
  public static final Class VIEW_RUNTIME_VO_INTF;

  /**
   * This field holds the default RUNTIME view definition final Class
   */
  public static final Class VIEW_RUNTIME_DEF;

  /**
   * This field holds the default RUNTIME view collection final Class
   */
  public static final Class VIEW_RUNTIME_COLL;

  /**
   * This field holds the default RUNTIME stateless view collection final Class
   */
  public static final Class VIEW_RUNTIME_EJBCOLL;

  /**
   * This field holds the default RUNTIME stateless view final Class
   */
  public static final Class VIEW_RUNTIME_EJB;

  /**
   * This field holds the default RUNTIME view message bundle final Class
   */
  public static final Class VIEW_RUNTIME_MSGBUNDLE;

  /**
   * This field holds the default RUNTIME remote view usage final Class
   * this is for client use only
   */
  public static final Class VIEW_RUNTIME_CLIENT_SUPERCLASS;

  /**
   * This field holds the default RUNTIME remote row final Class
   * this is for client use only
   */
  public static final Class VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS;

  /**
   * This field holds the default RUNTIME local DM final Class
   */
  public static final Class APPMODULE_RT_SUPERCLASS;

  /**
   * This field holds the default RUNTIME local DMDef final Class
   */
  public static final Class APPMODULE_RT_DEF_SUPERCLASS;

  /**
   * This field holds the default RUNTIME local DM interface final Class
   */
  public static final Class APPMODULE_RT_EXPORTINTFSUPERCLASS;

  /**
   * This field holds the default RUNTIME remote DM final Class
   */
  public static final Class APPMODULE_RT_CLIENTSUPERCLASS;

  /**
   * This field holds the default RUNTIME Attribute Def final Class
   */
  public static final Class ATTRIBUTE_RT_DEF_CLASS;

  /**
   * This field represents the name of the exception class used by the RMI classes
   */
  protected static String CS_REMOTE_EXCEPTION;

  /**
   * This field represents the name of the exception class used at runtime
   */
  protected static String JBO_EXCEPTION;

  /**
   * This field holds the base class used for entity objects
   */
  public static final String EntityObjectBase;

  /**
   * This field holds the base class used for entity definitions
   */
  public static final String EntityInfoBase;
  /**
   * This field holds the base class used for view rows
   */
  public static final String ViewRowBase;
  /**
   * This field holds the base class used for view objects
   */
  public static final String ViewObjBase;
  /**
   * This field holds the base class used for application modules
   */
  public static final String AppModuleBase;
  /**
   * This field holds the interface class used for domain objects
   */
  public static final String DomainObjectInterface;

  /**
   * Name of the application module definition base class. It is set once, in the static block
   * below.
   */
  public static final String AppModuleInfoBase;

  /**
   * Name of the entity association base class. It is kept only as a name; no Class constant holds
   * it.
   */
  public static final String EntityAssociationBase;


  /**
   * These caches must stay declared above the static block. Field initializers and static blocks
   * run in textual order, so an "= null" placed after the block would wipe the values the block
   * stores. Because they are still null when the block starts, each ternary below takes its
   * loadClass branch.
   */
  private static Class resourceBundleClass = null;
  private static Class entityImplClass = null;
  private static Class entityDefImplClass = null;
  private static Class entityCacheClass = null;
  private static Class entityFacadeImplClass = null;
  private static Class entityFacadeCollImplClass = null;
  private static Class viewRowImplClass = null;
  private static Class rowClass = null;
  private static Class viewObjectClass = null;
  private static Class viewDefImplClass = null;
  private static Class viewObjectImplClass = null;
  private static Class finderViewImplClass = null;
  private static Class viewUsageImplClass = null;
  private static Class remoteRowImplClass = null;
  private static Class appModuleImplClass = null;
  private static Class appModuleDefImplClass = null;
  private static Class appModuleClass = null;
  private static Class remoteAppModuleImplClass = null;
  private static Class attributeDefImplClass = null;
  private static Class jboExceptionClass = null;
  private static Class domainInterfaceClass = null;
  private static Class entityAssociationClass = null;

  /**
   * load the requested class and return the class object. If the class
   * cannot be found then it is thrown as a <code>NoClassDefFoundError</code>
   * error.
   * @param className The fully qualified name of the class to load
   * @return The class object for the specified class.
  */
  static Class loadClass(String className)
  {
    // Turns the checked ClassNotFoundException into an Error so the call can sit in a static
    // initializer, where every final field must be assigned.
    try
    {
      // Class.forName uses the loader that defined this class and initializes the loaded class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Thrown from the static block, this Error propagates as is rather than being wrapped in
      // ExceptionInInitializerError. Any one missing class fails initialization of the whole
      // class, and later uses of JboBaseClasses then get NoClassDefFoundError.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Order matters here. ENTITY_RUNTIME_EJBDEF, VIEW_RUNTIME_EJB and VIEW_RUNTIME_MSGBUNDLE copy
   * constants assigned earlier in this block, and the String names at the end read those
   * constants. Assigning any of them earlier would be a compile error for an unassigned final.
   */
  static
  {
    // resource bundle
    RUNTIME_MSGBUNDLE = resourceBundleClass != null ? resourceBundleClass :
                        JboBaseClasses.loadClass("oracle.jbo.common.JboResourceBundle");
                        // Each load is stored back into its cache field, so later code in this
                        // block can reuse it.
                        resourceBundleClass = RUNTIME_MSGBUNDLE;

    // entity base object
    ENTITY_RUNTIME = entityImplClass != null ? entityImplClass :
                     JboBaseClasses.loadClass("oracle.jbo.server.EntityImpl");
                     entityImplClass = ENTITY_RUNTIME;
    // entity info base object
    ENTITY_RUNTIME_DEF = entityDefImplClass != null ? entityDefImplClass :
                         JboBaseClasses.loadClass("oracle.jbo.server.EntityDefImpl");
                         entityDefImplClass = ENTITY_RUNTIME_DEF;
    // entity collection
    ENTITY_RUNTIME_COLL = entityCacheClass != null ? entityCacheClass :
                          JboBaseClasses.loadClass("oracle.jbo.server.EntityCache");
                          entityCacheClass = ENTITY_RUNTIME_COLL;
    // Stateless Entity Base
    ENTITY_RUNTIME_EJB = entityFacadeImplClass != null ? entityFacadeImplClass :
                         JboBaseClasses.loadClass("oracle.jbo.server.ejb.facade.EntityFacadeImpl");
                         entityFacadeImplClass = ENTITY_RUNTIME_EJB;
    // The EJB entity definition shares the plain entity definition class, so it needs no load of
    // its own.
    ENTITY_RUNTIME_EJBDEF = ENTITY_RUNTIME_DEF;
    // Stateless Entity Collection
    ENTITY_RUNTIME_EJBCOLL = entityFacadeCollImplClass != null ? entityFacadeCollImplClass :
                             JboBaseClasses.loadClass("oracle.jbo.server.ejb.facade.EntityFacadeCollImpl");
                             entityFacadeCollImplClass = ENTITY_RUNTIME_EJBCOLL;
    // View Base Objects
    VIEW_RUNTIME = viewRowImplClass != null ? viewRowImplClass :
                   JboBaseClasses.loadClass("oracle.jbo.server.ViewRowImpl");
                   viewRowImplClass = VIEW_RUNTIME;
    // Row Interface
    VIEW_RUNTIME_ROW_INTF = rowClass != null ? rowClass :
                            JboBaseClasses.loadClass("oracle.jbo.Row");
                            rowClass = VIEW_RUNTIME_ROW_INTF;
    // ViewObject Interface
    VIEW_RUNTIME_VO_INTF = viewObjectClass != null ? viewObjectClass :
                           JboBaseClasses.loadClass("oracle.jbo.ViewObject");
                           viewObjectClass = VIEW_RUNTIME_VO_INTF;
    // View Definition objects
    VIEW_RUNTIME_DEF = viewDefImplClass != null ? viewDefImplClass :
                       JboBaseClasses.loadClass("oracle.jbo.server.ViewDefImpl");
                       viewDefImplClass = VIEW_RUNTIME_DEF;
    // View Collection
    VIEW_RUNTIME_COLL = viewObjectImplClass != null ? viewObjectImplClass :
                        JboBaseClasses.loadClass("oracle.jbo.server.ViewObjectImpl");
                        viewObjectImplClass = VIEW_RUNTIME_COLL;
    // Stateless View Collection
    VIEW_RUNTIME_EJBCOLL = finderViewImplClass != null ? finderViewImplClass :
                           JboBaseClasses.loadClass("oracle.jbo.server.ejb.facade.FinderViewImpl");
                           finderViewImplClass = VIEW_RUNTIME_EJBCOLL;
    // Stateless View
    VIEW_RUNTIME_EJB = VIEW_RUNTIME;
    // View Object Message Bundle
    VIEW_RUNTIME_MSGBUNDLE = RUNTIME_MSGBUNDLE;

    // remote view usage used by clients only
    VIEW_RUNTIME_CLIENT_SUPERCLASS = viewUsageImplClass != null ? viewUsageImplClass :
                                     JboBaseClasses.loadClass("oracle.jbo.client.remote.ViewUsageImpl");
                                     viewUsageImplClass = VIEW_RUNTIME_CLIENT_SUPERCLASS;
    // remote row for remote server
    VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS = remoteRowImplClass != null ? remoteRowImplClass :
                                         JboBaseClasses.loadClass("oracle.jbo.client.remote.RowImpl");
                                         remoteRowImplClass = VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS;
    // Application Module
    APPMODULE_RT_SUPERCLASS = appModuleImplClass != null ? appModuleImplClass :
                              JboBaseClasses.loadClass("oracle.jbo.server.ApplicationModuleImpl");
                              appModuleImplClass = APPMODULE_RT_SUPERCLASS;
    // App Module Info
    APPMODULE_RT_DEF_SUPERCLASS = appModuleDefImplClass != null ? appModuleDefImplClass :
                                  JboBaseClasses.loadClass("oracle.jbo.server.ApplicationModuleDefImpl");
                                  appModuleDefImplClass = APPMODULE_RT_DEF_SUPERCLASS;
    // App Module interface
    APPMODULE_RT_EXPORTINTFSUPERCLASS =  appModuleClass != null ? appModuleClass :
                                         JboBaseClasses.loadClass("oracle.jbo.ApplicationModule");
                                         appModuleClass = APPMODULE_RT_EXPORTINTFSUPERCLASS;
    // remote app module for Clients only
    APPMODULE_RT_CLIENTSUPERCLASS =  remoteAppModuleImplClass != null ? remoteAppModuleImplClass :
                                     JboBaseClasses.loadClass("oracle.jbo.client.remote.ApplicationModuleImpl");
                                     remoteAppModuleImplClass = APPMODULE_RT_CLIENTSUPERCLASS;
    // view attribute definition
    ATTRIBUTE_RT_DEF_CLASS =  attributeDefImplClass != null ? attributeDefImplClass :
                              JboBaseClasses.loadClass("oracle.jbo.server.AttributeDefImpl");
                              attributeDefImplClass = ATTRIBUTE_RT_DEF_CLASS;
    // Both exception names come from the same class. jboExceptionClass is never stored in this
    // block, so the class is looked up twice. Both lookups resolve to the same class and yield the
    // same name.
    CS_REMOTE_EXCEPTION =  (jboExceptionClass != null ? jboExceptionClass :
                            JboBaseClasses.loadClass("oracle.jbo.JboException")).getName();
    JBO_EXCEPTION =  (jboExceptionClass != null ? jboExceptionClass :
                      JboBaseClasses.loadClass("oracle.jbo.JboException")).getName();
    // These names are derived from the Class constants rather than typed again, so a name can
    // never disagree with its constant.
    EntityObjectBase = ENTITY_RUNTIME.getName();
    EntityInfoBase = ENTITY_RUNTIME_DEF.getName();
    ViewRowBase = VIEW_RUNTIME.getName();
    ViewObjBase = VIEW_RUNTIME_COLL.getName();
    AppModuleBase = APPMODULE_RT_SUPERCLASS.getName();
    // The domain interface is kept only as a name; its Class object is not cached.
    DomainObjectInterface =  (domainInterfaceClass != null ? domainInterfaceClass :
                              JboBaseClasses.loadClass("oracle.jbo.domain.DomainInterface")).getName();
    // appModuleDefImplClass was filled when APPMODULE_RT_DEF_SUPERCLASS was set, so this reuses
    // that class instead of loading it again.
    AppModuleInfoBase = (appModuleDefImplClass != null ? appModuleDefImplClass :
                         JboBaseClasses.loadClass("oracle.jbo.server.ApplicationModuleDefImpl")).getName();
    EntityAssociationBase =  (entityAssociationClass != null ? entityAssociationClass :
                              JboBaseClasses.loadClass("oracle.jbo.server.EntityAssociation")).getName();

  }
}
