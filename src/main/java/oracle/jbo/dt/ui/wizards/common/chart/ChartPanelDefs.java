package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.ArrayList;

/**
 * The chart property definitions of one chart wizard panel: the definitions shown first for
 * every chart type, those of the chart type ranges, those shown after them for every chart type,
 * and the generic ones that close the panel.
 */
public class ChartPanelDefs
{
  private String name;
  private boolean enabled;
  private ChartUIDefs[] leadingDefs;
  private RangeChartUIDefs[] rangeDefs;
  private ChartUIDefs[] trailingDefs;
  private GenericChartUIDefs genericDefs;

  /**
   * @param name the panel's name
   * @param enabled whether the panel is shown
   */
  public ChartPanelDefs(String name, boolean enabled, ChartUIDefs[] leadingDefs,
                        RangeChartUIDefs[] rangeDefs, ChartUIDefs[] trailingDefs,
                        GenericChartUIDefs genericDefs)
  {
    this.name = name;
    this.enabled = enabled;
    this.leadingDefs = leadingDefs;
    this.rangeDefs = rangeDefs;
    this.trailingDefs = trailingDefs;
    this.genericDefs = genericDefs;
  }

  public String getName()
  {
    return name;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  /**
   * The definitions the panel shows for the chart type, in order: the leading ones, those of
   * every range the type lies in, the trailing ones and the generic ones.
   */
  public ChartUIDefs[] getDefsForChartType(int chartType)
  {
    ArrayList defs = new ArrayList();
    add(defs, leadingDefs);
    for (int i = 0; rangeDefs != null && i < rangeDefs.length; i++)
    {
      if (rangeDefs[i] != null && rangeDefs[i].appliesTo(chartType))
      {
        add(defs, rangeDefs[i].getChildDefs());
      }
    }
    add(defs, trailingDefs);
    if (genericDefs != null)
    {
      add(defs, genericDefs.getChildDefs());
    }
    return (ChartUIDefs[])defs.toArray(new ChartUIDefs[defs.size()]);
  }

  private static void add(ArrayList list, ChartUIDefs[] defs)
  {
    for (int i = 0; defs != null && i < defs.length; i++)
    {
      list.add(defs[i]);
    }
  }
}
