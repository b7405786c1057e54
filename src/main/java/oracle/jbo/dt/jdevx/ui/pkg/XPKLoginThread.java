/*
 * Opens a JDBC connection on a DtuLongOpThread while a wait dialog is shown. The connection
 * settings are built up as a ConnectionDescriptor: every property of the registered connection of
 * that name is copied when one exists, otherwise a URL is used. After that, the type, user and
 * password are overridden when given. Callers read getConnection and getConnectionWrapper once run
 * has ended; a null connection means the open failed.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;

import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jdeveloper.cm.ConnectionDescriptor;
import oracle.jdeveloper.cm.ConnectionManager;
import oracle.jdeveloper.cm.ConnectionWrapper;

/**
 * Opens a database connection behind a wait dialog: the named connection (or the connect string
 * given) with the user name and password given. A failure is shown; getConnection is then null.
 */
class XPKLoginThread extends DtuLongOpThread
{
  Component comp;
  String connectionName;
  String url;
  String userName;
  String password;
  String connectionType;
  boolean bPrompt;
  private Connection connection;
  private ConnectionWrapper connectionWrapper;

  public XPKLoginThread(Component comp, String connectionName, String url, String userName,
                        String password, String connectionType, boolean bPrompt)
  {
    this.comp = comp;
    this.connectionName = connectionName;
    this.url = url;
    this.userName = userName;
    this.password = password;
    this.connectionType = connectionType;
    this.bPrompt = bPrompt;
  }

  public XPKLoginThread(Component comp, String connectionName, String userName, String password,
                        String connectionType, boolean bPrompt)
  {
    // Without a URL, an unregistered connection name is itself taken as the URL.
    this(comp, connectionName, null, userName, password, connectionType, bPrompt);
  }

  public void run()
  {
    try
    {
      ConnectionDescriptor named = JboConnection.getConnectionDescriptor(connectionName);
      // The overrides below go to this new descriptor, not to the registered one.
      ConnectionDescriptor cd = new ConnectionDescriptor();
      if (named != null)
      {
        Properties settings = named.getProperties();
        for (Iterator it = settings.keySet().iterator(); it.hasNext(); )
        {
          String key = (String)it.next();
          cd.setProperty(key, settings.getProperty(key));
        }
      }
      else
      {
        // The given URL wins; the connection name is used as the URL only when no URL was passed.
        cd.setProperty(ConnectionDescriptor.URL, (url != null) ? url : connectionName);
      }
      // Only non-null arguments override the copied or default settings.
      if (connectionType != null)
      {
        cd.setProperty(ConnectionDescriptor.CONNECTION_TYPE, connectionType);
      }
      if (userName != null)
      {
        cd.setProperty(ConnectionDescriptor.USER, userName);
      }
      if (password != null)
      {
        cd.setProperty(ConnectionDescriptor.PASSWORD, password);
      }
      connection = ConnectionManager.openConnection(cd);
      // The wrapper is made only after the open succeeded, and it keeps the connection name with
      // the built descriptor.
      connectionWrapper = new ConnectionWrapper(connectionName, cd);
    }
    catch (SQLException e)
    {
      connection = null;
      errorMessageDialog(comp, Res.format(Res.CONNECTERRORXX, connectionName), e);
    }
    finally
    {
      // The wait dialog is removed on success, on an SQLException, and when any other exception
      // leaves run.
      removeWaitDialog();
    }
  }

  public Connection getConnection()
  {
    return connection;
  }

  public ConnectionWrapper getConnectionWrapper()
  {
    return connectionWrapper;
  }
}
