// Stand-in for the host IDE's oracle.ide.panels.TraversableContext: the data that the pages of a
// dialog share, kept in a Namespace, and the direction the user moves in.
package oracle.ide.panels;

import oracle.ide.util.Namespace;

public class TraversableContext {
    public static final int FORWARD_TRAVERSAL = 0;
    public static final int BACKWARD_TRAVERSAL = 1;

    private final Namespace data;
    private final int direction;

    public TraversableContext(Namespace data, int direction) {
        this.data = data;
        this.direction = direction;
    }

    public Object get(String key) {
        return data.get(key);
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Namespace getNamespace() {
        return data;
    }

    public int getDirection() {
        return direction;
    }
}
