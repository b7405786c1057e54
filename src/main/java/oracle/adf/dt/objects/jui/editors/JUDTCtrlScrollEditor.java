/*
 * Editor for a scroll control binding, holding an iterator name and two flags: scroll to the
 * current row, and use the estimated row count. initFromDef resolves the view object name from the
 * definition's iterator and loads both flags into a RowCountViewObjectBindPanel. saveToDef writes
 * the iterator name and both flags back. Validation accepts every panel state.
 */
package oracle.adf.dt.objects.jui.editors;

import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlScroll;
import oracle.adf.dt.objects.bindpanels.RowCountViewObjectBindPanel;
import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;

/**
 * JUDTCtrlScrollEditor is editor for a scroll control binding definition.
 */
public class JUDTCtrlScrollEditor
  extends JUDTControlAttrEditor
{
  public JUDTCtrlScrollEditor(JUDTControlBinding judtObject)
  {
    super(judtObject);
  }

  public void initFromDef()
  {
    JUDTCtrlScroll controlDef = (JUDTCtrlScroll)getControlDef();
    // Returns before touching the iterator or the panel when there is no definition.
    if (controlDef == null) return;
    // Called before the panel is filled, so the view object is resolved from the stored iterator
    // name first.
    getVONameFromIterator(controlDef.getIterBindingName());

    RowCountViewObjectBindPanel editPanel =
      (RowCountViewObjectBindPanel)getEditPanel();
    if (editPanel != null)
    {
      editPanel.setScrollToCurrentRow(controlDef.isScrollCurrRow());
      editPanel.setUseEstimatedRowCount(controlDef.isUseEstRC());
      editPanel.refresh();
    }
  }

  /**
   * Intentionally empty, so saveToDef runs on whatever the panel holds.
   */
  public void validateEditPanel() throws PropertyVetoException
  {
  }

  /**
   * Unlike initFromDef, this does not check for a null definition or panel.
   */
  public void saveToDef()
  {
    JUDTCtrlScroll controlDef = (JUDTCtrlScroll)getControlDef();

    RowCountViewObjectBindPanel editPanel =
      (RowCountViewObjectBindPanel)getEditPanel();

    controlDef.setIterBindingName(editPanel.getSelectedIteratorName());
    controlDef.setUseEstRC(editPanel.getUseEstimatedRowCount());
    controlDef.setScrollCurrRow(editPanel.getScrollToCurrentRow());
  }

  protected JPanel createEditPanel()
  {
    // Built with no binding argument, unlike the other editors' panels.
    return new RowCountViewObjectBindPanel();
  }
}
