// Stand-in for the host IDE's oracle.jdeveloper.jsp.tags.insight.TagInsightManager: the code
// insight providers of JSP tag libraries, registered by tag prefix.
package oracle.jdeveloper.jsp.tags.insight;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.Ide;

public class TagInsightManager
{
    private static final TagInsightManager _instance = new TagInsightManager();

    private final Map<String, Object> _insights = new LinkedHashMap<String, Object>();

    protected TagInsightManager()
    {
    }

    public static TagInsightManager getInstance()
    {
        return _instance;
    }

    /** Registers the insight provider for the tags of the prefix, replacing an earlier one. */
    public synchronized void register(String prefix, Object insight)
    {
        _insights.put(prefix, insight);
        Ide.register("tag insight", prefix, insight);
    }

    public synchronized void unregister(String prefix)
    {
        _insights.remove(prefix);
    }

    /** The insight provider of the prefix, or null. */
    public synchronized Object getInsight(String prefix)
    {
        return _insights.get(prefix);
    }

    public synchronized Map<String, Object> getInsights()
    {
        return new LinkedHashMap<String, Object>(_insights);
    }
}
