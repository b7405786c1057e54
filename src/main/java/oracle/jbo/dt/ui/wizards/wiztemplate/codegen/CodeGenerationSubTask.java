package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import java.util.Hashtable;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

//!
//! Interface class for the sub-task generators, used by FileCodeGenerator
//!
interface CodeGenerationSubTask {
    //!
    //! subclass shall implement this method
    //!
    public void doSubTask(WizardUserSelection wz,
                          Hashtable globals,
                          CodeGenContext genContext,
                          Node templateNode);

}
