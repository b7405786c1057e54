/*
 * Records the wizard's current page: whenever a traversable is entered, the traversable and its
 * context are copied into the owning DtuWizard's fields.
 */
package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.panels.MDDAdapter;
import oracle.ide.panels.MDDEvent;

/**
 * MDD Adapter used to handle entered traversables.
 */
class DtjMddAdapter extends MDDAdapter
{
    DtuWizard theWizard;

    DtjMddAdapter(DtuWizard theWizard)
    {
        this.theWizard = theWizard;
    }
    public void traversableEntered(MDDEvent evt)
    {
        theWizard.mCurMddContext = evt.getTraversableContext();
        theWizard.mCurMddTraversable = evt.getTraversable();
    }
}
