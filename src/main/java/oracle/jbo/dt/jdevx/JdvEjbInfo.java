/*
 * Keeps the EJB details of an entity built on an entity bean, wrapping the model's JboEjbInfo.
 * writeContents stores each value as a named property in the entity's XML, and readContents reads
 * them back. readContents only records the create and finder attribute names; they become
 * attribute objects, and the home interface's methods are looked up, when loadDoneXML runs after
 * the whole entity is read. The bean lookups search the EJB module of the bean's project.
 * doEjbRename copies a renamed bean's classes into the info.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbModuleContainer;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

/**
 * IDE peer of the EJB information of an entity built on an entity bean: writes it with the
 * entity's XML and finds the bean in the EJB module of the bean's project.
 */
public class JdvEjbInfo implements SysEjbInfo
{
  /**
   * Property names under which writeContents stores and readContents reads each value; changing
   * one leaves existing entity XML unreadable for that value.
   */
  protected static final String PNAME_ObjectClass = "EJBObjectClass";
  protected static final String PNAME_HomeClass = "EJBHomeClass";
  protected static final String PNAME_PrimaryKeyClass = "EJBPrimaryKeyClass";
  protected static final String PNAME_HomeJNDIName = "EJBHomeJNDIName";
  protected static final String PNAME_Project = "EJBProject";
  protected static final String PNAME_CreateMethod = "EJBCreateMethod";
  protected static final String PNAME_CreateParams = "EJBCreateParams";
  protected static final String PNAME_CreateAttrs = "EJBCreateAttrs";
  protected static final String PNAME_Finder = "EJBFinder";
  protected static final String PNAME_FinderParams = "EJBFinderParams";
  protected static final String PNAME_FinderAttrs = "EJBFinderAttrs";

  /**
   * The model object this peer reads and writes; apart from the pending attribute names, all state
   * lives there.
   */
  protected JboEjbInfo info;
  /** Attribute names read from the XML, resolved when the entity's load is done. */
  protected String[] createAttrNames;
  protected String[] finderAttrNames;

  public JdvEjbInfo(JboEjbInfo ejbInfo)
  {
    info = ejbInfo;
  }

  public void closeObject()
  {
    // Drops names not yet resolved; a later loadDoneXML then sets null attribute lists.
    createAttrNames = null;
    finderAttrNames = null;
  }

  //--- bean lookup

  /**
   * The EJB module of the project that holds the bean (the application's project when the info
   * names none).
   */
  protected static EjbModuleContainer getEjbModule(JboApplication app, JboEjbInfo ejbInfo)
  {
    Project project = null;
    // The info's own project URL is used only when the IDE holds a Project node at that URL;
    // otherwise the application's project is tried.
    URL jprURL = ejbInfo.getJprURL();
    if (jprURL != null)
    {
      Node node = NodeFactory.find(jprURL);
      if (node instanceof Project)
        project = (Project)node;
    }
    if (project == null && app.getIdeProject() instanceof Project)
      project = (Project)app.getIdeProject();
    // Null when neither source gives a project, and both getEjbId methods then return null.
    return (project != null) ? EjbAppManager.getEjbModuleContainer(project) : null;
  }

  /**
   * The id of the bean of that name in the EJB module of the info's project; null when there is
   * no such bean.
   */
  public static String getEjbId(JboApplication app, JboEjbInfo ejbInfo, String ejbName)
  {
    EjbModuleContainer module = getEjbModule(app, ejbInfo);
    // A module whose EJB support is disabled counts as having no beans.
    if (module == null || !module.isEjbModuleEnabled())
      return null;
    EjbContainer container = module.getEjbContainerByName(ejbName);
    return (container != null) ? container.getEjbId() : null;
  }

  /**
   * The id of the bean whose interface is the info's EJB object class; null when the module has
   * none.
   */
  public String getEjbId(JboApplication app)
  {
    EjbModuleContainer module = getEjbModule(app, info);
    if (module == null || !module.isEjbModuleEnabled() || info.getEJBObjectClassName() == null)
      return null;
    // Returns the first container, in module order, whose bean has the object class as either its
    // local or its remote interface; e.g. object class "a.EmpLocal" matches a bean whose
    // getLocal() is "a.EmpLocal".
    java.util.List containers = module.getEjbContainers();
    for (int i = 0; i < containers.size(); i++)
    {
      EjbContainer container = (EjbContainer)containers.get(i);
      Ejb ejb = container.getEjbEngine().getEjb();
      if (info.getEJBObjectClassName().equals(ejb.getLocal()) || info.getEJBObjectClassName().equals(ejb.getRemote()))
        return container.getEjbId();
    }
    return null;
  }

  /**
   * The bean the entity is built on was renamed: the info takes the bean's new classes and the
   * user is told.
   */
  public void doEjbRename(JboEntity entity, Entity ejb, EjbEngine engine)
  {
    String oldName = info.getEJBObjectClassName();
    // The local interfaces are preferred over the remote ones, both for the object class and for
    // the home class.
    String newName = (ejb.getLocal() != null) ? ejb.getLocal() : ejb.getRemote();
    info.setEJBObjectClassName(newName);
    info.setEJBHomeClassName((ejb.getLocalHome() != null) ? ejb.getLocalHome() : ejb.getHome());
    info.setEJBPrimaryKeyClassName(ejb.getPrimKeyClass());
    // The project URL is replaced only when the engine knows its project; otherwise the old one
    // stays.
    if (engine != null && engine.getProject() != null)
      info.setJprURL(engine.getProject().getURL());
    // Marks the entity dirty so the new class names are written when it is next saved.
    entity.setDirty(true);
    SysIde.getInstance().messageBox(SysIde.getIdeFrame(),
                                    Res.getString(Res.BUSINESS_COMPONENTS_MSG),
                                    Res.format(Res.EJB_RENAMED, entity.getFullName(), oldName, newName), SysIde.MSG_Information,
                                    SysIde.BTN_OK);
  }

  //--- persistence with the entity

  public void writeContents(JboEntity entity, DefWriter dw) throws DefPersistenceException
  {
    dw.writeString(PNAME_ObjectClass, info.getEJBObjectClassName());
    dw.writeString(PNAME_HomeClass, info.getEJBHomeClassName());
    dw.writeString(PNAME_PrimaryKeyClass, info.getEJBPrimaryKeyClassName());
    dw.writeString(PNAME_HomeJNDIName, info.getEJBHomeJNDIName());
    // Written relative to the entity's source path and omitted when null; readContents checks for
    // the property, so a missing one leaves the info's URL as it was.
    if (info.getJprURL() != null)
      SysIde.getInstance().writeURL(dw, PNAME_Project, info.getJprURL(), entity.getSourcePathURL());
    dw.writeString(PNAME_CreateMethod, info.getCreateMethodName());
    // Parameter types are written as plain strings, while attributes are written by name (names =
    // true).
    writeList(dw, PNAME_CreateParams, info.getCreateParamTypes(), false);
    writeList(dw, PNAME_CreateAttrs, info.getCreateAttrs(), true);
    dw.writeString(PNAME_Finder, info.getDefaultFinderName());
    writeList(dw, PNAME_FinderParams, info.getFinderParamTypes(), false);
    writeList(dw, PNAME_FinderAttrs, info.getFinderAttrs(), true);
  }

  private static void writeList(DefWriter dw, String name, ArrayList list, boolean names)
    throws DefPersistenceException
  {
    // A null list and an empty list both write nothing.
    if (list == null || list.isEmpty())
      return;
    String[] values = new String[list.size()];
    for (int i = 0; i < values.length; i++)
    {
      Object value = list.get(i);
      // Named objects are written by their names and any other value through String.valueOf, so a
      // null element is written as "null".
      values[i] = (names && value instanceof JboNamedObject) ? ((JboNamedObject)value).getName() : String.valueOf(value);
    }
    dw.writeStringArray(name, values);
  }

  public void readContents(JboEntity entity, DefElement defel)
  {
    info.setEJBObjectClassName(defel.readString(PNAME_ObjectClass));
    info.setEJBHomeClassName(defel.readString(PNAME_HomeClass));
    info.setEJBPrimaryKeyClassName(defel.readString(PNAME_PrimaryKeyClass));
    info.setEJBHomeJNDIName(defel.readString(PNAME_HomeJNDIName));
    if (defel.hasAttribute(PNAME_Project))
      info.setJprURL(SysIde.getInstance().readURL(defel, PNAME_Project, entity.getSourcePathURL()));
    // The method objects and the attributes are passed as null here, and loadDoneXML sets them
    // again with the same names and parameter types.
    info.setCreateMethod(null, defel.readString(PNAME_CreateMethod), toList(defel.readStringArray(PNAME_CreateParams)), null);
    info.setDefaultFinder(null, defel.readString(PNAME_Finder), toList(defel.readStringArray(PNAME_FinderParams)), null);
    // Held until loadDoneXML, which resolves them against the entity's children.
    createAttrNames = defel.readStringArray(PNAME_CreateAttrs);
    finderAttrNames = defel.readStringArray(PNAME_FinderAttrs);
  }

  private static ArrayList toList(String[] values)
  {
    if (values == null)
      return null;
    ArrayList list = new ArrayList();
    for (int i = 0; i < values.length; i++)
      list.add(values[i]);
    return list;
  }

  /**
   * Once the entity is read, the attribute names become the entity's attributes and the method
   * names the home interface's methods (when the IDE finds the home class).
   */
  public void loadDoneXML(JboEntity entity)
  {
    // Names that match no child of the entity are dropped without notice; e.g. {"Id", "Gone"} with
    // only Id present gives a list of one attribute.
    ArrayList createAttrs = toAttributes(entity, createAttrNames);
    ArrayList finderAttrs = toAttributes(entity, finderAttrNames);
    // Cleared after use, so a second call would set null attribute lists.
    createAttrNames = null;
    finderAttrNames = null;
    // Without an application or a home class both methods stay null, but the method names and
    // parameter types are still kept.
    Object home = (entity.getApplication() != null) ? info.getEJBHomeJavaClass(entity.getApplication()) : null;
    Object createMethod = findMethod(home, info.getCreateMethodName(), info.getCreateParamTypes());
    Object finder = findMethod(home, info.getDefaultFinderName(), info.getFinderParamTypes());
    info.setCreateMethod(createMethod, info.getCreateMethodName(), info.getCreateParamTypes(), createAttrs);
    info.setDefaultFinder(finder, info.getDefaultFinderName(), info.getFinderParamTypes(), finderAttrs);
  }

  private static ArrayList toAttributes(JboEntity entity, String[] names)
  {
    if (names == null)
      return null;
    ArrayList attrs = new ArrayList();
    for (int i = 0; i < names.length; i++)
    {
      JboNamedObject attr = entity.findChildObject(names[i]);
      if (attr != null)
        attrs.add(attr);
    }
    return attrs;
  }

  private static Object findMethod(Object home, String name, ArrayList paramTypes)
  {
    if (home == null || name == null)
      return null;
    SysJavaUtil javaUtil = SysIde.getJavaUtil();
    // With no parameter types, the method is matched by name with a parameter count of zero.
    int count = (paramTypes != null) ? paramTypes.size() : 0;
    return javaUtil.findClassMethod(home, null, name, count, paramTypes);
  }
}
