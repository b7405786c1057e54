// Stand-in for the host IDE's oracle.ide.model.Recognizer: decides the node class of a URL. File
// extensions mapped to classes win; then the registered recognizers are asked in order, then the
// low-priority ones; a URL none of them knows is a TextNode (a directory a DefaultFolder, a Java
// source file a JavaSourceNode).
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.JavaSourceNode;

public abstract class Recognizer {
    private static final Map extensionClasses = new HashMap();
    private static final Map documentInfos = new HashMap();
    private static final List recognizers = new ArrayList();
    private static final List lowPriorityRecognizers = new ArrayList();

    protected Recognizer() {
    }

    /** The node class of the URL, or null when this recognizer does not know it. */
    public abstract Class recognize(URL url);

    /** Maps a file extension (with its dot) to a node class. */
    public static void mapExtensionToClass(String extension, Class nodeClass) {
        synchronized (extensionClasses) {
            extensionClasses.put(extension.toLowerCase(), nodeClass);
        }
        Ide.register(Ide.KIND_NODE_TYPE, extension + " -> " + nodeClass.getName(), nodeClass);
    }

    public static void registerDocumentInfo(Class nodeClass, DocumentInfo info) {
        synchronized (documentInfos) {
            documentInfos.put(nodeClass, info);
        }
        Ide.register(Ide.KIND_DOCUMENT_INFO, nodeClass.getName() + ": " + info.getDescription(), info);
    }

    public static DocumentInfo getDocumentInfo(Class nodeClass) {
        synchronized (documentInfos) {
            return (DocumentInfo) documentInfos.get(nodeClass);
        }
    }

    public static void registerRecognizer(Recognizer recognizer) {
        addRecognizer(recognizer);
        Ide.register(Ide.KIND_RECOGNIZER, recognizer.getClass().getName(), recognizer);
    }

    /** Adds one of the host's own recognizers (not recorded as a registration of an add-in). */
    protected static void addRecognizer(Recognizer recognizer) {
        synchronized (recognizers) {
            recognizers.add(recognizer);
        }
    }

    public static void registerLowPriorityRecognizer(Recognizer recognizer) {
        synchronized (lowPriorityRecognizers) {
            lowPriorityRecognizers.add(recognizer);
        }
        Ide.register(Ide.KIND_RECOGNIZER, recognizer.getClass().getName() + " (low priority)", recognizer);
    }

    /** The node class for a URL, by the rules above. */
    public static Class recognizeURL(URL url) {
        Class nodeClass;
        synchronized (extensionClasses) {
            nodeClass = (Class) extensionClasses.get(URLFileSystem.getSuffix(url).toLowerCase());
        }
        if (nodeClass != null) {
            return nodeClass;
        }
        nodeClass = askInTurn(recognizers, url);
        if (nodeClass == null) {
            nodeClass = askInTurn(lowPriorityRecognizers, url);
        }
        if (nodeClass == null && ".java".equalsIgnoreCase(URLFileSystem.getSuffix(url))) {
            // the host's own Java support: a Java source file is a Java source node
            nodeClass = JavaSourceNode.class;
        }
        if (nodeClass == null) {
            nodeClass = URLFileSystem.isDirectory(url) || url.getPath().endsWith("/") ? DefaultFolder.class : TextNode.class;
        }
        return nodeClass;
    }

    private static Class askInTurn(List list, URL url) {
        Object[] current;
        synchronized (list) {
            current = list.toArray();
        }
        for (int i = 0; i < current.length; i++) {
            Class nodeClass = ((Recognizer) current[i]).recognize(url);
            if (nodeClass != null) {
                return nodeClass;
            }
        }
        return null;
    }
}
