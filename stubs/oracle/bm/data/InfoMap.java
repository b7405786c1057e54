// Stand-in for the modeler host's oracle.bm.data.InfoMap: an element reference with named display
// settings.
package oracle.bm.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class InfoMap {
    private final ElementReference m_reference;
    private final Map<String, Object> m_values = new LinkedHashMap<String, Object>();

    public InfoMap(ElementReference reference) {
        m_reference = reference;
    }

    public ElementReference getElementReference() {
        return m_reference;
    }

    public Object get(String key) {
        return m_values.get(key);
    }

    public void put(String key, Object value) {
        m_values.put(key, value);
    }

    public static ElementReference[] convertToRef(InfoMap[] maps) {
        if (maps == null) {
            return new ElementReference[0];
        }
        ElementReference[] refs = new ElementReference[maps.length];
        for (int i = 0; i < maps.length; i++) {
            refs[i] = maps[i].getElementReference();
        }
        return refs;
    }
}
