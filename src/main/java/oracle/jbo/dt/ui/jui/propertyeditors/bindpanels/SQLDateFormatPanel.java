package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * Date format page of the SQL date formats; the format chosen is kept as the Java date pattern
 * it stands for ("DD-MON-YYYY" is "dd-MMM-yyyy"), a format not listed as typed.
 */
public class SQLDateFormatPanel extends BasePanel
{
  static final SQLFormatInfo SQL_DATE_FORMATS =
    new SQLFormatInfo("Date",
                      new String[] { "YYYY-MM-DD", "DD/MM/YYYY", "MM/DD/YYYY", "DD-MON-YYYY",
                                     "HH24:MI:SS", "YYYY-MM-DD HH24:MI:SS" },
                      new String[] { "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "dd-MMM-yyyy",
                                     "HH:mm:ss", "yyyy-MM-dd HH:mm:ss" });

  public SQLDateFormatPanel(FormatPanelState state)
  {
    super(state, SQL_DATE_FORMATS.detailsList);
  }

  protected String toFormatString(String shown)
  {
    return SQL_DATE_FORMATS.mapToJava(shown);
  }

  protected String fromFormatString(String formatString)
  {
    return SQL_DATE_FORMATS.mapToSQL(formatString);
  }
}
