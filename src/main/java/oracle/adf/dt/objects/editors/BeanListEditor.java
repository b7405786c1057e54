/*
 * Gives bean list controls the shared list editor, using an attribute list panel as the edit
 * panel.
 */
package oracle.adf.dt.objects.editors;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;

/**
 * JUDTControlListEditor for bean
 *
 */
public class BeanListEditor extends JUDTControlListEditor
{


  public BeanListEditor(JUDTControlBinding ctrlDef)
  {
    super(ctrlDef);
  }

  /**
   * Called when the edit panel for a data control is needed.
   */
  protected AttributeListBindPanel createEditPanelForDataControl()
  {
    return new AttributeListBindPanel();
  }

}
