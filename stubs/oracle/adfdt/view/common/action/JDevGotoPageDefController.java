// Stand-in for the data-binding design time's
// oracle.adfdt.view.common.action.JDevGotoPageDefController: the IDE command "Go to Page
// Definition". Each kind of page registers a handler that finds the page definition of the
// page in a context; the first handler that finds one opens it.
package oracle.adfdt.view.common.action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.keyboard.XMLKeyStrokeContext;

public class JDevGotoPageDefController
{
  /** Finds and opens the page definition of the page in a context. */
  public interface GotoPageDefHandler
  {
    /** Whether the context holds a page this handler knows the page definition of. */
    boolean canGotoPageDef(Context context);

    /** Opens the page definition of the page in the context. */
    void gotoPageDef(Context context);
  }

  /** The name of the command's key stroke context. */
  public static final String KEYSTROKE_CONTEXT_NAME = "Go to Page Definition";

  private static final JDevGotoPageDefController INSTANCE = new JDevGotoPageDefController();
  private static final List sHandlers = new ArrayList();

  private boolean mKeyStrokeContextInstalled;

  private JDevGotoPageDefController()
  {
  }

  public static JDevGotoPageDefController getInstance()
  {
    return INSTANCE;
  }

  public static synchronized void addGotoPageDefHandler(GotoPageDefHandler handler)
  {
    sHandlers.add(handler);
  }

  /**
   * Adds the key stroke context of the command to the host's registry, so the command can have
   * an accelerator; calls after the first do nothing.
   */
  public synchronized void installKeyStrokeContext()
  {
    if (mKeyStrokeContextInstalled)
      return;
    Ide.getKeyStrokeContextRegistry().addContext(new XMLKeyStrokeContext(KEYSTROKE_CONTEXT_NAME));
    mKeyStrokeContextInstalled = true;
  }

  /**
   * Opens the page definition of the page in the context through the first handler that knows
   * it; false when none does.
   */
  public boolean gotoPageDef(Context context)
  {
    List handlers;
    synchronized (JDevGotoPageDefController.class)
    {
      handlers = new ArrayList(sHandlers);
    }
    for (Iterator it = handlers.iterator(); it.hasNext();)
    {
      GotoPageDefHandler handler = (GotoPageDefHandler) it.next();
      if (handler.canGotoPageDef(context))
      {
        handler.gotoPageDef(context);
        return true;
      }
    }
    return false;
  }
}
