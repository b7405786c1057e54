package oracle.adf.dt.objects.editors;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import oracle.bali.ewt.dialog.JEWTDialog;

/**
 * Drives the modal dialogs of the editors from a test: runs the blocking show on a thread of its
 * own, waits for the dialog and presses its buttons on the event thread.
 */
public final class DialogDriver
{
  private static final long TIMEOUT = 20000;

  private final Thread mThread;

  private boolean mResult;

  private Throwable mFailure;

  /**
   * Starts showing the editor's dialog; the call returns at once.
   */
  public DialogDriver(final JUDTObjectEditor editor)
  {
    mThread = new Thread()
      {
        public void run()
        {
          try
          {
            mResult = editor.showEditorInDialog(null, "Binding Editor");
          }
          catch (Throwable t)
          {
            mFailure = t;
          }
        }
      };
    mThread.start();
  }

  /**
   * Starts a show of any kind, for example an action that opens a dialog.
   */
  public static Thread start(Runnable show)
  {
    Thread thread = new Thread(show);
    thread.start();
    return thread;
  }

  /**
   * The result of showEditorInDialog, once the dialog has closed.
   */
  public boolean result()
    throws Exception
  {
    mThread.join(TIMEOUT);
    Assert.assertFalse("the dialog did not close", mThread.isAlive());
    if (mFailure instanceof Exception)
    {
      throw (Exception)mFailure;
    }
    if (mFailure != null)
    {
      throw new RuntimeException(mFailure);
    }
    return mResult;
  }

  private static Window sLastDialog;

  /**
   * The showing dialog of the editors, once it shows; not the one returned last, which may still be
   * closing.
   */
  public static JEWTDialog waitForEditorDialog()
    throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT;
    while (System.currentTimeMillis() < end)
    {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i] instanceof JEWTDialog && windows[i].isShowing() && windows[i] != sLastDialog)
        {
          sLastDialog = windows[i];
          SwingUtilities.invokeAndWait(new Runnable()
            {
              public void run()
              {
              }
            });
          return (JEWTDialog)windows[i];
        }
      }
      Thread.sleep(50);
    }
    Assert.fail("no dialog showed");
    return null;
  }

  /**
   * Waits for a message box, closes it and returns its message.
   */
  public static String closeMessage()
    throws Exception
  {
    return answerMessage(JOptionPane.OK_OPTION);
  }

  /**
   * Waits for a message box, answers it with that option (a JOptionPane option) and returns its
   * message.
   */
  public static String answerMessage(final int option)
    throws Exception
  {
    long end = System.currentTimeMillis() + TIMEOUT;
    while (System.currentTimeMillis() < end)
    {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i] instanceof JDialog && windows[i].isShowing())
        {
          final JOptionPane pane = findOptionPane(((JDialog)windows[i]).getContentPane());
          if (pane != null)
          {
            SwingUtilities.invokeAndWait(new Runnable()
              {
                public void run()
                {
                  pane.setValue(Integer.valueOf(option));
                }
              });
            return String.valueOf(pane.getMessage());
          }
        }
      }
      Thread.sleep(50);
    }
    Assert.fail("no message showed");
    return null;
  }

  private static JOptionPane findOptionPane(Container container)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JOptionPane)
      {
        return (JOptionPane)children[i];
      }
      if (children[i] instanceof Container)
      {
        JOptionPane pane = findOptionPane((Container)children[i]);
        if (pane != null)
        {
          return pane;
        }
      }
    }
    return null;
  }

  /**
   * Runs the step on the event thread and waits for it.
   */
  public static void onEdt(Runnable step)
    throws Exception
  {
    SwingUtilities.invokeAndWait(step);
  }

  /**
   * Presses the button of the dialog with that text; returns without waiting for what it does,
   * since that may open another modal dialog.
   */
  public static void press(final Window dialog, final String text)
  {
    final AbstractButton button = findButton(dialog, text);
    Assert.assertNotNull("no button " + text, button);
    SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          button.doClick();
        }
      });
  }

  private static AbstractButton findButton(Container container, String text)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof AbstractButton && text.equals(((AbstractButton)children[i]).getText()))
      {
        return (AbstractButton)children[i];
      }
      if (children[i] instanceof Container)
      {
        AbstractButton button = findButton((Container)children[i], text);
        if (button != null)
        {
          return button;
        }
      }
    }
    return null;
  }
}
