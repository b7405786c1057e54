package oracle.adf.dt.objects.editors;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.RowCountViewObjectBindPanel;

/**
 * JUDTControlSliderEditor is used by a control binding to
 * manage editing a slider control.
 */
public class JUDTControlSliderEditor extends JUDTControlScrollEditor
{
  /**
   * Construct a JUDTControlSliderEditor.
   * 
   * This control uses the RowCountViewObjectBindPanel so we need to reset
   * the help page set by the parent JUDTControlScrollEditor constructor.
   * @param parent
   */
  public JUDTControlSliderEditor(JUDTControlBinding parent)
  {
    super(parent);
    this.setHelpUrl(HELP_TOPIC_ID);
  }
  
  /**
   * Create the edit panel for a slider.
   */ 
  protected JPanel createEditPanel()
  {
    RowCountViewObjectBindPanel bindPanel = 
      new RowCountViewObjectBindPanel(this.getJUDTObject());
    
    // This builds the same panel as the scroll editor and differs only in its label resource, so
    // the inherited init, validate and save work unchanged.
    bindPanel.setInstLabel(
      Res.getString(Res.SLIDER_EDITOR_DETAILS),
      3);
    
    return bindPanel;
  }
  
  /** Help page for the editor. */
  private static final String HELP_TOPIC_ID = "f1_modelslider_html";
}
