package oracle.jbo.dt.ui.main;

import java.awt.Frame;
import java.awt.Toolkit;
import java.sql.Connection;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.util.JbuUtil;

/**
 * The user interface of the business components model in the IDE: message boxes, error boxes
 * and the login to the application's connection, over the IDE frame.
 */
public class DtuUIListener implements JboUIListener
{
  protected Frame frame;

  public DtuUIListener(Frame frame)
  {
    this.frame = frame;
  }

  public int messageBox(String caption, String text, int button, int icon)
  {
    DtuDialog.saveActiveDialogFocusOwner();
    int result = SysIde.getInstance().messageBox(frame, caption, text, icon, button);
    DtuDialog.activateActiveDialog();
    return result;
  }

  public void errorMessageBox(String title, Throwable e)
  {
    DtuUtil.errorMessageDialog(frame, title, null, e);
  }

  /**
   * Opens the application's connection.
   */
  public void createBOM(JboApplication application)
  {
    application.getConnection().getConnection();
  }

  /**
   * The menu manager's login to the named connection, which asks the user for what is missing.
   * A thread that connects while a dialog opens (a wizard's table list) asks once the event thread
   * has shown that dialog, so that the question is shown over it instead of being blocked by it.
   */
  public Connection getConnection(JboApplication application, String name)
  {
    if (!SwingUtilities.isEventDispatchThread())
      JbuUtil.invokeAndWaitThread(new Runnable() {
        public void run()
        {
        }
      });
    return DtuMenuManager.getInstance().testConnection(application, name);
  }

  public void beep()
  {
    Toolkit.getDefaultToolkit().beep();
  }

  public void updateUI()
  {
    SysIde.getInstance().refresh();
  }
}
