/*
 * A wizard panel that adds nothing to its base panel's behavior.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;

public class LabelSelectPanel extends BaseOracleWizardPanel 
{
    
    public LabelSelectPanel() 
    {
        super();
    }
    
}
