// Stand-in for the modeler host's oracle.bm.diagrammer.shape.ListShape: a compartment of a node
// that shows a list of rows; what it shows is kept in named display properties.
package oracle.bm.diagrammer.shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListShape {
    private final String m_name;
    private final Map<String, Object> m_properties = new LinkedHashMap<String, Object>();

    public ListShape(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public void setDisplayProperty(String key, Object value) {
        m_properties.put(key, value);
    }

    public Object getDisplayProperty(String key) {
        return m_properties.get(key);
    }
}
