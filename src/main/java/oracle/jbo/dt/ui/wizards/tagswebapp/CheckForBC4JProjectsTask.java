/*
 * Stops the wizard when the workspace has no business component projects. performTask counts the
 * projects returned by WorkspaceManager. If there are none, it shows an information dialog over
 * the IDE main window and returns false; otherwise it returns true. reset and init are empty, so
 * the task keeps no state between runs.
 */
package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.Hashtable;

import javax.swing.JOptionPane;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.ide.Ide;
import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

/**
 * Ensures that there are available BC4J projects in this workspace before the wizard continues.
 */
public class CheckForBC4JProjectsTask implements WizardTask
{
    public void reset() 
    {
    }
    
    public void init(WizardContext wizContext, 
                     Node xmlElement, 
                     Node stepNode) 
    {        
    }
    
    public boolean performTask(WizardUserSelection wizardUserSelection,
                                  Hashtable wizardObjects)
    {
        if (WorkspaceManager.getBusinessProjects().size() <= 0)
        {
            // The message goes into a multi-line label component, and the dialog displays that
            // component as its message.
            MultiLineLabel ml = new MultiLineLabel(Res.getString(Res.MSG_NO_BC4J_PROJECTS_FOUND));
            JOptionPane.showMessageDialog(Ide.getMainWindow(), ml, Res.getString(Res.ERR_TITLE), JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        return true;
    }
}
