// Stand-in for the host IDE's oracle.jdeveloper.refactoring.model.SearchOperation: one run of a
// refactoring over a project, with its criteria.
package oracle.jdeveloper.refactoring.model;

import oracle.ide.model.Project;

public class SearchOperation
{
    private final SearchCriteria _criteria;
    private final Project _project;

    public SearchOperation(SearchCriteria criteria, Project project)
    {
        _criteria = criteria;
        _project = project;
    }

    public SearchCriteria getCriteria()
    {
        return _criteria;
    }

    public Project getProject()
    {
        return _project;
    }
}
