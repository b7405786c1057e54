package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.system.SysIde;

/**
 * Thread class to add data objects to the available item list of the
 * entity panel.
 */
class PKTableListThread2 extends Thread
{
  PKEntityPanel2 panel;

  PKTableListThread2(PKEntityPanel2 panel)
  {
    this.panel = panel;
  }

  public void run()
  {
    Object waitInfo = null;
    // The wait cursor is shown only when the panel sits in a dialog; otherwise waitInfo stays null
    // and the cursor is left alone.
    if (panel.getParentDialog() != null && panel.getParentDialog().getDialog() != null)
      waitInfo = SysIde.getInstance().enableWaitCursor(panel, true, null);
    SysIde.getInstance().setStatusMessage(Res.getString(63), "");

    // populate available data objects
    ArrayList tbls = panel.optionPanel.getTableList();

    try
    {
      if (panel.getParentDialog() != null)
      {
        // The list must be changed on the event dispatch thread; invokeAndWait blocks this thread
        // until that is done.
        if (!SwingUtilities.isEventDispatchThread())
          SwingUtilities.invokeAndWait(new PKTableListThread2UI(panel, tbls));
        else
          panel.selectPanel.setAvailableItems(tbls);
      }
    }
    catch (Throwable t)
    {}
    finally
    {
      // make sure to set the status and cursor
      SysIde.getInstance().setStatusMessage("", "");
      if (waitInfo != null)
        SysIde.getInstance().enableWaitCursor(panel, false, waitInfo);
    }
  }

}
