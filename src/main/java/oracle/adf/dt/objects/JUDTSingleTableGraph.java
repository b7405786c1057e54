/*
 * Reads and writes the settings of a graph binding as attributes of its element, and its column
 * labels as a ColumnLabels list of strings, through the helpers it inherits; the getters return
 * what the element holds.
 */
package oracle.adf.dt.objects;

/**
 * A graph binding (graph element). A single-series graph draws the bound attributes of the rows of
 * its iterator; a master-detail graph draws, for each row, the rows of its child accessor.
 */
public class JUDTSingleTableGraph extends JUDTCtrlValue
{
  /**
   * Returned as the tag even when the object is bound to an element, unlike the executables and
   * data controls, which take the tag of their own element.
   */
  public static final String GRAPH_TAG = "graph";

  public static final String SERIES_TYPE_ATTR = "SeriesType";

  public static final String SERIES_LABEL_ATTR = "SeriesLabel";

  public static final String GROUP_LABEL_ATTR = "GroupLabel";

  /**
   * Names the accessor whose rows a master-detail graph draws for each row of its iterator; a
   * single-series graph leaves it out.
   */
  public static final String CHILD_ACCESSOR_NAME_ATTR = "ChildAccessorName";

  public static final String GRAPH_PROPERTIES_FILE_NAME_ATTR = "GraphPropertiesFileName";

  public static final String COLUMN_LABELS_TAG = "ColumnLabels";

  public JUDTSingleTableGraph()
  {
  }

  public String getXMLElementTag()
  {
    return GRAPH_TAG;
  }

  public String getSeriesType()
  {
    return getAttribute(SERIES_TYPE_ATTR);
  }

  public void setSeriesType(String seriesType)
  {
    setAttribute(SERIES_TYPE_ATTR, seriesType);
  }

  public String getSeriesLabelAttrName()
  {
    return getAttribute(SERIES_LABEL_ATTR);
  }

  public void setSeriesLabelAttrName(String attrName)
  {
    setAttribute(SERIES_LABEL_ATTR, attrName);
  }

  public String getGroupLabelAttrName()
  {
    return getAttribute(GROUP_LABEL_ATTR);
  }

  public void setGroupLabelAttrName(String attrName)
  {
    setAttribute(GROUP_LABEL_ATTR, attrName);
  }

  public String getChildAccessorName()
  {
    return getAttribute(CHILD_ACCESSOR_NAME_ATTR);
  }

  public void setChildAccessorName(String accessorName)
  {
    setAttribute(CHILD_ACCESSOR_NAME_ATTR, accessorName);
  }

  public String getGraphPropertiesFileName()
  {
    return getAttribute(GRAPH_PROPERTIES_FILE_NAME_ATTR);
  }

  public void setGraphPropertiesFileName(String fileName)
  {
    setAttribute(GRAPH_PROPERTIES_FILE_NAME_ATTR, fileName);
  }

  public String[] getColumnLabels()
  {
    return getStringArraytAttr(COLUMN_LABELS_TAG);
  }

  public void setColumnLabels(String[] labels)
  {
    // Writes the labels in this object's own namespace under a ColumnLabels element, the same tag
    // getColumnLabels reads.
    setStringArraytAttr(COLUMN_LABELS_TAG, getNameSpaceUrl(), labels);
  }
}
