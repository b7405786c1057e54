package oracle.adf.dt.objects;

/**
 * Base of the Swing client bindings that show the attributes of the current row in one control
 * (text field, label, formatted field, bounded range, default control).
 */
public class JUDTCtrlAttrs extends JUDTCtrlValue
{
  public JUDTCtrlAttrs()
  {
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTControlAttrEditor";
  }
}
