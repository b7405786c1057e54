package oracle.jbo.dt.ui.wizards.common.chart;

/**
 * Chart property definitions that apply to the chart types whose codes (see
 * GraphConstantsHelper) lie between two codes, both included.
 */
public class RangeChartUIDefs extends ChartUIDefsContainer
{
  private int fromType;
  private int toType;

  public RangeChartUIDefs(int fromType, int toType, ChartUIDefs[] childDefs)
  {
    super(childDefs);
    this.fromType = fromType;
    this.toType = toType;
  }

  public boolean appliesTo(int chartType)
  {
    return chartType >= fromType && chartType <= toType;
  }
}
