/*
 * Graph tag helper for the AreaGraph tag that fixes the chart type kept in the wizard state.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.common.wizard.BaseWizardState;

public class jbo_AreaGraphHelper extends jbo_GraphHelperBase
{

    public jbo_AreaGraphHelper()
    {
    }

    protected String getTagName()
    {
        return "AreaGraph";
    }

    public void setWizardState(BaseWizardState wizardstate)
    {
        super.setWizardState(wizardstate);
        // Stored after super.setWizardState, so 31 is the ChartType value left in state even if
        // the base wrote one.
        wizardstate.putValue("ChartType", new Integer(31));
    }
}
