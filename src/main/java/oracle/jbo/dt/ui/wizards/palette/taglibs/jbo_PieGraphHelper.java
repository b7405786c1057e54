package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * TagHelper subclass for jbo:PieGraph tag.
 * 
 * The majority of the functionality is implemented in 
 *  <code>jbo_GraphHelperBase</code> superclass.
 * @see jbo_GraphHelperBase
 */

public class jbo_PieGraphHelper extends jbo_GraphHelperBase
{
    protected String getTagName()
    {
        return "PieGraph";
    } // getTagName
    
    public void setWizardState(BaseWizardState state)
    {
        super.setWizardState(state);
        // Put after the superclass call, so this value replaces any ChartType already stored in
        // the state.
        state.putValue("ChartType", new Integer(55));
    }
} // jbo_PieGraphHelper
