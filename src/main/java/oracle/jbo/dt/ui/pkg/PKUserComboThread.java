package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Thread class to add users to the combo box of the option panel.
 */
class PKUserComboThread extends Thread
{
  PKTableOptionPanel panel;
  String defUser;

  PKUserComboThread(PKTableOptionPanel panel, String defUsr)
  {
    this.panel = panel;
    this.defUser = defUsr;
  }

  public void run()
  {
    panel.theConnection.getConnection();
    ArrayList userList = DtuUtil.getUserList(panel.theConnection);
    // if list was returned, populate combo box
    if (userList != null && userList.size() > 0)
    {
      try
      {
        // Nothing is populated unless the option panel belongs to a panel inside a dialog.
        if (panel.thePanel != null && panel.thePanel.getParentDialog() != null)
        {
          if (!SwingUtilities.isEventDispatchThread())
            SwingUtilities.invokeAndWait(new PKUserComboThreadUI(panel, userList, defUser));
          else
            panel.populateUserComboItems(userList, defUser);
        }
      }
      // errors while populating the combo box are ignored
      catch (Throwable t)
      {
      }
    }
  }

}
