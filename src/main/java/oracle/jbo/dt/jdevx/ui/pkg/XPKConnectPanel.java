/*
 * Shows a hint above an XPKConnectionPanelUI chooser, and takes its state from two setters.
 * setConnection gives the connection object to rename and selects its current name; setApplication
 * decides whether onFinish also opens it. onFinish always needs a non-empty name; with no
 * connection object it accepts the name without storing it.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Picks the named database connection of a project. On Finish the connection takes the name
 * picked; for a project it is opened, and a connection that cannot be opened keeps the page.
 */
public class XPKConnectPanel extends DtuWizardPanel
{
  protected JboConnection connection;
  /**
   * The kind of connection listed (null: all).
   */
  protected String connectType;
  protected DtuHintText hintText = new DtuHintText();

  private XPKConnectionPanelUI connectionUI;

  public XPKConnectPanel(DtiDialog parentDlg)
  {
    this(parentDlg, null);
  }

  public XPKConnectPanel(DtiDialog parentDlg, String connectType)
  {
    super(parentDlg);
    this.connectType = connectType;
    // The chooser gets this page's help address.
    connectionUI = new XPKConnectionPanelUI(getHelpUrl());
    connectionUI.setPrompt(Res.getString(Res.CONNECTION_NAME_));
    setLayout(new GridBagLayout());
    hintText.initSize(3);
    hintText.setText(Res.getString(Res.CONNECTION_HINT));
    add(hintText, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(connectionUI, new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    add(new JPanel(), new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.CONNECTIONS);
  }

  /**
   * The connection that takes the name picked; its name is shown picked.
   */
  public void setConnection(JboConnection connection)
  {
    this.connection = connection;
    if (connection != null && connection.getNamedConnection() != null)
    {
      setConnectionName(connection.getNamedConnection());
    }
  }

  /**
   * The project whose connection is opened on Finish.
   */
  public void setApplication(JboApplication app)
  {
    // theApp is the inherited field that onFinish tests; while it stays null the connection is
    // renamed but never opened.
    theApp = app;
  }

  public String getConnectionName()
  {
    return connectionUI.getConnectionName();
  }

  public void setConnectionName(String connectionName)
  {
    // Selects the combo item equal to the name; getConnectionName reads the choice back from the
    // same chooser.
    connectionUI.getConnectionsCombo().setSelectedItem(connectionName);
  }

  public boolean onFinish(JboNamedObject object)
  {
    String name = getConnectionName();
    if (name == null || name.length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.NONAMEERROR), null);
      return false;
    }
    if (connection == null)
    {
      return true;
    }
    // Both the named connection and the object's own name take the picked name before the connect
    // attempt, so a failed connect still leaves them renamed.
    connection.setNamedConnection(name);
    connection.setName(name);
    if (theApp != null)
    {
      try
      {
        connection.connect();
      }
      catch (RuntimeException e)
      {
        // connect reports failure with a RuntimeException; the page shows it and stays.
        DtuUtil.errorMessageDialog(this, Res.getString(Res.UNABLE_TO_CONNECT_), e);
        return false;
      }
    }
    return true;
  }
}
