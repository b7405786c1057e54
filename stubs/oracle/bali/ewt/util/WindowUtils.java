// Stand-in for the host IDE's oracle.bali.ewt.util.WindowUtils: keeps the list of open windows
// that the host's window menu shows.
package oracle.bali.ewt.util;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

public final class WindowUtils
{
  private static final List _sWindows = new ArrayList();

  private WindowUtils()
  {
  }

  /**
   * Adds the window to the list until it is closed.
   */
  public static synchronized void registerWindow(final Window window)
  {
    if (window == null || _sWindows.contains(window))
    {
      return;
    }
    _sWindows.add(window);
    window.addWindowListener(new WindowAdapter()
      {
        public void windowClosed(WindowEvent e)
        {
          unregisterWindow(window);
        }
      });
  }

  public static synchronized void unregisterWindow(Window window)
  {
    _sWindows.remove(window);
  }

  public static synchronized Window[] getRegisteredWindows()
  {
    return (Window[])_sWindows.toArray(new Window[_sWindows.size()]);
  }
}
