package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlScroll;
import oracle.adf.dt.objects.bindpanels.RowCountViewObjectBindPanel;

/**
 * This class implements the functionality needed by control definition
 * editors for scroll controls that use row count information.
 */
public class JUDTControlScrollEditor extends JUDTControlAttrEditor
{  
  /**
   * JUDTControlScrollEditor constructor.
   * @param controlBinding The control binding we are editing.
   */
  public JUDTControlScrollEditor(JUDTControlBinding controlBinding)
  {
    // Subclasses that call setHelpUrl after this constructor replace this help topic, as the
    // slider editor does.
    super(controlBinding);
    
    this.setHelpUrl(HELP_TOPIC_ID);
  }
  
  /**
   * Initializes the bind panel.
   */
  public void initFromDef()
  {
    // A null control definition leaves the panel exactly as createEditPanel built it.
    JUDTCtrlScroll judtControl = (JUDTCtrlScroll)getControlDef();
    
    // If the JUDTControlDef is null, simply return.
    if (judtControl == null)
    {
      return;
    }
    
    // The cast relies on createEditPanel returning a RowCountViewObjectBindPanel, so subclasses
    // that override it must keep returning that type.
    RowCountViewObjectBindPanel ovopBindPanel = 
      (RowCountViewObjectBindPanel) getEditPanel();
    
    if (ovopBindPanel != null)
    {
      ovopBindPanel.setBaseObjectDef(judtControl);
      
      // Show estimated row count radio button if it is a BC4J model
      if (judtControl.getDataControl() instanceof JUDTBC4JDataControl)
        ovopBindPanel.setEstimatedRowCountVisible(true);
      //should "Pull model rows to current row" be selected
      ovopBindPanel.setScrollToCurrentRow(judtControl.isScrollCurrRow());
      
      // Select the iterator binding name.
      ovopBindPanel.setSelectedIteratorName(judtControl.getIterBindingName());
      
      // Initialize whether the estimated row count should be used.
      ovopBindPanel.setUseEstimatedRowCount(judtControl.isUseEstRC());
      
      // Refresh the panel once all of its settings have been made.
      ovopBindPanel.refresh();
    }
  }
  
  /**
   * Ask the attribute bind panel to validate its settings.
   * @throw PropertyVetoException
   */
  public void validateEditPanel() throws PropertyVetoException
  {
    RowCountViewObjectBindPanel ovopBindPanel = 
      (RowCountViewObjectBindPanel) getEditPanel();
    
    // Only the iterator choice can fail validation; the row count and scroll flags are plain
    // booleans.
    if (ovopBindPanel != null)
    {
      validateIteratorName(ovopBindPanel.getSelectedIteratorName());
    }
  } 
  
  /**
   * Ask the object definition to update its settings from the UI.
   */
  public void saveToDef()
  {  
    // Both the control definition and the edit panel must be non-null here, or this throws
    // NullPointerException.
    JUDTCtrlScroll jdr = (JUDTCtrlScroll) getControlDef();
    
    RowCountViewObjectBindPanel ovopBindPanel = 
      (RowCountViewObjectBindPanel) getEditPanel();
    
    jdr.setIterBindingName(ovopBindPanel.getSelectedIteratorName());
    
    //whether the estimated row count is used for this control
    jdr.setUseEstRC(ovopBindPanel.getUseEstimatedRowCount());
    
    //do we want binding to add code to pull model rows to current row
    jdr.setScrollCurrRow(ovopBindPanel.getScrollToCurrentRow());
  }
  
  /**
   * Return the edit panel we will use.
   * @return the row count bind panel
   */
  protected JPanel createEditPanel()
  {
    RowCountViewObjectBindPanel bindPanel = 
      new RowCountViewObjectBindPanel(this.getJUDTObject());
    
    // Subclasses override this only to change the label resource, so init, validate and save stay
    // shared.
    bindPanel.setInstLabel(
      Res.getString(Res.SCROLL_EDITOR_DETAILS),
      3);
    
    return bindPanel;
  }
  
  /** Help page for the editor. */
  private static final String HELP_TOPIC_ID = "f1_modelscrollbar_html";
}
