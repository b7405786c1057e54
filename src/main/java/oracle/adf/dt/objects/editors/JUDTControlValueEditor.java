package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.AttributeBindPanel;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;

/**
 * The JUDTControlValueEditor class provides validation capabilities
 * that are specific for those controls that have value.
 */
public abstract class JUDTControlValueEditor extends JUDTControlEditor
{
  /**
   * Construct a JUDTControlValueEditor.
   * 
   * @param parent - the JUDTControlBinding which is using this class.
   */
  public JUDTControlValueEditor(JUDTControlBinding parent)
  {
    super(parent);
  }
  
  /**
   * Validate the attribute bind panel, allowing multiple attributes.
   * @throws PropertyVetoException
   */
  public void validateAttributeBindPanel() 
         throws PropertyVetoException
  {
    // The no-argument forms always validate as multiple attributes.
    this.validateAttributeBindPanel(/*singleAttribute*/false);
  }
  
  /**
   * Validate the attribute bind panel.
   * @param singleAttribute Whether the attribute bind panel allows multiple
   *  attributes or only one to be selected.
   * @throws PropertyVetoException
   */
  public void validateAttributeBindPanel(boolean singleAttribute) 
         throws PropertyVetoException
  {
    // The cast requires the subclass's edit panel to be an AttributeBindPanel. A null panel skips
    // validation without a veto.
    AttributeBindPanel bindPanel = 
      (AttributeBindPanel) getEditPanel();
    
    if (bindPanel != null)
    {
      if (singleAttribute)   // Single attribute case.
      {
        // Single mode delegates to checkSingleAttributeSelected instead of validateAttributes.
        this.checkSingleAttributeSelected(bindPanel.getSelectedAttributes());
      }     
      else   // Multiple attribute case.
      {
        this.validateAttributes(bindPanel.getSelectedAttributes());
      }
    }
  }
  
  /**
   * Validate the attribute list bind panel, allowing multiple attributes.
   * @throws PropertyVetoException
   */
  public void validateAttributeListBindPanel() throws PropertyVetoException
  {
    this.validateAttributeListBindPanel(/*singleAttribute*/false);
  }
  
  /**
   * Validate the attribute list bind panel, including its selected
   * iterator.
   * @param singleAttribute Whether the attribute bind panel allows multiple
   *  attributes or only one to be selected.
   * @throws PropertyVetoException
   */
  public void validateAttributeListBindPanel(boolean singleAttribute) 
         throws PropertyVetoException
  {
    // The cast requires the subclass's edit panel to be an AttributeListBindPanel. A null panel
    // skips validation.
    AttributeListBindPanel alBindPanel = 
      (AttributeListBindPanel) getEditPanel();
    
    if (alBindPanel != null)
    {
      // The iterator is checked before the attributes, so an iterator veto is reported first.
      this.validateIteratorName(alBindPanel.getSelectedIteratorName());
      
      if (singleAttribute)   // Single attribute case.
      {
        this.checkSingleAttributeSelected(alBindPanel.getSelectedAttributes());
      }     
      else   // Multiple attribute case.
      {
        this.validateAttributes(alBindPanel.getSelectedAttributes());
      }
    }
  }
}
