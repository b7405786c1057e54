// Stand-in for the modeler host's oracle.bm.meta.MetaModelManager: the registry of metamodels.
// It always holds the host's own "UML" model, built here, and reads further models from XML
// descriptions through the JDK's DOM. The form it reads:
//
//   <metamodel name="M">
//     <domain name="D"> <value str="stored" nls="Shown"/> ... </domain>
//     <element name="E" primary="true|false">
//       <supertype name="UML:Class"/>                       (first one gives inherited properties)
//       <text name="P" default="..."/>
//       <number name="P" default="0"/>
//       <lov name="P" domain="UML:Boolean" default="true"/>
//       <reference name="P" target="E2" composite="true|false"/>
//     </element>
//   </metamodel>
//
// Names of another model's elements or domains are written "Model:Name".
package oracle.bm.meta;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MetaModelManager {
    private static MetaModelManager s_instance;

    private final Map<String, MetaModelHandle> m_handles = new LinkedHashMap<String, MetaModelHandle>();
    private final Map<String, MetaModelHandle> m_byUrl = new LinkedHashMap<String, MetaModelHandle>();

    private MetaModelManager() {
    }

    public static synchronized MetaModelManager getInstance() {
        if (s_instance == null) {
            s_instance = new MetaModelManager();
            s_instance.register(createUmlModel());
        }
        return s_instance;
    }

    /** Reads the metamodel at the URL and registers it under its name; a URL read before gives its handle again. */
    public synchronized MetaModelHandle registerModel(URL url) {
        if (url == null) {
            throw new IllegalArgumentException("No metamodel description to read");
        }
        MetaModelHandle known = m_byUrl.get(url.toString());
        if (known != null) {
            return known;
        }
        MetaModel model;
        try {
            InputStream in = url.openStream();
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(false);
                model = readModel(f.newDocumentBuilder().parse(in));
            } finally {
                in.close();
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read metamodel " + url + ": " + e.getMessage(), e);
        }
        MetaModelHandle handle = register(model);
        m_byUrl.put(url.toString(), handle);
        return handle;
    }

    /** The model registered under that name or under an alias added to its handle; null if none. */
    public synchronized MetaModel getModel(String name) {
        MetaModelHandle h = m_handles.get(name);
        return h != null ? h.getModel() : null;
    }

    public synchronized MetaModelHandle getHandle(MetaModel model) {
        for (MetaModelHandle h : m_handles.values()) {
            if (h.getModel() == model) {
                return h;
            }
        }
        return null;
    }

    public synchronized List<MetaModel> getModels() {
        List<MetaModel> models = new ArrayList<MetaModel>();
        for (MetaModelHandle h : m_handles.values()) {
            if (!models.contains(h.getModel())) {
                models.add(h.getModel());
            }
        }
        return models;
    }

    synchronized void addAlias(String name, MetaModelHandle handle) {
        m_handles.put(name, handle);
    }

    private MetaModelHandle register(MetaModel model) {
        MetaModelHandle h = new MetaModelHandle(model);
        m_handles.put(model.getName(), h);
        return h;
    }

    private MetaModel readModel(Document doc) {
        Element root = doc.getDocumentElement();
        MetaModel model = new MetaModel(root.getAttribute("name"));
        List<Element> elements = children(root, "element");
        for (Element d : children(root, "domain")) {
            MetaDomain domain = model.addDomain(d.getAttribute("name"));
            for (Element v : children(d, "value")) {
                domain.addValue(v.getAttribute("str"), v.hasAttribute("nls") ? v.getAttribute("nls") : null);
            }
        }
        for (Element e : elements) {
            model.addElement(e.getAttribute("name"), "true".equals(e.getAttribute("primary")));
        }
        for (Element e : elements) {
            MetaElement me = model.getElement(e.getAttribute("name"));
            for (Element c : children(e, null)) {
                String tag = c.getTagName();
                String name = c.getAttribute("name");
                String dflt = c.hasAttribute("default") ? c.getAttribute("default") : null;
                if ("supertype".equals(tag)) {
                    me.addSupertype(findElement(model, name));
                } else if ("text".equals(tag)) {
                    me.addProperty(new MetaText(name, dflt));
                } else if ("number".equals(tag)) {
                    me.addProperty(new MetaNumber(name, dflt != null ? Integer.valueOf(dflt) : null));
                } else if ("lov".equals(tag)) {
                    me.addProperty(new MetaLOV(name, findDomain(model, c.getAttribute("domain")), dflt));
                } else if ("reference".equals(tag)) {
                    me.addProperty(new MetaReference(name, findElement(model, c.getAttribute("target")),
                                                     "true".equals(c.getAttribute("composite"))));
                } else {
                    throw new IllegalArgumentException("Unknown metamodel entry <" + tag + ">");
                }
            }
        }
        return model;
    }

    private MetaElement findElement(MetaModel local, String qname) {
        int colon = qname.indexOf(':');
        MetaModel m = colon < 0 ? local : getModel(qname.substring(0, colon));
        MetaElement e = m != null ? m.getElement(qname.substring(colon + 1)) : null;
        if (e == null) {
            throw new IllegalArgumentException("Unknown metamodel element " + qname);
        }
        return e;
    }

    private MetaDomain findDomain(MetaModel local, String qname) {
        int colon = qname.indexOf(':');
        MetaModel m = colon < 0 ? local : getModel(qname.substring(0, colon));
        MetaDomain d = m != null ? m.getDomain(qname.substring(colon + 1)) : null;
        if (d == null) {
            throw new IllegalArgumentException("Unknown metamodel domain " + qname);
        }
        return d;
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> result = new ArrayList<Element>();
        NodeList nl = parent.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element && (tag == null || tag.equals(((Element)n).getTagName()))) {
                result.add((Element)n);
            }
        }
        return result;
    }

    /**
     * The host's UML model: the element types and domains the oracle.bm.uml.metamodel interfaces
     * name. Property counts: ModelElement 5 (Namespace and Package add none), Classifier 10
     * (Datatype and Interface add none), Class 11, Attribute 14, Association 8, AssociationEnd 15;
     * a model built on it declares its own properties after these.
     */
    private static MetaModel createUmlModel() {
        MetaModel uml = new MetaModel("UML");
        MetaDomain bool = uml.addDomain("Boolean");
        bool.addValue("true", "true");
        bool.addValue("false", "false");
        MetaDomain aggregation = uml.addDomain("AggregationKind");
        aggregation.addValue("none", "None");
        aggregation.addValue("aggregate", "Aggregate");
        aggregation.addValue("composite", "Composite");
        MetaDomain changeable = uml.addDomain("ChangeableKind");
        changeable.addValue("changeable", "Changeable");
        changeable.addValue("frozen", "Frozen");
        changeable.addValue("addOnly", "Add Only");
        MetaDomain multiplicity = uml.addDomain("AssociationEndMultiplicity");
        multiplicity.addValue("0..1", "0..1");
        multiplicity.addValue("1", "1");
        multiplicity.addValue("*", "*");
        multiplicity.addValue("1..*", "1..*");
        MetaDomain scope = uml.addDomain("ScopeKind");
        scope.addValue("instance", "Instance");
        scope.addValue("classifier", "Classifier");
        MetaDomain visibility = uml.addDomain("VisibilityKind");
        visibility.addValue("public", "Public");
        visibility.addValue("protected", "Protected");
        visibility.addValue("package", "Package");
        visibility.addValue("private", "Private");

        MetaElement modelElement = uml.addElement("ModelElement", false);
        MetaElement namespace = uml.addElement("Namespace", true);
        MetaElement pkg = uml.addElement("Package", true);
        MetaElement container = uml.addElement("InternalContainer", true);
        MetaElement classifier = uml.addElement("Classifier", true);
        MetaElement cls = uml.addElement("Class", true);
        MetaElement itf = uml.addElement("Interface", true);
        MetaElement datatype = uml.addElement("Datatype", true);
        MetaElement attribute = uml.addElement("Attribute", false);
        MetaElement association = uml.addElement("Association", true);
        MetaElement end = uml.addElement("AssociationEnd", false);
        MetaElement generalization = uml.addElement("ClassifierGeneralization", false);
        MetaElement realization = uml.addElement("Realization", false);

        modelElement.addProperty(new MetaText("ID", null));
        modelElement.addProperty(new MetaText("NAME", null));
        modelElement.addProperty(new MetaReference("NAMESPACE_REFERENCE", namespace, false));
        modelElement.addProperty(new MetaText("STEREOTYPE", null));
        modelElement.addProperty(new MetaText("DOCUMENTATION", null));
        namespace.addSupertype(modelElement);
        pkg.addSupertype(namespace);
        container.addSupertype(namespace);
        classifier.addSupertype(namespace);
        classifier.addProperty(new MetaLOV("VISIBILITY", visibility, "public"));
        classifier.addProperty(new MetaLOV("IS_ABSTRACT", bool, "false"));
        classifier.addProperty(new MetaLOV("IS_LEAF", bool, "false"));
        classifier.addProperty(new MetaLOV("IS_ROOT", bool, "false"));
        classifier.addProperty(new MetaLOV("IS_STATIC", bool, "false"));
        cls.addSupertype(classifier);
        cls.addProperty(new MetaLOV("IS_ACTIVE", bool, "false"));
        itf.addSupertype(classifier);
        datatype.addSupertype(classifier);
        attribute.addSupertype(modelElement);
        attribute.addProperty(new MetaReference("CLASSIFIER_REFERENCE", classifier, true));
        attribute.addProperty(new MetaNumber("SEQUENCE", Integer.valueOf(0)));
        attribute.addProperty(new MetaReference("CLASSIFIER_TYPE_REFERENCE", classifier, false));
        attribute.addProperty(new MetaLOV("VISIBILITY", visibility, "private"));
        attribute.addProperty(new MetaLOV("OWNER_SCOPE", scope, "instance"));
        attribute.addProperty(new MetaLOV("CHANGEABILITY", changeable, "changeable"));
        attribute.addProperty(new MetaLOV("MULTIPLICITY", multiplicity, "1"));
        attribute.addProperty(new MetaText("INITIAL_VALUE", null));
        attribute.addProperty(new MetaNumber("DIMENSIONS", Integer.valueOf(0)));
        association.addSupertype(modelElement);
        association.addProperty(new MetaLOV("IS_DERIVED", bool, "false"));
        association.addProperty(new MetaLOV("VISIBILITY", visibility, "public"));
        association.addProperty(new MetaLOV("IS_LEAF", bool, "false"));
        end.addSupertype(modelElement);
        end.addProperty(new MetaReference("ASSOCIATION_REFERENCE", association, true));
        end.addProperty(new MetaNumber("SEQUENCE", Integer.valueOf(0)));
        end.addProperty(new MetaReference("CLASSIFIER_REFERENCE", classifier, false));
        end.addProperty(new MetaLOV("AGGREGATION", aggregation, "none"));
        end.addProperty(new MetaLOV("CHANGEABILITY", changeable, "changeable"));
        end.addProperty(new MetaLOV("MULTIPLICITY", multiplicity, "1"));
        end.addProperty(new MetaLOV("IS_NAVIGABLE", bool, "true"));
        end.addProperty(new MetaLOV("SCOPE", scope, "instance"));
        end.addProperty(new MetaLOV("VISIBILITY", visibility, "public"));
        end.addProperty(new MetaLOV("IS_ORDERED", bool, "false"));
        generalization.addSupertype(modelElement);
        generalization.addProperty(new MetaReference("SUBTYPE_REFERENCE", classifier, true));
        generalization.addProperty(new MetaReference("SUPERTYPE_REFERENCE", classifier, false));
        realization.addSupertype(modelElement);
        realization.addProperty(new MetaReference("CLASS_REFERENCE", classifier, true));
        realization.addProperty(new MetaReference("INTERFACE_REFERENCE", itf, false));
        return uml;
    }
}
