package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

/**
 * Defines some of the utility constants used in the wizard framework
 */
public interface WizardConstants extends oracle.jbo.dt.ui.wizards.templatew.intr.WizardConstants {
}
