/*
 * Progress bar binding editor that reuses the inherited scroll binding editor. It only sets its
 * own help topic and replaces the edit panel with a row count panel that carries a
 * progress-bar-specific instruction label.
 */
package oracle.adf.dt.objects.jui.editors;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.RowCountViewObjectBindPanel;
import oracle.adf.dt.objects.editors.JUDTControlScrollEditor;

public class JUDTProgressBarEditor
  extends JUDTControlScrollEditor
{
  public JUDTProgressBarEditor(JUDTControlBinding judtObject)
  {
    super(judtObject);
    setHelpUrl("f1_adfmodelprogress_html");
  }

  // Row count panel with a progress bar specific instruction label
  protected JPanel createEditPanel()
  {
    // Unlike the plain scroll editor, the panel is built with the binding object.
    RowCountViewObjectBindPanel editPanel = new RowCountViewObjectBindPanel(getJUDTObject());
    // The label text comes from the editors Res bundle, and the second argument is passed through
    // to the panel unchanged.
    editPanel.setInstLabel(Res.getString(Res.PROGRESSBAR_VIEW__EDITOR_DETAILS), 3);
    return editPanel;
  }
}
