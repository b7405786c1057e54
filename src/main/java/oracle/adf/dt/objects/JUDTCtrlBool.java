package oracle.adf.dt.objects;

/**
 * A boolean binding (button element): the bound attribute holds one of the two values of the
 * value list, the first for selected and the second for not selected.
 */
public class JUDTCtrlBool extends JUDTCtrlValue
{
  public static final String BUTTON_TAG = "button";

  public static final String VALUE_LIST_TAG = "ValueList";

  public JUDTCtrlBool()
  {
  }

  public String getXMLElementTag()
  {
    return BUTTON_TAG;
  }

  public String[] getValueList()
  {
    return getStringArraytAttr(VALUE_LIST_TAG);
  }

  public void setValueList(String[] values)
  {
    setStringArraytAttr(VALUE_LIST_TAG, getNameSpaceUrl(), values);
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTBoolEditor";
  }
}
