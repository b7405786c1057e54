/*
 * Wraps a definition array in a ChartUIDefsContainer, adding no fields or behavior.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

public class GenericChartUIDefs extends ChartUIDefsContainer {
   public GenericChartUIDefs(ChartUIDefs[] childDefs) {
      super(childDefs);
   }
}
