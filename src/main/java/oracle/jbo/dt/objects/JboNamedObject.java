package oracle.jbo.dt.objects;

import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Root of the design-time model: an object with a name that is written to and read from one XML
 * element. writeObject writes the element: writeContents gives its attributes, writeChildren its
 * child elements. readContents reads both back. Change listeners registered on the object are
 * the objects that depend on it.
 */
public abstract class JboNamedObject implements DefPersistable
{
  public static final String PNAME_Name = "Name";
  protected static final String PNAME_Properties = "Properties";
  protected static final String PNAME_Property = "Property";
  protected static final String PNAME_Value = "Value";

  protected String name;
  protected boolean bDirty;
  protected boolean bLoading;
  /** True only while CloneService copies another object into this one. */
  boolean bCloned;
  protected HashMap mUIHints;
  protected HashMap mUserData;
  protected JboChangeMulticaster mChangeMulticaster;
  protected Object sysObject;

  protected JboNamedObject()
  {
  }

  //--- name

  public String getName()
  {
    return name;
  }

  /**
   * Sets the name as it is, with no checks and no events; rename is the checked change.
   */
  public void setName(String name)
  {
    this.name = name;
  }

  public String getFullName()
  {
    return getName();
  }

  /**
   * The full name of a part: its owner's full name, a dot and its own name; without an owner,
   * its own name.
   */
  protected String getFullNameUnder(JboNamedObject pOwner)
  {
    if (pOwner == null)
      return getName();
    return pOwner.getFullName() + "." + getName();
  }

  /**
   * The tag of this object's XML element.
   */
  public abstract String getXMLElementTag();

  public String getObjectTypeName()
  {
    return getXMLElementTag();
  }

  public String toString()
  {
    return getName() != null ? getName() : "";
  }

  /**
   * The object that owns this one (an attribute's entity, a usage's view...), or null for an
   * object that stands on its own.
   */
  public JboBaseObject getParentObject()
  {
    return null;
  }

  /**
   * Checks that the name can name an object: a Java identifier that is no reserved word.
   *
   * @throws JboInvalidNameException when it cannot
   */
  public static void checkName(String newName)
  {
    boolean valid = newName != null && newName.length() > 0
                    && Character.isJavaIdentifierStart(newName.charAt(0));
    for (int i = 1; valid && i < newName.length(); i++)
      valid = Character.isJavaIdentifierPart(newName.charAt(i));
    if (!valid || JboNameUtil.isJavaReservedWord(newName, false))
      throw new JboInvalidNameException(newName == null ? "" : newName);
  }

  /**
   * Whether no other object that shares this one's name space has the name.
   */
  protected boolean isUniqueName(String newName)
  {
    JboBaseObject parent = getParentObject();
    if (parent == null)
      return true;
    JboNamedObject other = parent.findChildObject(newName);
    return other == null || other == this;
  }

  /**
   * Renames the object. The name must be valid and unique among its siblings, and no listener may
   * veto; then the name is set, the object is marked dirty and the listeners (of the object and
   * of its owner) are told.
   */
  public void rename(String newName)
  {
    if (newName != null && newName.equals(getName()))
      return;
    checkName(newName);
    if (!isUniqueName(newName))
      throw new JboException(Res.getString(Res.DUPLICATENAMEERROR) + "\n\n   " + newName, this, null);
    if (mChangeMulticaster != null && this instanceof JboBaseObject)
    {
      try
      {
        mChangeMulticaster.dispatchObjectRenameQuery((JboBaseObject)this);
      }
      catch (VetoException e)
      {
        throw new JboVetoException(this, e.getVetoMessage());
      }
    }
    String oldName = getName();
    setName(newName);
    setDirty(true);
    JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_NAME_CHANGED);
    e.setEventData(oldName);
    fireObjectChanged(e);
    // Objects that use the owner may refer to this child by name, so they hear of it too.
    JboBaseObject parent = getParentObject();
    if (parent != null && parent != this)
      parent.fireObjectChanged(e);
  }

  //--- dirty state

  public boolean isDirty()
  {
    return bDirty;
  }

  /**
   * Marking a child object dirty marks its owner dirty too, since the owner writes it.
   */
  public void setDirty(boolean dirty)
  {
    bDirty = dirty;
    if (dirty && !bLoading)
    {
      JboBaseObject parent = getParentObject();
      if (parent != null && parent != this)
        parent.setDirty(true);
    }
  }

  public boolean isLoading()
  {
    return bLoading;
  }

  public boolean isReadOnly()
  {
    JboBaseObject parent = getParentObject();
    return parent != null && parent.isReadOnly();
  }

  public boolean isSaveable()
  {
    return !isReadOnly();
  }

  public boolean isSourceControlled()
  {
    JboBaseObject parent = getParentObject();
    return parent != null && parent.isSourceControlled();
  }

  //--- user data and UI hints

  public Object getUserData(String key)
  {
    return mUserData == null ? null : mUserData.get(key);
  }

  public void setUserData(String key, Object value)
  {
    if (mUserData == null)
      mUserData = new HashMap();
    if (value == null)
      mUserData.remove(key);
    else
      mUserData.put(key, value);
  }

  public HashMap getUIHints()
  {
    if (mUIHints == null)
      mUIHints = new HashMap();
    return mUIHints;
  }

  public void setUIHints(HashMap map)
  {
    mUIHints = (map == null) ? new HashMap() : new HashMap(map);
    setDirty(true);
  }

  public String getUIHint(String key)
  {
    return (String)getUIHints().get(key);
  }

  public void addUIHint(String key, String value)
  {
    if (!vetoBeforeSetForHashedObject("addUIHint", key, value))
    {
      getUIHints().put(key, value);
      setDirty(true);
    }
    notifyAfterSetForHashedObject("addUIHint", key, value);
  }

  public void removeUIHint(String key)
  {
    Object oldvalue = getUIHint(key);
    if (oldvalue != null && !vetoBeforeSetForHashedObject("removeUIHint", key, oldvalue))
    {
      getUIHints().remove(key);
      setDirty(true);
      notifyAfterSetForHashedObject("removeUIHint", key, oldvalue);
    }
  }

  /**
   * Asks the listeners whether a keyed value (a hint) may change; true means vetoed. A listener
   * vetoes by throwing VetoException from its objectReferencedQuery.
   */
  protected boolean vetoBeforeSetForHashedObject(String method, String key, Object value)
  {
    if (mChangeMulticaster == null || !(this instanceof JboBaseObject))
      return false;
    try
    {
      mChangeMulticaster.dispatchReferencedObjectQuery((JboBaseObject)this);
      return false;
    }
    catch (VetoException e)
    {
      return true;
    }
  }

  protected void notifyAfterSetForHashedObject(String method, String key, Object value)
  {
    JboChangeEvent e = new JboChangeEvent(this, JboChangeEvent.EVENT_OBJECT_CHANGED);
    e.setEventData(key);
    fireObjectChanged(e);
  }

  //--- listeners

  public void addJboChangeListener(JboChangeListener listener)
  {
    if (mChangeMulticaster == null)
      mChangeMulticaster = new JboChangeMulticaster();
    mChangeMulticaster.addListener(listener);
  }

  public void removeJboChangeListener(JboChangeListener listener)
  {
    if (mChangeMulticaster != null)
      mChangeMulticaster.removeListener(listener);
  }

  public boolean hasJboChangeListener(JboChangeListener listener)
  {
    return mChangeMulticaster != null && mChangeMulticaster.hasListener(listener);
  }

  protected JboChangeMulticaster getChangeMulticaster()
  {
    if (mChangeMulticaster == null)
      mChangeMulticaster = new JboChangeMulticaster();
    return mChangeMulticaster;
  }

  /**
   * Sends the event to every listener's objectChangedAction.
   */
  public void fireObjectChanged(JboChangeEvent e)
  {
    if (mChangeMulticaster != null)
      mChangeMulticaster.dispatchObjectChangedAction(e);
  }

  //--- IDE peer

  /**
   * The IDE peer of the object; null when no IDE runs.
   */
  public Object getSysObject()
  {
    if (sysObject == null && SysIde.getInstance() != null)
    {
      sysObject = SysIde.getInstance().createSysJboObject(this);
      if (sysObject != null)
        ((SysNamedObject)sysObject).setObject(this);
    }
    return sysObject;
  }

  public Object getJboNode()
  {
    Object sys = getSysObject();
    return (sys instanceof SysNamedObject) ? ((SysNamedObject)sys).getJboNode(true) : null;
  }

  public void createJboNode(boolean create)
  {
    Object sys = getSysObject();
    if (sys instanceof SysNamedObject)
      ((SysNamedObject)sys).createJboNode(create);
  }

  public String getImageLoc(boolean fromDev)
  {
    return null;
  }

  /**
   * Drops the IDE peer and the listeners.
   */
  public void closeObject()
  {
    if (sysObject instanceof SysNamedObject)
      ((SysNamedObject)sysObject).closeObject();
    sysObject = null;
    mChangeMulticaster = null;
  }

  //--- XML persistence

  /**
   * Writes this object as one element: its tag, its attributes (writeContents) and its child
   * elements (writeChildren).
   */
  public void writeObject(DefWriter writer) throws DefPersistenceException
  {
    writer.beginChild(getXMLElementTag());
    writeContents(writer);
    writeChildren(writer);
    writer.endChild();
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    writer.writeString(PNAME_Name, getName());
  }

  /**
   * Writes the UI hints, if any, as a Properties element of Property elements.
   */
  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    HashMap hints = getUIHints();
    if (hints != null && !hints.isEmpty())
    {
      writer.beginChild(PNAME_Properties);
      for (Iterator it = new java.util.TreeMap(hints).entrySet().iterator(); it.hasNext(); )
      {
        java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
        writer.beginChild(PNAME_Property);
        writer.writeString(PNAME_Name, String.valueOf(entry.getKey()));
        writer.writeString(PNAME_Value, entry.getValue() == null ? null : entry.getValue().toString());
        writer.endChild();
      }
      writer.endChild();
    }
  }

  /**
   * Writes a boolean attribute only when it is true.
   */
  protected void writeBoolean(DefWriter writer, String propName, boolean value)
  {
    if (value)
      writer.writeBoolean(propName, true);
  }

  /**
   * Reads the attributes and child elements of this object's element.
   */
  protected void readContents(DefElement e)
  {
    String n = e.readString(PNAME_Name);
    if (n != null)
      name = n;
    DefElement props = e.getChild(PNAME_Properties);
    if (props != null)
    {
      mUIHints = new HashMap();
      for (Iterator it = props.getChildren(PNAME_Property).iterator(); it.hasNext(); )
      {
        DefElement p = (DefElement)it.next();
        mUIHints.put(p.readString(PNAME_Name), p.readString(PNAME_Value));
      }
    }
  }

  public void loadFromXMLFile(DefElement e)
  {
    bLoading = true;
    try
    {
      readContents(e);
    }
    finally
    {
      bLoading = false;
    }
  }

  /**
   * Turns the names read from XML into references once every object is loaded; an object with no
   * references has nothing to resolve.
   */
  public void loadResolveReferencesXML()
  {
  }

  public void loadDoneXML()
  {
    bDirty = false;
  }

  //--- copies

  public void loadBeginCopyTo(JboNamedObject source)
  {
    bLoading = true;
  }

  public void loadDoneCopyTo(JboNamedObject source)
  {
    bLoading = false;
    setDirty(true);
  }

  public JboNamedObject cloneObject()
  {
    try
    {
      return CloneService.cloneObject(this);
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(e.getMessage(), this, e);
    }
  }

  /**
   * Makes this object a copy of the source, through its XML form.
   */
  public void copyToThis(JboNamedObject source)
  {
    try
    {
      CloneService.copyObject(source, this);
    }
    catch (JboException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new JboException(e.getMessage(), this, e);
    }
  }
}
