// Stand-in for the modeler host's oracle.bm.data.CID: the id of a model element. It names the
// element's metamodel and type and carries either a generated unique key or, for an element known
// only by name, its path. Its string form ("Model:Type:key" or "Model:Type@path") is what the
// add-in stores with its own objects, and createFromString reads it back.
package oracle.bm.data;

import java.util.UUID;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelManager;

public final class CID {
    private final String m_model;
    private final String m_type;
    private final String m_key;
    private final boolean m_isPath;

    private CID(String model, String type, String key, boolean isPath) {
        m_model = model;
        m_type = type;
        m_key = key;
        m_isPath = isPath;
    }

    /** A new unique id for an element of the type. */
    public static CID create(MetaElement type) {
        return new CID(type.getModel().getName(), type.getName(), UUID.randomUUID().toString(), false);
    }

    /** The id of an element of the type known only by its path. */
    public static CID createForPath(MetaElement type, String path) {
        return new CID(type.getModel().getName(), type.getName(), path, true);
    }

    /** Reads the string form; null gives null. */
    public static CID createFromString(String text) {
        if (text == null) {
            return null;
        }
        int first = text.indexOf(':');
        if (first < 0) {
            throw new IllegalArgumentException("Not an element id: " + text);
        }
        String rest = text.substring(first + 1);
        int colon = rest.indexOf(':');
        int at = rest.indexOf('@');
        boolean isPath = at >= 0 && (colon < 0 || at < colon);
        int sep = isPath ? at : colon;
        if (sep < 0) {
            throw new IllegalArgumentException("Not an element id: " + text);
        }
        return new CID(text.substring(0, first), rest.substring(0, sep), rest.substring(sep + 1), isPath);
    }

    public MetaElement getMetaType() {
        MetaModel m = MetaModelManager.getInstance().getModel(m_model);
        return m != null ? m.getElement(m_type) : null;
    }

    /** The name of the element's type. */
    public String getType() {
        return m_type;
    }

    /** The path of an element known by name; null for an id with a generated key. */
    public String getUMLPath() {
        return m_isPath ? m_key : null;
    }

    public boolean equals(Object o) {
        if (!(o instanceof CID)) {
            return false;
        }
        CID c = (CID)o;
        return m_isPath == c.m_isPath && m_model.equals(c.m_model) && m_type.equals(c.m_type)
            && m_key.equals(c.m_key);
    }

    public int hashCode() {
        return m_key.hashCode() * 31 + m_type.hashCode();
    }

    public String toString() {
        return m_model + ":" + m_type + (m_isPath ? "@" : ":") + m_key;
    }
}
