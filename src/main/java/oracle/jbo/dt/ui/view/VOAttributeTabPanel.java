/*
 * Specializes the entity attribute tab panel for view attributes. It swaps in a view attribute
 * detail panel and locks the panel when the selected attribute comes from a super view.
 */
package oracle.jbo.dt.ui.view;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.entity.EOAttributeTabPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

public class VOAttributeTabPanel extends EOAttributeTabPanel
{

    public VOAttributeTabPanel(DtuWizard wizard)
    {
        super(wizard);
    }

    public void enter(JboNamedObject obj)
    {
        super.enter(obj);
        ((VOAttributePanel)attrPanel).enableSelectedCheck();
    }

    public void updateControls(JboNamedObject obj)
    {
        // Disables the whole panel for an attribute inherited through the wizard's view; a null
        // selection keeps it enabled.
        setEnabled(!(obj != null && VOAttributesPanel.isSuperAttr((JboView)theWizard.getObject(), (JboViewAttr)obj)));
        ((VOAttributePanel)attrPanel).setAttribute((JboAttribute)obj);
    }

    protected void createAttrsPanel()
    {
        attrPanel = new VOAttributePanel(theWizard, null, null, ((VOWizard)theWizard).theApp);
    }

    protected boolean updateCurrentAttr(boolean editing)
    {
        // The editing flag is ignored, and with no current object the update counts as successful.
        if(theObject == null || attrPanel.leave(-1))
            return true;
        else
            return false;
    }
}
