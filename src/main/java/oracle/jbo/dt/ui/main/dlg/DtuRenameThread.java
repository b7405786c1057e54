/*
 * Renames an object on a long-operation thread. Any exception is shown in an error dialog naming
 * the new name, and the wait dialog is removed whether or not the rename succeeded.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

import oracle.jbo.dt.objects.JboBaseObject;

class DtuRenameThread extends DtuLongOpThread
{
  Component comp;
  JboBaseObject object;
  String newName;

  public DtuRenameThread(Component comp, JboBaseObject object,
      String newName)
  {
    this.comp = comp;
    this.object = object;
    this.newName = newName;
  }

  public void run()
  {
    try
    {
      object.rename( this.newName );
    }
    catch (Exception e)
    {
      errorMessageDialog( null, Res.format( Res.RENAME_ERROR, new Object[] { newName } ), e);
    }
    finally
    {
      removeWaitDialog();
    }
  }
}
