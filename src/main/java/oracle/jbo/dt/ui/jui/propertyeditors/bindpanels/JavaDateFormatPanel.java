package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * Date format page of the Java date patterns (java.text.SimpleDateFormat).
 */
public class JavaDateFormatPanel extends BasePanel
{
  static final String[] JAVA_DATE_FORMATS =
    { "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy", "dd-MMM-yyyy", "dd MMMM yyyy", "HH:mm:ss",
      "yyyy-MM-dd HH:mm:ss", "EEEE, MMMM d, yyyy" };

  public JavaDateFormatPanel(FormatPanelState state)
  {
    super(state, JAVA_DATE_FORMATS);
  }
}
