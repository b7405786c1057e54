package oracle.adf.dt.objects;

/**
 * A scroll binding (scroll bar, slider, progress bar): moves through the rows of its iterator.
 * ScrollCurrRow says whether scrolling makes the row current; UseEstRC whether the row count is
 * estimated.
 */
public class JUDTCtrlScroll extends JUDTControlBinding
{
  public static final String SCROLL_BAR_TAG = "scrollBar";

  public static final String SCROLL_CURR_ROW_ATTR = "ScrollCurrRow";

  public static final String USE_EST_RC_ATTR = "UseEstRC";

  public JUDTCtrlScroll()
  {
  }

  public String getXMLElementTag()
  {
    return SCROLL_BAR_TAG;
  }

  public boolean isScrollCurrRow()
  {
    return getBooleanAttribute(SCROLL_CURR_ROW_ATTR);
  }

  public void setScrollCurrRow(boolean scrollCurrRow)
  {
    setBooleanAttribute(SCROLL_CURR_ROW_ATTR, scrollCurrRow);
  }

  public boolean isUseEstRC()
  {
    return getBooleanAttribute(USE_EST_RC_ATTR);
  }

  public void setUseEstRC(boolean useEstRC)
  {
    setBooleanAttribute(USE_EST_RC_ATTR, useEstRC);
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTControlScrollEditor";
  }
}
