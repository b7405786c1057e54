/*
 * Loads the panel's authorization data in the background, showing a status message and, when the
 * panel sits in a dialog, a wait cursor over that dialog. A finally block clears the message and
 * the cursor whether loading succeeds or throws.
 */
package oracle.jbo.dt.ui.entity;

import javax.swing.JDialog;

import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.jbo.dt.system.SysIde;

class AuthorizationInfoThread extends Thread 
{
    AuthorizationPanel panel;

    AuthorizationInfoThread(AuthorizationPanel p)
    {
        panel=p;
    }

    public void run()
    {
        WaitCursor waitCursor = null;
        JDialog jDialog = null;
        SysIde.getInstance().setStatusMessage(Res.getString(Res.GETPERMISSIONOBJECTS),"");
        if (panel.getParentDialog() != null)
        {
            jDialog = panel.getParentDialog().getDialog();
            if (jDialog != null)
            {
                waitCursor = Ide.getWaitCursor();
                waitCursor.attach(jDialog);
                waitCursor.show();
            }
        }
        try
        {
            panel.doPopulateAuthorization();
        }
        catch(Throwable ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            SysIde.getInstance().setStatusMessage("","");
            // The cursor is set only after jDialog has been checked for non-null, so detach always
            // receives the same dialog it was attached to.
            if (waitCursor != null)
            {
                waitCursor.hide();
                waitCursor.detach(jDialog);
            }
        }
    }
}
