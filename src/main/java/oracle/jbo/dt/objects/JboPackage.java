package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A business-components package. Its name is the last part of its package name; its XML file is
 * &lt;source path&gt;/&lt;package path&gt;/&lt;name&gt;.xml and lists its objects as Containee
 * elements (name, full name and object type tag). Each object has its own file in the package
 * directory and is read from it when the package is loaded. A dynamic package has no file unless
 * the application copies package XML files; its objects are the component files of its directory.
 */
public class JboPackage extends JboBaseObject
{
  public static final String PACKAGE_XML_SUFFIX = "xml";
  public static final String XML_TAG = "JboPackage";

  protected static final String PNAME_PackageName = "PackageName";
  protected static final String PNAME_SeparateXMLFiles = "SeparateXMLFiles";
  protected static final String PNAME_EJBPackage = "EJBPackage";
  protected static final String PNAME_Containee = "Containee";
  protected static final String PNAME_FullName = "FullName";
  protected static final String PNAME_ObjectType = "ObjectType";

  protected String packageName;
  protected ArrayList objects = new ArrayList();
  protected URL sourcePathURL;
  protected boolean bEJBPackage;
  protected boolean bXMLSeparateObjectSave = true;
  protected boolean bArchiveFile;
  protected boolean bDynamicPackage;
  protected JboConfigFile configFile;
  protected JboContainerChangeMulticaster mContainerMulticaster;
  /** The objects named in the package file, as {name, full name, type tag}, until they are read. */
  protected ArrayList mContainees;

  public JboPackage()
  {
  }

  public static String getTypeName()
  {
    return Res.getString(Res.PACKAGE_NAME);
  }

  public static String getObjectXMLSuffix()
  {
    return PACKAGE_XML_SUFFIX;
  }

  public String getXMLElementTag()
  {
    return XML_TAG;
  }

  public String getObjectTypeName()
  {
    return getTypeName();
  }

  //--- names

  public String getPackageName()
  {
    return packageName;
  }

  /**
   * Sets the dotted package name; the short name follows it when none is set.
   */
  public void setPackageName(String packageName)
  {
    this.packageName = packageName;
    if (name == null && packageName != null)
      name = JboUtil.getNameFromClassName(packageName);
  }

  public String getFullName()
  {
    return getPackageName();
  }

  public JboPackage getContainer()
  {
    return container;
  }

  public JboApplication getApplication()
  {
    return container != null ? container.getApplication() : null;
  }

  public JboPackage getPackage()
  {
    return this;
  }

  /**
   * A package is renamed through its package name; its objects keep their names and move with
   * it.
   */
  public void rename(String newName)
  {
    if (newName != null && newName.equals(getName()))
      return;
    checkName(newName);
    if (!isUniqueName(newName))
      throw new JboException(Res.getString(Res.DUPLICATENAMEERROR) + "\n\n   " + newName, this, null);
    checkForLoad();
    String newPackageName = getRenamedPackageName(newName);
    JboApplication app = getApplication();
    for (int i = 0; i < objects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject)objects.get(i);
      if (obj.mOldXMLFileURL == null)
        obj.mOldXMLFileURL = obj.getXMLFileURL();
      obj.setDirty(true);
    }
    URL oldURL = (mOldXMLFileURL != null) ? mOldXMLFileURL : getXMLFileURL();
    super.rename(newName);
    packageName = newPackageName;
    mOldXMLFileURL = oldURL;
    if (app != null)
      app.setDirty(true);
    super.saveRenamed();
  }

  /**
   * Written once the package name is the new one (see rename).
   */
  protected void saveRenamed()
  {
  }

  /**
   * The package name with its last part replaced by the new name.
   */
  protected String getRenamedPackageName(String newName)
  {
    String prefix = JboUtil.getPackageFromClassName(packageName);
    return (prefix.equals(packageName)) ? newName : prefix + "." + newName;
  }

  /**
   * Packages are told apart by their package names, so only a package of the renamed package
   * name clashes.
   */
  protected boolean isUniqueName(String newName)
  {
    JboApplication app = getApplication();
    if (app == null || packageName == null)
      return true;
    JboPackage other = app.findPackageByName(getRenamedPackageName(newName));
    return other == null || other == this;
  }

  //--- flags

  /**
   * Whether the package holds entity facades; the flag is read from the package file, loaded
   * first (also before it is set, so that the load does not undo it).
   */
  public boolean isEJBPackage()
  {
    checkForLoad();
    return bEJBPackage;
  }

  public void setEJBPackage(boolean ejb)
  {
    checkForLoad();
    bEJBPackage = ejb;
    setDirty(true);
  }

  public boolean isXMLSeparateObjectSave()
  {
    return bXMLSeparateObjectSave;
  }

  public boolean isArchiveFile()
  {
    return bArchiveFile;
  }

  public void setArchiveFile(boolean archive)
  {
    bArchiveFile = archive;
  }

  public boolean isDynamicPackage()
  {
    return bDynamicPackage;
  }

  public void setDynamicPackage(boolean dynamic)
  {
    bDynamicPackage = dynamic;
  }

  /**
   * A package in an archive cannot be changed.
   */
  public boolean isReadOnly()
  {
    return bArchiveFile || super.isReadOnly();
  }

  /**
   * Whether the package file was written by another version than this one's.
   */
  public boolean needUpgrade()
  {
    URL url = getXMLFileURL();
    if (url == null || !fileExists(url))
      return false;
    DefElement root = parseXMLFile(url, null);
    org.w3c.dom.DocumentType docType = root.getOwnerDocument().getDoctype();
    String sysId = (docType != null) ? docType.getSystemId() : null;
    return sysId != null && !sysId.equals(oracle.jbo.server.MetaObjectManager.getLatestXMLVersion());
  }

  public void setXMLDirty(boolean dirty)
  {
    setDirty(dirty);
  }

  //--- files

  public URL getSourcePathURL()
  {
    if (sourcePathURL != null)
      return sourcePathURL;
    return container != null && container != this ? container.getSourcePathURL() : null;
  }

  public void setSourcePathURL(URL url)
  {
    sourcePathURL = url;
  }

  /**
   * &lt;source path&gt;/&lt;package path&gt;/&lt;name&gt;.xml
   */
  public URL getXMLFileURL()
  {
    return JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(), getName(),
                                  getObjectXMLSuffix());
  }

  //--- children

  public ArrayList getObjectsList()
  {
    checkForLoad();
    return objects;
  }

  protected ArrayList getChildObjects()
  {
    return objects;
  }

  /**
   * The object of the package with that name (compared ignoring case), or null.
   */
  public JboBaseObject findObject(String objName)
  {
    return (JboBaseObject)findChildObject(objName);
  }

  public void addChild(JboBaseObject child)
  {
    if (child == null || objects.contains(child))
      return;
    if (isChildNameTaken(child))
      throw new JboException(Res.format(Res.ADDCHILDERROR, child.getName(), getPackageName()), child, null);
    objects.add(child);
    child.setContainer(this);
    if (!bLoading)
      setDirty(true);
    if (mContainerMulticaster != null)
      mContainerMulticaster.dispatchChildAddedAction(this, child);
    JboPackage app = getApplication();
    if (!bLoading && app != null && app != this && app.mContainerMulticaster != null)
      app.mContainerMulticaster.dispatchChildAddedAction(this, child);
  }

  /**
   * Whether another child has the child's name.
   */
  protected boolean isChildNameTaken(JboBaseObject child)
  {
    if (child.getName() == null)
      return false;
    JboBaseObject other = findObject(child.getName());
    return other != null && other != child;
  }

  public void removeChild(JboBaseObject child)
  {
    if (objects.remove(child))
    {
      if (!bLoading)
        setDirty(true);
      if (mContainerMulticaster != null)
        mContainerMulticaster.dispatchChildRemovedAction(this, child);
      JboPackage app = getApplication();
      if (app != null && app != this && app.mContainerMulticaster != null)
        app.mContainerMulticaster.dispatchChildRemovedAction(this, child);
      SysJboObject sys = (sysObject instanceof SysJboObject) ? (SysJboObject)sysObject : null;
      if (sys != null)
        sys.removeChildNode(child);
    }
  }

  void childRenamed(JboBaseObject child, String oldName)
  {
    setDirty(true);
    if (mContainerMulticaster != null)
      mContainerMulticaster.dispatchChildRenamedAction(this, child, oldName);
    JboPackage app = getApplication();
    if (app != null && app != this && app.mContainerMulticaster != null)
      app.mContainerMulticaster.dispatchChildRenamedAction(this, child, oldName);
  }

  public void addContainerChangeListener(JboContainerChangeListener listener)
  {
    if (mContainerMulticaster == null)
      mContainerMulticaster = new JboContainerChangeMulticaster();
    mContainerMulticaster.addListener(listener);
  }

  public void removeContainerChangeListener(JboContainerChangeListener listener)
  {
    if (mContainerMulticaster != null)
      mContainerMulticaster.removeListener(listener);
  }

  /**
   * The objects of the package whose XML tag is the given one, by full name.
   */
  public HashMap getAllTypedObjectsMap(String tag)
  {
    HashMap map = new HashMap();
    ArrayList list = getObjectsList();
    for (int i = 0; i < list.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject)list.get(i);
      if (tag.equals(obj.getXMLElementTag()))
        map.put(obj.getFullName(), obj);
    }
    return map;
  }

  public Hashtable getAllEntities()
  {
    return new Hashtable(getAllTypedObjectsMap("Entity"));
  }

  public Hashtable getAllViews()
  {
    return new Hashtable(getAllTypedObjectsMap("ViewObject"));
  }

  public HashMap getAllEntitiesMap()
  {
    return getAllTypedObjectsMap("Entity");
  }

  public HashMap getAllViewsMap()
  {
    return getAllTypedObjectsMap("ViewObject");
  }

  public HashMap getAllViewLinksMap()
  {
    return getAllTypedObjectsMap("ViewLink");
  }

  public HashMap getAllAssocs()
  {
    return getAllTypedObjectsMap("Association");
  }

  public HashMap getAllAssocsMap()
  {
    return getAllAssocs();
  }

  public HashMap getAllDomains()
  {
    return getAllTypedObjectsMap("Domain");
  }

  public HashMap getAllDomainsMap()
  {
    return getAllDomains();
  }

  public void expandJboNode()
  {
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.expandJboNode();
  }

  //--- configurations

  /**
   * The package's configuration file, read when it exists; an empty one otherwise.
   */
  public JboConfigFile getConfigFile()
  {
    if (configFile == null)
    {
      configFile = getExistingConfigFile();
      if (configFile == null)
        configFile = new JboConfigFile();
    }
    return configFile;
  }

  /**
   * The configuration file read from disk, or null when the package has none.
   */
  public JboConfigFile getExistingConfigFile()
  {
    if (configFile != null)
      return configFile;
    URL url = JboConfigFile.getConfigFileURL(this);
    if (url == null || !JboFileUtil.nodePathExists(url))
      return null;
    JboConfigFile cfg = new JboConfigFile();
    cfg.loadFromURL(url);
    configFile = cfg;
    return cfg;
  }

  //--- load

  /**
   * Reads the package file and the files of its objects, once.
   */
  public void checkForLoad()
  {
    if (bLoaded || bLoading || bDeleting)
      return;
    URL url = getXMLFileURL();
    if (url == null || !fileExists(url))
    {
      loadDynamicObjects(url);
      return;
    }
    loadFromXMLFile(url, null);
    loadObjects();
    resolveObjects();
  }

  /**
   * A package whose file is missing is read as a dynamic package when its directory holds
   * component files: each of them is one of its objects.
   */
  protected void loadDynamicObjects(URL url)
  {
    JboApplication app = getApplication();
    SysJboObject sys = (app != null) ? app.getSysObject() : null;
    ArrayList files = (url != null && sys instanceof SysApplication)
      ? ((SysApplication)sys).getPackageObjectXMLs(SysIde.getInstance().getURLDirectory(url)) : null;
    if (files == null || files.isEmpty())
    {
      bLoaded = true;
      return;
    }
    bDynamicPackage = true;
    mContainees = new ArrayList();
    for (int i = 0; i < files.size(); i++)
    {
      URL file = (URL)files.get(i);
      try
      {
        mContainees.add(new String[] {JboUtil.getObjectNameFromFileURL(app, file), null,
                                      JboUtil.getObjectTypeFromXML(file)});
      }
      catch (Exception e)
      {
        throw new JboException(Res.getString(Res.PARSE_ERROR) + " " + file, this, e);
      }
    }
    loadObjects();
    resolveObjects();
  }

  protected static boolean fileExists(URL url)
  {
    if (SysIde.getInstance() != null)
      return SysIde.getInstance().fileExists(url);
    return new java.io.File(url.getFile()).exists();
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    String pkg = e.readString(PNAME_PackageName);
    if (pkg != null)
      packageName = pkg;
    bXMLSeparateObjectSave = e.readBoolean(PNAME_SeparateXMLFiles, true);
    bEJBPackage = e.readBoolean(PNAME_EJBPackage, false);
    mContainees = new ArrayList();
    for (Iterator it = e.getChildren(PNAME_Containee).iterator(); it.hasNext(); )
    {
      DefElement c = (DefElement)it.next();
      mContainees.add(new String[] {c.readString(PNAME_Name), c.readString(PNAME_FullName),
                                    c.readString(PNAME_ObjectType)});
    }
  }

  /**
   * Creates and reads the objects listed in the package file, each from its own file. An object
   * that cannot be read is left out and the others are still read; the failures are then reported
   * together.
   *
   * @throws JboException naming the objects that could not be read
   */
  protected void loadObjects()
  {
    if (mContainees == null)
      return;
    ArrayList list = mContainees;
    mContainees = null;
    StringBuffer failures = null;
    Throwable firstFailure = null;
    bLoading = true;
    try
    {
      for (int i = 0; i < list.size(); i++)
      {
        String[] info = (String[])list.get(i);
        if (findObject(info[0]) != null)
          continue;
        JboBaseObject obj = null;
        try
        {
          obj = createObject(info[2]);
          obj.setName(info[0]);
          addChild(obj);
          obj.loadFromXMLFile();
        }
        catch (JboException e)
        {
          if (obj != null)
            objects.remove(obj);
          if (failures == null)
          {
            failures = new StringBuffer(Res.format(Res.BULKLOADERROR, getPackageName()));
            firstFailure = e;
          }
          failures.append("\n").append(e.getMessage());
        }
      }
    }
    finally
    {
      bLoading = false;
    }
    bLoaded = true;
    if (failures != null)
    {
      resolveObjects();
      throw new JboException(failures.toString(), this, firstFailure);
    }
  }

  /**
   * Resolves the references of the package's objects and ends their load.
   */
  protected void resolveObjects()
  {
    for (int i = 0; i < objects.size(); i++)
      ((JboBaseObject)objects.get(i)).loadResolveReferencesXML();
    for (int i = 0; i < objects.size(); i++)
      ((JboBaseObject)objects.get(i)).loadDoneXML();
    loadDoneXML();
    if (mContainerMulticaster != null)
      mContainerMulticaster.dispatchPackageLoadedAction(this);
  }

  /**
   * A new object of the class JboUtil names for the XML tag.
   */
  protected JboBaseObject createObject(String tag)
  {
    String className = JboUtil.getObjectTypeFromTagName(tag == null ? "" : tag);
    try
    {
      return (JboBaseObject)Class.forName(className).newInstance();
    }
    catch (Exception e)
    {
      throw new JboException(Res.getString(Res.PARSE_ERROR) + " " + tag, this, e);
    }
  }

  //--- save

  /**
   * A dynamic package's file is written only when the application copies package XML files.
   */
  public void saveToXMLFile()
  {
    if (!bDynamicPackage || getApplication().isCopyPackageXMLFiles())
      super.saveToXMLFile();
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_PackageName, packageName);
    writeBoolean(writer, PNAME_SeparateXMLFiles, bXMLSeparateObjectSave);
    writeBoolean(writer, PNAME_EJBPackage, bEJBPackage);
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    for (int i = 0; i < objects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject)objects.get(i);
      writer.beginChild(PNAME_Containee);
      writer.writeString(PNAME_Name, obj.getName());
      writer.writeString(PNAME_FullName, obj.getFullName());
      writer.writeString(PNAME_ObjectType, obj.getXMLElementTag());
      writer.endChild();
    }
  }

  /**
   * Saves the package file when it changed, and each object that changed.
   */
  public void saveObject(boolean force, boolean saveJava)
  {
    if (isReadOnly())
      return;
    for (int i = 0; i < objects.size(); i++)
      ((JboBaseObject)objects.get(i)).saveObject(force, saveJava);
    if (force || isDirty() || mOldXMLFileURL != null)
    {
      validateObject();
      saveToXMLFile();
    }
  }

  //--- remove

  /**
   * A package may be removed when nothing outside it depends on its objects.
   */
  public void removeObjectQuery() throws VetoException
  {
    super.removeObjectQuery();
    for (int i = 0; i < objects.size(); i++)
    {
      JboBaseObject obj = (JboBaseObject)objects.get(i);
      ArrayList deps = obj.getDependentObjects();
      for (int j = 0; j < deps.size(); j++)
      {
        JboNamedObject dep = (JboNamedObject)deps.get(j);
        JboBaseObject top = (dep instanceof JboBaseObject) ? (JboBaseObject)dep : dep.getParentObject();
        if (top == null || top.getContainer() != this)
          throw new VetoException(this, obj, JboUtil.getDeleteObjectErrorMessage(dep, obj));
      }
    }
  }

  /**
   * Removes the package and its objects (and, with fromDisk, their files).
   */
  public void removeObject(boolean fromDisk)
  {
    try
    {
      removeObjectQuery();
    }
    catch (VetoException e)
    {
      throw new JboVetoException(this, e.getVetoMessage());
    }
    ArrayList list = new ArrayList(objects);
    bDeleting = true;
    try
    {
      for (int i = 0; i < list.size(); i++)
      {
        JboBaseObject obj = (JboBaseObject)list.get(i);
        obj.releaseReferences();
      }
      for (int i = 0; i < list.size(); i++)
      {
        JboBaseObject obj = (JboBaseObject)list.get(i);
        obj.mChangeMulticaster = null;
        obj.removeObject(fromDisk);
      }
    }
    finally
    {
      bDeleting = false;
    }
    super.removeObject(fromDisk);
  }

  public void closeObject()
  {
    for (int i = 0; i < objects.size(); i++)
      ((JboBaseObject)objects.get(i)).closeObject();
    super.closeObject();
  }
}
