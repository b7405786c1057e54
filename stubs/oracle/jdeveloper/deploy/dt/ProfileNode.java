// Helper of the stand-ins for the host IDE's deployment support (oracle.jdeveloper.deploy): the
// node of a deployment profile file (".deploy"). Its data is the profile, of the class named in
// the file.
package oracle.jdeveloper.deploy.dt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.model.Node;
import oracle.jdeveloper.deploy.jar.ArchiveProfile;

public class ProfileNode extends Node
{
    private ArchiveProfile _profile;

    public ProfileNode()
    {
    }

    public ProfileNode(URL url)
    {
        super(url);
    }

    /** The profile; read from the profile file on first use when the file exists. */
    public Object getData()
    {
        if (_profile == null)
        {
            open();
        }
        return _profile;
    }

    public void setProfile(ArchiveProfile profile)
    {
        _profile = profile;
        markDirty(true);
    }

    protected void openImpl()
    {
        URL url = getURL();
        if (_profile != null || url == null || !exists(url))
        {
            return;
        }
        try
        {
            String className;
            try (InputStream in = url.openStream())
            {
                className = ArchiveProfile.readProfileClassName(in);
            }
            ArchiveProfile profile = className == null ? new ArchiveProfile()
                : (ArchiveProfile) Class.forName(className).getDeclaredConstructor().newInstance();
            try (InputStream in = url.openStream())
            {
                profile.read(in);
            }
            _profile = profile;
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read deployment profile " + url, e);
        }
    }

    protected void saveImpl()
    {
        URL url = getURL();
        if (_profile == null || url == null)
        {
            return;
        }
        if (!"file".equals(url.getProtocol()))
        {
            throw new IllegalStateException("Cannot write deployment profile " + url);
        }
        File file = new File(url.getPath());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            _profile.write(out);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot write deployment profile " + url, e);
        }
    }

    private static boolean exists(URL url)
    {
        if ("file".equals(url.getProtocol()))
        {
            return new File(url.getPath()).exists();
        }
        try (InputStream in = url.openStream())
        {
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
