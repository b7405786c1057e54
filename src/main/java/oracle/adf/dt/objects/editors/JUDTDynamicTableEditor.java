package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDynamicTable;
import oracle.adf.dt.objects.bindpanels.DynTableBindPanel;

/**
 * This class implements the functionality needed by control definition
 * editors for a table of rows based off an iterator.
 */
public class JUDTDynamicTableEditor extends JUDTControlValueEditor
{
  /**
   * This control uses the DynTableBindPanel so we need to reset
   * the help page set by the parent constructor.
   * 
   * @param parent - The JUDTControlBinding which is using this class.
   */
  public JUDTDynamicTableEditor(JUDTControlBinding parent)
  {
    super(parent);
    this.setHelpUrl(HELP_TOPIC_ID);
  }
  
  /**
   * Initialize the bind panel.
   */
  public void initFromDef()
  {
    // First, make sure the JUDTControlDef is not null.
    JUDTDynamicTable jdr = (JUDTDynamicTable)(Object)getControlDef();
    
    if (jdr == null)
    {
      return;
    }

    // Initialize the edit panel.
    DynTableBindPanel bindPanel = 
      (DynTableBindPanel) getEditPanel();
    
    // Only the iterator binding name is restored into the panel.
    if (bindPanel != null)
    {
      // Select the iterator binding name.
      bindPanel.setSelectedIteratorName(jdr.getIterBindingName());
    }
  }
  
  /**
   * Ask the bind panel to validate its settings.
   * 
   * @throw PropertyVetoException
   */
  public void validateEditPanel() throws PropertyVetoException
  {
    DynTableBindPanel bindPanel = 
      (DynTableBindPanel) getEditPanel();
    
    if (bindPanel != null)
    {
      // The iterator choice is the only setting this table checks.
      this.validateIteratorName(bindPanel.getSelectedIteratorName());
    }
  }
  
  /**
   * Ask the object definition to update its settings from the UI.
   */
  public void saveToDef()
  {
    JUDTDynamicTable jdr = (JUDTDynamicTable)(Object)getControlDef();
    
    DynTableBindPanel bindPanel = 
      (DynTableBindPanel) getEditPanel();
    
    // Both the definition and the panel must be non-null here, or this throws
    // NullPointerException.
    jdr.setIterBindingName(bindPanel.getSelectedIteratorName());
  }
  
  /**
   * Return the edit panel we will use.
   * 
   * @return the dynamic table bind panel
   */
  protected JPanel createEditPanel()
  {
    return new DynTableBindPanel(this.getJUDTObject());
  }
  
  /** Help page for the editor. */
  private static final String HELP_TOPIC_ID = "f1_modeltable_html";
}
