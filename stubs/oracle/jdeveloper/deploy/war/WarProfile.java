// Stand-in for the host IDE's oracle.jdeveloper.deploy.war.WarProfile: the deployment profile
// of a web application archive.
package oracle.jdeveloper.deploy.war;

import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class WarProfile extends ArchiveProfile
{
    public WarProfile()
    {
    }

    /** The context root the web application is deployed under. */
    public String getContextRoot()
    {
        return getSetting("contextRoot");
    }

    public void setContextRoot(String root)
    {
        setSetting("contextRoot", root);
    }
}
