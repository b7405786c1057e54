// Stand-in for the host IDE's oracle.ide.model.UpdateMessage: what a Subject tells its observers: a
// message id, the object it comes from, the objects added, removed or changed, and named properties.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateMessage {
    public static final int OBJECT_OPENED = 1;
    public static final int OBJECT_CLOSING = 2;
    public static final int OBJECT_CLOSED = 3;
    public static final int OBJECT_RELOADED = 4;
    public static final int OBJECT_RENAMED = 5;
    public static final int CHILD_ADDED = 6;
    public static final int CHILD_REMOVED = 7;
    public static final int STRUCTURE_CHANGED = 8;
    public static final int PROPERTY_SET = 9;
    public static final int CAN_ADD_CHILD = 10;
    public static final int CAN_REMOVE_CHILD = 11;
    public static final int CAN_RENAME_CHILD = 12;

    /** Property of an OBJECT_RENAMED message: the URL the object had before. */
    public static final String PROPERTY_OLD_URL = "oldURL";

    private final int messageId;
    private final Object origin;
    private final List addObjects = new ArrayList();
    private final List removeObjects = new ArrayList();
    private final List modifyObjects = new ArrayList();
    private final Map properties = new HashMap();

    public UpdateMessage(int messageId, Object origin) {
        this.messageId = messageId;
        this.origin = origin;
    }

    public int getMessageID() {
        return messageId;
    }

    public Object getOrigin() {
        return origin;
    }

    public List getAddObjects() {
        return addObjects;
    }

    public Collection getRemoveObjects() {
        return removeObjects;
    }

    public List getModifyObjects() {
        return modifyObjects;
    }

    public boolean containsProperty(String name) {
        return properties.containsKey(name);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public static void fireChildAdded(Element parent, Element child) {
        UpdateMessage message = new UpdateMessage(CHILD_ADDED, parent);
        message.addObjects.add(child);
        notify(parent, message);
    }

    public static void fireChildRemoved(Object parent, Element child) {
        UpdateMessage message = new UpdateMessage(CHILD_REMOVED, parent);
        message.removeObjects.add(child);
        notify(parent, message);
    }

    public static void fireChildrenRemoved(Object parent, List children) {
        UpdateMessage message = new UpdateMessage(CHILD_REMOVED, parent);
        message.removeObjects.addAll(children);
        notify(parent, message);
    }

    public static void fireStructureChanged(Object subject) {
        notify(subject, new UpdateMessage(STRUCTURE_CHANGED, subject));
    }

    private static void notify(Object subject, UpdateMessage message) {
        if (subject instanceof Subject) {
            ((Subject) subject).notifyObservers(subject, message);
        }
    }

    public String toString() {
        return "UpdateMessage[" + messageId + "]";
    }
}
