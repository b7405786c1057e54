// Stand-in for the host IDE's oracle.jdeveloper.deploy.common.ProfileDep: the dependency of a
// deployment profile on another profile, named by its project and profile file.
package oracle.jdeveloper.deploy.common;

import java.net.URL;

public class ProfileDep
{
    private final URL _projectURL;
    private final URL _profileURL;

    public ProfileDep(URL projectURL, URL profileURL)
    {
        _projectURL = projectURL;
        _profileURL = profileURL;
    }

    public URL getProjectURL()
    {
        return _projectURL;
    }

    public URL getProfileURL()
    {
        return _profileURL;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof ProfileDep))
        {
            return false;
        }
        ProfileDep d = (ProfileDep) o;
        return String.valueOf(_projectURL).equals(String.valueOf(d._projectURL))
            && String.valueOf(_profileURL).equals(String.valueOf(d._profileURL));
    }

    public int hashCode()
    {
        return String.valueOf(_projectURL).hashCode() * 31 + String.valueOf(_profileURL).hashCode();
    }

    public String toString()
    {
        return _projectURL + " -> " + _profileURL;
    }
}
