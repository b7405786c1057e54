package oracle.adf.dt.objects;

/**
 * A table binding whose columns are all the attributes of its iterator's rows, found when the
 * page runs.
 */
public class JUDTDynamicTable extends JUDTCtrlRange
{
  public JUDTDynamicTable()
  {
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTDynamicTableEditor";
  }
}
