package oracle.adf.dt.objects;

import java.beans.PropertyVetoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.uicli.binding.JUCtrlValueBinding;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * A control binding of a page definition: an element under the bindings of the page definition
 * that names its iterator binding (IterBinding) and, for the attribute bindings, the attributes it
 * binds (an AttrNames child with one Item per attribute).
 *
 * As a Map the binding shows the attributes of its element (name to value), the way the EL
 * expressions of a page reach its properties.
 */
public abstract class JUDTControlBinding extends JUDTBaseObject implements Map
{
  public static final String ITER_BINDING_ATTR = "IterBinding";

  public static final String CONTROL_CLASS_ATTR = "ControlClass";

  public static final String DEF_CLASS_ATTR = "DefClass";

  public static final String BINDING_CLASS_ATTR = "BindingClass";

  public static final String ATTR_NAMES_TAG = "AttrNames";

  /** The runtime definition of this binding, made by createDefInstance on first need. */
  protected DCDefBase _RTDef;

  private JUDTBaseBindingContainer mBindingContainer;

  private String mControlPrefix;

  private String mHelpUrl;

  public JUDTControlBinding()
  {
  }

  public JUDTBaseBindingContainer getBindingContainer()
  {
    return mBindingContainer;
  }

  public void setBindingContainer(JUDTBaseBindingContainer container)
  {
    mBindingContainer = container;
  }

  /**
   * Also refuses an id that another binding of the container already has.
   */
  protected void checkId(String id) throws PropertyVetoException
  {
    super.checkId(id);
    if (mBindingContainer != null && !id.equals(getId()) &&
        mBindingContainer.isBindingIdTaken(id))
    {
      throw veto(AdfDtRes.format(AdfDtRes.BINDING_ID_TAKEN, id), id);
    }
  }

  public String getIterBindingName()
  {
    return getAttribute(ITER_BINDING_ATTR);
  }

  public void setIterBindingName(String iterBindingName)
  {
    setAttribute(ITER_BINDING_ATTR, iterBindingName);
  }

  /**
   * The iterator binding this binding names, found in its container; null when it names none or
   * has no container.
   */
  public JUDTIteratorBinding getIteratorBinding()
  {
    String name = getIterBindingName();
    if (name == null || mBindingContainer == null)
    {
      return null;
    }
    return mBindingContainer.findIteratorBinding(name);
  }

  /**
   * The data control of this binding's iterator, or null.
   */
  public JUDTDataControl getDataControl()
  {
    JUDTIteratorBinding iterator = getIteratorBinding();
    return iterator == null ? null : iterator.getDataControl();
  }

  /**
   * Whether this binding works on the rows of an iterator.
   */
  public boolean requiresIterator()
  {
    return true;
  }

  public String getControlClassName()
  {
    return getAttribute(CONTROL_CLASS_ATTR);
  }

  public void setControlClassName(String className)
  {
    setAttribute(CONTROL_CLASS_ATTR, className);
  }

  public String getDefClassName()
  {
    return getAttribute(DEF_CLASS_ATTR);
  }

  public void setDefClassName(String className)
  {
    setAttribute(DEF_CLASS_ATTR, className);
  }

  /**
   * The runtime binding class of this binding: the one its element names, else the default of its
   * kind.
   */
  public String getActualBindingClassName()
  {
    String className = getAttribute(BINDING_CLASS_ATTR);
    return className != null ? className : getDefaultBindingClassName();
  }

  protected String getDefaultBindingClassName()
  {
    return JUCtrlValueBinding.class.getName();
  }

  /**
   * Sets the control class the binding gets when none is set; none here.
   */
  protected void setDefaultControlClass()
  {
  }

  /**
   * The runtime definition of this binding's kind; none here.
   */
  protected DCDefBase createDefInstance()
  {
    return null;
  }

  protected DCDefBase getRTDef()
  {
    if (_RTDef == null)
    {
      _RTDef = createDefInstance();
    }
    return _RTDef;
  }

  /**
   * Takes the definition class from the runtime definition when the element names none.
   */
  protected void initFromRTDef()
  {
    DCDefBase def = getRTDef();
    if (def != null && getDefClassName() == null)
    {
      setDefClassName(def.getClass().getName());
    }
  }

  /**
   * Prepares a binding that is added to a container: its default control class and its
   * definition class.
   */
  void prepareForContainer(JUDTBaseBindingContainer container)
  {
    mBindingContainer = container;
    setDefaultControlClass();
    initFromRTDef();
  }

  /**
   * Whether the other binding defines the same as this one: same kind, iterator binding and
   * attributes.
   */
  protected boolean isSameDefinition(JUDTControlBinding other)
  {
    return other != null && other.getClass() == getClass() &&
           equal(getIterBindingName(), other.getIterBindingName()) &&
           java.util.Arrays.equals(getAttrNames(), other.getAttrNames());
  }

  protected static boolean equal(Object first, Object second)
  {
    return first == null ? second == null : first.equals(second);
  }

  public String getControlPrefix()
  {
    return mControlPrefix;
  }

  /**
   * The prefix of the names made for the controls of this binding.
   */
  public void setControlPrefix(String prefix)
  {
    mControlPrefix = prefix;
  }

  public String getHelpUrl()
  {
    return mHelpUrl;
  }

  public void setHelpUrl(String helpUrl)
  {
    mHelpUrl = helpUrl;
  }

  /**
   * Sets the attributes given in the map: each String or Boolean value under its key.
   */
  public void init(HashMap stateMapping)
  {
    for (Iterator it = stateMapping.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      Object value = entry.getValue();
      if (value instanceof String || value instanceof Boolean)
      {
        setAttribute(String.valueOf(entry.getKey()), value.toString());
      }
    }
  }

  /**
   * The names of the bound attributes; an empty array when there are none.
   */
  public String[] getAttrNames()
  {
    String[] names = getStringArraytAttr(ATTR_NAMES_TAG);
    return names == null ? new String[0] : names;
  }

  public void setAttrNames(String[] attrNames)
  {
    setStringArraytAttr(ATTR_NAMES_TAG, getNameSpaceUrl(), attrNames);
  }

  /**
   * The first bound attribute, or null.
   */
  public String getFirstAttribute()
  {
    String[] names = getAttrNames();
    return names.length > 0 ? names[0] : null;
  }

  public void addAttrName(String attrName)
  {
    String[] names = getAttrNames();
    String[] newNames = new String[names.length + 1];
    System.arraycopy(names, 0, newNames, 0, names.length);
    newNames[names.length] = attrName;
    setAttrNames(newNames);
  }

  public void clearAttributeNames()
  {
    setAttrNames(new String[0]);
  }

  /**
   * Makes sure the element has its AttrNames child.
   */
  public void findOrCreateAttrElement()
  {
    findOrCreateChildElement(getElement(), getNameSpaceUrl(), ATTR_NAMES_TAG);
  }

  public Icon getIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.CONTROL_BINDING_ICON);
  }

  public String getToolTipText()
  {
    return AdfDtRes.format(AdfDtRes.CONTROL_BINDING_TOOLTIP, String.valueOf(getId()));
  }

  protected void addContextMenuActions(ArrayList actions)
  {
    addAction(actions, ACTIONS_PACKAGE + "ShowBindingJavadocAction", this);
    addAction(actions, ACTIONS_PACKAGE + "ShowSourceAction", getActualBindingClassName());
  }

  // Map view of the element's attributes

  private Map attributeMap()
  {
    Map map = new LinkedHashMap();
    NamedNodeMap attributes = getElement().getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Attr attr = (Attr)attributes.item(i);
      if (attr.getNamespaceURI() == null)
      {
        map.put(attr.getName(), attr.getValue());
      }
    }
    return map;
  }

  public int size()
  {
    return attributeMap().size();
  }

  public boolean isEmpty()
  {
    return attributeMap().isEmpty();
  }

  public boolean containsKey(Object key)
  {
    return key != null && hasAttribute(key.toString());
  }

  public boolean containsValue(Object value)
  {
    return attributeMap().containsValue(value);
  }

  public Object get(Object key)
  {
    return key == null ? null : getAttribute(key.toString());
  }

  public Object put(Object key, Object value)
  {
    Object old = get(key);
    setAttribute(key.toString(), value == null ? null : value.toString());
    return old;
  }

  public Object remove(Object key)
  {
    Object old = get(key);
    if (key != null)
    {
      removeAttribute(key.toString());
    }
    return old;
  }

  public void putAll(Map map)
  {
    for (Iterator it = map.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      put(entry.getKey(), entry.getValue());
    }
  }

  public void clear()
  {
    Element element = getElement();
    Object[] names = attributeMap().keySet().toArray();
    for (int i = 0; i < names.length; i++)
    {
      element.removeAttributeNS(null, (String)names[i]);
    }
    changed();
  }

  public Set keySet()
  {
    return attributeMap().keySet();
  }

  public Collection values()
  {
    return attributeMap().values();
  }

  public Set entrySet()
  {
    return attributeMap().entrySet();
  }

  public boolean equals(Object other)
  {
    return this == other;
  }

  public int hashCode()
  {
    return System.identityHashCode(this);
  }
}
