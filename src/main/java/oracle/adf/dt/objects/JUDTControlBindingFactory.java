package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Makes the design-time objects of control bindings from their binding type names (such as
 * "DCAction") and from their elements. A factory of a client kind (see getClientType) registers
 * its own classes in init; this one knows the plain bindings of the page definitions.
 */
public class JUDTControlBindingFactory
{
  private static JUDTControlBindingFactory _instance;

  /** Binding type name to the class of its objects, in registration order. */
  private final Map mTypes = new LinkedHashMap();

  /** Element tag to binding type name, made from the registered types when first asked for. */
  private Map mTagTypes;

  public JUDTControlBindingFactory()
  {
  }

  /**
   * The factory of the plain bindings, made and initialized on the first call.
   */
  public static JUDTControlBindingFactory getInstance()
  {
    if (_instance == null)
    {
      JUDTControlBindingFactory factory = new JUDTControlBindingFactory();
      factory.init();
      _instance = factory;
    }
    return _instance;
  }

  /**
   * Registers the plain binding types; subclasses call it first and add their own types.
   */
  protected void init()
  {
    addControlType("DCAction", JUDTCtrlAction.class);
    addControlType("DCMethodAction", JUDTCtrlMethodAction.class);
    addControlType("DCTextField", JUDTCtrlAttrs.class);
    addControlType("DCButton", JUDTCtrlBool.class);
    addControlType("DCListSingleSel", JUDTCtrlList.class);
    addControlType("DCComboBox", JUDTCtrlList.class);
    addControlType("DCLovButton", JUDTCtrlListLOV.class);
    addControlType("DCTable", JUDTCtrlRange.class);
    addControlType("DCDynamicTable", JUDTDynamicTable.class);
    addControlType("DCTree", JUDTCtrlHier.class);
    addControlType("DCScrollBar", JUDTCtrlScroll.class);
    addControlType("DCGraph", JUDTSingleTableGraph.class);
  }

  /**
   * Registers the class of the objects of a binding type. A later registration of a type replaces
   * the earlier one. The tag of the class's elements leads to the first type registered with it.
   */
  public synchronized void addControlType(String type, Class bindingClass)
  {
    mTypes.put(type, bindingClass);
    mTagTypes = null;
  }

  /**
   * The client kind of the bindings this factory makes: "Generic" here.
   */
  public String getClientType()
  {
    return "Generic";
  }

  /**
   * A new binding object of the given type, or null when the type is not registered.
   */
  public JUDTControlBinding createControlBinding(String type)
  {
    if (type == null)
    {
      return null;
    }
    Class bindingClass;
    synchronized (this)
    {
      bindingClass = (Class)mTypes.get(type);
    }
    return bindingClass == null ? null : newBinding(bindingClass);
  }

  /**
   * A new binding object of the type of the element (see getSubTypeForElement); it is not bound
   * to the element yet.
   */
  public JUDTControlBinding createControlBinding(Element element)
  {
    return createControlBinding(getSubTypeForElement(element));
  }

  /**
   * A new iterator binding object for an iterator element: an accessor iterator for an
   * accessorIterator element, a plain iterator binding otherwise.
   */
  public JUDTIteratorBinding createIteratorBinding(Element element)
  {
    if (element != null &&
        JUDTAccessorIterator.ACCESSOR_ITERATOR_TAG.equals(JUDTBaseElementObject.localNameOf(element)))
    {
      return new JUDTAccessorIterator();
    }
    return new JUDTIteratorBinding();
  }

  /**
   * The binding type registered for the tag of the element, or null.
   */
  public String getSubTypeForElement(Element element)
  {
    if (element == null)
    {
      return null;
    }
    return (String)getTagTypes().get(JUDTBaseElementObject.localNameOf(element));
  }

  private synchronized Map getTagTypes()
  {
    if (mTagTypes == null)
    {
      Map tagTypes = new HashMap();
      for (Iterator it = mTypes.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)it.next();
        String tag = newBinding((Class)entry.getValue()).getXMLElementTag();
        if (!tagTypes.containsKey(tag))
        {
          tagTypes.put(tag, entry.getKey());
        }
      }
      mTagTypes = tagTypes;
    }
    return mTagTypes;
  }

  private static JUDTControlBinding newBinding(Class bindingClass)
  {
    try
    {
      return (JUDTControlBinding)bindingClass.newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(bindingClass.getName() + ": " + JUDTBaseObject.causeMessage(e));
    }
  }
}
