// Stand-in for the host IDE's oracle.jdeveloper.deploy.ejb.EjbProfile: the deployment profile of
// an EJB module: its jar, the enterprise archive that holds it, and the application server
// connection it deploys to.
package oracle.jdeveloper.deploy.ejb;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class EjbProfile extends ArchiveProfile
{
    public EjbProfile()
    {
    }

    public URL getJarURL()
    {
        return getArchiveURL();
    }

    public void setJarURL(URL url)
    {
        setArchiveURL(url);
    }

    public URL getEarURL()
    {
        String ear = getSetting("earURL");
        try
        {
            return ear == null ? null : new URL(ear);
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public void setEarURL(URL url)
    {
        setSetting("earURL", url == null ? null : url.toExternalForm());
    }

    public String getDefaultConnection()
    {
        return getSetting("defaultConnection");
    }

    public void setDefaultConnection(String name)
    {
        setSetting("defaultConnection", name);
    }
}
