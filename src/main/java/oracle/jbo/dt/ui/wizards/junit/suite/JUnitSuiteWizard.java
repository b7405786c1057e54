package oracle.jbo.dt.ui.wizards.junit.suite;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizard;
import oracle.jbo.dt.ui.wizards.junit.common.JUnitCommonWizardState;

/**
 * The gallery item of the JUnit business components test suite wizard: it writes into the
 * selected project a test suite, a fixture and a test case for each view object instance of the
 * application module chosen in the wizard.
 */
public class JUnitSuiteWizard extends Wizard
{
  public String getShortLabel()
  {
    return Res.getString(Res.WIZARD_SHORT_TEXT);
  }

  public String getLongLabel()
  {
    return Res.getString(Res.WIZARD_LONG_TEXT);
  }

  public Icon getIcon()
  {
    return Res.getIcon(Res.WIZARD_ICON_IMAGE);
  }

  public boolean isAvailable(Context context)
  {
    return context != null && context.getProject() != null;
  }

  public boolean invoke(Context context)
  {
    if (!isAvailable(context))
      return false;
    JUnitCommonWizardState state = new JUnitCommonWizardState(context);
    state.setProject(context.getProject());
    return new JUnitCommonWizard(state, Res.getString(Res.TITLE_WIZARD),
                                 Res.getImage(Res.WIZARD_IMAGE),
                                 Res.getString(Res.NLS_WELCOME_PANEL_TITLE),
                                 Res.getString(Res.NLS_WELCOME_PANEL_TEXT)
                                 + Res.getString(Res.NLS_WELCOME_PANEL_TEXT2)
                                 + Res.getString(Res.NLS_WELCOME_PANEL_TEXT3),
                                 Res.getString(Res.SELECT_APPLICATION_MODULE_TITLE),
                                 new FinishPage(state), new JUnitWizardAdapter(state)).runWizard();
  }
}
