/*
 * Wizard page that shows a tree of associations and keeps the user's pick. jbInit creates the
 * association tree before the base setup runs. leave checks the selection and stores it, and
 * onFinish and getAssociation read the stored value afterwards.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuAssociationTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

public class DtuAssociationPanel extends DtuBaseObjectPanel 
{

  public DtuAssociationPanel(DtuWizard dlg, JboApplication app) 
  {
    super(dlg, app);
  }

  public void jbInit() throws Exception
  {
     tree = new DtuAssociationTree();
     super.jbInit();
  }

  public void enter(JboNamedObject owner)
  {
    super.enter(owner);
  }

  /**
   * Accepts a selected association, or any selection, null included, when isEmptyOK() is true; on
   * rejection it shows the error dialog and returns false.
   */
  public boolean leave(int flag)
  {
    JboBaseObject selected = (JboBaseObject) tree.getObjectListSelection();
    boolean ok = false;

    if (selected != null && selected instanceof JboAssociation ||
        isEmptyOK())
    {
      ok = true;
      theBaseObject = selected;
    }

    if (!ok)
      DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);
 
    return ok;
  }


  /**
   * Returns true only once leave has stored a non-null object; an accepted empty selection makes
   * it return false.
   */
  public boolean onFinish(JboNamedObject owner)
  {
    if (theBaseObject != null)
      return true;
    else return false;
  }

  public DtuJboTree getTree() 
  { 
    return tree; 
  }

  public String getPanelLabel()  
  {
    return Res.getString(Res.SELECT_ASSOCIATION_);
  }

  public void setLabelText(String msg)
  {
    label4.setText(msg);
  }

  public JboAssociation getAssociation()
  {
    return (JboAssociation) theBaseObject;
  }


}
