package oracle.jbo.dt.ui.wizards.common.chart;

/**
 * A set of chart property definitions shown together.
 */
public class ChartUIDefsContainer
{
  private ChartUIDefs[] childDefs;

  public ChartUIDefsContainer(ChartUIDefs[] childDefs)
  {
    this.childDefs = (childDefs != null) ? childDefs : new ChartUIDefs[0];
  }

  public ChartUIDefs[] getChildDefs()
  {
    return childDefs;
  }
}
