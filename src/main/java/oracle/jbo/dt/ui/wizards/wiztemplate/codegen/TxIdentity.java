/*
 * Translator that ignores the context and globals and always yields null as the selection.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

public class TxIdentity implements UserSelectionTranslator{
    public Object translate (WizardContext ctx, Hashtable globalVariables) {
        return null;
    }
}
