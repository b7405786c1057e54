package oracle.jbo.dt.common.wizard;

import javax.swing.JPanel;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.WizardValidateListener;

/**
 * Base of the wizard panels: a Swing panel that knows its wizard, its page and the shared wizard
 * state. enter() is called each time the wizard shows the panel's page, and leave() each time the
 * wizard wants to go on from it; a false result keeps the wizard on the page.
 */
public class BaseOracleWizardPanel extends JPanel
  implements OracleWizardPanelInterface, WizardValidateListener
{
  private BaseWizard _wizard;
  private WizardPage _wizardPage;
  private BaseWizardState _wizardState;

  /**
   * Calls enter() when the wizard selects this panel's page.
   */
  private final WizardAdapter _pageListener = new WizardAdapter()
    {
      public void wizardSelectionChanged(WizardEvent event)
      {
        if (_wizardPage != null && event.getPage() == _wizardPage)
        {
          enter();
        }
      }
    };

  public BaseOracleWizardPanel()
  {
    super();
  }

  /**
   * The panel listens to the given wizard from now on, and no longer to the one set before.
   */
  public void setWizard(BaseWizard wizard)
  {
    if (_wizard != null)
    {
      _wizard.removeWizardListener(_pageListener);
    }
    _wizard = wizard;
    if (_wizard != null)
    {
      _wizard.addWizardListener(_pageListener);
    }
  }

  public BaseWizard getWizard()
  {
    return _wizard;
  }

  public void setWizardPage(WizardPage value)
  {
    _wizardPage = value;
  }

  public WizardPage getWizardPage()
  {
    return _wizardPage;
  }

  public void setWizardState(BaseWizardState value)
  {
    _wizardState = value;
  }

  public BaseWizardState getWizardState()
  {
    return _wizardState;
  }

  /**
   * Called when the panel's page is shown; subclasses load their controls from the state here.
   */
  public void enter()
  {
  }

  /**
   * Called before the wizard leaves the panel's page; subclasses store their controls into the
   * state and return false to stay on the page.
   */
  public boolean leave()
  {
    return true;
  }

  /**
   * Vetoes the page change when leave() returns false.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if (!leave())
    {
      event.cancel();
    }
  }
}
