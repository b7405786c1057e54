// Stand-in for the host IDE's oracle.ide.model.TechnologyScopeConfiguration: the technology scope of
// one project (an empty scope until one is set).
package oracle.ide.model;

import java.util.Map;
import java.util.WeakHashMap;

public class TechnologyScopeConfiguration {
    /**
     * In this stub a project's scope lives only in memory and is never saved to the project file,
     * unlike the host IDE, which keeps it with the project.
     */
    private static final Map configurations = new WeakHashMap();

    private TechnologyScope scope = new TechnologyScope();

    protected TechnologyScopeConfiguration() {
    }

    public static TechnologyScopeConfiguration getInstance(Project project) {
        synchronized (configurations) {
            TechnologyScopeConfiguration configuration = (TechnologyScopeConfiguration) configurations.get(project);
            if (configuration == null) {
                configuration = new TechnologyScopeConfiguration();
                configurations.put(project, configuration);
            }
            return configuration;
        }
    }

    public synchronized TechnologyScope getTechnologyScope() {
        return scope;
    }

    public synchronized void setTechnologyScope(TechnologyScope scope) {
        this.scope = scope;
    }
}
