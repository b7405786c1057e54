// Stand-in for the modeler host's oracle.bm.data.DataElement: a model element held in a project
// cache; its properties are keyed by the metamodel's MetaProperty objects.
package oracle.bm.data;

import oracle.bm.meta.MetaElement;

public interface DataElement {
    CID getId();

    MetaElement getMetaType();

    /** The name of the element's type. */
    String getType();

    Object getProperty(Object property);

    void setProperty(Object property, Object value);

    /** Takes over the state of another element of the same kind, for a move. */
    void copyForMove(Object source) throws ClassCastException, IllegalArgumentException, NullPointerException;
}
