/*
 * Container page for a view's bind variables that pairs a list panel with a detail tab panel.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariableContainerPanel;

public class VOBindVariableContainerPanel extends DtmVariableContainerPanel
{

    public VOBindVariableContainerPanel(DtuWizard parentDlg)
    {
        super(parentDlg);
    }

    protected void createPanels()
    {
        varsPanel = new VOBindVariablesPanel((DtuWizard)parentDlg);
        // The tab panel is given the list panel created just above, which links the detail page to
        // the list.
        varPanel = new VOBindVariableTabPanel((DtuWizard)parentDlg, (VOBindVariablesPanel)varsPanel);
    }

    public String getPanelName()
    {
        return Res.getString(Res.BIND_PARAM_NAME);
    }
}
