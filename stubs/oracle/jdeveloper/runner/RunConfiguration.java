// Stand-in for the host IDE's oracle.jdeveloper.runner.RunConfiguration: how a project's programs
// are run (compile first, Java options), kept as properties of the project.
package oracle.jdeveloper.runner;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.ProjectSettings;

public class RunConfiguration
{
    private static final String COMPILE_BEFORE_RUN = "oracle.jdeveloper.runner.RunConfiguration.compileBeforeRun";
    private static final String JAVA_OPTIONS = "oracle.jdeveloper.runner.RunConfiguration.javaOptions";

    private final Project _project;

    protected RunConfiguration(Project project)
    {
        _project = project;
    }

    public static RunConfiguration getInstance(Project project)
    {
        return new RunConfiguration(project);
    }

    /** Whether the project is built before it is run; true unless set otherwise. */
    public boolean isCompileBeforeRun()
    {
        String value = ProjectSettings.getString(_project, COMPILE_BEFORE_RUN);
        return value == null || Boolean.valueOf(value).booleanValue();
    }

    public void setCompileBeforeRun(boolean compile)
    {
        ProjectSettings.setString(_project, COMPILE_BEFORE_RUN, String.valueOf(compile));
    }

    /** The options passed to the Java launcher; "" when none are set. */
    public String getJavaOptions()
    {
        String value = ProjectSettings.getString(_project, JAVA_OPTIONS);
        return value == null ? "" : value;
    }

    public void setJavaOptions(String options)
    {
        ProjectSettings.setString(_project, JAVA_OPTIONS, options);
    }
}
