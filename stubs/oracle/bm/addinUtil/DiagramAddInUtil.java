// Stand-in for the modeler host's oracle.bm.addinUtil.DiagramAddInUtil: creates a diagram file
// showing given model elements. The diagram's application context is that of the registered
// diagram type whose context matches the file's extension; the new diagram is kept in the list of
// open diagrams and saved at its URL. A saved diagram file is opened by reading it back, and is then
// open as one made in this session.
package oracle.bm.addinUtil;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.bm.common.BaseCmnAppContext;
import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.diagrammer.DiagramDocument;
import oracle.bm.diagrammer.registry.RegisteredDiagram;
import oracle.bm.diagrammer.shape.BaseShape;
import oracle.bm.diagrammer.util.BaseShapeSet;
import oracle.bm.uml.metamodel.MMModelElement;

public final class DiagramAddInUtil {
    private static final List<DiagramDocument> s_open = new ArrayList<DiagramDocument>();

    private DiagramAddInUtil() {
    }

    /** Creates, lays out and saves the diagram; its package is that of the first element in one. */
    public static DiagramDocument createNewDiagramWithProgressUI(IModelerProjectContext context, java.net.URL url,
                                                                ElementReference[] elements) {
        String path = url.getPath();
        String type = path.substring(path.lastIndexOf('.') + 1);
        BaseCmnAppContext appContext = appContextFor(type);
        appContext.setModelerProjectContext(context);
        DiagramDocument diagram = new DiagramDocument(url, type, appContext);
        appContext.setCurrentDiagram(diagram);
        BaseShapeSet shapes = new BaseShapeSet();
        for (ElementReference ref : elements != null ? elements : new ElementReference[0]) {
            if (ref == null) {
                continue;
            }
            BaseShape shape = new BaseShape(ref);
            shape.setDiagram(diagram);
            diagram.addShape(shape);
            shapes.add(shape);
            if (diagram.getContainerId() == null) {
                DataElement de = context.getCache().getDataElementByIdNoLoad(ref.getId());
                Object ns = de != null && de.getMetaType().hasProperty(MMModelElement.NAMESPACE_REFERENCE)
                            ? de.getProperty(MMModelElement.NAMESPACE_REFERENCE) : null;
                if (ns instanceof CID) {
                    diagram.setContainerId((CID)ns);
                }
            }
        }
        diagram.doAutoLayout(shapes, new Point2D.Float(40f, 40f));
        try {
            diagram.save();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save diagram " + url + ": " + e.getMessage(), e);
        }
        synchronized (s_open) {
            s_open.add(diagram);
        }
        return diagram;
    }

    /** The open diagram of the file, else the diagram read from it, which is then open. */
    public static DiagramDocument openDiagram(IModelerProjectContext context, java.net.URL url) throws IOException {
        synchronized (s_open) {
            for (DiagramDocument open : s_open) {
                if (open.getURL().equals(url)) {
                    return open;
                }
            }
        }
        String path = url.getPath();
        String type = path.substring(path.lastIndexOf('.') + 1);
        BaseCmnAppContext appContext = appContextFor(type);
        appContext.setModelerProjectContext(context);
        DiagramDocument diagram = DiagramDocument.read(url, type, appContext);
        appContext.setCurrentDiagram(diagram);
        synchronized (s_open) {
            s_open.add(diagram);
        }
        return diagram;
    }

    public static List<DiagramDocument> getOpenDiagrams() {
        synchronized (s_open) {
            return new ArrayList<DiagramDocument>(s_open);
        }
    }

    private static BaseCmnAppContext appContextFor(String type) {
        for (RegisteredDiagram d : ModelAddin.getRegisteredDiagrams()) {
            Class c = d.getAppContextClass();
            if (c != null && BaseCmnAppContext.class.isAssignableFrom(c)) {
                try {
                    BaseCmnAppContext ctx = (BaseCmnAppContext)c.getDeclaredConstructor().newInstance();
                    if (type.equals(ctx.getDiagramType())) {
                        return ctx;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + c.getName() + ": " + e, e);
                }
            }
        }
        return new BaseCmnAppContext(type);
    }
}
