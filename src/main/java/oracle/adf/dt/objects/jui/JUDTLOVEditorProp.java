package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;

/**
 * The list of values editor of a table column: an EditorDef element that names the list binding
 * (LovBinding) whose rows the cell editor offers. DTClass names this class, so that the table
 * finds the editor again when it reads the element.
 */
public class JUDTLOVEditorProp extends JUDTTable.JUDTEditorProp
{
  /** The name under which the table shows this editor. */
  public static final String EDITOR_NAME = "LOV";

  private JUDTBaseBindingContainer mBindingContainer;

  public JUDTLOVEditorProp()
  {
  }

  public String getEditorName()
  {
    String name = getAttribute("EditorName");
    return name == null ? EDITOR_NAME : name;
  }

  /**
   * Names the editor and records this class as its design-time class.
   */
  public void setEditorName(String editorName)
  {
    setAttribute("EditorName", editorName);
    setAttribute("DTClass", JUDTLOVEditorProp.class.getName());
  }

  public void setBindingContainer(JUDTBaseBindingContainer bindingContainer)
  {
    mBindingContainer = bindingContainer;
  }

  public JUDTBaseBindingContainer getBindingContainer()
  {
    return mBindingContainer;
  }

  /**
   * The id of the list binding of the editor, or null when none is chosen.
   */
  public String getLovBinding()
  {
    return getAttribute("LovBinding");
  }

  public void setLovBinding(String bindingId)
  {
    setAttribute("LovBinding", bindingId);
  }
}
