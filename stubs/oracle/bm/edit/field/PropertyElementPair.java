// Stand-in for the modeler host's oracle.bm.edit.field.PropertyElementPair: a property together with
// the element that holds it (the item selected in an editor).
package oracle.bm.edit.field;

import oracle.bm.meta.MetaProperty;

public class PropertyElementPair {
    private final MetaProperty m_property;
    private final Object m_element;

    public PropertyElementPair(MetaProperty property, Object element) {
        m_property = property;
        m_element = element;
    }

    public MetaProperty getProperty() {
        return m_property;
    }

    public Object getElement() {
        return m_element;
    }
}
