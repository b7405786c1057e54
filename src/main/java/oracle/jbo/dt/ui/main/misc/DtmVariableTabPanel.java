package oracle.jbo.dt.ui.main.misc;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * Edits the variable picked in a variables panel, in two tabs: the variable itself (the panel
 * of createVariablePanel) and its custom properties.
 */
public class DtmVariableTabPanel extends DtuWizardPanel
{
  protected DtmVariablesPanel variablesPanel;
  protected JTabbedPane tabs = new JTabbedPane();
  protected DtmVariablePanel variablePanel;
  protected DtuHintsPanel hintsPanel;
  protected JboVariableHelper helper;

  public DtmVariableTabPanel(DtuWizard parentDlg, DtmVariablesPanel variablesPanel)
  {
    super(parentDlg);
    this.variablesPanel = variablesPanel;
    setLayout(new BorderLayout());
    add(tabs, BorderLayout.CENTER);
  }

  public String getPanelName()
  {
    return Res.getString(Res.VAR_PANEL_NAME);
  }

  /**
   * The panel that edits the variable itself.
   */
  protected DtmVariablePanel createVariablePanel()
  {
    return new DtmVariablePanel(parentDlg, (JboBaseObject)theObject, null, null, null, theApp);
  }

  /**
   * Makes the tabs on the first visit.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    if (theApp == null && variablesPanel != null)
    {
      theApp = variablesPanel.getApplication();
    }
    if (variablePanel == null)
    {
      variablePanel = createVariablePanel();
      tabs.addTab(variablePanel.getPanelName(), variablePanel);
      variablePanel.setVariable(helper);
    }
  }

  /**
   * Shows a variable in the tabs (null: none); its custom properties get a fresh tab.
   */
  public void setVariable(JboVariableHelper helper)
  {
    this.helper = helper;
    if (variablePanel != null)
    {
      variablePanel.setVariable(helper);
    }
    if (hintsPanel != null)
    {
      tabs.remove(hintsPanel);
      hintsPanel = null;
    }
    if (helper != null)
    {
      hintsPanel = new DtuHintsPanel();
      hintsPanel.enter(helper);
      tabs.addTab(hintsPanel.getPanelName(), hintsPanel);
    }
  }

  public JboVariableHelper getVariable()
  {
    return helper;
  }

  /**
   * Writes the variable and its custom properties.
   */
  public boolean onFinish(JboNamedObject object)
  {
    if (variablePanel == null || helper == null)
    {
      return true;
    }
    return variablePanel.applyVariable() && hintsPanel.onFinish(helper);
  }
}
