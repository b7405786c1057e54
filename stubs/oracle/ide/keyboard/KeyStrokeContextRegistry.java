// Stand-in for the host IDE's key stroke context registry (what Ide.getKeyStrokeContextRegistry
// returns): the key stroke contexts the add-ins add.
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Ide;

public class KeyStrokeContextRegistry {
    private final List contexts = new ArrayList();

    public void addContext(XMLKeyStrokeContext context) {
        synchronized (contexts) {
            contexts.add(context);
        }
        Ide.register(Ide.KIND_KEYSTROKE_CONTEXT, context.getName(), context);
    }

    public List getContexts() {
        synchronized (contexts) {
            return new ArrayList(contexts);
        }
    }
}
