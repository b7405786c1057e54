// Stand-in for the host IDE's oracle.ide.model.Node: a document of the host's model stored at a URL,
// which can be opened, marked dirty, saved and renamed. Its observers hear of these steps through its
// Subject; NodeListeners registered with Project.addNodeListenerForType hear of opening and closing.
package oracle.ide.model;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element, Locatable, Dirtyable, Subject {
    private URL url;
    private boolean open;
    private boolean dirty;
    private ElementAttributes attributes;
    private Subject subject;

    public Node() {
    }

    public Node(URL url) {
        this.url = url;
    }

    public URL getURL() {
        return url;
    }

    public void setURL(URL url) {
        this.url = url;
    }

    public String getShortLabel() {
        return url == null ? "" : URLFileSystem.getFileName(url);
    }

    public String getLongLabel() {
        return url == null ? getShortLabel() : URLFileSystem.getPlatformPathName(url);
    }

    public String getToolTipText() {
        return getLongLabel();
    }

    public Icon getIcon() {
        return null;
    }

    public boolean mayHaveChildren() {
        return false;
    }

    public Iterator getChildren() {
        return Collections.EMPTY_LIST.iterator();
    }

    public ElementAttributes getAttributes() {
        if (attributes == null) {
            attributes = new ElementAttributes(ElementAttributes.SAVEABLE | ElementAttributes.RENAMEABLE
                                               | ElementAttributes.DELETEABLE);
        }
        return attributes;
    }

    public Object getData() {
        return this;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        if (!open) {
            openImpl();
            open = true;
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_OPENED, this));
            Project.fireNodeEvent(this, UpdateMessage.OBJECT_OPENED);
        }
    }

    public void close() {
        if (open) {
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSING, this));
            try {
                closeImpl();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            open = false;
            dirty = false;
            notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, this));
            Project.fireNodeEvent(this, UpdateMessage.OBJECT_CLOSED);
        }
    }

    public void save() {
        saveImpl();
        dirty = false;
    }

    public void delete() {
        close();
        if (url != null && URLFileSystem.exists(url)) {
            URLFileSystem.delete(url);
        }
        Project.fireNodeEvent(this, UpdateMessage.CHILD_REMOVED);
        NodeFactory.uncache(url);
    }

    /** Reads the node's content; a plain node has no content of its own. */
    protected void openImpl() {
    }

    /** Writes the node's content; a plain node has no content of its own. */
    protected void saveImpl() {
    }

    /** Drops the node's content. */
    protected void closeImpl() throws java.io.IOException {
    }

    public boolean isNew() {
        return url == null || !URLFileSystem.exists(url);
    }

    public boolean isDirty() {
        return dirty;
    }

    public void markDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setDirty(boolean dirty) {
        markDirty(dirty);
    }

    public void rename(URL newURL) {
        URL oldURL = url;
        if (oldURL != null && URLFileSystem.exists(oldURL) && !oldURL.equals(newURL)) {
            URLFileSystem.renameTo(oldURL, newURL);
        }
        NodeFactory.recache(oldURL, newURL, null, false);
        url = newURL;
        UpdateMessage message = new UpdateMessage(UpdateMessage.OBJECT_RENAMED, this);
        message.setProperty(UpdateMessage.PROPERTY_OLD_URL, oldURL);
        notifyObservers(this, message);
    }

    /** Makes the Subject that keeps this node's observers; subclasses may choose another kind. */
    protected Subject createSubject() {
        return new IdeSubject();
    }

    public Subject getSubject() {
        if (subject == null) {
            subject = createSubject();
        }
        return subject;
    }

    public void attach(Observer observer) {
        getSubject().attach(observer);
    }

    public void detach(Observer observer) {
        getSubject().detach(observer);
    }

    public void notifyObservers(Object observed, UpdateMessage change) {
        getSubject().notifyObservers(observed, change);
    }

    public String toString() {
        return url == null ? getClass().getName() : url.toString();
    }
}
