/*
 * Saves one business component on a long-operation thread. It saves the object, then its file
 * nodes when saveFiles is set, and records success in bResult. Any failure is shown in an error
 * dialog over comp, and the wait dialog is removed in every case.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

/**
 * Saves a business component (and optionally its source files) behind a wait dialog; bResult
 * tells whether the save succeeded.
 */
class DtuSaveThread extends DtuLongOpThread
{
  Component comp;
  JboBaseObject object;
  boolean confirm;
  boolean askBeforeSaving;
  boolean saveFiles;
  boolean bResult;

  public DtuSaveThread(Component comp, JboBaseObject object, boolean confirm,
                       boolean askBeforeSaving, boolean saveFiles)
  {
    this.comp = comp;
    this.object = object;
    this.confirm = confirm;
    this.askBeforeSaving = askBeforeSaving;
    this.saveFiles = saveFiles;
  }

  public void run()
  {
    try
    {
      object.saveObject(confirm, askBeforeSaving);
      if (saveFiles)
      {
        object.saveFileNodes();
      }
      // This is reached only after both saves return, so bResult stays false when either save
      // throws.
      bResult = true;
    }
    catch (Throwable t)
    {
      errorMessageDialog(comp, Res.getString(Res.SAVEERROR) + object.getName(), t);
    }
    finally
    {
      removeWaitDialog();
    }
  }
}
