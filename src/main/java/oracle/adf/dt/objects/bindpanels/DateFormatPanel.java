package oracle.adf.dt.objects.bindpanels;

import java.text.SimpleDateFormat;

import java.util.Date;

/**
 * Format panel of a date formatter: a date pattern as java.text.SimpleDateFormat reads it, for
 * example "MM/dd/yyyy".
 */
public class DateFormatPanel extends PatternFormatPanel
{
  private static final String[] EXAMPLES =
  { "MM/dd/yyyy", "dd-MMM-yyyy", "yyyy-MM-dd", "MM/dd/yyyy HH:mm:ss", "EEE, MMM d, yyyy" };

  private String mFormat;

  public DateFormatPanel()
  {
    super(BindPanelsArb.DATE_FORMAT_LABEL, EXAMPLES);
  }

  /**
   * The format the binding holds now; it is offered among the examples.
   */
  public void setFormat(String format)
  {
    mFormat = format;
    if (format != null && format.length() > 0)
    {
      boolean listed = false;
      for (int i = 0; i < mPattern.getItemCount(); i++)
      {
        listed |= format.equals(mPattern.getItemAt(i));
      }
      if (!listed)
      {
        mPattern.insertItemAt(format, 0);
      }
    }
  }

  public String getFormat()
  {
    return mFormat;
  }

  protected String formatSample(String pattern)
  {
    return new SimpleDateFormat(pattern).format(new Date());
  }
}
