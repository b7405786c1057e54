package oracle.jbo.dt.ui.main.dlg;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * A long operation runs on its own thread behind a modal wait dialog; the caller gets control back
 * when the operation removes the dialog, with the operation's result ready to read.
 */
public class DtuLongOpThreadTest extends TestCase
{
  static class SumThread extends DtuLongOpThread
  {
    volatile long sum;
    volatile boolean dialogShownDuringRun;
    volatile String worker;

    public void run()
    {
      try
      {
        worker = Thread.currentThread().getName();
        for (int i = 1; i <= 1000; i++)
        {
          sum += i;
        }
        setWaitDialogText("half way", 1);
        // Give the event thread time to put the wait dialog up.
        for (int i = 0; i < 100 && (waitDialog == null || !waitDialog.isShowing()); i++)
        {
          sleep(20);
        }
        dialogShownDuringRun = waitDialog != null && waitDialog.isShowing();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      finally
      {
        removeWaitDialog();
      }
    }
  }

  public void testModalRunReturnsWithTheResult() throws Exception
  {
    SumThread thread = new SumThread();
    thread.runWithWaitDialog(null, "Working", "Adding numbers", true, false);
    assertEquals(500500L, thread.sum);
    assertTrue(thread.dialogShownDuringRun);
    assertFalse(Thread.currentThread().getName().equals(thread.worker));
    thread.join(5000);
    assertFalse(thread.isAlive());
    // The dialog is gone once the event thread has run the removal.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
      }
    });
    assertFalse(thread.waitDialog.isDisplayable());
  }

  public void testOperationThatEndsAtOnceStillReleasesTheCaller() throws Exception
  {
    DtuLongOpThread thread = new DtuLongOpThread() {
      public void run()
      {
        removeWaitDialog();
      }
    };
    thread.runWithWaitDialog(null, "Working", "Nothing to do", true, true);
    thread.join(5000);
    assertFalse(thread.isAlive());
  }

  public void testRunFromTheEventThread() throws Exception
  {
    final SumThread thread = new SumThread();
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        thread.runWithWaitDialog(null, "Working", "Adding numbers", true, false);
      }
    });
    assertEquals(500500L, thread.sum);
  }
}
