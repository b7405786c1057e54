/*
 * Handles the data binding window's actions. The refresh command fires a data-control-set
 * notification, and command 18 copies through the window's panel. Returning true claims the
 * action, and update enables refresh and 18 while disabling 77.
 */
package oracle.adf.dt.dbpanel;

import oracle.adf.dt.DataControlManager;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public final class DataBindingWindowController
  implements Controller
{
  /**
   * Command id of the Refresh item that the tree's popup menu shows.
   */
  static final int REFRESH_ACTION_ID = 51;
  DataBindingDockeableWindow _window;
  public DataBindingWindowController(DataBindingDockeableWindow w)
  {
    _window = w;
  }

  public boolean handleEvent(IdeAction ideAction, Context ctx)
  {
    boolean returnVal = false;

    if (ideAction.getCommandId() == REFRESH_ACTION_ID)
    {
      // Listeners such as the panel tree repopulate in response.
      DataControlManager.getInstance().notifyDataControlSetChanged();
      returnVal = true;
    }
    else if (ideAction.getCommandId() == 18)
    {
      _window.getDbPanel().copyToClipboard();
      returnVal = true;
    }

    return returnVal;
  }

  public boolean update(IdeAction ideAction, Context ctx)
  {
    boolean returnVal = false;

    if (ideAction.getCommandId() == REFRESH_ACTION_ID)
    {
      ideAction.setEnabled(true);
      returnVal = true;
    }
    else if (ideAction.getCommandId() == 18)
    {
      ideAction.setEnabled(true);
      returnVal = true;
    }
    else if (ideAction.getCommandId() == 77)
    {
      ideAction.setEnabled(false);
      returnVal = true;
    }

    return returnVal;
  }
}
