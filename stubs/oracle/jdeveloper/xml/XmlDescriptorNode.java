// Helper of the stand-ins for the host IDE's descriptor nodes (oracle.jdeveloper.xml.*): the node
// of a deployment descriptor file, holding its DOM (org.w3c.dom). The DOM is read on open, made
// new with the root element when the file is missing, and written back on save or commit.
package oracle.jdeveloper.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import oracle.ide.model.Node;

public abstract class XmlDescriptorNode extends Node
{
    private Document _document;

    protected XmlDescriptorNode()
    {
    }

    protected XmlDescriptorNode(URL url)
    {
        super(url);
    }

    /** The tag of the root element of a new descriptor. */
    protected abstract String getRootTag();

    /** The descriptor's DOM, read or made on first use. */
    public synchronized Document getDocument()
    {
        if (_document == null)
        {
            _document = load(getURL(), getRootTag());
        }
        return _document;
    }

    /** Makes the node hold the given DOM, such as one made in memory, from now on. */
    public synchronized void setDocument(Document document)
    {
        _document = document;
        markDirty(true);
    }

    /** Writes the descriptor to its file. */
    public void commit()
    {
        save();
    }

    protected void openImpl()
    {
        getDocument();
    }

    protected void saveImpl()
    {
        write(getDocument(), getURL());
    }

    protected synchronized void closeImpl()
    {
        _document = null;
    }

    /** Reads the descriptor at the URL, or makes one with the root tag when there is none. */
    public static Document load(URL url, String rootTag)
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            factory.setValidating(false);
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            if (url != null && exists(url))
            {
                try (InputStream in = url.openStream())
                {
                    return factory.newDocumentBuilder().parse(in);
                }
            }
            Document doc = factory.newDocumentBuilder().newDocument();
            doc.appendChild(doc.createElement(rootTag));
            return doc;
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read descriptor " + url, e);
        }
    }

    public static void write(Document doc, URL url)
    {
        if (url == null || !"file".equals(url.getProtocol()))
        {
            throw new IllegalStateException("Cannot write descriptor " + url);
        }
        try
        {
            File file = new File(url.getPath());
            file.getParentFile().mkdirs();
            dropIndentation(doc.getDocumentElement());
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file));
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot write descriptor " + url, e);
        }
    }

    /** Drops the whitespace-only text read with the file, so that writing indents it afresh. */
    public static void dropIndentation(org.w3c.dom.Node node)
    {
        for (org.w3c.dom.Node n = node.getFirstChild(), next; n != null; n = next)
        {
            next = n.getNextSibling();
            if (n.getNodeType() == org.w3c.dom.Node.TEXT_NODE && n.getNodeValue().trim().isEmpty())
            {
                node.removeChild(n);
            }
            dropIndentation(n);
        }
    }

    public static boolean exists(URL url)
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
