/*
 * Edits a range control binding through an AttributeListBindPanel. initFromDef fills the panel
 * from the binding's iterator and attribute names. validateEditPanel requires a non-empty iterator
 * name and at least one attribute. saveToDef writes the iterator name and the selected attributes
 * back to the binding.
 */
package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adf.dt.objects.bindpanels.AttributeListBindPanel;

public class JUDTControlRangeEditor extends JUDTControlValueEditor
{
  public JUDTControlRangeEditor(JUDTControlBinding ctrlDef)
  {
    super(ctrlDef);
    setHelpUrl("f1_modeltable_html");
  }

  public void initFromDef()
  {
    JUDTCtrlRange ctrlDef = (JUDTCtrlRange)getControlDef();
    if (ctrlDef == null)
    {
      // With no binding there is nothing to load, so the panel keeps its state.
      return;
    }
    String[] attrsToShow = ctrlDef.getAttrNames();
    AttributeListBindPanel attrEditPanel = (AttributeListBindPanel)getEditPanel();
    if (attrEditPanel != null)
    {
      attrEditPanel.setBaseObjectDef(ctrlDef);
      attrEditPanel.setSelectedAttributes(attrsToShow);
      attrEditPanel.setSelectedIteratorName(ctrlDef.getIterBindingName());
    }
  }

  public void validateEditPanel()
          throws PropertyVetoException
  {
    AttributeListBindPanel attrEditPanel = (AttributeListBindPanel)getEditPanel();
    if (attrEditPanel != null)
    {
      // The iterator is checked before the attributes, so when both are missing only the iterator
      // error is shown.
      validateIteratorName(attrEditPanel.getSelectedIteratorName());
      validateAttributes(attrEditPanel.getSelectedAttributes());
    }
  }

  public void saveToDef()
  {
    JUDTCtrlRange ctrlDef = (JUDTCtrlRange)getControlDef();
    AttributeListBindPanel editPanel = (AttributeListBindPanel)getEditPanel();
    String[] attrsToSave = editPanel.getSelectedAttributes();

    //first save the iterator
    ctrlDef.setIterBindingName(editPanel.getSelectedIteratorName());

    //save the attrs
    if (attrsToSave != null)
    {
      // A null selection keeps the old attribute names, while the iterator name is written either
      // way.
      ctrlDef.setAttrNames(attrsToSave);
    }
  }

  protected JPanel createEditPanel()
  {
    return new AttributeListBindPanel(getJUDTObject());
  }
}
