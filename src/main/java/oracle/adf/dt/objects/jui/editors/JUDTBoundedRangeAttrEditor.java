/*
 * Editor for a bounded range control binding, which ties a list of attributes and an iterator to
 * integer min, max and extent values. initFromDef copies the definition into a
 * MinMaxAttributeBindPanel, validateEditPanel checks what the user typed, and saveToDef writes the
 * panel back into the definition. Each method casts the result of getEditPanel() to the panel type
 * built by createEditPanel. Validation failures show an error dialog and then throw
 * PropertyVetoException, which lets the caller reject the edit.
 */
package oracle.adf.dt.objects.jui.editors;

import java.beans.PropertyVetoException;

import javax.swing.JDialog;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.BindPanelsArb;
import oracle.adf.dt.objects.bindpanels.MinMaxAttributeBindPanel;
import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.dt.objects.jui.JUDTBoundedRangeAttr;

public class JUDTBoundedRangeAttrEditor
  extends JUDTControlAttrEditor
{
  public JUDTBoundedRangeAttrEditor(JUDTControlBinding judtObject)
  {
    super(judtObject);
    setHelpUrl("f1_modelrange_html");
  }

  public void initFromDef()
  {
    JUDTBoundedRangeAttr controlDef = (JUDTBoundedRangeAttr)getControlDef();
    // With no definition there is nothing to load, so the panel keeps its defaults.
    if (controlDef == null) return;

    String [] attrs = controlDef.getAttrNames();
    MinMaxAttributeBindPanel editPanel = (MinMaxAttributeBindPanel)getEditPanel();
    if (editPanel != null)
    {
      // The base definition is set before the attributes and iterator, and refresh runs last so
      // the panel redraws once with every value in place.
      editPanel.setBaseObjectDef(controlDef);
      editPanel.setSelectedAttributes(attrs);
      editPanel.setMin(controlDef.getMin());
      editPanel.setMax(controlDef.getMax());
      editPanel.setExt(controlDef.getExt());
      editPanel.setSelectedIteratorName(controlDef.getIterBindingName());
      editPanel.refresh();
    }
  }

  public void validateEditPanel() throws PropertyVetoException
  {
    MinMaxAttributeBindPanel editPanel = (MinMaxAttributeBindPanel)getEditPanel();
    if (editPanel != null)
    {
      // iterator validation
      validateIteratorName(editPanel.getSelectedIteratorName());
      // attributes validation
      validateAttributes(editPanel.getSelectedAttributes());
      // The three text fields are parsed as int. For example min 0, max 10 and ext 4 pass because
      // 4 <= 10 - 0, while ext 11 fails the extent check.
      int min, max, ext;
      // The PropertyVetoExceptions thrown inside this block are not caught by the
      // NumberFormatException handler and pass straight to the caller.
      try
      {
        // values validation
        min = Integer.valueOf(editPanel.getMinText()).intValue();
        max = Integer.valueOf(editPanel.getMaxText()).intValue();
        ext = Integer.valueOf(editPanel.getExtText()).intValue();

        // Min <= Max
        if (min > max)
        {
          String msg = BindPanelsArb.getString(BindPanelsArb.RANGE_MIN_ABOVE_MAX);
          // The dialog title comes from the panel's top-level ancestor cast to JDialog, so the
          // panel must sit inside a JDialog when validation runs.
          showErrorDialog(((JDialog)getEditPanel().getTopLevelAncestor()).getTitle(), msg);
          throw new PropertyVetoException(msg, null);
        }
        // extent <= max-min
        if (ext > (max-min))
        {
          String msg = BindPanelsArb.getString(BindPanelsArb.RANGE_EXTENT_TOO_LARGE);
          showErrorDialog(((JDialog)getEditPanel().getTopLevelAncestor()).getTitle(), msg);
          throw new PropertyVetoException(msg, null);
        }
        // validation if attributes are numbers
        if (!editPanel.isNumberAttribute())
        {
          String msg = Res.getString(Res.NON_NUMERIC_ERROR);
          showErrorDialog(((JDialog)getEditPanel().getTopLevelAncestor()).getTitle(), msg);
          throw new PropertyVetoException(msg, null);
        }
      }
      catch (NumberFormatException nfe)
      {
        // values are not integers
        String msg = BindPanelsArb.getString(BindPanelsArb.RANGE_NOT_INTEGER);
        showErrorDialog(((JDialog)getEditPanel().getTopLevelAncestor()).getTitle(), msg);
        throw new PropertyVetoException(msg, null);
      }
    }
  }

  /**
   * Has no null checks on the definition or the panel, so it assumes both exist and that
   * validateEditPanel has already passed.
   */
  public void saveToDef()
  {
    JUDTBoundedRangeAttr controlDef = (JUDTBoundedRangeAttr)getControlDef();
    MinMaxAttributeBindPanel editPanel = (MinMaxAttributeBindPanel)getEditPanel();

    // Attributes
    String [] attrs = editPanel.getSelectedAttributes();
    controlDef.setIterBindingName(editPanel.getSelectedIteratorName());
    // A null selection leaves the definition's current attribute names in place.
    if (attrs != null)
    {
      controlDef.setAttrNames(attrs);
    }
    // Min, max and extent come from the panel's numeric getters, not from the text that was
    // validated.
    controlDef.setMin(editPanel.getMin());
    controlDef.setMax(editPanel.getMax());
    controlDef.setExt(editPanel.getExt());
  }

  /**
   * Builds the panel that the other methods cast getEditPanel() to, bound to this editor's binding
   * object.
   */
  protected JPanel createEditPanel()
  {
    return new MinMaxAttributeBindPanel(getJUDTObject());
  }
}
