package oracle.adf.dt.objects;

/**
 * A range binding (table element): the named attributes of a range of rows of its iterator.
 */
public class JUDTCtrlRange extends JUDTControlBinding
{
  public static final String TABLE_TAG = "table";

  public JUDTCtrlRange()
  {
  }

  public String getXMLElementTag()
  {
    return TABLE_TAG;
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTControlRangeEditor";
  }
}
