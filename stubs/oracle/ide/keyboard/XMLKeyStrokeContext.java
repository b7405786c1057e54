// Stand-in for the host IDE's oracle.ide.keyboard.XMLKeyStrokeContext: a named set of actions that can
// have key strokes; subclasses give the actions.
package oracle.ide.keyboard;

import java.util.HashSet;
import java.util.Set;

public class XMLKeyStrokeContext {
    private final String name;

    public XMLKeyStrokeContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The context's actions: with defaults true, those that have default key strokes. */
    public Set getAllActions(boolean defaults) {
        return new HashSet();
    }

    public String toString() {
        return name;
    }
}
