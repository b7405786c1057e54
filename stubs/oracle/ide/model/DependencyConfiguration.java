// Stand-in for the host IDE's oracle.ide.model.DependencyConfiguration: the dependencies of one
// project, in the order they were added.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DependencyConfiguration {
    private static final Map configurations = new WeakHashMap();

    private final List dependencies = new ArrayList();

    protected DependencyConfiguration() {
    }

    public static DependencyConfiguration getInstance(Project project) {
        synchronized (configurations) {
            DependencyConfiguration configuration = (DependencyConfiguration) configurations.get(project);
            if (configuration == null) {
                configuration = new DependencyConfiguration();
                configurations.put(project, configuration);
            }
            return configuration;
        }
    }

    public synchronized void addDependency(Dependable dependency) {
        if (!dependencies.contains(dependency)) {
            dependencies.add(dependency);
        }
    }

    public synchronized void removeDependency(Dependable dependency) {
        dependencies.remove(dependency);
    }

    public synchronized Iterator getDependencies() {
        return new ArrayList(dependencies).iterator();
    }
}
