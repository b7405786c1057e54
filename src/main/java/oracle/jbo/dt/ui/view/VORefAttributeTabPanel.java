/*
 * Attribute tab panel variant that builds no attribute detail panel, does nothing when controls
 * update, and always reports the current attribute as updated.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.ui.entity.EOAttributeTabPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

public class VORefAttributeTabPanel extends EOAttributeTabPanel
{

    public VORefAttributeTabPanel(DtuWizard wizard)
    {
        super(wizard);
    }

    public void updateControls(JboAttribute obj)
    {
    }

    protected void createAttrsPanel()
    {
        attrPanel = null;
    }

    protected boolean updateCurrentAttr(boolean editing)
    {
        if(theObject != null);
        return true;
    }
}
