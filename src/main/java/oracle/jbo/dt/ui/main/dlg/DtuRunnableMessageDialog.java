package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Displays a message dialog inside a runnable so it can be run in the swing
 * event dispatch thread
 */
class DtuRunnableMessageDialog implements Runnable
{
  String msg;
  Throwable ex;
  Component comp;

  public DtuRunnableMessageDialog(Component comp, String msg, Throwable ex)
  {
    this.msg = msg;
    this.ex = ex;
    this.comp = comp;
  }

  /**
   * The arguments are captured at construction, so the dialog can be shown later on whichever
   * thread runs this, such as the event dispatch thread.
   */
  public void run()
  {
    DtuUtil.errorMessageDialog( comp, msg, ex );
  }
}
