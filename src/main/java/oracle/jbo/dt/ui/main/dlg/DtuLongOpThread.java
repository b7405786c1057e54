package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * A long operation that runs on its own thread while a wait dialog is shown. Subclasses put the
 * work in run() and call removeWaitDialog() when it is over (also when it fails). With a modal
 * wait dialog, runWithWaitDialog returns when the dialog is removed, so the caller can read the
 * thread's result right after.
 */
public abstract class DtuLongOpThread extends Thread
{
  protected DtuWaitDialog waitDialog;
  private volatile boolean bDone;

  /**
   * Starts the thread and shows the wait dialog; a modal dialog blocks the caller until the
   * operation removes it.
   *
   * @param comp a component of the window that owns the wait dialog, or null
   * @param bModal block the caller until the operation is over
   * @param bAllowsClose the user may close the wait dialog
   */
  public void runWithWaitDialog(Component comp, String title, String text, boolean bModal,
                                boolean bAllowsClose)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      // No window can be shown: run the operation alone.
      start();
      if (bModal)
      {
        waitForEnd();
      }
      return;
    }
    if (SwingUtilities.isEventDispatchThread())
    {
      doRunWithWaitDialog(comp, title, text, bModal, bAllowsClose);
    }
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(new DtuWaitDlgRunner(this, comp, title, text, bModal,
                                                          bAllowsClose));
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      catch (InvocationTargetException e)
      {
        DtuUtil.errorMessageDialog(comp, text, e.getTargetException());
      }
    }
  }

  /**
   * Shows the wait dialog and starts the thread; runs on the event dispatch thread.
   */
  void doRunWithWaitDialog(Component comp, String title, String text, boolean bModal,
                           boolean bAllowsClose)
  {
    Window owner = (comp != null) ? DtuUtil.getParentWindow(comp) : null;
    if (owner == null)
    {
      owner = DtuDialog.getActiveDialog();
    }
    if (owner == null && SysIde.getInstance() != null)
    {
      owner = SysIde.getIdeFrame();
    }
    waitDialog = new DtuWaitDialog(owner, title, text, bModal, bAllowsClose);
    start();
    // When the operation is already over, its removeWaitDialog is queued behind this call and
    // closes the dialog as soon as it is shown.
    if (!bDone)
    {
      waitDialog.setVisible(true);
    }
  }

  /**
   * Closes the wait dialog; called by the operation when it is over.
   */
  public void removeWaitDialog()
  {
    bDone = true;
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        if (waitDialog != null)
        {
          waitDialog.dispose();
        }
      }
    });
  }

  /**
   * Sets a line of the wait dialog's text: 0 is the main text, 1 the progress text below it.
   */
  public void setWaitDialogText(final String text, final int line)
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        if (waitDialog != null)
        {
          waitDialog.setText(text, line);
        }
      }
    });
  }

  /**
   * Shows an error from the operation's thread and waits until the user has seen it. Without a
   * component, the message comes up over the wait dialog.
   */
  public void errorMessageDialog(Component comp, String msg, Throwable ex)
  {
    Component target = (comp != null) ? comp : waitDialog;
    DtuRunnableMessageDialog message = new DtuRunnableMessageDialog(target, msg, ex);
    if (SwingUtilities.isEventDispatchThread())
    {
      message.run();
      return;
    }
    try
    {
      SwingUtilities.invokeAndWait(message);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (InvocationTargetException e)
    {
      e.getTargetException().printStackTrace();
    }
  }

  private void waitForEnd()
  {
    try
    {
      join();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }
}
