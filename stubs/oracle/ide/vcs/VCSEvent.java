// Stand-in for the host IDE's oracle.ide.vcs.VCSEvent: tells which files a version control operation
// added, removed or changed.
package oracle.ide.vcs;

import java.net.URL;

public class VCSEvent {
    public static final int FILES_ADDED = 1;
    public static final int FILES_REMOVED = 2;
    public static final int FILES_CHANGED = 3;

    private final int eventType;
    private final URL[] urls;

    public VCSEvent(int eventType, URL[] urls) {
        this.eventType = eventType;
        this.urls = urls.clone();
    }

    public int getEventType() {
        return eventType;
    }

    public URL[] getURLs() {
        return urls.clone();
    }
}
