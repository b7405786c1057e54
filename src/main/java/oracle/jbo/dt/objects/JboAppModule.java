package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * An application module: the unit of work a client uses. It holds view usages (view instances),
 * view link usages between them and nested application module usages, may export methods to
 * clients, and has deploy platforms.
 */
public class JboAppModule extends JboBaseObject implements JboDeployableObject
{
  public static final String APPMODULE_XML_SUFFIX = "xam";
  public static final String DOT_APPMODULE_XML_SUFFIX = "." + APPMODULE_XML_SUFFIX;

  public static final String PNAME_remoteType     = "RemoteType";
  public static final String PNAME_sessionFacade  = "SessionFacade";
  public static final String PNAME_javaFiles      = "JavaFiles";
  public static final String PNAME_defClass       = "DefClass";
  public static final String PNAME_methods        = "ExportedMethods";
  public static final String PNAME_viewImports    = "ViewImports";

  /** Tags of the usage elements (those of JboViewReference, JboComponentReference, JboAppModuleReference). */
  protected static final String VIEW_USAGE_TAG      = "ViewUsage";
  protected static final String COMPONENT_USAGE_TAG = "ComponentUsage";
  protected static final String MODULE_USAGE_TAG    = "AppModuleUsage";

  protected ArrayList viewRefs = new ArrayList();
  protected ArrayList moduleRefs = new ArrayList();
  protected ArrayList vlUsages = new ArrayList();
  protected ArrayList viewImports = new ArrayList();
  protected ArrayList platforms = new ArrayList();
  protected ArrayList mExportedMethods = new ArrayList();
  protected int     remoteType;
  protected boolean bSessionFacade;
  protected boolean bJavaFiles = true;

  /** The generated client proxy class, as the proxy generator keeps it. */
  protected Object jotClientClass;

  public JboAppModule()
  {
  }

  //---
  //--- Type information
  //---

  public static String getTypeName()
  {
    return Res.getString(Res.APPMODULE_NAME);
  }

  public static String getEJBTypeName()
  {
    return Res.getString(Res.SESSION_FACADE_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    return JboFileUtil.XML_SUFFIX;
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  public String getXMLElementTag()
  {
    return "AppModule";
  }

  public static String getAppModuleSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.AM_SUFFIX_KEY, JboFileUtil.ImplKeyWord);
  }

  public static String getAppModuleDefSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.AM_DEF_SUFFIX_KEY, JboFileUtil.DefKeyWord + JboFileUtil.ImplKeyWord);
  }

  public static String getAppModuleExportIntfSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.AM_INTF_SUFFIX_KEY, JboFileUtil.CollKeyWord);
  }

  public static String getAppModuleClientSuffix(JboApplication pApp)
  {
    return JboFileUtil.getClassSuffix(pApp, JboFileUtil.AM_CLIENT_SUFFIX_KEY, JboFileUtil.ClientKeyWord);
  }

  public boolean isSessionFacade()
  {
    return bSessionFacade;
  }

  public void setSessionFacade(boolean pFacade)
  {
    bSessionFacade = pFacade;
    setDirty(true);
  }

  public boolean isArchiveFile()
  {
    return container != null && container.isArchiveFile();
  }

  /**
   * The configuration a tester uses by default: the local one, named after the module.
   */
  public String getDefaultConfigName()
  {
    return getName() + "Local";
  }

  //---
  //--- View usages
  //---

  public ArrayList getViewReferenceList()
  {
    return viewRefs;
  }

  public JboNamedObject[] getViewReferences()
  {
    return (JboNamedObject[])viewRefs.toArray(new JboNamedObject[viewRefs.size()]);
  }

  public JboViewReference findViewReference(String pName)
  {
    for (int i = 0; i < viewRefs.size(); i++)
    {
      JboViewReference lRef = (JboViewReference)viewRefs.get(i);
      if (pName.equals(lRef.getName()))
        return lRef;
    }
    return null;
  }

  /**
   * Adds a usage of the view under the name (made unique in the module).
   */
  public JboViewReference addViewReference(JboView pView, String pName)
  {
    JboViewReference lRef = new JboViewReference();
    lRef.setOwningObject(this);
    lRef.setName(getUniqueChildName(pName != null ? pName : pView.getName()));
    lRef.setObject(pView);
    viewRefs.add(lRef);
    setDirty(true);
    return lRef;
  }

  /**
   * Removes a view usage with the view link usages that use it.
   */
  public void removeViewReference(JboViewReference pRef)
  {
    if (!viewRefs.remove(pRef))
      return;
    for (int i = vlUsages.size() - 1; i >= 0; i--)
    {
      if (((JboViewLinkUsage)vlUsages.get(i)).usesViewReference(pRef))
        vlUsages.remove(i);
    }
    setDirty(true);
  }

  public ArrayList getModuleList()
  {
    return moduleRefs;
  }

  public ArrayList getViewLinkUsageList()
  {
    return vlUsages;
  }

  /**
   * Adds a view link usage; its name is made unique in the module.
   */
  public void addViewLink(JboViewLinkUsage pUsage)
  {
    if (vlUsages.contains(pUsage))
      return;
    pUsage.setOwningAppModule(this);
    if (pUsage.getName() == null || !isUniqueChildName(pUsage.getName()))
      pUsage.setName(getUniqueChildName(pUsage.getName() != null ? pUsage.getName() : "ViewLinkUsage"));
    if (pUsage.getViewLink() != null)
      addReference(pUsage.getViewLink());
    vlUsages.add(pUsage);
    setDirty(true);
  }

  public void removeViewLink(JboViewLinkUsage pUsage)
  {
    if (vlUsages.remove(pUsage))
      setDirty(true);
  }

  public ArrayList getViewImports()
  {
    return viewImports;
  }

  public void setViewImports(List pImports)
  {
    viewImports = (pImports != null) ? new ArrayList(pImports) : new ArrayList();
    for (int i = 0; i < viewImports.size(); i++)
    {
      if (viewImports.get(i) instanceof JboOwnedReference)
        ((JboOwnedReference)viewImports.get(i)).setOwningObject(this);
    }
    setDirty(true);
  }

  /**
   * The name under which the module finds the child a reference stands for.
   */
  public String getChildName(JboObjectReference pRef)
  {
    return pRef.getName();
  }

  protected ArrayList getChildObjects()
  {
    ArrayList lList = new ArrayList(viewRefs);
    lList.addAll(moduleRefs);
    lList.addAll(vlUsages);
    return lList;
  }

  //---
  //--- Platforms
  //---

  public int getRemoteType()
  {
    return remoteType;
  }

  public void setRemoteType(int pRemoteType)
  {
    setRemoteType(pRemoteType, true);
  }

  /**
   * Sets the deploy types (a mask of platform types): a platform is created for each new type and
   * dropped for each type no longer set. With pUpdateRef the nested modules get the same types.
   */
  public void setRemoteType(int pRemoteType, boolean pUpdateRef)
  {
    int lOld = remoteType;
    remoteType = pRemoteType;
    for (int lType = JboDeployPlatform.getFirstType(); lType != 0; lType = JboDeployPlatform.getNextType(lType))
    {
      boolean lWanted = (pRemoteType & lType) != 0;
      JboDeployPlatform lPlatform = getPlatform(lType);
      if (lWanted && lPlatform == null)
      {
        lPlatform = JboDeployPlatform.createPlatform(this, lType);
        if (lPlatform != null)
          platforms.add(lPlatform);
      }
      else if (!lWanted && lPlatform != null)
        platforms.remove(lPlatform);
    }
    if (pUpdateRef)
    {
      for (int i = 0; i < moduleRefs.size(); i++)
      {
        JboAppModule lNested = ((JboAppModuleReference)moduleRefs.get(i)).getAppModule();
        if (lNested != null && lNested != this)
          lNested.modifyRemoteType(lOld, pRemoteType, lNested.getRemoteType(), true);
      }
    }
    setDirty(true);
  }

  /**
   * Carries a change of the caller's deploy types over to this module: the types the caller added
   * are added, the ones it dropped are dropped, the module's own other types stay.
   */
  public void modifyRemoteType(int pActualRemoteType, int pRemoteType, int pLocalRemoteType, boolean isCallerAJbo)
  {
    int lAdded = pRemoteType & ~pActualRemoteType;
    int lDropped = pActualRemoteType & ~pRemoteType;
    int lNew = (pLocalRemoteType | lAdded) & ~lDropped;
    if (lNew != remoteType)
      setRemoteType(lNew, isCallerAJbo);
  }

  public boolean isThreeTier()
  {
    return remoteType != 0;
  }

  public ArrayList getPlatformsList()
  {
    return platforms;
  }

  public JboDeployPlatform getPlatform(int pType)
  {
    for (int i = 0; i < platforms.size(); i++)
    {
      JboDeployPlatform lPlatform = (JboDeployPlatform)platforms.get(i);
      if (lPlatform.getRemoteType() == pType)
        return lPlatform;
    }
    return null;
  }

  //---
  //--- Exported methods and generated files
  //---

  /**
   * The exported methods. Those kept by name (as the file holds them) become the methods of that
   * name of the module's Java class once the class can be read.
   */
  public List getExportedMethodsList()
  {
    return resolveMethodNames(mExportedMethods, false);
  }

  public void setExportedMethodsList(List pMethods)
  {
    mExportedMethods = (pMethods != null) ? new ArrayList(pMethods) : new ArrayList();
    setDirty(true);
  }

  /**
   * Whether the module itself exports methods.
   */
  public boolean hasModuleExportedMethods()
  {
    return !mExportedMethods.isEmpty();
  }

  /**
   * Whether the module exports methods itself or through a nested module.
   */
  public boolean hasExportedMethods()
  {
    if (hasModuleExportedMethods())
      return true;
    for (int i = 0; i < moduleRefs.size(); i++)
    {
      JboAppModule lNested = ((JboAppModuleReference)moduleRefs.get(i)).getAppModule();
      if (lNested != null && lNested != this && lNested.hasModuleExportedMethods())
        return true;
    }
    return false;
  }

  public boolean isExportInterfaceNeeded()
  {
    return hasExportedMethods();
  }

  public boolean isClientProxyNeeded()
  {
    return hasExportedMethods();
  }

  public boolean isClassGenerated()
  {
    return bJavaFiles;
  }

  public void setClassGenerated(boolean pGenerate)
  {
    bJavaFiles = pGenerate;
    setDirty(true);
  }

  protected String[] getBaseClass(int pWhich)
  {
    if (pWhich == CLASS)
      return new String[] { "AMObject", JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName() };
    if (pWhich == DEF_CLASS)
      return new String[] { "AMDef", JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName() };
    return null;
  }

  protected String getImplClassSuffix()
  {
    return getAppModuleSuffix(getApplication());
  }

  protected String getDefClassSuffix()
  {
    return getAppModuleDefSuffix(getApplication());
  }

  /**
   * The package of the platforms' server classes: the "server" sub package, as the makefile
   * compiles them.
   */
  public String getServerPackageName()
  {
    return JboFileUtil.addSubPackage(getPackageName(), "server");
  }

  /**
   * The package of the exported interface: the "common" sub package, unless the project names
   * another one.
   */
  public String getCommonPackageName()
  {
    return JboFileUtil.getSubPackage(JboFileUtil.addSubPackage(getPackageName(), JboConfigFile.COMMON_SUBPACKAGE),
                                     JboFileUtil.EXPORT_INTF_PACKAGE_KEY);
  }

  public String getClientPackageName()
  {
    return JboFileUtil.getSubPackage(JboFileUtil.addSubPackage(getPackageName(), "client"),
                                     JboFileUtil.CLIENT_PROXY_PACKAGE_KEY);
  }

  public String getExportIntfClassName()
  {
    return getName() + getAppModuleExportIntfSuffix(getApplication());
  }

  public String getFullExportIntfClassName()
  {
    return getCommonPackageName() + "." + getExportIntfClassName();
  }

  public String getClientClassName()
  {
    return getName() + getAppModuleClientSuffix(getApplication());
  }

  public String getFullClientClassName()
  {
    return getClientPackageName() + "." + getClientClassName();
  }

  public URL getExportIntfFileURL()
  {
    return isExportInterfaceNeeded()
           ? JboFileUtil.getFileURL(getSourcePathURL(), getCommonPackageName(), getExportIntfClassName(), "java") : null;
  }

  public URL getClientFileURL()
  {
    return isClientProxyNeeded()
           ? JboFileUtil.getFileURL(getSourcePathURL(), getClientPackageName(), getClientClassName(), "java") : null;
  }

  public Object getClientNode()
  {
    return (getSysJboObject() != null) ? getSysJboObject().getClientNode() : null;
  }

  /**
   * Commits the changes made to the file of a generated class and returns the class.
   */
  public Object commitGeneratedFile(Object pClass)
  {
    SysJavaUtil lUtil = SysIde.getJavaUtil();
    if (pClass == null || lUtil == null || getApplication() == null)
      return pClass;
    lUtil.commitFileChanges(getApplication().getIdeProject(), lUtil.getFileFromClass(pClass));
    return pClass;
  }

  /**
   * Drops the changes made to the file of a generated class; the class is no longer valid, so
   * null is returned.
   */
  public Object abortGeneratedFileChanges(Object pClass, Throwable pCause)
  {
    SysJavaUtil lUtil = SysIde.getJavaUtil();
    if (pClass != null && lUtil != null && getApplication() != null)
      lUtil.abortFileChanges(getApplication().getIdeProject(), lUtil.getFileFromClass(pClass), pCause);
    return null;
  }

  /**
   * The client proxy of the module, as the proxy generator uses it.
   */
  public JboAppModuleProxy getClientProxy()
  {
    return new AppModuleProxy();
  }

  /**
   * The module seen as the source of its client proxy class.
   */
  private class AppModuleProxy implements JboAppModuleProxy
  {
    public List getNestedModulesReferenceList()
    {
      return moduleRefs;
    }

    public JboBaseObject getBaseObject()
    {
      return JboAppModule.this;
    }

    public String getProxyClassPackageName()
    {
      return getClientPackageName();
    }

    public String getProxyClassName()
    {
      return getClientClassName();
    }

    public String getProxySuperClassName()
    {
      return JboBaseClasses.APPMODULE_RT_CLIENTSUPERCLASS.getName();
    }

    public String getFullProxyInterfaceName()
    {
      return getFullExportIntfClassName();
    }

    public String getProxyInterfaceName()
    {
      return getExportIntfClassName();
    }

    public String getProxySuperInterfaceName()
    {
      return JboBaseClasses.APPMODULE_RT_EXPORTINTFSUPERCLASS.getName();
    }

    public List getProxyClassImportNames()
    {
      return JboView.EMPTY_LIST;
    }

    public List getProxyInterfaceImportNames()
    {
      return JboView.EMPTY_LIST;
    }

    public String getMethodDispatcherAccessorName()
    {
      return "this";
    }

    public Object getClassSource()
    {
      return jotClientClass;
    }

    public void setClassSource(Object pClass)
    {
      jotClientClass = pClass;
    }

    public Object getClientProject()
    {
      return (getApplication() != null) ? getApplication().getIdeProject() : null;
    }

    public List getProxyClassMethodsList()
    {
      return getExportedMethodsList();
    }

    public List getProxyClassDeletedMethodsList()
    {
      return JboView.EMPTY_LIST;
    }
  }

  /**
   * Saves the module; a changed module that exports methods also gets its client interface and
   * client proxy class written, where the IDE writes Java files. A new module gets its default
   * configuration in its package's configuration file.
   */
  public void saveObject(boolean force, boolean saveJava)
  {
    boolean lChanged = force || isDirty();
    URL lURL = getXMLFileURL();
    boolean lNew = mOldXMLFileURL == null && lURL != null && !JboPackage.fileExists(lURL);
    super.saveObject(force, saveJava);
    JboPackage lPkg = getPackage();
    if (lNew && lPkg != null && !isReadOnly()
        && lPkg.getConfigFile().getConfiguration(getDefaultConfigName()) == null)
    {
      lPkg.getConfigFile().createDefaultLocalConfig(this);
      lPkg.getConfigFile().saveConfigurationInFile(JboConfigFile.getConfigFileURL(lPkg), true);
      if (lPkg.getSysJboObject() != null)
        lPkg.getSysJboObject().createXcfgNode(true);
    }
    if (lChanged && !isReadOnly() && isJavaSaveEnabled() && isExportInterfaceNeeded())
      JboProxyCodeGenerator.generateClientFiles(getClientProxy());
  }

  //---
  //--- XML
  //---

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    if (remoteType != 0)
      writer.writeInt(PNAME_remoteType, remoteType);
    writeBoolean(writer, PNAME_sessionFacade, bSessionFacade);
    writer.writeBoolean(PNAME_javaFiles, bJavaFiles);
    writeBoolean(writer, PNAME_defClass, bDefClassGenerated);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    for (int i = 0; i < viewRefs.size(); i++)
      ((JboNamedObject)viewRefs.get(i)).writeObject(writer);
    for (int i = 0; i < moduleRefs.size(); i++)
      ((JboNamedObject)moduleRefs.get(i)).writeObject(writer);
    for (int i = 0; i < vlUsages.size(); i++)
      ((JboNamedObject)vlUsages.get(i)).writeObject(writer);
    for (int i = 0; i < platforms.size(); i++)
      ((JboNamedObject)platforms.get(i)).writeObject(writer);
    if (!viewImports.isEmpty())
    {
      writer.beginChild(PNAME_viewImports);
      for (int i = 0; i < viewImports.size(); i++)
        ((JboNamedObject)viewImports.get(i)).writeObject(writer);
      writer.endChild();
    }
    if (!mExportedMethods.isEmpty())
    {
      String[] lNames = new String[mExportedMethods.size()];
      for (int i = 0; i < lNames.length; i++)
      {
        Object lMethod = mExportedMethods.get(i);
        lNames[i] = (lMethod instanceof String || SysIde.getInstance() == null) ? String.valueOf(lMethod)
                    : SysIde.getJavaUtil().getMethodName(lMethod);
      }
      writer.writeStringArray(PNAME_methods, lNames);
    }
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    remoteType = elem.readInt(PNAME_remoteType, 0);
    bSessionFacade = elem.readBoolean(PNAME_sessionFacade, false);
    bJavaFiles = elem.readBoolean(PNAME_javaFiles, true);
    bDefClassGenerated = elem.readBoolean(PNAME_defClass, false);

    viewRefs = readReferences(elem, VIEW_USAGE_TAG);
    viewRefs.addAll(readReferences(elem, COMPONENT_USAGE_TAG));
    moduleRefs = readReferences(elem, MODULE_USAGE_TAG);
    DefElement lImports = elem.getChild(PNAME_viewImports);
    viewImports = (lImports != null) ? readReferences(lImports, VIEW_USAGE_TAG) : new ArrayList();

    vlUsages = new ArrayList();
    ArrayList lUsageElems = elem.getChildren("ViewLinkUsage");
    for (int i = 0; i < lUsageElems.size(); i++)
    {
      JboViewLinkUsage lUsage = new JboViewLinkUsage();
      lUsage.setOwningAppModule(this);
      lUsage.loadFromXMLFile((DefElement)lUsageElems.get(i));
      vlUsages.add(lUsage);
    }

    platforms = new ArrayList();
    ArrayList lPlatformElems = elem.getChildren("Platform");
    for (int i = 0; i < lPlatformElems.size(); i++)
    {
      DefElement lPlatformElem = (DefElement)lPlatformElems.get(i);
      String lName = lPlatformElem.readString(JboNamedObject.PNAME_Name);
      for (int lType = JboDeployPlatform.getFirstType(); lType != 0; lType = JboDeployPlatform.getNextType(lType))
      {
        if (lName != null && lName.equals(JboDeployPlatform.getPlatformName(lType)))
        {
          JboDeployPlatform lPlatform = JboDeployPlatform.createPlatform(this, lType);
          if (lPlatform != null)
          {
            lPlatform.loadFromXMLFile(lPlatformElem);
            platforms.add(lPlatform);
          }
        }
      }
    }
    String[] lMethods = elem.readStringArray(PNAME_methods);
    mExportedMethods = new ArrayList();
    for (int i = 0; lMethods != null && i < lMethods.length; i++)
      mExportedMethods.add(lMethods[i]);
  }

  /**
   * Reads the usage elements of one tag among the children of the element: view usages,
   * component usages or nested module usages, owned by this module.
   */
  private ArrayList readReferences(DefElement pElem, String pTag)
  {
    ArrayList lElems = pElem.getChildren(pTag);
    ArrayList lList = new ArrayList(lElems.size());
    for (int i = 0; i < lElems.size(); i++)
    {
      JboOwnedReference lRef;
      if (MODULE_USAGE_TAG.equals(pTag))
        lRef = new JboAppModuleReference();
      else if (COMPONENT_USAGE_TAG.equals(pTag))
        lRef = new JboComponentReference();
      else
        lRef = new JboViewReference();
      lRef.setOwningObject(this);
      lRef.loadFromXMLFile((DefElement)lElems.get(i));
      lList.add(lRef);
    }
    return lList;
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    ArrayList lAll = new ArrayList(viewRefs);
    lAll.addAll(moduleRefs);
    lAll.addAll(viewImports);
    lAll.addAll(vlUsages);
    for (int i = 0; i < lAll.size(); i++)
      ((JboNamedObject)lAll.get(i)).loadResolveReferencesXML();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    ArrayList lAll = new ArrayList(viewRefs);
    lAll.addAll(moduleRefs);
    lAll.addAll(viewImports);
    lAll.addAll(vlUsages);
    lAll.addAll(platforms);
    for (int i = 0; i < lAll.size(); i++)
      ((JboNamedObject)lAll.get(i)).loadDoneXML();
  }
}
