package oracle.jbo.dt.jdevx.ui;

import java.awt.event.ActionEvent;

/**
 * Runs a picked menu item of the business components context menus on the event thread, after
 * the menu has closed: a file item opens its file, any other item is carried out by the menu
 * manager for the object the menu was built for.
 */
public class JdxMenuInvoker implements Runnable
{
  protected final String actionCommand;
  protected boolean bFileMenu = false;

  public JdxMenuInvoker(ActionEvent e)
  {
    actionCommand = e.getActionCommand();
  }

  public void setFileMenu(boolean bFileMenu)
  {
    this.bFileMenu = bFileMenu;
  }

  public void run()
  {
    if (actionCommand == null)
      return;
    JdxMenuManager manager = JdxMenuManager.getInstance();
    if (bFileMenu)
      manager.doFileAction(actionCommand);
    else
      manager.doMenuItemAction(actionCommand);
  }
}
