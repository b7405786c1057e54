/*
 * Turns the wizard context and global variables into one selection object; an implementation may
 * return null.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

public interface UserSelectionTranslator {
    public Object translate (WizardContext ctx, Hashtable globalVariables);
}
