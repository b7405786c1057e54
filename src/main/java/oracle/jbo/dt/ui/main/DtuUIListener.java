package oracle.jbo.dt.ui.main;

import java.awt.Frame;
import java.awt.Toolkit;
import java.sql.Connection;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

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
    getConnection(application, application.getConnection().getNamedConnection());
  }

  /**
   * Opens the named connection for the application; when it cannot be opened with the user name
   * and password known, the user is asked for them once. Returns null when there is still no
   * connection.
   */
  public Connection getConnection(JboApplication application, String name)
  {
    JboConnection connection = application.getConnection();
    if (name != null && !name.equals(connection.getNamedConnection()))
    {
      connection.setNamedConnection(name);
    }
    try
    {
      return connection.connect();
    }
    catch (JboException e)
    {
      DtuPasswordDialog dlg = DtuUtil.promptForPassword(frame, connection.getUserName(), null);
      if (dlg == null)
      {
        return null;
      }
      connection.setUserName(dlg.getUserName());
      connection.setPassword(dlg.getPassword());
      try
      {
        return connection.connect();
      }
      catch (JboException e2)
      {
        errorMessageBox(null, e2);
        return null;
      }
    }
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
