package oracle.adf.dt.objects;

/**
 * A list of values binding: a dynamic list shown in a dialog, whose picked row sets the bound
 * attributes. NullValueFlag and NullValueString say whether and how the list offers an empty
 * entry.
 */
public class JUDTCtrlListLOV extends JUDTCtrlList
{
  public static final String NULL_VALUE_FLAG_ATTR = "NullValueFlag";

  public static final String NULL_VALUE_STRING_ATTR = "NullValueString";

  public JUDTCtrlListLOV()
  {
  }

  public int getNullValueFlag()
  {
    return getIntAttribute(NULL_VALUE_FLAG_ATTR);
  }

  public String getNullValueString()
  {
    return getAttribute(NULL_VALUE_STRING_ATTR);
  }

  public void setNullValueProperties(int flag, String nullValueString)
  {
    setIntAttribute(NULL_VALUE_FLAG_ATTR, flag);
    setAttribute(NULL_VALUE_STRING_ATTR, nullValueString);
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTLovEditor";
  }
}
