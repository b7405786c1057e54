// Stand-in for the host IDE's oracle.jdeveloper.model.JProjectUtil: helpers on a project's
// settings.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectUtil
{
    private JProjectUtil()
    {
    }

    public static void addLibraries(Project project, String[] names)
    {
        JProjectLibraries libs = JProjectLibraries.getInstance(project);
        for (int i = 0; i < names.length; i++)
        {
            libs.addLibrary(names[i]);
        }
    }
}
