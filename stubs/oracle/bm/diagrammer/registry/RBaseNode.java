// Stand-in for the modeler host's oracle.bm.diagrammer.registry.RBaseNode: the registry entry of a
// node type: the shape class that draws it and the model element type it stands for. It creates
// new nodes (with their model element, in a deferred transaction that middleCreateUpdate can veto
// with ProcessedVetoException), and answers the diagram's questions about drops, removal, copy and
// paste.
package oracle.bm.diagrammer.registry;

import java.awt.Frame;
import java.awt.geom.Point2D;
import java.lang.reflect.Constructor;
import java.util.List;

import oracle.bm.common.CmnAppContext;
import oracle.bm.common.Util;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.InfoMap;
import oracle.bm.data.ProcessedVetoException;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.transaction.ITransactionManager;
import oracle.bm.diagrammer.Diagram;
import oracle.bm.diagrammer.DiagramElement;
import oracle.bm.diagrammer.DiagramElementContainer;
import oracle.bm.diagrammer.shape.BaseShape;
import oracle.bm.diagrammer.shape.DiagramNode;
import oracle.bm.diagrammer.shape.DiagramShape;
import oracle.bm.diagrammer.ui.PanelContentHandler;
import oracle.bm.diagrammer.ui.TabbedPanelContentHandler;
import oracle.bm.diagrammer.ui.shape.ColorFontOptionsContentHandler;
import oracle.bm.diagrammer.util.ShapeSet;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaElementFetcher;
import oracle.bm.meta.MetaProperty;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMNamespace;

public class RBaseNode {
    private final Class m_shapeClass;
    private final String m_elementType;
    private final Object m_presentation;

    /**
     * @param shapeClass   the shape class; it needs a constructor taking an ElementReference
     * @param elementType  the name of the model element type
     * @param presentation how the node is drawn; null for the shape's default
     */
    public RBaseNode(Class shapeClass, String elementType, Object presentation) {
        m_shapeClass = shapeClass;
        m_elementType = elementType;
        m_presentation = presentation;
    }

    public Class getShapeClass() {
        return m_shapeClass;
    }

    public String getElementType() {
        return m_elementType;
    }

    public Object getPresentation() {
        return m_presentation;
    }

    public MetaElement getMetaElement() {
        return MetaElementFetcher.fetchMetaElement(m_elementType);
    }

    /** The display name of the element type. */
    public String getPresentationName() {
        MetaElement type = getMetaElement();
        return type != null ? type.getNlsName() : m_elementType;
    }

    /** The path of the node's image; null when the node has none of its own. */
    protected String fetchPresentationImagePath() {
        return null;
    }

    protected boolean isValidDropType(DataElement element) {
        return element != null && isValidDropType(element.getMetaType());
    }

    protected boolean isValidDropType(MetaElement type) {
        MetaElement mine = getMetaElement();
        return type != null && mine != null && type.isTypeOf(mine);
    }

    /** The preference pages of the node type. */
    public Object getPreferencesUI(RegisteredDiagram diagram, String title, String description) {
        return new TabbedPanelContentHandler(description, getPresentationName(),
                                             new PanelContentHandler[] { new ColorFontOptionsContentHandler() },
                                             false);
    }

    /** Whether a node can be made inside the container (null for the diagram itself). */
    public boolean isThisAValidContext(DiagramElementContainer container) {
        return true;
    }

    public Object[] getShapeStates(Object context) {
        return new Object[] { "normal", "expanded" };
    }

    public Object getDefaultState() {
        return "normal";
    }

    /** The answer the diagram proposes: whether the node may go. */
    public boolean isRemovableFromContext(ShapeSet shapes, DiagramElement element, boolean removable) {
        return removable;
    }

    public boolean isCopyableFromContext(ShapeSet shapes, DiagramElement element) {
        return true;
    }

    public boolean isPasteable(DiagramElement target) {
        return true;
    }

    /** The reference that ties an element of the type to one of the enclosing type, or null. */
    protected MetaReference isThisOneOfMyPossibleChildren(MetaElement enclosing, MetaElement type) {
        for (MetaProperty p : type.getProperties()) {
            if (p instanceof MetaReference && ((MetaReference)p).isComposite()
                && enclosing.isTypeOf(((MetaReference)p).getTarget())) {
                return (MetaReference)p;
            }
        }
        return enclosing.isTypeOf(MMNamespace.ME$) ? MMModelElement.NAMESPACE_REFERENCE : null;
    }

    public DropOperationHelper getDropOperations() {
        return new DropOperationHelper(this, DropOperationHelper.ACTION_COPY, DropOperationHelper.ACTION_COPY);
    }

    /** The elements the node's element holds, as they would be dropped on the diagram; null if none. */
    public InfoMap[] getRelatedObjects(DiagramShape shape) {
        CmnAppContext ctx = (CmnAppContext)shape.getDiagram().getApplicationContext();
        DataElement de = (DataElement)shape.getPrimaryElement().getElementReferenced(ctx, ctx.getUnresolvedElementManager());
        List children = ctx.getModelerCache().getReferencingElements(de, MMModelElement.NAMESPACE_REFERENCE);
        if (children.isEmpty()) {
            return null;
        }
        InfoMap[] result = new InfoMap[children.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new InfoMap(Util.makeER(children.get(i)));
        }
        return result;
    }

    /** Puts a node for each dropped element on the diagram, from the location on. */
    public boolean dropList(Frame frame, DiagramElementContainer context, DiagramElementContainer childContainer,
                            InfoMap[] list, Point2D.Float location, boolean useDefault, boolean onEdge,
                            boolean useSource) throws Exception {
        if (list == null || list.length == 0 || context == null) {
            return false;
        }
        Diagram diagram = context.getDiagram();
        float x = location != null ? location.x : 0f;
        float y = location != null ? location.y : 0f;
        for (InfoMap m : list) {
            DiagramNode node = createShape(m.getElementReference());
            attach(node, diagram, childContainer != null ? childContainer : context);
            node.setLocation(new Point2D.Float(x, y));
            x += 40f;
            y += 40f;
        }
        return true;
    }

    /**
     * A new node in the enclosing container. With createMetaElement a new model element of the
     * type is made for it; otherwise the node shows the container's own element.
     */
    public DiagramNode createNode(Frame frame, boolean createMetaElement, DiagramElementContainer enclosing)
        throws Exception {
        Diagram diagram = enclosing.getDiagram();
        CmnAppContext ctx = (CmnAppContext)diagram.getApplicationContext();
        IProjectCache cache = ctx.getModelerCache();
        ElementReference ref;
        if (createMetaElement) {
            MetaElement type = getMetaElement();
            ITransactionManager tm = cache.getTransactionManager();
            tm.openTransaction();
            DataElement de;
            try {
                de = cache.createDataElement(type);
            } catch (RuntimeException e) {
                tm.abortTransaction();
                throw e;
            }
            tm.deferTransaction();
            try {
                middleCreateUpdate(cache, enclosing, de, type, frame);
            } catch (ProcessedVetoException e) {
                abortDeferred(tm);
                return null;
            } catch (Exception e) {
                abortDeferred(tm);
                throw e;
            }
            if (tm.hasDeferredTransaction()) {
                tm.openTransaction();
                tm.closeTransaction();
            }
            ref = Util.makeER(de);
        } else {
            ref = enclosing.getPrimaryElement();
        }
        DiagramNode node = createShape(ref);
        attach(node, diagram, enclosing);
        return node;
    }

    /**
     * Fills in a new element before its transaction commits: it goes into the namespace of the
     * enclosing container's element and gets a free name.
     */
    protected void middleCreateUpdate(IProjectCache cache, DiagramElementContainer enclosing, DataElement element,
                                      MetaElement type, Frame frame) throws Exception {
        DataElement parent = null;
        if (enclosing != null && enclosing.getPrimaryElement() != null) {
            parent = cache.getDataElementByIdNoLoad(enclosing.getPrimaryElement().getId());
        }
        if (parent != null && type.hasProperty(MMModelElement.NAMESPACE_REFERENCE)
            && element.getProperty(MMModelElement.NAMESPACE_REFERENCE) == null) {
            element.setProperty(MMModelElement.NAMESPACE_REFERENCE, parent.getId());
        }
        if (element.getProperty(MMModelElement.NAME) == null) {
            String base = type.getName();
            String name = base + 1;
            for (int i = 2; !cache.isUniqueName(parent, type, name); i++) {
                name = base + i;
            }
            element.setProperty(MMModelElement.NAME, name);
        }
    }

    /** A shape of the node's shape class for the element. */
    protected DiagramNode createShape(ElementReference ref) throws Exception {
        if (m_shapeClass != null && DiagramNode.class.isAssignableFrom(m_shapeClass)) {
            Constructor c = m_shapeClass.getConstructor(ElementReference.class);
            return (DiagramNode)c.newInstance(ref);
        }
        return new BaseShape(ref);
    }

    private static void attach(DiagramNode node, Diagram diagram, DiagramElementContainer enclosing) {
        if (node instanceof BaseShape) {
            ((BaseShape)node).setDiagram(diagram);
            ((BaseShape)node).setParentDiagramElement(enclosing);
        }
        if (enclosing instanceof BaseShape) {
            ((BaseShape)enclosing).addChildElement(node);
        }
        diagram.addShape(node);
    }

    private static void abortDeferred(ITransactionManager tm) {
        if (tm.hasDeferredTransaction()) {
            tm.openTransaction();
            tm.abortTransaction();
        }
    }

    /** The drag-and-drop actions a node offers and the one it takes by default. */
    public static class DropOperationHelper {
        public static final int ACTION_COPY = 1;
        public static final int ACTION_MOVE = 2;
        public static final int ACTION_LINK = 4;

        private final RBaseNode m_node;
        private final int m_actions;
        private final int m_defaultAction;

        public DropOperationHelper(RBaseNode node, int actions, int defaultAction) {
            m_node = node;
            m_actions = actions;
            m_defaultAction = defaultAction;
        }

        public RBaseNode getNode() {
            return m_node;
        }

        public int getActions() {
            return m_actions;
        }

        public int getDefaultAction() {
            return m_defaultAction;
        }
    }
}
