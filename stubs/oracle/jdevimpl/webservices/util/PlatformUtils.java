// Stand-in for the host IDE's oracle.jdevimpl.webservices.util.PlatformUtils: the web service
// platform a project targets, kept as a property of the project.
package oracle.jdevimpl.webservices.util;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.ProjectSettings;

public class PlatformUtils
{
    private static final String SERVICE_PLATFORM = "oracle.jdevimpl.webservices.servicePlatform";

    private PlatformUtils()
    {
    }

    /** The platform code set for the project; 0 when none is set. */
    public static int getServicePlatform(Project project)
    {
        String value = ProjectSettings.getString(project, SERVICE_PLATFORM);
        try
        {
            return value == null ? 0 : Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public static void setServicePlatform(Project project, int platform)
    {
        ProjectSettings.setString(project, SERVICE_PLATFORM, String.valueOf(platform));
    }
}
