/*
 * Connection page for deployment that keeps its own JboConnection. setConnectionName names that
 * connection, leaving the page records the chosen name, and onFinish closes the connection after
 * the superclass finish step.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;

class JxdDeployConnectPanel extends XPKConnectPanel
{
  protected String connectName;

  public JxdDeployConnectPanel(DtiDialog diag, String typeName)
  {
    super(diag, typeName);
    // Gives the inherited connection field a new JboConnection, which this panel later closes in
    // onFinish.
    connection = new JboConnection();
    try
    {
      jbInit2();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit2() throws Exception
  {
  }

  public void setConnectionName(String connectionName)
  {
    connection.setName(connectionName);
    super.setConnectionName(connectionName);
  }

  public boolean leave(int direction)
  {
    // Leaving is never blocked; only the current connection name is kept.
    connectName = getConnectionName();

    return true;
  }

  public boolean onFinish(JboNamedObject node)
  {
    // The superclass finish runs first, while the connection is still open, and its result is
    // returned unchanged.
    boolean retVal = super.onFinish(node);
    connection.closeObject();
    connection = null;
    return retVal;
  }

  public String getPanelName()
  {
    return Res.format(Res.CONNECTION_TITLE, new Object[]{connectType});
  }
}
