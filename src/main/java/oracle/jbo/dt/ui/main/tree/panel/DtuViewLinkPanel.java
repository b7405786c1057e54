/*
 * Wizard page that shows a tree of view links and keeps the user's pick. jbInit creates the view
 * link tree before the base setup runs. leave checks the selection and stores it, and getViewLink
 * returns it.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.DtuViewLinkTree;

public class DtuViewLinkPanel extends DtuBaseObjectPanel 
{

  public DtuViewLinkPanel(DtuWizard dlg, JboApplication app) 
  {
    super(dlg, app);
  }

  public void jbInit() throws Exception
  {
     tree = new DtuViewLinkTree();
     super.jbInit();
  }

  public void enter(JboNamedObject owner)
  {
    super.enter(owner);
  }

  /**
   * Accepts a selected view link, or any selection, null included, when isEmptyOK() is true; on
   * rejection it shows the error dialog and returns false.
   */
  public boolean leave(int flag)
  {
    JboBaseObject selected = (JboBaseObject) tree.getObjectListSelection();
    boolean ok = false;

    if (selected != null && selected instanceof JboViewLink ||
        isEmptyOK())
    {
      ok = true;
      theBaseObject = selected;
    }

    if (!ok)
      DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);
 
    return ok;
  }

  public DtuJboTree getTree() 
  { 
    return tree; 
  }

  public String getPanelLabel()  
  {
    return Res.getString(Res.SELECT_VIEW_LINK_);
  }

  /**
   * Returns whatever leave last stored, which is null after an accepted empty selection.
   */
  public JboViewLink getViewLink()
  {
    return (JboViewLink) theBaseObject;
  }

}
