package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Saves the application modules changed on a module panel, on its own thread while a wait dialog
 * shows which module is being saved. Subclasses say which modules in saveObjects and remove the
 * wait dialog when done.
 */
abstract class JxdAppModuleSaveThread extends DtuLongOpThread
{
  protected JxdEJBAppModulePanel modulePanel;

  public JxdAppModuleSaveThread(JxdEJBAppModulePanel panel)
  {
    modulePanel = panel;
  }

  public void run()
  {
    saveObjects();
  }

  protected abstract void saveObjects();

  /**
   * Saves the module's definition (and its java files with saveJava). A failure is shown and
   * the next module is saved.
   */
  protected void doSaveObject(JboAppModule module, boolean saveJava)
  {
    setWaitDialogText(Res.format(Res.SAVEWAIT, module.getName()), 0);
    try
    {
      module.saveObject(true, saveJava);
    }
    catch (Exception e)
    {
      errorMessageDialog(modulePanel, Res.format(Res.SAVEERROR, module.getName()), e);
    }
  }

  /**
   * Runs the save with a modal wait dialog: returns when every module is saved.
   */
  public void runSave()
  {
    runWithWaitDialog(modulePanel, Res.getString(Res.SAVEWAITTITLE),
                      Res.getString(Res.SAVEWAITTITLE), true, false);
  }
}
