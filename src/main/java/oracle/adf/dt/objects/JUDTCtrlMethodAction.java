package oracle.adf.dt.objects;

/**
 * A binding that calls a method of a data control (methodAction element).
 */
public class JUDTCtrlMethodAction extends JUDTCtrlAction
{
  public static final String METHOD_ACTION_TAG = "methodAction";

  public JUDTCtrlMethodAction()
  {
  }

  public String getXMLElementTag()
  {
    return METHOD_ACTION_TAG;
  }

  public int getAction()
  {
    return hasAttribute(ACTION_ATTR) ? super.getAction() : METHOD_ACTION;
  }

  public boolean requiresIterator()
  {
    return false;
  }
}
