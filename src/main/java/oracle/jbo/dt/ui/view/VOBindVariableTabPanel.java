/*
 * Detail tab for one view bind variable that supplies the view-specific variable panel to its base
 * class.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariablePanel;
import oracle.jbo.dt.ui.main.misc.DtmVariableTabPanel;

class VOBindVariableTabPanel extends DtmVariableTabPanel
{

    public VOBindVariableTabPanel(DtuWizard parentDlg, VOBindVariablesPanel parentVariablesPanel)
    {
        super(parentDlg, parentVariablesPanel);
    }

    protected DtmVariablePanel createVariablePanel()
    {
        // Casts the current object to JboView, so it must be a view; the manager, helper and
        // variable list are left null.
        return new VOBindVariablePanel(null, (JboView)theObject, null, null, null, theApp);
    }
}
