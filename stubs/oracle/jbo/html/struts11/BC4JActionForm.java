// Stand-in for the web runtime class oracle.jbo.html.struts11.BC4JActionForm: the Struts form bean
// of a view object's row, the base of the form classes of the JSP application's edit pages; it
// keeps the values of the row's attributes by name.
package oracle.jbo.html.struts11;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts.action.ActionForm;

public class BC4JActionForm extends ActionForm
{
  private final String _viewObjectClassName;
  private final Map _values = new HashMap();

  /** A form of the rows of the view object class named. */
  public BC4JActionForm(String viewObjectClassName)
  {
    _viewObjectClassName = viewObjectClassName;
  }

  public Object getAttribute(String name)
  {
    return _values.get(name);
  }

  public void setAttribute(String name, Object value)
  {
    _values.put(name, value);
  }
}
