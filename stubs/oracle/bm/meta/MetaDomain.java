// Stand-in for the modeler host's oracle.bm.meta.MetaDomain: an enumeration whose values each have a
// stored form (the string kept in the model) and a display (NLS) form, addressed by position.
package oracle.bm.meta;

import java.util.ArrayList;
import java.util.List;

public class MetaDomain {
    private final String m_name;
    private final List<String> m_strValues = new ArrayList<String>();
    private final List<String> m_nlsValues = new ArrayList<String>();

    public MetaDomain(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public void addValue(String strValue, String nlsValue) {
        m_strValues.add(strValue);
        m_nlsValues.add(nlsValue != null ? nlsValue : strValue);
    }

    public int size() {
        return m_strValues.size();
    }

    public boolean hasStrValue(String value) {
        return m_strValues.contains(value);
    }

    public boolean hasNlsValue(String value) {
        return m_nlsValues.contains(value);
    }

    /** Position of a stored value, -1 when the domain does not have it. */
    public int getPosByStrValue(String value) {
        return m_strValues.indexOf(value);
    }

    /** Position of a display value, -1 when the domain does not have it. */
    public int getPosByNlsValue(String value) {
        return m_nlsValues.indexOf(value);
    }

    public String getStrValue(int pos) {
        return m_strValues.get(pos);
    }

    public String getNlsValue(int pos) {
        return m_nlsValues.get(pos);
    }
}
