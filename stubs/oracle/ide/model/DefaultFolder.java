// Stand-in for the host IDE's oracle.ide.model.DefaultFolder: a node that keeps a list of child
// elements and tells its observers when a child is added or removed.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultFolder extends Node implements Folder {
    private final List children = new ArrayList();

    public DefaultFolder() {
    }

    public DefaultFolder(URL url) {
        super(url);
    }

    public boolean mayHaveChildren() {
        return true;
    }

    public Iterator getChildren() {
        return new ArrayList(children).iterator();
    }

    public List getListOfChildren() {
        return new ArrayList(children);
    }

    public boolean canAdd(Element element) {
        return element != null && !children.contains(element);
    }

    public boolean add(Element element) {
        return add(element, true);
    }

    public boolean add(Element element, boolean notify) {
        if (!canAdd(element)) {
            return false;
        }
        children.add(element);
        if (notify) {
            UpdateMessage.fireChildAdded(this, element);
        }
        return true;
    }

    public boolean canRemove(Element element) {
        return children.contains(element);
    }

    public boolean remove(Element element) {
        return remove(element, true);
    }

    public boolean remove(Element element, boolean notify) {
        if (!children.remove(element)) {
            return false;
        }
        if (notify) {
            UpdateMessage.fireChildRemoved(this, element);
        }
        return true;
    }

    public void removeAll() {
        List old = new ArrayList(children);
        children.clear();
        if (!old.isEmpty()) {
            UpdateMessage.fireChildrenRemoved(this, old);
        }
    }

    public boolean containsChild(Element element) {
        return children.contains(element);
    }

    public int size() {
        return children.size();
    }
}
