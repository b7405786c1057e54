// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtComponents: the component models of one
// project.
package oracle.jdeveloper.cmt;

import oracle.ide.model.Project;

public class CmtComponents extends CmtComponentManager
{
    CmtComponents(Project project)
    {
        super(project);
    }
}
