package oracle.jbo.dt.common.wizard;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.bali.ewt.wizard.WizardPage;

/**
 *  Common interface of the wizard panels.
 */
public interface OracleWizardPanelInterface {
  /**
   * Sets reference to the parent wizard object.
   */
  public void setWizard ( BaseWizard wizard );
  /**
   * Returns wizard object for this panel
   */
  public BaseWizard getWizard ();
  /**
   * This method is invoked by the wizard when this panel get displayed.
   */
  public void enter();
  /**
   * This method is called by the Wizard when it auto-validates
   * the panel's contents and determine whether the user can
   * navigate to the next or previous panel. Returned false, the wizard
   * will not allow the user to go to the next panel.
   **/
  public boolean leave();
  /**
   * Set reference to the WizardPage object associated with this panel
   * The wizard page object associated with this panel.
   */
  public void setWizardPage(WizardPage value);
  /**
   * Returns reference to the WizardPage object associated with this panel
   * The wizard page object associated with this panel.
   */
  public WizardPage getWizardPage();
  /**
   * Sets state in form of BaseWizardState object
   * This object contains the panel's state as name-value pairs
   */
  public void setWizardState(BaseWizardState value);  
  /**
   * Returns state in form of BaseWizardState object
   * This object contains the panel's state as name-value pairs
   */
  public BaseWizardState getWizardState();
}
