/*
 * Declares the public class MainWizardDialog, which has no fields, constructors or methods.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

public class MainWizardDialog {
}
