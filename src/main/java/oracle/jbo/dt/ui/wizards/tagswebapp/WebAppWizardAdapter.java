package oracle.jbo.dt.ui.wizards.tagswebapp;

import oracle.bali.ewt.wizard.WizardAdapter;
import oracle.bali.ewt.wizard.WizardEvent;

/**
 * This class is used to handle the "wizardFinished" event and start the
 * generation process.
 */
public class WebAppWizardAdapter extends WizardAdapter
{
  //
  // The WizardState being used by the receiver
  //
  WizardState state;

  /**
   * Standard constructor.
   *
   * @param state The WizardState to use
   */
  public WebAppWizardAdapter(WizardState state)
  {
    super();
    this.state = state;
  }

  /**
   * Invoked when the user hits the <b>Finish</b> button.
   */
  public void wizardFinished(WizardEvent e)
  {
    // The superclass handling runs first. Generation then runs synchronously on the thread that
    // delivered the Finish event.
    super.wizardFinished(e);
    state.generate();
  }

  /**
   * Invoked when the selected wizard page changes.
   */
  public void wizardSelectionChanged(WizardEvent e)
  {
    super.wizardSelectionChanged(e);
  }
}
