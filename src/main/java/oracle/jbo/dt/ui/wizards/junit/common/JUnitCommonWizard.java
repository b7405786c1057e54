package oracle.jbo.dt.ui.wizards.junit.common;

import java.awt.Image;

import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.ide.Ide;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.CommonWizard;
import oracle.jbo.dt.common.wizard.OracleWizardSummaryPanel;

/**
 * The pages of a JUnit business components wizard: welcome, the business components project,
 * application module and configuration, and the wizard's own finish page. Finishing it runs the
 * wizard's adapter, which writes the classes.
 */
public class JUnitCommonWizard extends CommonWizard
{
  public JUnitCommonWizard(JUnitCommonWizardState state, String title, Image image,
                           String welcomeTitle, String welcomeText, String appModuleTitle,
                           WizardPage finishPage, WizardListener adapter)
  {
    super(state);
    OracleWizardSummaryPanel welcome = new OracleWizardSummaryPanel();
    welcome.setTitleText(welcomeTitle);
    welcome.setText(welcomeText);
    addNewPanel(welcome, image, welcomeTitle);
    addNewPanel(new AppModulePanel(state.getContext()), image, appModuleTitle);
    getBaliWizard().addPage(finishPage);
    getBaliWizard().setTitle(title);
    getBaliWizard().addWizardListener(adapter);
  }

  /**
   * Shows the wizard over the main window; true when the user finished it.
   */
  public boolean runWizard()
  {
    return getBaliWizard().runWizard(Ide.getMainWindow());
  }
}
