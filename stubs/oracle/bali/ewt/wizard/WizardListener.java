// Stand-in for the host IDE's oracle.bali.ewt.wizard.WizardListener: told when a wizard changes
// page, applies its state, finishes or is canceled.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardListener extends EventListener
{
  void wizardSelectionChanged(WizardEvent event);

  void wizardApplyState(WizardEvent event);

  void wizardFinished(WizardEvent event);

  void wizardCanceled(WizardEvent event);
}
