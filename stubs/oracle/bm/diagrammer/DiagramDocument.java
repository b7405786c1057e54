// Stand-in for the modeler host's diagram document: the shapes of a diagram kept in a list, and
// the diagram saved as a small XML file (one <shape> per model element, with its place) through
// the JDK's DOM.
package oracle.bm.diagrammer;

import java.awt.geom.Point2D;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bm.data.CID;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.util.BaseShapeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DiagramDocument implements Diagram {
    private static final float SPACING = 40f;
    private static final float CELL_WIDTH = 200f;
    private static final float CELL_HEIGHT = 150f;
    private static final int PER_ROW = 4;

    private final URL m_url;
    private final AppContext m_context;
    private final String m_type;
    private final List<DiagramShape> m_shapes = new ArrayList<DiagramShape>();
    private CID m_containerId;

    public DiagramDocument(URL url, String type, AppContext context) {
        m_url = url;
        m_type = type;
        m_context = context;
    }

    public AppContext getApplicationContext() {
        return m_context;
    }

    public URL getURL() {
        return m_url;
    }

    public String getType() {
        return m_type;
    }

    public CID getContainerId() {
        return m_containerId;
    }

    public void setContainerId(CID id) {
        m_containerId = id;
    }

    public synchronized List getShapes() {
        return new ArrayList<DiagramShape>(m_shapes);
    }

    public synchronized void addShape(DiagramShape shape) {
        if (!m_shapes.contains(shape)) {
            m_shapes.add(shape);
        }
    }

    public synchronized void removeShape(DiagramShape shape) {
        m_shapes.remove(shape);
    }

    public void doAutoLayout(BaseShapeSet shapes, Point2D.Float origin) {
        float x0 = origin != null ? origin.x : SPACING;
        float y0 = origin != null ? origin.y : SPACING;
        int i = 0;
        for (Object o : shapes.getShapes()) {
            DiagramShape s = (DiagramShape)o;
            s.setLocation(new Point2D.Float(x0 + (i % PER_ROW) * (CELL_WIDTH + SPACING),
                                            y0 + (i / PER_ROW) * (CELL_HEIGHT + SPACING)));
            i++;
        }
    }

    /** Writes the diagram to its file, creating the folders it needs. */
    public void save() throws IOException {
        File file;
        try {
            file = new File(m_url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException("Not a file: " + m_url, e);
        } catch (IllegalArgumentException e) {
            throw new IOException("Not a file: " + m_url, e);
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("diagram");
            root.setAttribute("type", m_type);
            if (m_containerId != null) {
                root.setAttribute("container", m_containerId.toString());
            }
            doc.appendChild(root);
            for (DiagramShape s : m_shapes) {
                Element e = doc.createElement("shape");
                e.setAttribute("element", s.getPrimaryElement().getId().toString());
                Point2D.Float p = s.getLocation();
                if (p != null) {
                    e.setAttribute("x", String.valueOf(p.x));
                    e.setAttribute("y", String.valueOf(p.y));
                }
                root.appendChild(e);
            }
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(doc), new StreamResult(file));
        } catch (ParserConfigurationException e) {
            throw new IOException(e.getMessage(), e);
        } catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
