package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.panels.Navigable;

/**
 * A page of a multi-page (MDD) dialog that shows a wizard panel. Without a label the page is
 * labelled with the panel's name.
 */
public class DtuMddNavigable extends Navigable
{
  protected DtuWizardPanel wizardPanel;

  public DtuMddNavigable(String label, DtuWizardPanel panel)
  {
    super((label != null) ? label : panel.getPanelName(), panel.getClass());
    wizardPanel = panel;
  }

  /**
   * The panel this page shows.
   */
  public DtuWizardPanel getWizardPanel()
  {
    return wizardPanel;
  }
}
