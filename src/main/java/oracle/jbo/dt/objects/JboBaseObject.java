package oracle.jbo.dt.objects;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.DefXMLParser;
import oracle.jbo.mom.xml.XMLOutputStream;
import oracle.jbo.server.MetaObjectManager;

/**
 * A component of a package that has its own XML definition file, named and placed by JboFileUtil:
 * &lt;source path&gt;/&lt;package path&gt;/&lt;Name&gt;.xml. It loads, saves, renames, moves and
 * removes itself. Objects that depend on it register as its change listeners (see addReference),
 * and they are asked before it is removed or renamed.
 */
public abstract class JboBaseObject extends JboNamedObject implements JboChangeListener
{
  public static boolean bUseOldExtensions = false;
  public static boolean bDynamicPackages = false;

  public static final String XML_ENCODING = "UTF-8";

  /** The package that holds this object. */
  protected JboPackage container;
  /** The objects this one depends on; it is a change listener of each. */
  protected ArrayList mReferencedObjects = new ArrayList();
  protected boolean bLoaded;
  protected boolean bSaving;
  protected boolean bDeleting;
  protected boolean bRenaming;
  protected boolean bReadOnly;
  protected boolean bClassGenerated;
  protected boolean bDefClassGenerated;
  protected boolean bCollClassGenerated;
  /** The generated classes: the object's class, its definition class and its collection class. */
  public static final int CLASS = 0;
  public static final int DEF_CLASS = 1;
  public static final int COLL_CLASS = 2;
  /** The classes chosen for the generated classes to extend, by CLASS, DEF_CLASS, COLL_CLASS. */
  protected HashMap mClassExtends = new HashMap();
  protected int mChangeEventId = JboChangeEvent.EVENT_OBJECT_CHANGED;
  /** The file this object was last read from or written to, when it differs from the one its
   *  name and package now give (after a rename or move). */
  protected URL mOldXMLFileURL;

  protected JboBaseObject()
  {
  }

  //--- parser

  public static DefXMLParser getXMLParser()
  {
    return new DefXMLParser();
  }

  //--- place in the model

  public JboPackage getContainer()
  {
    return container;
  }

  public void setContainer(JboPackage pkg)
  {
    container = pkg;
  }

  public JboPackage getPackage()
  {
    return container;
  }

  public String getPackageName()
  {
    return container != null ? container.getPackageName() : null;
  }

  public JboApplication getApplication()
  {
    return container != null ? container.getApplication() : null;
  }

  /**
   * The full name, without the application's name where the full name starts with it.
   */
  public String getRelativeName(JboApplication app)
  {
    String fullName = getFullName();
    String prefix = (app != null) ? app.getPackageName() : null;
    if (prefix != null && fullName != null && fullName.startsWith(prefix + "."))
      return fullName.substring(prefix.length() + 1);
    return fullName;
  }

  /**
   * The package whose XML holds this object's definition.
   */
  protected JboPackage getXMLContainer()
  {
    return container;
  }

  public String getFullName()
  {
    String pkg = getPackageName();
    if (pkg == null || pkg.length() == 0)
      return getName();
    return pkg + "." + getName();
  }

  public boolean isReadOnly()
  {
    return bReadOnly || (container != null && container != this && container.isReadOnly());
  }

  public void setReadOnly(boolean readOnly)
  {
    bReadOnly = readOnly;
  }

  public boolean isLoaded()
  {
    return bLoaded;
  }

  public void setLoaded(boolean loaded)
  {
    bLoaded = loaded;
  }

  public boolean isSaving()
  {
    return bSaving;
  }

  public boolean isDeleting()
  {
    return bDeleting;
  }

  public boolean isRenaming()
  {
    return bRenaming;
  }

  //--- children

  /**
   * The named objects this one owns (attributes, keys, ends, usages...). Subclasses that own such
   * objects return them; lookups by name and unique names are made over this list.
   */
  protected ArrayList getChildObjects()
  {
    return new ArrayList();
  }

  /**
   * The owned object of that name (compared ignoring case), or null.
   */
  public JboNamedObject findChildObject(String childName)
  {
    if (childName == null)
      return null;
    ArrayList children = getChildObjects();
    for (int i = 0; i < children.size(); i++)
    {
      JboNamedObject child = (JboNamedObject)children.get(i);
      if (childName.equalsIgnoreCase(child.getName()))
        return child;
    }
    return null;
  }

  public boolean isUniqueChildName(String childName)
  {
    return findChildObject(childName) == null;
  }

  /**
   * The base name, or the base name with the lowest number appended that no child has.
   */
  public String getUniqueChildName(String baseName)
  {
    if (isUniqueChildName(baseName))
      return baseName;
    int i = 1;
    while (!isUniqueChildName(baseName + i))
      i++;
    return baseName + i;
  }

  protected boolean isUniqueName(String newName)
  {
    if (container == null)
      return true;
    JboBaseObject other = container.findObject(newName);
    return other == null || other == this;
  }

  //--- files

  public URL getSourcePathURL()
  {
    return container != null ? container.getSourcePathURL() : null;
  }

  public URL getXMLFileURL()
  {
    return JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(), getName(),
                                  JboFileUtil.XML_SUFFIX);
  }

  /**
   * Where the XML file is written for running: under the project's output directory when it has
   * one, else the XML file itself.
   */
  public URL getOutputXMLFileURL()
  {
    JboApplication app = getApplication();
    URL out = (app != null) ? app.getOutputDirectoryURL() : null;
    if (out == null)
      return getXMLFileURL();
    return JboFileUtil.getFileURL(out, getPackageName(), getName(), JboFileUtil.XML_SUFFIX);
  }

  /**
   * The name of the generated class: the object name followed by the class suffix.
   */
  protected String getImplClassSuffix()
  {
    return JboFileUtil.ImplKeyWord;
  }

  protected String getDefClassSuffix()
  {
    return JboFileUtil.DefKeyWord + JboFileUtil.ImplKeyWord;
  }

  protected String getCollClassSuffix()
  {
    return JboFileUtil.EntityCollKeyWord + JboFileUtil.ImplKeyWord;
  }

  protected URL getJavaURL(String className)
  {
    return JboFileUtil.getFileURL(getSourcePathURL(), getPackageName(), className, "java");
  }

  public boolean isClassGenerated()
  {
    return bClassGenerated;
  }

  public boolean isDefClassGenerated()
  {
    return bDefClassGenerated;
  }

  public boolean isCollClassGenerated()
  {
    return bCollClassGenerated;
  }

  public URL getJavaFileURL()
  {
    return isClassGenerated() ? getJavaURL(getName() + getImplClassSuffix()) : null;
  }

  public URL getDefJavaFileURL()
  {
    return isDefClassGenerated() ? getJavaURL(getName() + getDefClassSuffix()) : null;
  }

  public URL getCollJavaFileURL()
  {
    return isCollClassGenerated() ? getJavaURL(getName() + getCollClassSuffix()) : null;
  }

  /**
   * Java files are written only by an IDE that supports generating them.
   */
  public boolean isJavaSaveEnabled()
  {
    return isClassGenerated() && SysIde.getInstance() != null
           && SysIde.getInstance().isJavaGenSupported();
  }

  public Object getJavaClass()
  {
    URL url = getJavaFileURL();
    if (url == null)
      return null;
    return JboFileUtil.getJavaClass(getApplication(), url, getFullName() + getImplClassSuffix());
  }

  /**
   * The collection class of the object (for a view, the view object class), or null.
   */
  public Object getJavaCollClass()
  {
    URL url = getCollJavaFileURL();
    if (url == null)
      return null;
    return JboFileUtil.getJavaClass(getApplication(), url, getFullName() + getCollClassSuffix());
  }

  /**
   * Resolves the methods the list keeps by name (as the file holds them) to the methods of that
   * name of the object's Java class (its collection class, with collClass), read when the first
   * name is met; names the class lacks, or all when it cannot be read, stay. Returns the list.
   */
  protected ArrayList resolveMethodNames(ArrayList methods, boolean collClass)
  {
    Object lClass = null;
    for (int i = 0; SysIde.getInstance() != null && i < methods.size(); i++)
    {
      if (!(methods.get(i) instanceof String))
        continue;
      if (lClass == null && (getApplication() == null
                             || (lClass = collClass ? getJavaCollClass() : getJavaClass()) == null))
        break;
      ArrayList lFound = SysIde.getJavaUtil().getClassDeclaredMethods(lClass, (String)methods.get(i));
      if (lFound != null && !lFound.isEmpty())
        methods.set(i, lFound.get(0));
    }
    return methods;
  }

  /**
   * Whether a message bundle class is generated for the object; objects that have one override
   * this.
   */
  public boolean isMsgBundleClassGenerated()
  {
    return false;
  }

  protected String getMsgBundleClassSuffix()
  {
    return JboFileUtil.MsgBundleKeyWord;
  }

  /**
   * The IDE's class of the generated message bundle, or null when there is none.
   */
  public Object getJavaMsgBundleClass()
  {
    if (!isMsgBundleClassGenerated())
      return null;
    String className = getName() + getMsgBundleClassSuffix();
    return JboFileUtil.getJavaClass(getApplication(), getJavaURL(className),
                                    getPackageName() + "." + className);
  }

  public Object getExtends()
  {
    return null;
  }

  /**
   * The full name of the object this one extends, or null.
   */
  public String getSuperObjectName()
  {
    Object ext = getExtends();
    return (ext instanceof JboNamedObject) ? ((JboNamedObject)ext).getFullName() : null;
  }

  /**
   * Makes this object extend the one of the given full name; objects that can extend another
   * (entities, views) override it, the others extend none.
   */
  public void setSuperObjectName(String fullName)
  {
  }

  //--- variables (objects with bind variables override these)

  public VariableManager getVariableManager()
  {
    return null;
  }

  public boolean getGenerateVariableAccessors()
  {
    return false;
  }

  public String getVariableSetValueMethodCall(Variable var)
  {
    return "setVariableValue";
  }

  public String getVariableGetValueMethodCall(Variable var)
  {
    return "getVariableValue";
  }

  //--- IDE peer

  public SysJboObject getSysObject()
  {
    if (sysObject == null && SysIde.getInstance() != null)
    {
      sysObject = SysIde.getInstance().createSysJboObject(this);
      if (sysObject != null)
        ((SysJboObject)sysObject).setObject(this);
    }
    return (SysJboObject)sysObject;
  }

  protected SysJboObject getSysJboObject()
  {
    return getSysObject();
  }

  public Object getJboNode()
  {
    SysJboObject sys = getSysJboObject();
    return sys != null ? sys.getJboNode(true) : null;
  }

  public void createJboNode(boolean create)
  {
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.createJboNode(create, true);
  }

  public void refreshIdeStructurePane()
  {
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.refreshIdeStructurePane();
  }

  public void addStructurePaneFileNodes(SysStructureNode node)
  {
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.addStructurePaneFileNodes(node);
  }

  public boolean isSourceControlled()
  {
    SysJboObject sys = getSysJboObject();
    return sys != null && sys.isSourceControlled();
  }

  /**
   * Checks the files out when they are under source control; true when they may be changed.
   */
  public boolean sourceControlCheckOut()
  {
    SysJboObject sys = getSysJboObject();
    if (sys == null || !sys.isSourceControlled())
      return true;
    return sys.sourceControlCheckOut();
  }

  public void closeObject()
  {
    SysJboObject sys = (sysObject instanceof SysJboObject) ? (SysJboObject)sysObject : null;
    if (sys != null)
      sys.closeObject();
    sysObject = null;
    releaseReferences();
    mChangeMulticaster = null;
  }

  //--- dependencies

  /**
   * Records that this object depends on the target: it becomes one of the target's listeners,
   * so the target asks it before being removed and tells it of a rename.
   */
  protected void addReference(JboNamedObject target)
  {
    if (target != null && target != this && !mReferencedObjects.contains(target))
    {
      mReferencedObjects.add(target);
      target.addJboChangeListener(this);
    }
  }

  protected void removeReference(JboNamedObject target)
  {
    if (target != null && mReferencedObjects.remove(target))
      target.removeJboChangeListener(this);
  }

  protected void releaseReferences()
  {
    ArrayList refs = new ArrayList(mReferencedObjects);
    for (int i = 0; i < refs.size(); i++)
      removeReference((JboNamedObject)refs.get(i));
  }

  public boolean isReferencing(Object target)
  {
    return mReferencedObjects.contains(target);
  }

  /**
   * The objects that depend on this one.
   */
  public ArrayList getDependentObjects()
  {
    return mChangeMulticaster != null ? mChangeMulticaster.getDependentObjects() : new ArrayList();
  }

  public ArrayList getAttributeDependentObjects(JboAttribute attr)
  {
    return mChangeMulticaster != null ? mChangeMulticaster.getAttributeDependentObjects(attr)
                                      : new ArrayList();
  }

  /**
   * Whether this object uses the attribute; objects that refer to attributes override it.
   */
  public boolean isAttributeReferenced(JboAttribute attr)
  {
    return false;
  }

  //--- JboChangeListener: the reactions of a dependent object

  /**
   * An object that refers to a renamed object, or to a renamed child of one, writes the new name
   * at its next save.
   */
  public void objectChangedAction(JboChangeEvent e)
  {
    if (!e.isEvent(JboChangeEvent.EVENT_NAME_CHANGED))
      return;
    Object src = e.getSource();
    if (isReferencing(src)
        || (src instanceof JboNamedObject && isReferencing(((JboNamedObject)src).getParentObject())))
      setDirty(true);
  }

  // By default an object vetoes only the removal or renaming of what it uses (below); the other
  // queries are answered by the objects that care about them, which override these.

  public void objectReferencedQuery(JboChangeEvent e) throws VetoException
  {
  }

  /**
   * An object this one depends on may not be removed.
   */
  public void objectRemoveQuery(JboChangeEvent e) throws VetoException
  {
    if (isReferencing(e.getSource()))
      throw new VetoException(this, e, JboUtil.getDeleteObjectErrorMessage(this, (JboNamedObject)e.getSource()));
  }

  public void objectRemoved(JboChangeEvent e)
  {
    if (e.getSource() instanceof JboNamedObject)
      removeReference((JboNamedObject)e.getSource());
  }

  /**
   * An attribute this object uses may not be removed.
   */
  public void attributeChangeQuery(JboChangeEvent e, boolean pRemoveFlg) throws VetoException
  {
    if (pRemoveFlg && e.getSource() instanceof JboAttribute
        && isAttributeReferenced((JboAttribute)e.getSource()))
      throw new VetoException(this, e, JboUtil.getChangeObjectErrorMessage((JboNamedObject)e.getSource(), this));
  }

  public void objectRenameQuery(JboChangeEvent e) throws VetoException
  {
    if (isReferencing(e.getSource()) && isReadOnly())
      throw new VetoException(this, e, Res.getString(Res.RENAMEERRORMSG) + "\n\n   "
                              + JboUtil.getObjectDependencyErrorMessage(this, (JboNamedObject)e.getSource()));
  }

  public void setSuperObjectQuery(JboChangeEvent e) throws VetoException
  {
  }

  public void objectTypeChangeQuery(JboChangeEvent e) throws VetoException
  {
  }

  public void expertModeChangeQuery(JboChangeEvent e) throws VetoException
  {
  }

  public void instanceChangeQuery(JboChangeEvent e, boolean pRemoveFlg) throws VetoException
  {
  }

  //--- change events

  public void setChangeEventId(int id)
  {
    mChangeEventId = id;
  }

  public int getChangeEventId()
  {
    return mChangeEventId;
  }

  /**
   * Sends an event with the id set by setChangeEventId to the listeners.
   */
  public void processJboChangeEvent()
  {
    fireObjectChanged(new JboChangeEvent(this, mChangeEventId));
  }

  //--- rename and move

  /**
   * Renames the object (see JboNamedObject.rename): the IDE renames its node and generated files,
   * and the object is written under the new name (its old file deleted), with its package and the
   * objects that refer to it.
   */
  public void rename(String newName)
  {
    if (newName != null && newName.equals(getName()))
      return;
    String oldName = getName();
    URL oldURL = (mOldXMLFileURL != null) ? mOldXMLFileURL : safeXMLFileURL();
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.preRenameNode();
    bRenaming = true;
    try
    {
      super.rename(newName);
    }
    finally
    {
      bRenaming = false;
    }
    mOldXMLFileURL = oldURL;
    if (container != null)
      container.childRenamed(this, oldName);
    if (sys != null)
    {
      sys.renameNode(newName);
      sys.postRenameNode();
    }
    saveRenamed();
  }

  /**
   * Writes the renamed object under its new name, with its package and the objects that refer to
   * it.
   */
  protected void saveRenamed()
  {
    saveObject(false, true);
    ArrayList deps = getDependentObjects();
    for (int i = 0; i < deps.size(); i++)
    {
      JboNamedObject dep = (JboNamedObject)deps.get(i);
      JboBaseObject top = (dep instanceof JboBaseObject) ? (JboBaseObject)dep : dep.getParentObject();
      if (top != null && top.isDirty())
        top.saveObject(false, false);
    }
  }

  /**
   * Moves the object to another package; its file moves with it at the next save.
   */
  public void movePackage(JboPackage newPackage)
  {
    if (newPackage == null || newPackage == container)
      return;
    if (newPackage.findObject(getName()) != null)
      throw new JboException(Res.getString(Res.MOVENAMEERROR), this, null);
    URL oldURL = (mOldXMLFileURL != null) ? mOldXMLFileURL : safeXMLFileURL();
    JboPackage oldPackage = container;
    if (oldPackage != null)
      oldPackage.removeChild(this);
    saveContainerList(oldPackage);
    newPackage.addChild(this);
    mOldXMLFileURL = oldURL;
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.movePackageNode(newPackage);
    setDirty(true);
    JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_NAME_CHANGED);
    e.setEventData(oldPackage);
    fireObjectChanged(e);
  }

  private URL safeXMLFileURL()
  {
    return (container != null && getName() != null) ? getXMLFileURL() : null;
  }

  //--- remove

  /**
   * Asks the dependent objects whether this one may be removed.
   *
   * @throws VetoException when one of them depends on it
   */
  public void removeObjectQuery() throws VetoException
  {
    if (mChangeMulticaster != null)
      mChangeMulticaster.dispatchObjectRemoveQuery(this);
  }

  public void removeObject()
  {
    removeObject(false);
  }

  /**
   * Removes the object from its package once no dependent vetoes; with fromDisk its file is
   * deleted too.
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
    bDeleting = true;
    try
    {
      URL xmlURL = safeXMLFileURL();
      JboPackage pkg = container;
      if (pkg != null)
        pkg.removeChild(this);
      saveContainerList(pkg);
      if (mChangeMulticaster != null)
        mChangeMulticaster.dispatchObjectRemoved(this, fromDisk);
      SysJboObject sys = getSysJboObject();
      if (sys != null)
      {
        sys.removeObjectFiles(fromDisk);
        sys.removeObjectNode();
      }
      if (fromDisk)
      {
        deleteFile(xmlURL);
        deleteFile(mOldXMLFileURL);
      }
      releaseReferences();
    }
    finally
    {
      bDeleting = false;
    }
    closeObject();
  }

  protected static void deleteFile(URL url)
  {
    if (url == null)
      return;
    if (SysIde.getInstance() != null)
    {
      if (SysIde.getInstance().fileExists(url))
        SysIde.getInstance().deleteFile(url);
    }
    else
    {
      File f = new File(url.getFile());
      if (f.exists())
        f.delete();
    }
  }

  //--- validation

  /**
   * Checks the object before it is saved; the base checks its name.
   *
   * @throws JboException when it is not valid
   */
  public void validateObject()
  {
    checkName(getName());
  }

  //--- load

  protected static Reader openReader(URL url) throws Exception
  {
    if (SysIde.getInstance() != null)
      return SysIde.getInstance().getFileReader(url);
    return new InputStreamReader(url.openStream(), XML_ENCODING);
  }

  protected static Writer openWriter(URL url) throws Exception
  {
    OutputStream os;
    if (SysIde.getInstance() != null)
      os = SysIde.getInstance().getFileOutputStream(url);
    else
      os = new java.io.FileOutputStream(new File(url.getFile()));
    return new OutputStreamWriter(os, XML_ENCODING);
  }

  /**
   * Parses the file and returns its root element.
   *
   * @throws JboException when it cannot be read or parsed
   */
  protected DefElement parseXMLFile(URL url, Reader reader)
  {
    if (url == null && reader == null)
      throw new JboException(Res.getString(Res.LOADERRORMSG), this, null);
    try
    {
      Reader r = (reader != null) ? reader : openReader(url);
      try
      {
        DefXMLParser parser = getXMLParser();
        parser.parse(r);
        return parser.getDocumentDefElement();
      }
      finally
      {
        r.close();
      }
    }
    catch (java.io.FileNotFoundException e)
    {
      throw new JboException(Res.format(Res.LOADFILENOTFOUND, getFullName(),
                                        JboFileUtil.getFileNameFromURL(url)), this, e);
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(JboUtil.getLoadExceptionMessage(getApplication(), this, e), this, e);
    }
  }

  public void loadFromXMLFile()
  {
    loadFromXMLFile(getXMLFileURL(), null);
  }

  /**
   * Reads the object from its file (or from the reader, when one is given).
   */
  public void loadFromXMLFile(URL url, Reader reader)
  {
    DefElement root = parseXMLFile(url, reader);
    if (!getXMLElementTag().equals(root.getElementName()))
      throw new JboException(Res.getString(Res.PARSE_ERROR) + " " + root.getElementName(), this, null);
    loadFromXMLFile(root);
    bLoaded = true;
  }

  public void loadFromXMLFile(DefElement e)
  {
    bLoading = true;
    try
    {
      readContents(e);
      SysJboObject sys = (sysObject instanceof SysJboObject) ? (SysJboObject)sysObject : null;
      if (sys != null)
        sys.readContents(e);
    }
    finally
    {
      bLoading = false;
    }
  }

  public void loadResolveReferencesXML()
  {
    super.loadResolveReferencesXML();
    SysJboObject sys = (sysObject instanceof SysJboObject) ? (SysJboObject)sysObject : null;
    if (sys != null)
      sys.loadResolveReferencesXML();
  }

  public void loadDoneXML()
  {
    super.loadDoneXML();
    bLoaded = true;
    SysJboObject sys = (sysObject instanceof SysJboObject) ? (SysJboObject)sysObject : null;
    if (sys != null)
      sys.loadDoneXML();
  }

  //--- save

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    SysJboObject sys = (sysObject instanceof SysJboObject) ? (SysJboObject)sysObject : null;
    if (sys != null)
      sys.writeContents(writer);
  }

  /**
   * Writes the object to its XML file, creating the directory when needed; a file left under an
   * old name or package is deleted.
   *
   * @throws JboException when the file cannot be written
   */
  public void saveToXMLFile()
  {
    URL url = getXMLFileURL();
    SysJboObject sys = getSysJboObject();
    XMLOutputStream os = (sys != null) ? sys.preXMLSave() : null;
    if (os == null)
      os = new XMLOutputStream(MetaObjectManager.getSingleton());
    bSaving = true;
    try
    {
      JboFileUtil.guaranteeFilePath(url);
      os.setEncoding(XML_ENCODING);
      os.openConnection(getXMLElementTag());
      os.writeObject(this);
      Writer w = openWriter(url);
      try
      {
        os.saveToOutputStream(w);
      }
      finally
      {
        w.close();
      }
      if (sys != null)
        sys.postXMLSave(os);
    }
    catch (Exception e)
    {
      if (sys != null)
        sys.abortXMLSave(os);
      throw new JboException(Res.format(Res.XMLSAVEERRORMSG, getFullName()), this, e);
    }
    finally
    {
      bSaving = false;
    }
    if (mOldXMLFileURL != null && !mOldXMLFileURL.equals(url))
      deleteFile(mOldXMLFileURL);
    mOldXMLFileURL = null;
    bDirty = false;
    saveContainerList(container);
  }

  /**
   * The package file lists its objects (the project file its packages): one whose list changed
   * is written at once.
   */
  protected static void saveContainerList(JboPackage pkg)
  {
    if (pkg != null && pkg.isDirty() && !pkg.isReadOnly() && !pkg.isDeleting())
      pkg.saveToXMLFile();
  }

  /**
   * Saves the object when it has changes (or always, with force).
   *
   * @param force write even when nothing changed
   * @param saveJava also write the generated java files, where the IDE supports them
   */
  public void saveObject(boolean force, boolean saveJava)
  {
    if (isReadOnly())
      return;
    if (force || isDirty() || mOldXMLFileURL != null)
    {
      validateObject();
      saveToXMLFile();
      generateJavaFiles();
      // the application's container listeners hear that the object changed
      JboApplication app = getApplication();
      if (app != null && app.mContainerMulticaster != null)
        app.mContainerMulticaster.dispatchObjectChangedAction(new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_CHANGED));
    }
    if (saveJava)
      saveFileNodes();
  }

  //--- generated classes

  public void setClassGenerated(boolean pGenerate)
  {
    bClassGenerated = pGenerate;
    setDirty(true);
  }

  public boolean isGenerateClass(int pWhich)
  {
    return (pWhich == CLASS) ? isClassGenerated() : (pWhich == DEF_CLASS) ? isDefClassGenerated() : isCollClassGenerated();
  }

  /**
   * Turns the generation of one of the classes on or off.
   */
  public void setGenerateClass(int pWhich, boolean pGenerate)
  {
    if (pWhich == CLASS)
      setClassGenerated(pGenerate);
    else if (pWhich == DEF_CLASS)
      bDefClassGenerated = pGenerate;
    else
      bCollClassGenerated = pGenerate;
    setDirty(true);
  }

  /**
   * The project's id of the base class of a generated class ("EORow"...) and the framework class
   * it stands for; null for a class the object does not generate.
   */
  protected String[] getBaseClass(int pWhich)
  {
    return null;
  }

  /**
   * The framework class a generated class extends, or one that extends it.
   */
  public String getFrameworkClassName(int pWhich)
  {
    String[] lBase = getBaseClass(pWhich);
    return (lBase != null) ? lBase[1] : null;
  }

  /**
   * The class a generated class extends: the one chosen, else the one its file has, else the
   * project's base class (as the project's or the business components settings name it), else
   * the framework's.
   */
  public String getClassExtends(int pWhich)
  {
    String lChosen = (String)mClassExtends.get(Integer.valueOf(pWhich));
    if (lChosen != null)
      return lChosen;
    URL lURL = getGeneratedFileURL(pWhich);
    Object lClass = (lURL != null && getApplication() != null && SysIde.getInstance() != null)
                    ? JboFileUtil.getJavaClass(getApplication(), lURL, getPackageName() + "." + getGeneratedClassName(pWhich))
                    : null;
    Object lSuper = (lClass != null) ? SysIde.getJavaUtil().getClassSuperClass(lClass) : null;
    if (lSuper != null && !"java.lang.Object".equals(SysIde.getJavaUtil().getTypeName(lSuper)))
      return SysIde.getJavaUtil().getTypeName(lSuper);
    String[] lBase = getBaseClass(pWhich);
    if (lBase == null)
      return null;
    String lKey = "oracle.jbo.BaseClass." + lBase[0];
    String lValue = (getApplication() != null && SysIde.getInstance() != null)
                    ? SysIde.getInstance().getProjectProperty(getApplication().getIdeProject(), lKey) : null;
    if (lValue == null)
      lValue = JboUtil.getJboProperties().getProperty(lKey);
    return (lValue != null) ? lValue : lBase[1];
  }

  /**
   * Chooses the class a generated class extends; null takes the choice back.
   */
  public void setClassExtends(int pWhich, String pSuperClass)
  {
    if (pSuperClass == null)
      mClassExtends.remove(Integer.valueOf(pWhich));
    else
      mClassExtends.put(Integer.valueOf(pWhich), pSuperClass);
    setDirty(true);
  }

  public void copyToThis(JboNamedObject source)
  {
    super.copyToThis(source);
    if (source instanceof JboBaseObject)
      mClassExtends = new HashMap(((JboBaseObject)source).mClassExtends);
  }

  protected URL getGeneratedFileURL(int pWhich)
  {
    return (pWhich == CLASS) ? getJavaFileURL() : (pWhich == DEF_CLASS) ? getDefJavaFileURL() : getCollJavaFileURL();
  }

  public String getGeneratedClassName(int pWhich)
  {
    return getName() + ((pWhich == CLASS) ? getImplClassSuffix() : (pWhich == DEF_CLASS) ? getDefClassSuffix() : getCollClassSuffix());
  }

  /**
   * Writes the classes the object's definition says are generated, where the IDE writes Java
   * files: a missing class is made, extending the class getClassExtends gives, with its
   * constructor; a class that exists keeps its code and changes only the class it extends, when
   * another was chosen.
   */
  protected void generateJavaFiles()
  {
    if (SysIde.getInstance() == null || !SysIde.getInstance().isJavaGenSupported() || getApplication() == null
        || getSourcePathURL() == null)
      return;
    for (int i = CLASS; i <= COLL_CLASS; i++)
    {
      URL lURL = getGeneratedFileURL(i);
      String lChosen = (String)mClassExtends.get(Integer.valueOf(i));
      if (lURL != null && (lChosen != null || !hasJavaClass(lURL, getGeneratedClassName(i))))
        commitJavaClass(generateJavaClass(lURL, getGeneratedClassName(i), getClassExtends(i)));
    }
    // the files hold the classes chosen now
    mClassExtends.clear();
  }

  protected boolean hasJavaClass(URL pURL, String pClassName)
  {
    return JboFileUtil.getJavaClass(getApplication(), pURL, getPackageName() + "." + pClassName) != null;
  }

  /**
   * The class of that name in its file at the URL, made to extend the superclass (null: the one
   * it has); the file and the class are created when missing, the class with its constructor.
   */
  protected Object generateJavaClass(URL pURL, String pClassName, String pSuperClass)
  {
    SysJavaUtil lUtil = SysIde.getJavaUtil();
    String lFullName = getPackageName() + "." + pClassName;
    Object lClass = JboFileUtil.getJavaClass(getApplication(), pURL, lFullName);
    if (lClass != null)
    {
      if (pSuperClass != null)
        lUtil.setClassSuperClass(lClass, pSuperClass);
      return lClass;
    }
    Object lFile = SysIde.getInstance().getJavaFile(getApplication(), pURL, null);
    if (lFile == null)
    {
      JboFileUtil.guaranteeFilePath(pURL);
      lFile = SysIde.getInstance().createJavaFile(this, getApplication().getIdeProject(), null, pURL);
    }
    lUtil.initJboFile(getApplication(), lFile, lFullName, false);
    lClass = lUtil.initJboClass(lFile, lFullName, pSuperClass);
    lUtil.initJboConstructor(lClass, pClassName, false);
    return lClass;
  }

  protected void commitJavaClass(Object pClass)
  {
    SysJavaUtil lUtil = SysIde.getJavaUtil();
    lUtil.commitFileChanges(getApplication().getIdeProject(), lUtil.getFileFromClass(pClass));
  }

  /**
   * Has the IDE save the files it holds open for this object.
   */
  public void saveFileNodes()
  {
    SysJboObject sys = getSysJboObject();
    if (sys != null)
      sys.saveObject();
  }
}
