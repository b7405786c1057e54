// Stand-in for the modeler host's oracle.bm.data.InfoTuple: an object shown in a list shape with
// the strings that render it.
package oracle.bm.data;

public class InfoTuple {
    private final Object m_object;
    private final String[] m_strings;
    private final boolean m_emphasised;

    public InfoTuple(Object object, String[] strings, boolean emphasised) {
        m_object = object;
        m_strings = strings != null ? strings.clone() : new String[0];
        m_emphasised = emphasised;
    }

    public InfoTuple(Object object, String[] strings) {
        this(object, strings, false);
    }

    public Object getObject() {
        return m_object;
    }

    public String[] getStrings() {
        return m_strings.clone();
    }

    public boolean isEmphasised() {
        return m_emphasised;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String s : m_strings) {
            if (s != null) {
                sb.append(s);
            }
        }
        return sb.toString();
    }
}
