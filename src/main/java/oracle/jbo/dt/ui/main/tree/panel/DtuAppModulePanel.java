/*
 * Wizard page that shows a tree of application modules and keeps the user's pick. jbInit creates
 * the module tree before the base setup runs. leave checks the selection and stores it, and
 * getAppModule returns what was stored.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuAppModuleTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

public class DtuAppModulePanel extends DtuBaseObjectPanel 
{

  public DtuAppModulePanel(DtuWizard dlg, JboApplication app) 
  {
    super(dlg, app);
  }

  public void jbInit() throws Exception
  {
     tree = new DtuAppModuleTree();
     super.jbInit();
  }

  public void enter(JboNamedObject owner)
  {
    super.enter(owner);
  }

  /**
   * Accepts a selected module, or any selection, null included, when isEmptyOK() is true;
   * otherwise it shows the wrong-selection error dialog and returns false.
   */
  public boolean leave(int flag)
  {
    JboBaseObject selected = (JboBaseObject) tree.getObjectListSelection();
    boolean ok = false;

    if (selected != null && selected instanceof JboAppModule ||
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
    return Res.getString(Res.SELECT_APPMODULE_);
  }

  public void setLabelText(String msg)
  {
    label4.setText(msg);
  }

  /**
   * Returns whatever leave last stored, which is null if an empty selection was accepted.
   */
  public JboAppModule getAppModule()
  {
    return (JboAppModule) theBaseObject;
  }
 
}
