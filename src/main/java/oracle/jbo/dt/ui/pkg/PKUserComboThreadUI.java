package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

/**
 * Runnable that adds users to the combo box of the option panel.
 */
class PKUserComboThreadUI implements Runnable
{
  PKTableOptionPanel panel;
  ArrayList items;
  String defUser;

  public PKUserComboThreadUI(PKTableOptionPanel panel, ArrayList items, String defUsr)
  {
    this.panel = panel;
    this.items = items;
    this.defUser = defUsr;
  }

  /**
   * Posted by PKUserComboThread through invokeAndWait so the combo box is changed on the event
   * dispatch thread.
   */
  public void run()
  {
    panel.populateUserComboItems(items, defUser);
  }

}
