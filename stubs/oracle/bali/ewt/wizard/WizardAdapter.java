// Stand-in for the host IDE's oracle.bali.ewt.wizard.WizardAdapter: a WizardListener that ignores
// every event, for subclasses to override the ones they need.
package oracle.bali.ewt.wizard;

public class WizardAdapter implements WizardListener
{
  public WizardAdapter()
  {
  }

  public void wizardSelectionChanged(WizardEvent event)
  {
  }

  public void wizardApplyState(WizardEvent event)
  {
  }

  public void wizardFinished(WizardEvent event)
  {
  }

  public void wizardCanceled(WizardEvent event)
  {
  }
}
