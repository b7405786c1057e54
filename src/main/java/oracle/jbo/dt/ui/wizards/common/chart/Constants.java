/*
 * Shared key strings for this package. As interface fields they are implicitly public static
 * final, and since the interface is package-private, only classes in this package can use them by
 * name.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

interface Constants {
    String SERIES_TYPE = "SeriesType";
    String SINGLE_SERIES_TYPE = "SingleSeries";
    String MASTER_DETAIL_SERIES_TYPE =  "MasterDetail";
    
    String CHART_TYPE_AS_INT = "ChartType";

    String GRAPH_VIEW = "GraphView";
    String GROUP_LABEL = "GroupLabel";
    String SERIES_LABEL = "SeriesLabel";
    String DATA_VALUE_ATTRIBUTES = "DataValueAttrList";
    String LABEL_VIEW = "LabelView";
                
    String QUALIFIED_VIEW_NAME = "QualifiedViewName";
    String ITERATOR_NAME = "IteratorName";
                
    
}
