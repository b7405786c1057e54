// Stand-in for the modeler host's oracle.bm.diagrammer.ui.shape.ToggleNamespaceTransfer: ties a
// tri-state check box to a Boolean preference key (no value shows as the mixed state).
package oracle.bm.diagrammer.ui.shape;

import java.util.Map;

import oracle.bm.util.ui.TriStateCheckBox;

public class ToggleNamespaceTransfer {
    private final Object m_storeType;
    private final String m_key;
    private final TriStateCheckBox m_box;

    /**
     * @param storeType the class of the preference store the key lives in
     * @param key       the preference key
     */
    public ToggleNamespaceTransfer(Object storeType, String key, TriStateCheckBox box) {
        m_storeType = storeType;
        m_key = key;
        m_box = box;
    }

    public Object getStoreType() {
        return m_storeType;
    }

    public String getKey() {
        return m_key;
    }

    public TriStateCheckBox getCheckBox() {
        return m_box;
    }

    public void loadFrom(Map preferences) {
        Object v = preferences.get(m_key);
        m_box.setState(v instanceof Boolean ? (Boolean)v : v != null ? Boolean.valueOf(v.toString()) : null);
    }

    public void saveTo(Map preferences) {
        Boolean state = m_box.getState();
        if (state == null) {
            preferences.remove(m_key);
        } else {
            preferences.put(m_key, state);
        }
    }
}
