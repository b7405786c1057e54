// Stand-in for the host IDE's oracle.jdeveloper.deploy.dt.Deployment: creates deployment
// profiles as nodes of profile files, and names the directory archives are written to.
package oracle.jdeveloper.deploy.dt;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Recognizer;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class Deployment
{
    /** The extension of deployment profile files. */
    public static final String PROFILE_EXTENSION = ".deploy";

    private static boolean _loaded;

    private Deployment()
    {
    }

    /** Makes the host open deployment profile files as profile nodes. */
    public static synchronized void processLoad()
    {
        if (!_loaded)
        {
            Recognizer.mapExtensionToClass(PROFILE_EXTENSION, ProfileNode.class);
            _loaded = true;
        }
    }

    /**
     * A new profile of the given class (ArchiveProfile or a subclass) at the URL, as the node of
     * its profile file; the node is not yet saved.
     */
    public static Node newDeploymentProfile(Class profileClass, URL url, Context context)
    {
        processLoad();
        ArchiveProfile profile;
        try
        {
            profile = (ArchiveProfile) profileClass.getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("Not a deployment profile class: " + profileClass, e);
        }
        Node found = NodeFactory.findOrCreate(ProfileNode.class, url);
        ProfileNode node = found instanceof ProfileNode ? (ProfileNode) found : new ProfileNode(url);
        node.setProfile(profile);
        return node;
    }

    public static Node newDeploymentProfile(Class profileClass, URL url)
    {
        return newDeploymentProfile(profileClass, url, null);
    }

    /** The directory, ending with a slash, that the archives of the project's profiles go to. */
    public static URL getDeployOutputDir(URL projectURL)
    {
        try
        {
            return projectURL == null ? null : new URL(projectURL, "deploy/");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }
}
