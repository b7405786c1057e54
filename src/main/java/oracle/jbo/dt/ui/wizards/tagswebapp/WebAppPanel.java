package oracle.jbo.dt.ui.wizards.tagswebapp;

/**
 * Implemented by panels that are handed the WizardState they work with; the getter returns what
 * the setter stored.
 */
public interface WebAppPanel
{

  /**
   * Sets the WizardState to the receiver.
   *
   * @param state The WizardState for the receiver to use
   */
  public void setWizardState(WizardState state);

  /**
   * Returns the WizardState being used by the receiver.
   *
   * @return The WizardState being used by this class
   */
  public WizardState getWizardState();
}
