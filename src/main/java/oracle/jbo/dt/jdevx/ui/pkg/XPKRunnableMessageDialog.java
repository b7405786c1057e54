/*
 * Turns a wait dialog into a message box: it puts the message on the dialog's label, relabels its
 * cancel button "OK" and beeps through the component's toolkit.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;

import oracle.jbo.dt.ui.main.dlg.DtuWaitDialog;

class XPKRunnableMessageDialog implements Runnable
{
  String msg;
  Exception ex;
  Component comp;
  DtuWaitDialog waitDlg;
  
  public XPKRunnableMessageDialog(DtuWaitDialog waitDlg, Component comp, String msg, Exception ex)
  {
    this.waitDlg = waitDlg;
    this.msg = msg;
    this.ex = ex;
    this.comp = comp;
  }


  public void run()
  {
    waitDlg.getTextLabel().setText(msg);
    waitDlg.getCancelButton().setText("OK");
    comp.getToolkit().beep();
  }
}
