/*
 * Stores a long-operation thread together with its wait-dialog settings, so that run can later
 * pass them unchanged to doRunWithWaitDialog wherever a Runnable is accepted.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

/**
 * The class that runs the wait dialog.
 */
class DtuWaitDlgRunner implements Runnable
{
  DtuLongOpThread lThread;
  Component comp;
  String title;
  String text;
  boolean bModal;
  boolean bAllowsClose;

  public DtuWaitDlgRunner( DtuLongOpThread lThread,
      Component comp,
      String title,
      String text,
      boolean bModal,
      boolean bAllowsClose)
  {
    this.lThread = lThread;
    this.comp = comp;
    this.title = title;
    this.text = text;
    this.bModal = bModal;
    this.bAllowsClose = bAllowsClose;
  }
  public void run()
  {
    lThread.doRunWithWaitDialog(comp, title, text, bModal, bAllowsClose);
  }
}
