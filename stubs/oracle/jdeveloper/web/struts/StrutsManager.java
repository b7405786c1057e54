// Stand-in for the host IDE's oracle.jdeveloper.web.struts.StrutsManager: the Struts
// configuration of each project (WEB-INF/struts-config.xml below its HTML root): loads, makes and
// saves it, and tells the registered listeners.
package oracle.jdeveloper.web.struts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.web.struts.model.StrutsConfig;
import oracle.jdeveloper.xml.XmlDescriptorNode;

public class StrutsManager
{
    private static final StrutsManager _instance = new StrutsManager();

    private final List<StrutsListener> _listeners = new ArrayList<StrutsListener>();
    private final Map<Project, StrutsConfig> _configs = new WeakHashMap<Project, StrutsConfig>();
    private Project _current;

    protected StrutsManager()
    {
    }

    public static StrutsManager getInstance()
    {
        return _instance;
    }

    public synchronized void addStrutsListener(StrutsListener listener)
    {
        if (!_listeners.contains(listener))
        {
            _listeners.add(listener);
            Ide.register("struts listener", listener.getClass().getName(), listener);
        }
    }

    public synchronized void removeStrutsListener(StrutsListener listener)
    {
        _listeners.remove(listener);
    }

    /** Where the project's struts-config.xml is. */
    public static URL getConfigURL(Project project)
    {
        URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
        try
        {
            return root == null ? null : new URL(root, "WEB-INF/struts-config.xml");
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    /** The active project's configuration, read on first use; null when it has none. */
    public StrutsConfig loadFromActiveProject()
    {
        return load(Ide.getActiveProject());
    }

    /** The project's configuration, read on first use; null when it has none. */
    public StrutsConfig load(Project project)
    {
        if (project == null)
        {
            return null;
        }
        StrutsConfig config;
        synchronized (this)
        {
            config = _configs.get(project);
        }
        if (config == null)
        {
            URL url = getConfigURL(project);
            if (url == null || !XmlDescriptorNode.exists(url))
            {
                return null;
            }
            try (InputStream in = url.openStream())
            {
                config = StrutsConfig.read(in);
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Cannot read " + url, e);
            }
            synchronized (this)
            {
                _configs.put(project, config);
            }
            fireLoaded(project, config);
        }
        synchronized (this)
        {
            _current = project;
        }
        return config;
    }

    /** Makes an empty configuration for the project and writes it. */
    public void create(Project project)
    {
        StrutsConfig config = new StrutsConfig();
        synchronized (this)
        {
            _configs.put(project, config);
            _current = project;
        }
        write(project, config);
        fireLoaded(project, config);
    }

    /** Writes the configuration last loaded or made. */
    public void save()
    {
        Project project;
        StrutsConfig config;
        synchronized (this)
        {
            project = _current;
            config = project == null ? null : _configs.get(project);
        }
        if (config != null)
        {
            write(project, config);
        }
    }

    private void write(Project project, StrutsConfig config)
    {
        URL url = getConfigURL(project);
        if (url == null || !"file".equals(url.getProtocol()))
        {
            throw new IllegalStateException("Cannot write the Struts configuration to " + url);
        }
        File file = new File(url.getPath());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            config.write(out);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot write " + url, e);
        }
        for (StrutsListener l : listeners())
        {
            l.strutsConfigSaved(project, config);
        }
    }

    private void fireLoaded(Project project, StrutsConfig config)
    {
        for (StrutsListener l : listeners())
        {
            l.strutsConfigLoaded(project, config);
        }
    }

    private synchronized List<StrutsListener> listeners()
    {
        return new ArrayList<StrutsListener>(_listeners);
    }
}
