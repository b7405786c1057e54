// Stand-in for the host IDE's property model of an XML element in the XML editor: a row per attribute
// the element has or its schema declares: the grammar's declaration of the element and the entries
// for it in the editing metadata of its namespace and of its document's (with the entries for any
// element where the grammar does not declare it). A row is edited through the property editor the
// document's editing metadata names for the attribute (a contextual editor is told the element and
// attribute it edits). An edit sets the attribute in one transaction of the document's model, which
// writes the file.
package host;

import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.inspector.DefaultModel;

public class XmlPropertyModel implements PropertyModel {
    private static final Object[] COLUMNS = { DefaultModel.COLUMN_DISPLAY_NAME, DefaultModel.COLUMN_TEXT,
                                              DefaultModel.COLUMN_EDITOR, DefaultModel.COLUMN_VALUE,
                                              DefaultModel.COLUMN_READ_ONLY, DefaultModel.COLUMN_DESCRIPTION,
                                              DefaultModel.COLUMN_NAME };

    private final JDevXmlContext context;
    private final Element element;
    private final List names = new ArrayList();
    private final PropertyEditor[] editors;

    public XmlPropertyModel(JDevXmlContext context, Element element) {
        this.context = context;
        this.element = element;
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attribute = (Attr) attributes.item(i);
            if (!"xmlns".equals(attribute.getPrefix()) && !"xmlns".equals(attribute.getName())) {
                names.add(attribute.getName());
            }
        }
        String elementName = element.getLocalName() == null ? element.getNodeName() : element.getLocalName();
        Object grammar = context.getGrammarProvider();
        List declared = grammar instanceof SchemaGrammarProvider
            ? ((SchemaGrammarProvider) grammar).getAttributeNames(QualifiedName.getQualifiedName(element.getNamespaceURI(), elementName)) : null;
        // the metadata of the element's namespace and of its document's
        MetadataProvider metadata = context.getModel().getMetadataProvider();
        List namespaces = java.util.Arrays.asList(new String[] { String.valueOf(element.getNamespaceURI()),
                                                                 String.valueOf(element.getOwnerDocument().getDocumentElement().getNamespaceURI()) });
        declared = new ArrayList(declared != null ? declared
                                 : StandaloneMetadataProvider.getAttributeNames(metadata, namespaces, "*"));
        declared.addAll(StandaloneMetadataProvider.getAttributeNames(metadata, namespaces, elementName));
        for (int i = 0; i < declared.size(); i++) {
            if (!names.contains(declared.get(i))) {
                names.add(declared.get(i));
            }
        }
        java.util.Collections.sort(names);
        editors = new PropertyEditor[names.size()];
    }

    public Element getElement() {
        return element;
    }

    public Object[] getColumnMapping() {
        return COLUMNS.clone();
    }

    public int getColumnCount() {
        return COLUMNS.length;
    }

    public int getRowCount() {
        return names.size();
    }

    public Object getValueAt(int row, int column) {
        String name = (String) names.get(row);
        Object key = COLUMNS[column];
        if (DefaultModel.COLUMN_DISPLAY_NAME.equals(key) || DefaultModel.COLUMN_NAME.equals(key)) {
            return name;
        }
        if (DefaultModel.COLUMN_TEXT.equals(key) || DefaultModel.COLUMN_VALUE.equals(key)) {
            return element.getAttribute(name);
        }
        if (DefaultModel.COLUMN_EDITOR.equals(key)) {
            return editor(row);
        }
        if (DefaultModel.COLUMN_READ_ONLY.equals(key)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** The editor the metadata names for the attribute of the row, told where it edits; null when none is named. */
    private PropertyEditor editor(int row) {
        if (editors[row] == null) {
            String name = (String) names.get(row);
            String elementName = element.getLocalName() == null ? element.getNodeName() : element.getLocalName();
            XmlKey key = new XmlKey(QualifiedName.getQualifiedName(element.getNamespaceURI(), elementName),
                                    QualifiedName.getQualifiedName(null, name));
            String className = StandaloneMetadataProvider.getValue(context.getModel().getMetadataProvider(), key, "propertyEditor");
            if (className == null) {
                return null;
            }
            try {
                editors[row] = (PropertyEditor) Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + className + ": " + e, e);
            }
            if (editors[row] instanceof ContextualPropertyEditor) {
                ((ContextualPropertyEditor) editors[row]).setContext(new PropertyEditorContext(context, key, element.getAttributeNode(name), element));
            }
        }
        return editors[row];
    }

    /** Sets the attribute of the row when the value column is edited, in a transaction that writes the file. */
    public void setValueAt(Object value, int row, int column) {
        if (!DefaultModel.COLUMN_VALUE.equals(COLUMNS[column])) {
            return;
        }
        XmlModel model = context.getModel();
        model.startTransaction("Set " + names.get(row));
        try {
            element.setAttribute((String) names.get(row), value == null ? "" : String.valueOf(value));
        } catch (RuntimeException e) {
            model.rollbackTransaction();
            throw e;
        }
        model.commitTransaction();
    }
}
