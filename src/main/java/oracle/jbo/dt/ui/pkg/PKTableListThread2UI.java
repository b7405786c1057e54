package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

/**
 * Runnable that adds data objects to the available item list of the
 * entity panel.
 */
class PKTableListThread2UI implements Runnable
{
  PKEntityPanel2 panel;
  ArrayList items;

  public PKTableListThread2UI(PKEntityPanel2 panel, ArrayList items)
  {
    this.panel = panel;
    this.items = items;
  }

  /**
   * Runs on the event dispatch thread, posted by PKTableListThread2 through invokeAndWait.
   */
  public void run()
  {
    panel.selectPanel.setAvailableItems(items);
  }

}
