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
   * Order matters here. ENTITY_RUNTIME_EJBDEF, VIEW_RUNTIME_EJB and VIEW_RUNTIME_MSGBUNDLE copy
   * constants assigned earlier in this block, and the String names at the end read those
   * constants. Assigning any of them earlier would be a compile error for an unassigned final.
   */
  static
  {
    // resource bundle
    RUNTIME_MSGBUNDLE = oracle.jbo.common.JboResourceBundle.class;

    // entity base object
    ENTITY_RUNTIME = oracle.jbo.server.EntityImpl.class;
    // entity info base object
    ENTITY_RUNTIME_DEF = oracle.jbo.server.EntityDefImpl.class;
    // entity collection
    ENTITY_RUNTIME_COLL = oracle.jbo.server.EntityCache.class;
    // Stateless Entity Base
    ENTITY_RUNTIME_EJB = oracle.jbo.server.ejb.facade.EntityFacadeImpl.class;
    // The EJB entity definition shares the plain entity definition class, so it needs no load of
    // its own.
    ENTITY_RUNTIME_EJBDEF = ENTITY_RUNTIME_DEF;
    // Stateless Entity Collection
    ENTITY_RUNTIME_EJBCOLL = oracle.jbo.server.ejb.facade.EntityFacadeCollImpl.class;
    // View Base Objects
    VIEW_RUNTIME = oracle.jbo.server.ViewRowImpl.class;
    // Row Interface
    VIEW_RUNTIME_ROW_INTF = oracle.jbo.Row.class;
    // ViewObject Interface
    VIEW_RUNTIME_VO_INTF = oracle.jbo.ViewObject.class;
    // View Definition objects
    VIEW_RUNTIME_DEF = oracle.jbo.server.ViewDefImpl.class;
    // View Collection
    VIEW_RUNTIME_COLL = oracle.jbo.server.ViewObjectImpl.class;
    // Stateless View Collection
    VIEW_RUNTIME_EJBCOLL = oracle.jbo.server.ejb.facade.FinderViewImpl.class;
    // Stateless View
    VIEW_RUNTIME_EJB = VIEW_RUNTIME;
    // View Object Message Bundle
    VIEW_RUNTIME_MSGBUNDLE = RUNTIME_MSGBUNDLE;

    // remote view usage used by clients only
    VIEW_RUNTIME_CLIENT_SUPERCLASS = oracle.jbo.client.remote.ViewUsageImpl.class;
    // remote row for remote server
    VIEW_RUNTIME_CLIENT_ROW_SUPERCLASS = oracle.jbo.client.remote.RowImpl.class;
    // Application Module
    APPMODULE_RT_SUPERCLASS = oracle.jbo.server.ApplicationModuleImpl.class;
    // App Module Info
    APPMODULE_RT_DEF_SUPERCLASS = oracle.jbo.server.ApplicationModuleDefImpl.class;
    // App Module interface
    APPMODULE_RT_EXPORTINTFSUPERCLASS = oracle.jbo.ApplicationModule.class;
    // remote app module for Clients only
    APPMODULE_RT_CLIENTSUPERCLASS = oracle.jbo.client.remote.ApplicationModuleImpl.class;
    // view attribute definition
    ATTRIBUTE_RT_DEF_CLASS = oracle.jbo.server.AttributeDefImpl.class;
    // Both exception names come from the same class.
    CS_REMOTE_EXCEPTION = oracle.jbo.JboException.class.getName();
    JBO_EXCEPTION = oracle.jbo.JboException.class.getName();
    // These names are derived from the Class constants rather than typed again, so a name can
    // never disagree with its constant.
    EntityObjectBase = ENTITY_RUNTIME.getName();
    EntityInfoBase = ENTITY_RUNTIME_DEF.getName();
    ViewRowBase = VIEW_RUNTIME.getName();
    ViewObjBase = VIEW_RUNTIME_COLL.getName();
    AppModuleBase = APPMODULE_RT_SUPERCLASS.getName();
    // The domain interface is kept only as a name.
    DomainObjectInterface = oracle.jbo.domain.DomainInterface.class.getName();
    AppModuleInfoBase = oracle.jbo.server.ApplicationModuleDefImpl.class.getName();
    EntityAssociationBase = oracle.jbo.server.EntityAssociation.class.getName();

  }
}
