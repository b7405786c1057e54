/*
 * Wizard page for editing a data source, using a card layout with two DataSourceEditPanel cards.
 * The target panel's isOrionSelected result decides which card is shown. enter switches the
 * visible card. The getters read from whichever card getSelectedDataSourcePanel picks by the same
 * test, so their values come from the card last shown as long as the target choice has not changed
 * since. The OC4J card is prefilled with the application's named connection when one exists.
 */
package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.CardLayout;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

class JxdDataSourcePanel extends DtuWizardPanel
{
  private static final String OC4J_DS_PANEL = "Oc4jPanel";
  private static final String OTHER_DS_PANEL = "OtherPanel";

  protected DataSourceEditPanel oc4jDsPanel;
  protected DataSourceEditPanel otherDsPanel;

  private JxdEJBDeployTargetPanel ejbTargetPanel;

  public JxdDataSourcePanel(JxdEJBDeployTargetPanel targetPanel)
  {
    // Must be set before jbInit runs, because jbInit reads the application from it.
    ejbTargetPanel = targetPanel;

    try
    {
      jbInit();
    }
    catch (Exception e) {}
  }

  public void jbInit() throws Exception
  {
    CardLayout cardLayout = new CardLayout();
    setLayout(cardLayout);

    oc4jDsPanel = new DataSourceEditPanel(true);
    otherDsPanel =  new DataSourceEditPanel(false);

    add(oc4jDsPanel, OC4J_DS_PANEL);
    add(otherDsPanel, OTHER_DS_PANEL);

    JboApplication app = ejbTargetPanel.getJboApplication();
    JboConnection con = app.getConnection();

    // With no application connection the prefill is skipped.
    if(con != null)
    {
      oc4jDsPanel.setDbConnectionName(con.getNamedConnection());
    }
  }

  // Shows the data source card that matches the selected target.

  public void enter(JboNamedObject object)
  {
    CardLayout cardLayout = (CardLayout)this.getLayout();

    boolean pref = ejbTargetPanel.isOrionSelected();

    if(pref)
    {
      cardLayout.show(this, OC4J_DS_PANEL);
    }
    else
    {
      cardLayout.show(this, OTHER_DS_PANEL);
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.DATASOURCEPANEL);
  }

  String getDataSourceName()
  {
    return getSelectedDataSourcePanel().getDataSourceName();
  }

  String getDataSourceUserName()
  {
    return null;
  }

  String getDataSourcePassword()
  {
    return null;
  }

  String getInternalDataSourceName()
  {
    DataSourceEditPanel panel = getSelectedDataSourcePanel();
    return panel.getInternalDataSourceName();
  }

  /**
   * Picks oc4jDsPanel when isOrionSelected is true and otherDsPanel otherwise, which matches the
   * card enter shows.
   */
  DataSourceEditPanel getSelectedDataSourcePanel()
  {
    boolean pref = ejbTargetPanel.isOrionSelected();
    DataSourceEditPanel panel = null;
    if(pref)
      panel = oc4jDsPanel;
    else
      panel = otherDsPanel;

    return panel;
  }
}
