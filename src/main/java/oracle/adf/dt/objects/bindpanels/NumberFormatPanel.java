package oracle.adf.dt.objects.bindpanels;

import java.text.DecimalFormat;

/**
 * Format panel of a number formatter: a number pattern as java.text.DecimalFormat reads it, for
 * example "#,##0.00".
 */
public class NumberFormatPanel extends PatternFormatPanel
{
  private static final String[] EXAMPLES = { "#,##0", "#,##0.00", "0.00", "#%", "0.###E0" };

  private static final double SAMPLE_VALUE = 12345.678;

  public NumberFormatPanel()
  {
    super(BindPanelsArb.NUMBER_FORMAT_LABEL, EXAMPLES);
  }

  protected String formatSample(String pattern)
  {
    return new DecimalFormat(pattern).format(SAMPLE_VALUE);
  }
}
