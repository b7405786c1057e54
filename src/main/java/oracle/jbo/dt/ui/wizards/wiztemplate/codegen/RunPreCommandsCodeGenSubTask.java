/*
 * Same reflective command runner as its parent, but it selects RunPreCommand tags, so a template
 * can declare a second group of commands apart from its RunCommand ones.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;

import org.w3c.dom.Node;

class RunPreCommandsCodeGenSubTask  extends RunCommandsCodeGenSubTask{

    //!
    //! Tag name for this sub-task, override it to change it's functionality
    //!
    protected String getCommandTag() {
        // Used by the inherited doSubTask in place of RunCommand.
        return RUN_PRE_COMMAND_TAG;
    }

    //!
    //! constructor
    //!
    public RunPreCommandsCodeGenSubTask( FileCodeGenerator parent,
                                      WizardContext Context,
                                      Node wizardRoot) {
        super(parent, Context, wizardRoot);
    }

///////////////////////////////////////////////////////////////////

    final static String RUN_PRE_COMMAND_TAG = "RunPreCommand";

}
