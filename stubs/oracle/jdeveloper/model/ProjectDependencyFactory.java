// Stand-in for the host IDE's oracle.jdeveloper.model.ProjectDependencyFactory: finds or creates
// the dependency of an owner on a source element (a project or a deployment profile).
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Dependable;
import oracle.ide.model.Element;

public class ProjectDependencyFactory
{
    private static final List<ProjectDependency> _dependencies = new ArrayList<ProjectDependency>();

    private ProjectDependencyFactory()
    {
    }

    /** The one dependency of the owner on the source; the same object for the same pair. */
    public static synchronized Dependable findOrCreate(Element source, Element owner)
    {
        if (source == null)
        {
            return null;
        }
        for (ProjectDependency dep : _dependencies)
        {
            if (dep._source == source && dep._owner == owner)
            {
                return dep;
            }
        }
        ProjectDependency dep = new ProjectDependency(source, owner);
        _dependencies.add(dep);
        return dep;
    }

    private static final class ProjectDependency implements Dependable
    {
        private final Element _source;
        private final Element _owner;

        ProjectDependency(Element source, Element owner)
        {
            _source = source;
            _owner = owner;
        }

        public Object getSource()
        {
            return _source;
        }

        public String toString()
        {
            return String.valueOf(_source);
        }
    }
}
