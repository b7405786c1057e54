// Stand-in for the host IDE's oracle.ide.help.HelpSystem: the help topics registered for components.
package oracle.ide.help;

import java.util.Map;
import java.util.WeakHashMap;

public final class HelpSystem {
    private static final HelpSystem instance = new HelpSystem();

    private final Map topics = new WeakHashMap();

    private HelpSystem() {
    }

    public static HelpSystem getHelpSystem() {
        return instance;
    }

    public synchronized void registerTopic(Object component, String topicID) {
        topics.put(component, topicID);
    }

    /** The topic registered for the component; null when none is. */
    public synchronized String getTopic(Object component) {
        return (String) topics.get(component);
    }
}
