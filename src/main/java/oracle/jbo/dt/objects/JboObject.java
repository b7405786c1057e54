package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.LocaleContext;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * A component that owns attributes (entity, view object, domain) and the resource strings of
 * its message bundle (labels, tooltips... keyed like "Deptno_LABEL").
 */
public abstract class JboObject extends JboBaseObject implements JboResourceOwner
{
  protected static final String PNAME_ResourceBundle = "ResourceBundle";
  protected static final String PNAME_Resource = "Resource";

  /** The attributes, in order. */
  protected ArrayList attrs = new ArrayList();
  /** Resource strings by key. */
  protected HashMap mResources = new HashMap();

  protected JboObject()
  {
  }

  public ArrayList getAttributesList()
  {
    return attrs;
  }

  protected ArrayList getChildObjects()
  {
    return new ArrayList(attrs);
  }

  /**
   * Makes this object the attribute's owner, once no child has the attribute's name.
   *
   * @throws JboException when the object already has a child of that name
   */
  protected void adoptAttribute(JboAttribute pAttr)
  {
    if (!isUniqueChildName(pAttr.getName()))
      throw new JboException(Res.format(Res.DUPLICATENAMEERROR, new Object[] { pAttr.getName() }), this, null);
    pAttr.setOwner(this);
  }

  /**
   * Removes an attribute once no dependent object vetoes.
   */
  public void removeAttribute(JboAttribute pAttr)
  {
    if (pAttr == null || !attrs.contains(pAttr))
      return;
    try
    {
      getChangeMulticaster().dispatchAttributeRemoveQuery(pAttr);
    }
    catch (VetoException e)
    {
      throw new JboVetoException(this, e.getVetoMessage());
    }
    attrs.remove(pAttr);
    attributeRemoved(pAttr);
    setDirty(true);
  }

  /**
   * Called once an attribute has left the list, before the object is marked changed.
   */
  protected void attributeRemoved(JboAttribute pAttr)
  {
  }

  //--- resources

  public String getResourceString(String key)
  {
    return (String)mResources.get(key);
  }

  /**
   * Sets the string; null or empty text removes it.
   */
  public void setResourceString(String key, String text)
  {
    if (text == null || text.length() == 0)
    {
      if (mResources.remove(key) != null)
        setDirty(true);
    }
    else if (!text.equals(mResources.get(key)))
    {
      mResources.put(key, text);
      setDirty(true);
    }
  }

  /**
   * The strings are kept for the default locale only, so the locale is not used.
   */
  public void setResourceString(String key, String text, LocaleContext context)
  {
    setResourceString(key, text);
  }

  protected void readContents(DefElement e)
  {
    super.readContents(e);
    DefElement bundle = e.getChild(PNAME_ResourceBundle);
    if (bundle != null)
    {
      for (Iterator it = bundle.getChildren(PNAME_Resource).iterator(); it.hasNext(); )
      {
        DefElement r = (DefElement)it.next();
        mResources.put(r.readString(PNAME_Name), r.readString(PNAME_Value));
      }
    }
  }

  public void writeChildren(DefWriter writer) throws DefPersistenceException
  {
    super.writeChildren(writer);
    if (!mResources.isEmpty())
    {
      writer.beginChild(PNAME_ResourceBundle);
      for (Iterator it = new java.util.TreeMap(mResources).entrySet().iterator(); it.hasNext(); )
      {
        java.util.Map.Entry entry = (java.util.Map.Entry)it.next();
        writer.beginChild(PNAME_Resource);
        writer.writeString(PNAME_Name, (String)entry.getKey());
        writer.writeString(PNAME_Value, (String)entry.getValue());
        writer.endChild();
      }
      writer.endChild();
    }
  }

  //--- java files

  /**
   * Has the IDE save the generated java files of the object that it holds open.
   *
   * @param force save even when java saving is off for the object
   * @param saveAll also save the definition and collection classes
   */
  public void saveToJavaFile(boolean force, boolean saveAll)
  {
    if (SysIde.getInstance() == null || (!force && !isJavaSaveEnabled()))
      return;
    saveJavaNode(getJavaFileURL());
    if (saveAll)
    {
      saveJavaNode(getDefJavaFileURL());
      saveJavaNode(getCollJavaFileURL());
    }
  }

  private static void saveJavaNode(URL url)
  {
    if (url != null && SysIde.getInstance().nodeExists(url))
      SysIde.getInstance().saveJavaNode(url);
  }
}
