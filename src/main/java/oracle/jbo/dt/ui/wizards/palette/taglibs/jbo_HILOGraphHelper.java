package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * TagHelper subclass for jbo:HILOGraph tag.
 * 
 * The majority of the functionality is implemented in 
 *  <code>jbo_GraphHelperBase</code> superclass.
 * @see jbo_GraphHelperBase
 */

public class jbo_HILOGraphHelper extends jbo_GraphHelperBase
{
    public jbo_HILOGraphHelper() {super();}
    public String getTagName()
    {
        return "HILOGraph";
    } // getTagName
    
    public void setWizardState(BaseWizardState state)
    {
        super.setWizardState(state);
        // Put after the superclass call, so this value replaces any ChartType already stored in
        // the state.
        state.putValue("ChartType", new Integer(70));
    }
} // jbo_HILOGraphHelper
