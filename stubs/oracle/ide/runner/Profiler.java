// Stand-in for the host IDE's oracle.ide.runner.Profiler: the events the profiler is told about
// when it starts.
package oracle.ide.runner;

import java.util.ArrayList;
import java.util.List;

public final class Profiler {
    private static final Profiler instance = new Profiler();

    private final List initialEvents = new ArrayList();

    private Profiler() {
    }

    public static Profiler getProfiler() {
        return instance;
    }

    public synchronized void addInitialEvent(String event) {
        if (!initialEvents.contains(event)) {
            initialEvents.add(event);
        }
    }

    public synchronized List getInitialEvents() {
        return new ArrayList(initialEvents);
    }
}
