/*
 * Contract for commands run from template tags: init receives context, shared data and tag, then
 * execute runs.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

public interface WizardCommand {
    public void init( WizardContext ctx, Hashtable wizardData, Node commandTagNode);
    public void execute();
}
