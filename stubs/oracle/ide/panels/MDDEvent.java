// Stand-in for the host IDE's oracle.ide.panels.MDDEvent: tells which page of a multi-page dialog was
// entered or left, with the dialog's shared context.
package oracle.ide.panels;

import java.util.EventObject;

public class MDDEvent extends EventObject {
    private final Object traversable;
    private final Object traversableContext;

    public MDDEvent(Object source, Object traversable, Object traversableContext) {
        super(source);
        this.traversable = traversable;
        this.traversableContext = traversableContext;
    }

    public Object getTraversable() {
        return traversable;
    }

    public Object getTraversableContext() {
        return traversableContext;
    }
}
