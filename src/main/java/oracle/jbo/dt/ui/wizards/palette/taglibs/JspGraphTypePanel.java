/*
 * Chart type panel that builds its parent with the flag false and adds a package-visible
 * DataTagManager field.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jbo.dt.ui.wizards.common.chart.ChartTypePanel;

public class JspGraphTypePanel extends ChartTypePanel
{
    DataTagManager dtm;
    
  public JspGraphTypePanel()
  {
      super(false);
  }
  
}
