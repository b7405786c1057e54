// Stand-in for the host IDE's oracle.ide.controller.ContextMenuListener: adds its items to a context
// menu before it shows and may handle a double click (the default action).
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {
    void menuWillShow(ContextMenu menu);

    void menuWillHide(ContextMenu menu);

    boolean handleDefaultAction(Context context);
}
