/*
 * Runs the command objects a template node names. doSubTask finds the tags under templateNode
 * whose name getCommandTag returns. It loads the class named in each tag's class property by
 * reflection, then calls init and then execute on it. Subclasses change which tags run by
 * overriding getCommandTag. A failing command is printed and the loop continues with the next tag.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.XMLUtils;

import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////////////////////
class RunCommandsCodeGenSubTask implements CodeGenerationSubTask {

    //!
    //! Tag name for this sub-task, override it to change it's functionality
    //!
    protected String getCommandTag() {
                // Default tag is RunCommand; doSubTask calls this on every run, so a subclass
                // override takes effect there.
                return RUN_COMMAND_TAG;
        }

    //!
    //! constructor
    //!
    public RunCommandsCodeGenSubTask( FileCodeGenerator parent,
                                      WizardContext Context,
                                      Node wizardRoot) {
        _parent = parent;
        // This context is the one handed to each command's init.
        _wizContext = Context;
        _wizData  = wizardRoot;
    }


    public void doSubTask( WizardUserSelection wz,
                           Hashtable globals,
                           CodeGenContext cgctx,
                           Node templateNode) {

        // Find the command tags
        Node [] commandTags = XMLUtils.getTagsByNodeName(templateNode, getCommandTag());

        // A template with no matching tags is a normal case and produces no work.
        if (commandTags == null || commandTags.length == 0)
            return ;

        // execute the commands
        for (int i=0; i<commandTags.length; i++) {

            // get command class name
            String ClassName = XMLUtils.getPropertyValue(commandTags[i], CLASS_NAME);
            // A tag lacking the class property is skipped without any message.
            if (ClassName != null) {
                // execute the command
                try {
                    Class commandClass = Class.forName( ClassName);

                    // The class needs an accessible no-arg constructor and must implement
                    // WizardCommand; otherwise instantiation or the cast throws and is caught
                    // below.
                    WizardCommand c = (WizardCommand) commandClass.newInstance();
                    // init must come before execute: it gives the command the context, the shared
                    // globals table and its own tag to read settings from.
                    c.init( _wizContext, globals, commandTags[i]);
                    c.execute();
                }
                catch (Throwable t) {
                    // Catching Throwable keeps one bad command from stopping later commands or the
                    // caller; the error only reaches the stack trace output.
                    t.printStackTrace();
                }
            }

        }

    }

    ///////////////////////////////////////////////////////////////////

    final static String RUN_COMMAND_TAG = "RunCommand";
    /**
     * Property read from each command tag to get the fully qualified class name to load.
     */
    final static String CLASS_NAME = "class";


    FileCodeGenerator _parent;
    WizardContext _wizContext;
    Node _wizData;

}
