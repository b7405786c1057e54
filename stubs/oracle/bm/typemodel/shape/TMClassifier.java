// Stand-in for the modeler host's oracle.bm.typemodel.shape.TMClassifier: the shape of a classifier,
// loaded from its model element: name, package path and attributes go into named compartments
// ("nameOfClass", "pathOfClass", "attributesOfClass", "operationsOfClass"), filtered by the
// shape's display preferences. Subclasses adjust the loading through the protected steps.
package oracle.bm.typemodel.shape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import oracle.bm.common.ElementSort;
import oracle.bm.common.Util;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.ElementReference;
import oracle.bm.data.InfoMap;
import oracle.bm.data.InfoSet;
import oracle.bm.data.InfoTuple;
import oracle.bm.data.cache.ICacheConstants;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.diagrammer.shape.DataSlot;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMUMLAttribute;

public class TMClassifier extends TMRawClassifier {
    private final InfoMap m_displayPreference;
    private final InfoSet m_related = new InfoSet();
    private final List<ElementReference> m_internalShapes = new ArrayList<ElementReference>();
    private final List<Connection> m_connections = new ArrayList<Connection>();

    public TMClassifier(ElementReference primary) {
        this(new InfoMap(primary));
    }

    /** A shape for the element of the map, with the map's values as display preferences. */
    public TMClassifier(InfoMap info) {
        super(info.getElementReference());
        m_displayPreference = info;
        defaultPreference("showAttributes", Boolean.TRUE);
        defaultPreference("attributeShowType", Boolean.TRUE);
        defaultPreference("showOperations", Boolean.TRUE);
        defaultPreference("operationFilterVisibility", "PUBLIC PROTECTED PACKAGE PRIVATE");
        defaultPreference("operationShowReturnType", Boolean.TRUE);
        defaultPreference("operationShowVisibility", Boolean.TRUE);
        defaultPreference("operationShowParameters", Integer.valueOf(0));
    }

    private void defaultPreference(String key, Object value) {
        if (m_displayPreference.get(key) == null) {
            m_displayPreference.put(key, value);
        }
    }

    public InfoMap getDisplayPreference() {
        return m_displayPreference;
    }

    public String fetchString(InfoMap map, String key, String defaultValue) {
        Object v = map.get(key);
        return v != null ? v.toString() : defaultValue;
    }

    public boolean checkBoolean(InfoMap map, String key) {
        Object v = map.get(key);
        return v instanceof Boolean ? ((Boolean)v).booleanValue() : v != null && Boolean.valueOf(v.toString()).booleanValue();
    }

    /** The pattern stored under the key, or null when none is set. */
    public Pattern fetchRE(InfoMap map, String key) {
        Object v = map.get(key);
        if (v instanceof Pattern) {
            return (Pattern)v;
        }
        return v != null && v.toString().length() > 0 ? Pattern.compile(v.toString()) : null;
    }

    public int fetchInt(InfoMap map, String key, int defaultValue) {
        Object v = map.get(key);
        if (v instanceof Number) {
            return ((Number)v).intValue();
        }
        try {
            return v != null ? Integer.parseInt(v.toString().trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The name after its last '.'. */
    public String stripPackageName(Object name) {
        if (name == null) {
            return null;
        }
        String s = name.toString();
        return s.substring(s.lastIndexOf('.') + 1);
    }

    /** Whether the shape shows the content of its element (a shape of an unknown element does not). */
    public boolean openForBusiness() {
        return getPrimaryElement() != null;
    }

    /** Reads the shape's element from the cache and loads the shape from it. */
    public void load(IProjectCache cache) throws Exception {
        loadFromData(cache, cache.getDataElementById(getPrimaryElement().getId()));
    }

    protected void loadFromData(IProjectCache cache, DataElement element) throws Exception {
        m_related.clear();
        getShape("nameOfClass").setDisplayProperty("text", element.getProperty(MMModelElement.NAME));
        String path = PackageUtil.getFullPath(cache, element, ICacheConstants.s_JAVA_SEPARATORS_RENDER);
        int dot = path.lastIndexOf('.');
        getShape("pathOfClass").setDisplayProperty("text", dot > 0 ? path.substring(0, dot) : "");
        if (checkBoolean(m_displayPreference, "showAttributes")) {
            loadAttributesFrom(cache, element);
        }
        if (checkBoolean(m_displayPreference, "showOperations")) {
            loadOperationsFrom(cache, element);
        }
    }

    /** Fills the attribute compartment: one row (name, ": " type) per attribute, in order. */
    protected void loadAttributesFrom(IProjectCache cache, DataElement element) throws Exception {
        List attributes = cache.getReferencingElements(element, MMUMLAttribute.CLASSIFIER_REFERENCE, getAttributeType());
        orderAttributes(attributes);
        boolean showType = checkBoolean(m_displayPreference, "attributeShowType");
        Pattern filter = fetchRE(m_displayPreference, "attributeFilterName");
        InfoSet rows = new InfoSet();
        for (Object o : attributes) {
            DataElement attr = (DataElement)o;
            String name = (String)attr.getProperty(MMModelElement.NAME);
            if (filter != null && name != null && filter.matcher(name).matches()) {
                continue;
            }
            String type = showType ? getReferencingAttributeType(cache, attr) : null;
            rows.add(new InfoTuple(DataSlot.s_LABEL,
                                   new String[] { "", name, type != null && type.length() > 0 ? ": " + type : "" }));
            m_related.addObject(Util.makeER(attr));
        }
        getShape("attributesOfClass").setDisplayProperty("List Shape Entries", rows);
    }

    /**
     * Fills the operation compartment. The host's UML model keeps no operations, so a plain
     * classifier shows none; subclasses that know operations fill it.
     */
    protected void loadOperationsFrom(IProjectCache cache, DataElement element) throws Exception {
        getShape("operationsOfClass").setDisplayProperty("List Shape Entries", new InfoSet());
    }

    protected void orderAttributes(List attributes) {
        ElementSort.sortList(attributes, MMUMLAttribute.SEQUENCE, true);
    }

    /** The name of the attribute type shown in the attribute compartment. */
    protected String getAttributeType() {
        return MMUMLAttribute.TYPE$;
    }

    /** The type shown for an attribute: the name of its type element, or the path of an unresolved type. */
    protected String getReferencingAttributeType(IProjectCache cache, DataElement attribute) {
        Object ref = attribute.getProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE);
        if (!(ref instanceof CID)) {
            return "";
        }
        DataElement type = cache.getDataElementByIdNoLoad((CID)ref);
        if (type != null) {
            return (String)type.getProperty(MMModelElement.NAME);
        }
        return stripPackageName(((CID)ref).getUMLPath());
    }

    protected boolean canEditNamespace() {
        return false;
    }

    public boolean isOverlayImageShown() {
        return false;
    }

    /** The references of what the shape shows besides its own element. */
    public InfoSet getRelatedElementReferences() {
        return m_related;
    }

    /** Records the elements whose shapes the node holds. */
    public void verifyInternalShapeList(ElementReference[] references) {
        m_internalShapes.clear();
        if (references != null) {
            m_internalShapes.addAll(Arrays.asList(references));
        }
    }

    public List<ElementReference> getInternalShapeList() {
        return new ArrayList<ElementReference>(m_internalShapes);
    }

    /**
     * Records the edges of the node on one side: edge i stands for edges[i] and ends at the node
     * of otherEnds[i]. With replace set the side's earlier edges of those types are dropped first.
     */
    public void verifyConnections(ElementReference[] otherEnds, ElementReference[] edges, String[] edgeTypes,
                                  boolean isSource, boolean replace) {
        List<String> types = edgeTypes != null ? Arrays.asList(edgeTypes) : new ArrayList<String>();
        if (replace) {
            for (int i = m_connections.size() - 1; i >= 0; i--) {
                Connection c = m_connections.get(i);
                if (c.isSource() == isSource && types.contains(c.getEdge().getType())) {
                    m_connections.remove(i);
                }
            }
        }
        for (int i = 0; edges != null && i < edges.length; i++) {
            m_connections.add(new Connection(edges[i], otherEnds[i], isSource));
        }
    }

    public List<Connection> getConnections() {
        return new ArrayList<Connection>(m_connections);
    }

    /** An edge of the node: the element it stands for and the element at its other end. */
    public static final class Connection {
        private final ElementReference m_edge;
        private final ElementReference m_otherEnd;
        private final boolean m_source;

        Connection(ElementReference edge, ElementReference otherEnd, boolean source) {
            m_edge = edge;
            m_otherEnd = otherEnd;
            m_source = source;
        }

        public ElementReference getEdge() {
            return m_edge;
        }

        public ElementReference getOtherEnd() {
            return m_otherEnd;
        }

        public boolean isSource() {
            return m_source;
        }
    }
}
