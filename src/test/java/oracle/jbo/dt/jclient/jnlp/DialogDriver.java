package oracle.jbo.dt.jclient.jnlp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Plays the user of modal dialogs: while the test thread runs an action that shows a dialog and
 * waits for it, a second thread waits for each dialog to show and hands it to the next step on
 * the event thread.
 */
class DialogDriver
{
  interface Step
  {
    void act(JDialog dialog) throws Exception;
  }

  private final List _steps = new ArrayList();
  private Throwable _failure;
  private int _done;

  DialogDriver add(Step step)
  {
    _steps.add(step);
    return this;
  }

  /**
   * Runs the action on this thread while the steps act on the dialogs it shows, one step per
   * dialog, in order; fails when a step fails or a dialog does not show in time.
   */
  void run(Runnable action) throws Throwable
  {
    Thread player = new Thread("dialog driver")
      {
        public void run()
        {
          List seen = new ArrayList();
          try
          {
            for (int i = 0; i < _steps.size(); i++)
            {
              final JDialog dialog = waitForDialog(seen);
              seen.add(dialog);
              final Step step = (Step)_steps.get(i);
              SwingUtilities.invokeAndWait(new Runnable()
                {
                  public void run()
                  {
                    try
                    {
                      step.act(dialog);
                    }
                    catch (Throwable t)
                    {
                      _failure = t;
                      dialog.dispose();
                    }
                  }
                });
              _done++;
              if (_failure != null)
                return;
            }
          }
          catch (Throwable t)
          {
            _failure = t;
          }
        }
      };
    player.start();
    action.run();
    player.join(20000);
    if (_failure != null)
      throw _failure;
    if (_done != _steps.size())
      throw new AssertionError("only " + _done + " of " + _steps.size() + " dialogs were shown");
  }

  private static JDialog waitForDialog(List seen) throws InterruptedException
  {
    long end = System.currentTimeMillis() + 15000;
    while (System.currentTimeMillis() < end)
    {
      Window[] windows = Window.getWindows();
      for (int i = 0; i < windows.length; i++)
      {
        if (windows[i] instanceof JDialog && windows[i].isShowing() && !seen.contains(windows[i]))
          return (JDialog)windows[i];
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog was shown");
  }

  /** the first component of the class in the container, or null */
  static Component find(Container container, Class cls)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (cls.isInstance(children[i]))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], cls);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** the first component of that name in the container, or null */
  static Component find(Container container, String name)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (name.equals(children[i].getName()))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** clicks the button with that text in the container */
  static void click(Container container, String text)
  {
    if (!clickIn(container, text))
      throw new AssertionError("no button " + text);
  }

  private static boolean clickIn(Container container, String text)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof AbstractButton && text.equals(((AbstractButton)children[i]).getText()))
      {
        ((AbstractButton)children[i]).doClick();
        return true;
      }
      if (children[i] instanceof Container && clickIn((Container)children[i], text))
        return true;
    }
    return false;
  }
}
