// Stand-in for the modeler host's diagram document: the shapes of a diagram kept in a list, and
// the diagram saved as a small XML file (one <shape> per model element, with its place) through
// the JDK's DOM. The file names each element (and the diagram's package) by its id and by its full
// name in the model, so that a diagram read back in a later session finds its elements by name
// through the cache's external resolvers.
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

import oracle.bm.common.BaseCmnAppContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.diagrammer.shape.BaseShape;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.util.BaseShapeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DiagramDocument implements Diagram {
    private static final float SPACING = 40f;
    private static final float CELL_WIDTH = 200f;
    private static final float CELL_HEIGHT = 150f;
    private static final int PER_ROW = 4;
    /** The separators of the full names the file keeps: packages, then nested names. */
    private static final String SEPARATORS = ".$";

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
                setName(root, "containerName", m_containerId);
            }
            doc.appendChild(root);
            for (DiagramShape s : m_shapes) {
                Element e = doc.createElement("shape");
                e.setAttribute("element", s.getPrimaryElement().getId().toString());
                setName(e, "name", s.getPrimaryElement().getId());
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

    /** Sets the attribute to the full name of the element with the id, when the cache knows it. */
    private void setName(Element e, String attribute, CID id) {
        IProjectCache cache = m_context instanceof BaseCmnAppContext ? ((BaseCmnAppContext)m_context).getModelerCache() : null;
        DataElement de = cache != null ? cache.getDataElementByIdNoLoad(id) : null;
        if (de != null) {
            e.setAttribute(attribute, PackageUtil.getFullPath(cache, de, SEPARATORS));
        }
    }

    /**
     * Reads the diagram file of the type: its package and its shapes, each at its place, on the
     * elements of the context's cache; an element of this session is found by its id, another by its
     * type and full name. Elements that are no longer in the model are left out.
     */
    public static DiagramDocument read(URL url, String type, BaseCmnAppContext context) throws IOException {
        DiagramDocument diagram = new DiagramDocument(url, type, context);
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.toString()).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Cannot read diagram " + url + ": " + e.getMessage(), e);
        }
        IProjectCache cache = context.getModelerCache();
        DataElement container = resolve(cache, root.getAttribute("container"), root.getAttribute("containerName"));
        if (container != null) {
            diagram.setContainerId(container.getId());
        }
        NodeList shapes = root.getElementsByTagName("shape");
        for (int i = 0; i < shapes.getLength(); i++) {
            Element e = (Element)shapes.item(i);
            DataElement de = resolve(cache, e.getAttribute("element"), e.getAttribute("name"));
            if (de == null) {
                continue;
            }
            BaseShape shape = new BaseShape(new ElementReference(de.getId()));
            shape.setDiagram(diagram);
            if (e.hasAttribute("x") && e.hasAttribute("y")) {
                shape.setLocation(new Point2D.Float(Float.parseFloat(e.getAttribute("x")),
                                                    Float.parseFloat(e.getAttribute("y"))));
            }
            diagram.addShape(shape);
        }
        return diagram;
    }

    /** The element of the id, else the element of the id's type with the full name; null when neither is known. */
    private static DataElement resolve(IProjectCache cache, String id, String name) {
        if (id.length() == 0) {
            return null;
        }
        CID cid = CID.createFromString(id);
        DataElement de = cache.getDataElementByIdNoLoad(cid);
        if (de == null && name.length() > 0 && cid.getMetaType() != null) {
            de = cache.findDataElementByName(cid.getMetaType(), name, SEPARATORS);
        }
        return de;
    }
}
