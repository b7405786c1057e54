package oracle.jbo.dt.ui.main;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Upgrades the XML files of a package written by an earlier version: the package and its objects
 * are read and written again in the current format. For a project, every package of it is
 * upgraded.
 */
class DtuUpgradeThread extends DtuLongOpThread
{
  JboPackage jboPackage;

  DtuUpgradeThread(JboPackage jboPackage)
  {
    this.jboPackage = jboPackage;
  }

  /**
   * Upgrades the package (or project) behind a wait dialog.
   */
  public static void doUpgradeObject(JboPackage jboPackage)
  {
    DtuUpgradeThread thread = new DtuUpgradeThread(jboPackage);
    Object[] args = { jboPackage.getPackageName() };
    thread.runWithWaitDialog(SysIde.getIdeFrame(), Res.getString(Res.UPDATEXMLWAIT), Res.format(Res.UPGRADEWAIT, args), true,
                             false);
  }

  public void run()
  {
    try
    {
      if (jboPackage instanceof JboApplication)
      {
        ArrayList packages = jboPackage.getObjectsList();
        for (int i = 0; i < packages.size(); i++)
        {
          upgradePackage((JboPackage)packages.get(i));
        }
        jboPackage.setDirty(true);
        jboPackage.saveObject(false, false);
      }
      else
      {
        upgradePackage(jboPackage);
      }
    }
    catch (Throwable t)
    {
      errorMessageDialog(null, Res.format(Res.ERROR_UPGRADE, new Object[] { jboPackage.getPackageName() }), t);
    }
    finally
    {
      removeWaitDialog();
    }
  }

  /**
   * Reads every object of the package and writes the package and its objects again.
   */
  void upgradePackage(JboPackage pkg)
  {
    if (pkg.isReadOnly())
    {
      return;
    }
    setWaitDialogText(Res.format(Res.UPGRADEWAIT, new Object[] { pkg.getPackageName() }), 0);
    ArrayList objects = pkg.getObjectsList();
    for (int i = 0; i < objects.size(); i++)
    {
      JboBaseObject object = (JboBaseObject)objects.get(i);
      setWaitDialogText(object.getName(), 1);
      object.setDirty(true);
      object.saveObject(false, false);
    }
    pkg.setXMLDirty(true);
    pkg.saveObject(false, false);
    setWaitDialogText("", 1);
  }
}
