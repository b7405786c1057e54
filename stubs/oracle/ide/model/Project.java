// Stand-in for the host IDE's oracle.ide.model.Project: a project on a folder. Its URL names the
// project file inside the folder; the folder is the base directory. Properties are kept in a map and
// saved to the project file as a properties XML file, with the settings tree (each string of it under
// its key path, "settings/KEY/.../KEY"); user properties are kept apart and not saved.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;

public class Project extends DefaultFolder implements oracle.javatools.data.PropertyStorage {
    /** The project file's property that names the host release that saved it. */
    public static final String RELEASE_PROPERTY = "oracle.ide.model.Project.release";
    /** The host's release; a project file that names another one is older and is migrated on open. */
    public static final String RELEASE = "2";
    /** The start of the project file's keys that hold the settings tree. */
    private static final String SETTINGS_PREFIX = "settings/";

    private static final Map nodeListeners = new HashMap();
    private static final Map projectChangeListeners = new HashMap();

    private final Properties properties = new Properties();
    private final PropertyStorage userProperties = new PropertyStorage();
    private boolean propertiesLoaded;
    private final oracle.javatools.data.HashStructure hashProperties = new oracle.javatools.data.HashStructure();

    public Project() {
    }

    public Project(URL url) {
        super(url);
    }

    /** The project's settings tree (kept with the project while it is open). */
    public oracle.javatools.data.HashStructure getProperties() {
        loadProperties();
        return hashProperties;
    }

    /** The project's folder as a platform path without a trailing separator. */
    public String getBaseDirectory() {
        URL url = getURL();
        if (url == null) {
            return null;
        }
        URL parent = URLFileSystem.getParent(url);
        String path = URLFileSystem.getPlatformPathName(parent);
        while (path.length() > 1 && (path.endsWith("/") || path.endsWith(java.io.File.separator))) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    public String getProperty(String key) {
        loadProperties();
        return properties.getProperty(key);
    }

    public void setProperty(String key, String value) {
        loadProperties();
        Object old = value == null ? properties.remove(key) : properties.setProperty(key, value);
        boolean changed = value == null ? old != null : !value.equals(old);
        if (changed) {
            markDirty(true);
            fireProjectPropertiesChanged(key);
        }
    }

    /** Loads the properties that are saved with the project file. */
    public void getSharedPropertiesOnly() {
        loadProperties();
    }

    /** The properties of the user who works on the project; they are not saved with it. */
    public PropertyStorage getUserPropertiesOnly() {
        return userProperties;
    }

    protected void openImpl() {
        loadProperties();
    }

    protected void saveImpl() {
        URL url = getURL();
        if (url == null) {
            return;
        }
        loadProperties();
        properties.setProperty(RELEASE_PROPERTY, RELEASE);
        for (Iterator it = new ArrayList(properties.keySet()).iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (key.startsWith(SETTINGS_PREFIX)) {
                properties.remove(key);
            }
        }
        putSettings(hashProperties, SETTINGS_PREFIX);
        try {
            URLFileSystem.mkdirs(URLFileSystem.getParent(url));
            OutputStream out = URLFileSystem.openOutputStream(url);
            try {
                properties.storeToXML(out, "project " + getShortLabel());
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot save project " + url + ": " + e.getMessage(), e);
        }
    }

    private void loadProperties() {
        if (propertiesLoaded) {
            return;
        }
        propertiesLoaded = true;
        URL url = getURL();
        if (url == null || !URLFileSystem.exists(url) || URLFileSystem.getLength(url) == 0) {
            return;
        }
        try {
            InputStream in = URLFileSystem.openInputStream(url);
            try {
                properties.loadFromXML(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A project file in another format has no properties for this host.
            properties.clear();
        }
        for (Iterator it = properties.stringPropertyNames().iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (key.startsWith(SETTINGS_PREFIX)) {
                String[] path = key.substring(SETTINGS_PREFIX.length()).split("/");
                oracle.javatools.data.HashStructure hash = hashProperties;
                for (int i = 0; i < path.length - 1; i++) {
                    hash = hash.getOrCreateHashStructure(path[i]);
                }
                hash.putString(path[path.length - 1], properties.getProperty(key));
            }
        }
    }

    /** Puts each string of the settings structure into the properties under its key path. */
    private void putSettings(oracle.javatools.data.HashStructure hash, String prefix) {
        String[] keys = hash.getKeys();
        for (int i = 0; i < keys.length; i++) {
            String value = hash.getString(keys[i], null);
            if (value != null) {
                properties.setProperty(prefix + keys[i], value);
            } else {
                putSettings(hash.getOrCreateHashStructure(keys[i]), prefix + keys[i] + "/");
            }
        }
    }

    /**
     * Adds the element to a folder of this project (the folder joins the project when it is not in it
     * yet); with a null folder, to the project itself.
     */
    public boolean add(Element element, Folder owner) {
        if (owner == null || owner == this) {
            return add(element);
        }
        if (findOwner(owner) == null) {
            add(owner);
        }
        return owner.add(element);
    }

    /** True when the element is a child of this project or of one of its folders. */
    public boolean containsOwnedChild(Element element) {
        return findOwner(element) != null;
    }

    /** The folder of this project that holds the element directly, or null. */
    public DefaultFolder findOwner(Element element) {
        return findOwner(this, element);
    }

    private static DefaultFolder findOwner(DefaultFolder folder, Element element) {
        if (folder.containsChild(element)) {
            return folder;
        }
        for (Iterator it = folder.getChildren(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof DefaultFolder) {
                DefaultFolder owner = findOwner((DefaultFolder) child, element);
                if (owner != null) {
                    return owner;
                }
            }
        }
        return null;
    }

    /** The project's nodes, its folders' nodes included. */
    public List getNodes() {
        List nodes = new ArrayList();
        collectNodes(this, nodes);
        return nodes;
    }

    private static void collectNodes(DefaultFolder folder, List nodes) {
        for (Iterator it = folder.getChildren(); it.hasNext();) {
            Object child = it.next();
            if (child instanceof Node) {
                nodes.add(child);
            }
            if (child instanceof DefaultFolder) {
                collectNodes((DefaultFolder) child, nodes);
            }
        }
    }

    public static void addNodeListenerForType(Class nodeType, NodeListener listener) {
        synchronized (nodeListeners) {
            List list = (List) nodeListeners.get(nodeType);
            if (list == null) {
                list = new ArrayList();
                nodeListeners.put(nodeType, list);
            }
            list.add(listener);
        }
        Ide.register(Ide.KIND_NODE_LISTENER, nodeType.getName(), listener);
    }

    public static void removeNodeListenerForType(Class nodeType, NodeListener listener) {
        synchronized (nodeListeners) {
            List list = (List) nodeListeners.get(nodeType);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    public static void addProjectChangeListener(String propertyKey, ProjectChangeListener listener) {
        synchronized (projectChangeListeners) {
            List list = (List) projectChangeListeners.get(propertyKey);
            if (list == null) {
                list = new ArrayList();
                projectChangeListeners.put(propertyKey, list);
            }
            list.add(listener);
        }
        Ide.register(Ide.KIND_PROJECT_LISTENER, propertyKey, listener);
    }

    private void fireProjectPropertiesChanged(String key) {
        List list;
        synchronized (projectChangeListeners) {
            List registered = (List) projectChangeListeners.get(key);
            list = registered == null ? new ArrayList() : new ArrayList(registered);
        }
        ProjectChangeEvent event = new ProjectChangeEvent(this, key);
        for (Iterator it = list.iterator(); it.hasNext();) {
            ((ProjectChangeListener) it.next()).projectPropertiesChanged(event);
        }
    }

    /** Tells the node listeners registered for the node's type that it was opened, closed or deleted. */
    static void fireNodeEvent(Node node, int messageId) {
        List list = new ArrayList();
        synchronized (nodeListeners) {
            for (Iterator it = nodeListeners.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((Class) entry.getKey()).isInstance(node)) {
                    list.addAll((List) entry.getValue());
                }
            }
        }
        NodeEvent event = new NodeEvent(node);
        for (Iterator it = list.iterator(); it.hasNext();) {
            NodeListener listener = (NodeListener) it.next();
            if (messageId == UpdateMessage.OBJECT_OPENED) {
                listener.nodeOpened(event);
            } else if (messageId == UpdateMessage.OBJECT_CLOSED) {
                listener.nodeClosed(event);
            } else {
                listener.nodeDeleted(event);
            }
        }
    }

    /** String properties kept in a map. */
    public static class PropertyStorage {
        private final Map values = new HashMap();

        public synchronized String getString(String key) {
            return (String) values.get(key);
        }

        public synchronized void putString(String key, String value) {
            values.put(key, value);
        }

        public synchronized void remove(String key) {
            values.remove(key);
        }
    }
}
