// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUCtrlActionBinding: the
// binding of a control that runs an action on a row set; converts between the actions' names
// and their numeric ids as page definitions store them.
package oracle.jbo.uicli.binding;

import java.util.HashMap;
import java.util.Map;

public class JUCtrlActionBinding
{
  public static final int ACTION_NEXT = 10;
  public static final int ACTION_PREVIOUS = 11;
  public static final int ACTION_FIRST = 12;
  public static final int ACTION_LAST = 13;
  public static final int ACTION_SET_CURRENT_ROW_WITH_KEY = 30;
  public static final int ACTION_SET_CURRENT_ROW_WITH_KEY_VALUE = 31;
  public static final int ACTION_REMOVE_ROW_WITH_KEY = 32;
  /** A method of the data control, named by the binding instead of by the id. */
  public static final int ACTION_CUSTOM_METHOD = 999;

  private static final Map NAME_TO_ID = new HashMap();
  private static final Map ID_TO_NAME = new HashMap();

  static
  {
    register(ACTION_NEXT, "Next");
    register(ACTION_PREVIOUS, "Previous");
    register(ACTION_FIRST, "First");
    register(ACTION_LAST, "Last");
    register(ACTION_SET_CURRENT_ROW_WITH_KEY, "setCurrentRowWithKey");
    register(ACTION_SET_CURRENT_ROW_WITH_KEY_VALUE, "setCurrentRowWithKeyValue");
    register(ACTION_REMOVE_ROW_WITH_KEY, "removeRowWithKey");
    register(ACTION_CUSTOM_METHOD, "Method");
  }

  private static void register(int id, String name)
  {
    NAME_TO_ID.put(name, Integer.valueOf(id));
    ID_TO_NAME.put(Integer.valueOf(id), name);
  }

  private JUCtrlActionBinding()
  {
  }

  /** The id of the named action, or -1 when no action has that name. */
  public static int actionNameToId(String name)
  {
    Integer id = (Integer) NAME_TO_ID.get(name);
    return (id == null) ? -1 : id.intValue();
  }

  /** The name of the action; an id that names no known action is given as its number. */
  public static String actionIdToName(int id)
  {
    String name = (String) ID_TO_NAME.get(Integer.valueOf(id));
    return (name == null) ? String.valueOf(id) : name;
  }
}
