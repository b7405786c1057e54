// Stand-in for the host IDE's oracle.bali.ewt.wizard.WizardValidateListener: asked before the
// wizard leaves a page; canceling the event keeps the wizard on the page.
package oracle.bali.ewt.wizard;

import java.util.EventListener;

public interface WizardValidateListener extends EventListener
{
  void wizardValidatePage(WizardEvent event);
}
