// Stand-in for the host IDE's oracle.ide.vcs.VCSManager: tells listeners which files a version control
// operation touched; each listener hears only of the files its filter accepts.
package oracle.ide.vcs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Ide;
import oracle.ide.net.URLFilter;

public final class VCSManager {
    private static final VCSManager instance = new VCSManager();

    private final List registrations = new ArrayList();

    private VCSManager() {
    }

    public static VCSManager getVCSManager() {
        return instance;
    }

    public void addVCSListener(URLFilter filter, VCSListener listener) {
        synchronized (registrations) {
            registrations.add(new Object[] { filter, listener });
        }
        Ide.register(Ide.KIND_VCS_LISTENER, listener.getClass().getName(), listener);
    }

    /** Tells every listener about the files of the operation that its filter accepts. */
    public void fireEvent(int eventType, URL[] urls) {
        List current;
        synchronized (registrations) {
            current = new ArrayList(registrations);
        }
        for (Iterator it = current.iterator(); it.hasNext();) {
            Object[] registration = (Object[]) it.next();
            URLFilter filter = (URLFilter) registration[0];
            List accepted = new ArrayList();
            for (int i = 0; i < urls.length; i++) {
                if (filter == null || filter.accept(urls[i])) {
                    accepted.add(urls[i]);
                }
            }
            if (!accepted.isEmpty()) {
                ((VCSListener) registration[1]).notifyEvent(new VCSEvent(eventType, (URL[]) accepted.toArray(new URL[accepted.size()])));
            }
        }
    }
}
