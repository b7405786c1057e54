/*
 * Edits a boolean control binding: its iterator, its attributes and the two strings that stand for
 * true and false. initFromDef copies the binding into a BooleanBindPanel. validateEditPanel
 * rejects a missing attribute or a blank true or false value. saveToDef writes the panel back,
 * storing the values as a two-element list with true first.
 */
package oracle.adf.dt.objects.editors;

import java.beans.PropertyVetoException;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlBool;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.dt.objects.bindpanels.BooleanBindPanel;

public class JUDTBoolEditor extends JUDTControlAttrEditor
{
  public JUDTBoolEditor(JUDTControlBinding ctrlDef)
  {
    super(ctrlDef);
    setHelpUrl("f1_modelboolean_html");
  }

  public void initFromDef()
  {

    JUDTCtrlBool boolDef = (JUDTCtrlBool)getControlDef();
    // With no binding there is nothing to show, so the panel is left untouched.
    if (boolDef == null)
    {
      return;
    }
    String[] valueList = null;

    String[] attrNames = boolDef.getAttrNames();
    BooleanBindPanel editPanel = (BooleanBindPanel)getEditPanel();
    if (editPanel != null)
    {
      editPanel.setBaseObjectDef(boolDef);
      editPanel.setSelectedAttributes(attrNames);
      editPanel.setSelectedIteratorName(boolDef.getIterBindingName());
      valueList = boolDef.getValueList();
      // The value list is read by position: index 0 is the true value and index 1 the false value,
      // the same order saveToDef writes.
      if (valueList != null && valueList.length > 0)
      {
        editPanel.setTrueValue(valueList[0]);
        editPanel.setFalseValue(valueList[1]);
      }
      // The refresh comes after all setters, so the panel shows the copied state.
      editPanel.refresh();
    }
    else
    {
      return;
    }

  }

  public void validateEditPanel()
          throws PropertyVetoException
  {
    BooleanBindPanel editPanel = (BooleanBindPanel)getEditPanel();
    if (editPanel != null)
    {
      validateAttributes(editPanel.getSelectedAttributes());
      // Whitespace-only values count as missing: " " trims to "" and is rejected with an error
      // dialog and a veto.
      String trueValue = editPanel.getTrueValue();
      String falseValue = editPanel.getFalseValue();
      //validate that the custom true or false values are entered.
      if (trueValue == null || trueValue.trim().equals("") ||
          falseValue == null || falseValue.trim().equals(""))
      {
        String errTitle = ((JDialog)getEditPanel().getTopLevelAncestor()).getTitle();
        String errMsg = BindPanelsArb.getString(BindPanelsArb.BOOL_VALUES_MISSING);
        showErrorDialog(errTitle, errMsg);
        throw new PropertyVetoException(errMsg,null);
      }
    }
  }

  public void saveToDef()
  {
    JUDTCtrlBool boolDef = (JUDTCtrlBool)getControlDef();
    BooleanBindPanel editPanel = (BooleanBindPanel)getEditPanel();
    if (editPanel != null)
    {
      String[] attrsToSave = editPanel.getSelectedAttributes();

      //first save the iterator
      boolDef.setIterBindingName(editPanel.getSelectedIteratorName());
      //save the attrs
      boolDef.setAttrNames(attrsToSave);

      String trueValue = editPanel.getTrueValue();
      String falseValue = editPanel.getFalseValue();
      // For example, true "Y" and false "N" are stored as {"Y", "N"}.
      String[] boolValues = new String[2];
      boolValues[0] = trueValue;
      boolValues[1] = falseValue;
      boolDef.setValueList(boolValues);
    }
  }

  protected JPanel createEditPanel()
  {
    return new BooleanBindPanel(getJUDTObject());
  }
}
