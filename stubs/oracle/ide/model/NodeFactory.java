// Stand-in for the host IDE's oracle.ide.model.NodeFactory: the one node of each URL. A node is made
// of the class the Recognizer decides (or the one asked for), with a constructor taking the URL or a
// no-arg constructor followed by setURL, and is kept until it is renamed or deleted.
package oracle.ide.model;

import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeFactory {
    private static final Map nodes = new LinkedHashMap();

    private NodeFactory() {
    }

    private static String key(URL url) {
        return url.toExternalForm();
    }

    /** The node of the URL if one was made; null otherwise. */
    public static Node find(URL url) {
        if (url == null) {
            return null;
        }
        synchronized (nodes) {
            return (Node) nodes.get(key(url));
        }
    }

    public static Node findOrCreate(URL url) {
        return findOrCreate(Recognizer.recognizeURL(url), url);
    }

    public static Node findOrCreate(Class nodeClass, URL url) {
        synchronized (nodes) {
            Node node = find(url);
            if (node == null) {
                node = create(nodeClass, url);
                nodes.put(key(url), node);
            }
            return node;
        }
    }

    private static Node create(Class nodeClass, URL url) {
        try {
            try {
                Constructor withURL = nodeClass.getConstructor(new Class[] { URL.class });
                return (Node) withURL.newInstance(new Object[] { url });
            } catch (NoSuchMethodException e) {
                Node node = (Node) nodeClass.getDeclaredConstructor().newInstance();
                node.setURL(url);
                return node;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make a " + nodeClass.getName() + " for " + url + ": " + e, e);
        }
    }

    /** The node of the URL among the project's nodes (its folders' included); null when it has none. */
    public static Node findInFolder(Project project, URL url) {
        for (Iterator it = project.getNodes().iterator(); it.hasNext();) {
            Node node = (Node) it.next();
            if (url.equals(node.getURL())) {
                return node;
            }
        }
        return null;
    }

    public static Iterator getCachedNodes() {
        synchronized (nodes) {
            return new ArrayList(nodes.values()).iterator();
        }
    }

    /** Moves the node kept under the old URL to the new one (and sets its URL when asked to). */
    public static void recache(URL oldURL, URL newURL, Project project, boolean updateNode) {
        if (oldURL == null || newURL == null) {
            return;
        }
        synchronized (nodes) {
            Node node = (Node) nodes.remove(key(oldURL));
            if (node != null) {
                if (updateNode) {
                    node.setURL(newURL);
                }
                nodes.put(key(newURL), node);
            }
        }
    }

    static void uncache(URL url) {
        if (url != null) {
            synchronized (nodes) {
                nodes.remove(key(url));
            }
        }
    }
}
