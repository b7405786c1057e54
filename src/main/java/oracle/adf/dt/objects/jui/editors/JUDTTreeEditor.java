/*
 * Design-time bindings editor for tree controls: it uses the hierarchy editor's initialization,
 * then adjusts the TreeBindPanel it creates for itself.
 */
package oracle.adf.dt.objects.jui.editors;

import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.bindpanels.TreeBindPanel;
import oracle.adf.dt.objects.editors.JUDTCtrlHierEditor;
import oracle.adf.dt.objects.jui.JUDTTree;

public class JUDTTreeEditor extends JUDTCtrlHierEditor
{
  public JUDTTreeEditor(JUDTControlBinding bindObj)
  {
      super(bindObj);
  }

  public void initFromDef()
  {
    // The superclass initialization runs first. The panel is refreshed from the tree definition
    // only when both the definition and the panel exist.
    super.initFromDef();

    JUDTTree tblObj = (JUDTTree)getControlDef();
    if (tblObj == null)
      return;

    TreeBindPanel panel = (TreeBindPanel)getEditPanel();
    if(panel != null)
    {
      // Root handles are switched off before refresh, so the refresh draws without them.
      panel.setShowRootHandles(false);
      panel.refresh(tblObj);
    }
  }

 
  protected JPanel createEditPanel()
  {
      return new TreeBindPanel(getJUDTObject());
  }
}
