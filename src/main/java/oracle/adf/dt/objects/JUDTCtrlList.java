package oracle.adf.dt.objects;

import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * A list binding (list element). A static list offers the values of its value list; a dynamic
 * list offers the rows of its list iterator (ListIter) and shows their ListDisplayAttrNames.
 * ListOperMode says whether picking an entry sets the bound attributes to the entry's
 * ListAttrNames or makes the entry's row current.
 */
public class JUDTCtrlList extends JUDTControlBinding
{
  public static final String LIST_TAG = "list";

  public static final String STATIC_LIST_ATTR = "StaticList";

  public static final String LIST_OPER_MODE_ATTR = "ListOperMode";

  public static final String LIST_ITER_ATTR = "ListIter";

  public static final String LIST_ATTR_NAMES_TAG = "ListAttrNames";

  public static final String LIST_DISPLAY_ATTR_NAMES_TAG = "ListDisplayAttrNames";

  public static final String VALUE_LIST_TAG = "ValueList";

  private boolean mShowAllModes = true;

  public JUDTCtrlList()
  {
  }

  public String getXMLElementTag()
  {
    return LIST_TAG;
  }

  protected String getDefaultBindingClassName()
  {
    return JUCtrlListBinding.class.getName();
  }

  public boolean isStaticList()
  {
    return getBooleanAttribute(STATIC_LIST_ATTR);
  }

  public void setStaticList(boolean staticList)
  {
    setBooleanAttribute(STATIC_LIST_ATTR, staticList);
  }

  /**
   * JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE (the default) or LIST_OPER_NAVIGATE.
   */
  public int getListOperMode()
  {
    return hasAttribute(LIST_OPER_MODE_ATTR) ? getIntAttribute(LIST_OPER_MODE_ATTR)
                                             : JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE;
  }

  public void setListOperMode(int mode)
  {
    setIntAttribute(LIST_OPER_MODE_ATTR, mode);
  }

  public String getListIteratorBindingName()
  {
    return getAttribute(LIST_ITER_ATTR);
  }

  public void setListIteratorBindingName(String name)
  {
    setAttribute(LIST_ITER_ATTR, name);
  }

  public String[] getListAttrNames()
  {
    return getStringArraytAttr(LIST_ATTR_NAMES_TAG);
  }

  public void setListAttrNames(String[] names)
  {
    setStringArraytAttr(LIST_ATTR_NAMES_TAG, getNameSpaceUrl(), names);
  }

  public String[] getListDisplayAttrNames()
  {
    return getStringArraytAttr(LIST_DISPLAY_ATTR_NAMES_TAG);
  }

  public void setListDisplayAttrNames(String[] names)
  {
    setStringArraytAttr(LIST_DISPLAY_ATTR_NAMES_TAG, getNameSpaceUrl(), names);
  }

  public String[] getValueList()
  {
    return getStringArraytAttr(VALUE_LIST_TAG);
  }

  public void setValueList(String[] values)
  {
    setStringArraytAttr(VALUE_LIST_TAG, getNameSpaceUrl(), values);
  }

  /**
   * Whether the editor offers every list mode; false when the editor is opened to make a new
   * binding of a given mode.
   */
  public boolean canShowAllModes()
  {
    return mShowAllModes;
  }

  public void setShowAllModes(boolean showAllModes)
  {
    mShowAllModes = showAllModes;
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTControlListEditor";
  }
}
