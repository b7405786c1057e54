package oracle.adf.dt.objects;

/**
 * A parameter of a page definition (parameter element): a named value the page receives.
 */
public class JUDTCtrlParameter extends JUDTBaseObject
{
  public static final String PARAMETER_TAG = "parameter";

  public JUDTCtrlParameter()
  {
  }

  public String getXMLElementTag()
  {
    return PARAMETER_TAG;
  }
}
