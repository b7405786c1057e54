package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the current date in the date format of the state; nothing for a pattern that is not
 * one.
 */
public class SampleDateFormatPanel extends SampleFormatPanel
{
  public SampleDateFormatPanel(FormatPanelState state)
  {
    super(state);
  }

  protected String formatSample(String formatString)
  {
    try
    {
      return new SimpleDateFormat(formatString).format(new Date());
    }
    catch (IllegalArgumentException notAPattern)
    {
      return null;
    }
  }
}
