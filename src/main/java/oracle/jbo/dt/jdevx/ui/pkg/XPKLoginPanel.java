package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.sql.Connection;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuPasswordDialog;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionWrapper;

/**
 * Holds only static connection helpers. Every path returns null when the password prompt is
 * cancelled.
 */
public class XPKLoginPanel
{
  public XPKLoginPanel()
  {
  }

  /**
   * Public static method to test a database connection using specific credentials
   * Prompts for the password first if bShowDialog is set
   * @param app - the current application or null
   * @param connectionName - the name of the connection, or the connection url in case of thin connections
   * @param userName - passed user name or null
   * @param password -  passed password or null
   * @param connectionType (thin,oci,oci8)
   * @param bShowDialog - prompt for user name and password before connecting
   * @return - <class>Connection</class> or null
   */
  public static Connection testConnection(Component parent, JboApplication app,
                                            String connectionName,
                                            String userName,
                                            String password,
                                            String connectionType, 
                                            boolean bShowDialog)
  {
    Connection conn = null;
    
    // A null or empty name skips the login. It falls back to the new-connection dialog when app is
    // given, and otherwise returns null.
    if((connectionName != null) && (connectionName.length() > 0)){
      if(bShowDialog){
        // Cleared so that the login thread does not prompt again after the dialog has already
        // asked.
        bShowDialog = false;
        DtuPasswordDialog pwdDlg = DtuUtil.promptForPassword(parent, userName, password);
        if(pwdDlg != null){
          password = pwdDlg.getPassword();
          userName = pwdDlg.getUserName();
        }
        else
          return(null);
      }
      XPKLoginThread loginThread = 
        new XPKLoginThread(parent, connectionName, userName, password, 
                           connectionType, bShowDialog);
      Object[] msgParms = { connectionName };
      loginThread.runWithWaitDialog(parent, Res.getString(Res.CONNECTIONTESTWAIT), 
                                    Res.format(Res.CONNECTIONWAIT, msgParms), true, true);
      conn = loginThread.getConnection();
    }
    else{
      if(app != null)
        conn = getNewConnection(parent, app, null, false);
    }
    return(conn);
  }

  /**
   * Public static method to test a database connection using a named connection descriptor
   * @param app - the current application or null
   * @param connectionName - the name of the connection descriptor
   * @param connectionType (thin,oci,oci8)
   * @return - <class>Connection</class> or null
   */
  public static Connection testConnection(Component comp, 
                                          JboApplication app, 
                                          String connectionName, String connectionType)
  {
    ConnectionDescriptor cd = null;
    try{
      boolean bShowDialog = false;
      boolean bPrompt = false;

      if((connectionName != null) && (connectionName.length() > 0)){
        cd = JboConnection.getConnectionDescriptor(connectionName);
        if(cd != null){
          String password = cd.getPassword();
          String userName = cd.getUsername();
          
          // Prompts when the password is not deployed with the descriptor or either credential is
          // missing. bShowDialog keeps this decision. bPrompt is cleared once the dialog returns
          // credentials.
          bShowDialog = !cd.isDeployPassword() || password == null || userName == null;
          bPrompt = bShowDialog;
  
          if(bPrompt){
            DtuPasswordDialog pwdDlg = DtuUtil.promptForPassword(comp, userName, password);
            if(pwdDlg != null){
              userName = pwdDlg.getUserName();
              password = pwdDlg.getPassword();
              bPrompt = false;
            }
            else
              return (null);
          }
          XPKLoginThread loginThread = 
             new XPKLoginThread(comp, connectionName, getDescriptorURL(cd), userName, password, 
                               connectionType, bPrompt);
          Connection theConn = null;
          Object[] msgParms = { connectionName };
          loginThread.runWithWaitDialog(comp, Res.getString(Res.CONNECTIONTESTWAIT), 
                                        Res.format(Res.CONNECTIONWAIT, msgParms), true, true);
        
          theConn = loginThread.getConnection();
          if((app != null) && (theConn != null)){
            // The application connection is rewritten only when credentials were prompted for,
            // using the values held by the login thread.
            if(bShowDialog){
              app.getConnection().setNamedConnection(connectionName);
              app.getConnection().setName(connectionName);
              app.getConnection().setUserName(loginThread.userName);
              app.getConnection().setPassword(loginThread.password);
            }
          }
          // Returned even when null. The error dialog below is not shown on this path.
          return(theConn);
        }
      }
      // No descriptor under that name: the connect dialog opens with a hint naming the connection.
      // The panel gets the application when app has no connection name yet or already uses this
      // name.
      if ((cd == null) && (app != null)){
      
        String msg = null;
        if((connectionName != null) && (connectionName.length() > 0)){
          Object[] msgParms = { connectionName };
          msg = Res.format(Res.RECONNECTERROR, msgParms);
        }
        bShowDialog = ((app != null) && (app.getConnection().getConnectionName() == null || 
                                         app.getConnection().getConnectionName().equals(connectionName)));
        return(getNewConnection(comp, app, msg, bShowDialog));
      }
    }
    catch (Exception e){}
    
    DtuUtil.errorMessageDialog(SysIde.getIdeFrame(), Res.getString(Res.UNABLE_TO_CONNECT_), null);
        
    return (null);
  }


  /**
     * Protected method to create a formated connection string from a ConnectionDescriptor
     * @param cd - ConnectionDescriptor
     * @return - connection string
     */
  protected static String getDescriptorURL(ConnectionDescriptor cd)
  {
    return(SysIde.getInstance().getConnectionDescriptorConnectString(cd));
  }

  /**
   * Public static method to test a connection described by a connection descriptor.
   * Prompts for the password if it is not deployed with the descriptor
   * @param cd - the connection descriptor 
   * @return - <class>ConnectionWrapper</class> or null
   */
  public static ConnectionWrapper testConnection(Component comp, ConnectionDescriptor cd)
  {
    // cd must not be null. The wait message shows the descriptor URL, not the connection name.
    boolean bPrompt = !cd.isDeployPassword();
    String password = cd.getPassword();
    String userName = cd.getUsername();

    if(bPrompt){
      DtuPasswordDialog pwdDlg = DtuUtil.promptForPassword(comp, userName, password);
      if(pwdDlg != null){
        userName = pwdDlg.getUserName();
        password = pwdDlg.getPassword();
        bPrompt = false;
      }
      else
        return (null);
    }

    XPKLoginThread loginThread = 
      new XPKLoginThread(comp, cd.getConnectionName(), getDescriptorURL(cd), userName, password, cd.getConnectionType(), bPrompt);
    
    Object[] msgParms = { getDescriptorURL(cd) };
    loginThread.runWithWaitDialog(comp, Res.getString(Res.CONNECTIONTESTWAIT), 
                                  Res.format(Res.CONNECTIONWAIT, msgParms), true, true);
    ConnectionWrapper cw = loginThread.getConnectionWrapper();
    return(cw);
  }

  /**
   * Public method to present a Connection Dialog to prompt for a new Connection
   * @param parent
   * @param app - the current application
   * @param hintText - hint shown in the dialog or null
   * @param bInitHint - should the application be passed to the connect panel
   * @return - new connection or null
   */
  public static Connection getNewConnection(Component parent, JboApplication app, String hintText, 
                                              boolean bInitHint)
  {
    DtuWizardPanelDialog dlg = 
      new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);
    XPKConnectPanel panel = new XPKConnectPanel(dlg);
    if(app != null)
      panel.setConnection(app.getConnection());
    if(bInitHint)
      panel.setApplication(app);
    // A null hint is replaced with a default string, but the panel's hint label is set only for a
    // hint that was passed in.
    if(hintText == null)
      hintText = Res.getString(Res.PLEASECONNECT);
    else
      panel.hintText.setText(hintText);
      
    dlg.setWizardPanel(panel);
    
    boolean bSuccess = false;
    
    // Opened as a sub-dialog while another dialog is active and visible.
    if(DtuDialog.getActiveDialog() != null && DtuDialog.getActiveDialog().isVisible())
      bSuccess = dlg.showSubDialog();
    else
      bSuccess = dlg.showDialog();
    // On success the application is saved and its connection returned. This path needs a non-null
    // app.
    if(bSuccess){
      DtuUtil.saveObject(parent, app, false, false, false);
      return (app.getConnection().getConnection());
    }
        
    return(null);
  }
}
