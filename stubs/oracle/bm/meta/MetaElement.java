// Stand-in for the modeler host's oracle.bm.meta.MetaElement: an element type of a metamodel, with
// its supertypes and properties. The property list of an element is the list of its first
// supertype followed by the properties it declares itself, so inherited properties keep their
// positions in every subtype.
package oracle.bm.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MetaElement {
    private final MetaModel m_model;
    private final String m_name;
    private final boolean m_primary;
    private final List<MetaElement> m_supertypes = new ArrayList<MetaElement>();
    private final List<MetaProperty> m_ownProperties = new ArrayList<MetaProperty>();

    /**
     * @param primary true for an element that stands on its own in a namespace (a package or a
     *                class); false for one that lives inside an owner (an attribute, an end)
     */
    public MetaElement(MetaModel model, String name, boolean primary) {
        m_model = model;
        m_name = name;
        m_primary = primary;
    }

    public MetaModel getModel() {
        return m_model;
    }

    public String getName() {
        return m_name;
    }

    /** The display name from the resources registered for the model, else the name. */
    public String getNlsName() {
        return Internationaliser.getInstance().getString(m_model, m_name + ".name", m_name);
    }

    public boolean isPrimary() {
        return m_primary;
    }

    public void addSupertype(MetaElement supertype) {
        m_supertypes.add(supertype);
    }

    public List<MetaElement> getSupertypes() {
        return Collections.unmodifiableList(m_supertypes);
    }

    public void addProperty(MetaProperty property) {
        property.setOwner(this);
        m_ownProperties.add(property);
    }

    /** All properties, inherited ones first. */
    public List<MetaProperty> getProperties() {
        List<MetaProperty> all = new ArrayList<MetaProperty>();
        if (!m_supertypes.isEmpty()) {
            all.addAll(m_supertypes.get(0).getProperties());
        }
        for (MetaProperty p : m_ownProperties) {
            if (!all.contains(p)) {
                all.add(p);
            }
        }
        for (int i = 1; i < m_supertypes.size(); i++) {
            for (MetaProperty p : m_supertypes.get(i).getProperties()) {
                if (!all.contains(p)) {
                    all.add(p);
                }
            }
        }
        return all;
    }

    public MetaProperty getPropertyAt(int index) {
        return getProperties().get(index);
    }

    /** The property of that name, inherited ones included; null when there is none. */
    public MetaProperty findProperty(String name) {
        for (MetaProperty p : getProperties()) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public boolean hasProperty(Object property) {
        return getProperties().contains(property);
    }

    /** True when this element is the given element or one of its subtypes. */
    public boolean isTypeOf(Object other) {
        if (other == this) {
            return true;
        }
        for (MetaElement s : m_supertypes) {
            if (s.isTypeOf(other)) {
                return true;
            }
        }
        return false;
    }

    /** True when this element is a type of any element of the list. */
    public boolean isTypeOfList(MetaElement[] list) {
        if (list == null) {
            return false;
        }
        for (MetaElement e : list) {
            if (e != null && isTypeOf(e)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first composite reference of this element: the one that ties an element that is not
     * primary to its owner. Null when there is none.
     */
    public MetaReference getOwningReference() {
        for (MetaProperty p : getProperties()) {
            if (p instanceof MetaReference && ((MetaReference)p).isComposite()) {
                return (MetaReference)p;
            }
        }
        return null;
    }

    /** The references, declared anywhere in the registered models, that can point at this element. */
    public MetaReferenceList getReferencesToMe() {
        List<MetaReference> refs = new ArrayList<MetaReference>();
        for (MetaModel model : MetaModelManager.getInstance().getModels()) {
            for (MetaElement e : model.getElements()) {
                for (MetaProperty p : e.m_ownProperties) {
                    if (p instanceof MetaReference && isTypeOf(((MetaReference)p).getTarget())
                        && !refs.contains(p)) {
                        refs.add((MetaReference)p);
                    }
                }
            }
        }
        return new MetaReferenceList(refs);
    }

    public String toString() {
        return m_model.getName() + ":" + m_name;
    }
}
