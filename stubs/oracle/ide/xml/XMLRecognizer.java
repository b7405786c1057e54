// Stand-in for the host IDE's oracle.ide.xml.XMLRecognizer: decides the node class of a .xml file by
// the name of its root element (read with the JDK's XML parser).
package oracle.ide.xml;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.Ide;
import oracle.ide.model.Recognizer;
import oracle.ide.net.URLFileSystem;

public class XMLRecognizer extends Recognizer {
    private static final Map rootElementClasses = new HashMap();
    private static XMLRecognizer instance;

    public XMLRecognizer() {
    }

    public static void mapRootElementToClass(String rootElement, Class nodeClass) {
        synchronized (rootElementClasses) {
            rootElementClasses.put(rootElement, nodeClass);
            if (instance == null) {
                instance = new XMLRecognizer();
                addRecognizer(instance);
            }
        }
        Ide.register(Ide.KIND_NODE_TYPE, "<" + rootElement + "> -> " + nodeClass.getName(), nodeClass);
    }

    public Class recognize(URL url) {
        if (!".xml".equalsIgnoreCase(URLFileSystem.getSuffix(url)) || !URLFileSystem.exists(url)) {
            return null;
        }
        String root = readRootElement(url);
        if (root == null) {
            return null;
        }
        synchronized (rootElementClasses) {
            return (Class) rootElementClasses.get(root);
        }
    }

    /** The local name of the document's root element; null when the file cannot be read as XML. */
    public static String readRootElement(URL url) {
        try {
            InputStream in = URLFileSystem.openInputStream(url);
            try {
                XMLInputFactory factory = XMLInputFactory.newInstance();
                factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
                XMLStreamReader reader = factory.createXMLStreamReader(in);
                try {
                    while (reader.hasNext()) {
                        if (reader.next() == XMLStreamConstants.START_ELEMENT) {
                            return reader.getLocalName();
                        }
                    }
                } finally {
                    reader.close();
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
