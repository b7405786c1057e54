// Stand-in for the host IDE's oracle.ide.model.XMLDataNode: a node of an XML file.
package oracle.ide.model;

import java.net.URL;

import oracle.ide.xml.XMLRecognizer;

public class XMLDataNode extends TextNode {
    public XMLDataNode() {
    }

    public XMLDataNode(URL url) {
        super(url);
    }

    /** The local name of the file's root element; null when it cannot be read as XML. */
    public String getRootElementName() {
        return getURL() == null ? null : XMLRecognizer.readRootElement(getURL());
    }
}
