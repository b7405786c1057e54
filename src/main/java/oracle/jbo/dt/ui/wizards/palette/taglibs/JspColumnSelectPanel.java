/*
 * Column selection panel whose leave step defers wholly to the inherited chart column panel.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.ui.wizards.common.chart.ColumnSelectPanel;

public class JspColumnSelectPanel extends ColumnSelectPanel
{
    public boolean leave() 
    {
        return super.leave();
    }
}
