/*
 * Lists a view's bind variables and creates the view-specific detail and tab panels that the base
 * variable list needs.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.misc.DtmVariablePanel;
import oracle.jbo.dt.ui.main.misc.DtmVariableTabPanel;
import oracle.jbo.dt.ui.main.misc.DtmVariablesPanel;

public class VOBindVariablesPanel extends DtmVariablesPanel
{

    public VOBindVariablesPanel(DtuWizard wizard)
    {
        super(wizard);
        // The variable kind is fixed to the literal "where" once, at construction.
        setPanelVariableKind("where");
    }

    protected DtmVariablePanel createVariablePanel(JboBaseObject theObject, JboVariableHelper vmh)
    {
        // Unlike the tab panel's version, this passes the object's variable manager, the helper
        // and the inherited vars list; theObject must be a JboView.
        return new VOBindVariablePanel(null, (JboView)theObject, theObject.getVariableManager(), vmh, vars, theApp);
    }

    protected DtmVariableTabPanel createVariableTabPanel()
    {
        // Links the new tab panel back to this list panel.
        return new VOBindVariableTabPanel((DtuWizard)parentDlg, this);
    }

    public String getPanelName()
    {
        return Res.getString(Res.BIND_PARAM_NAME);
    }
}
