// Stand-in for the host IDE's oracle.jdeveloper.model.ApplicationContent: the application-wide
// content of a workspace; its META-INF directory lies beside the workspace file.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Workspace;

public class ApplicationContent
{
    private final Workspace _workspace;

    protected ApplicationContent(Workspace workspace)
    {
        _workspace = workspace;
    }

    public static ApplicationContent getInstance(Workspace workspace)
    {
        return new ApplicationContent(workspace);
    }

    /**
     * The META-INF directory of the application, ending with a slash: beside the workspace file,
     * or in the working directory when there is no workspace file.
     */
    public URL getMetaInfURL()
    {
        try
        {
            URL base = _workspace == null ? null : _workspace.getURL();
            if (base == null)
            {
                base = new File(System.getProperty("user.dir")).toURI().toURL();
                base = new URL(base.toExternalForm().endsWith("/") ? base.toExternalForm() : base.toExternalForm() + "/");
            }
            return new URL(base, "META-INF/");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
