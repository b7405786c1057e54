/*
 * Background job that generates the remote class for an application module and shows any failure
 * in an error dialog naming the module.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Component;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

class AMSaveRemoteThread extends DtuLongOpThread
{
  Component comp;
  JboAppModule object;

  public AMSaveRemoteThread(Component comp, JboAppModule object)
  {
    this.comp = comp; this.object = object;
  }

  public void run()
  {
    try
    {
      doGeneration();
    } finally {
      // Runs even when generation throws, so the wait dialog is always dismissed.
      removeWaitDialog();
    }
  }

  public void doGeneration()
  {
    try
    {
      JboDeployPlatform.createRemoteClass(this.object);
    } catch (Throwable e) {
      errorMessageDialog(this.comp, Res.getString(Res.CORBA_ERROR) + this.object.getName(), e);
    }
  }
}
