// Stand-in for the host IDE's oracle.ide.controller.Controller: handles IdeActions and says whether
// they are enabled.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
    /** Carries out the action; true when this controller handled it. */
    boolean handleEvent(IdeAction action, Context context);

    /** Updates the action's state for the context; true when this controller did. */
    boolean update(IdeAction action, Context context);
}
