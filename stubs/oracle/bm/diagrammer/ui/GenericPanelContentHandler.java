// Stand-in for the modeler host's oracle.bm.diagrammer.ui.GenericPanelContentHandler: a preference
// page whose panel is an instance of a panel class (made with its no-argument constructor) and
// that handles the given preference keys.
package oracle.bm.diagrammer.ui;

import java.awt.Component;
import java.util.Map;

import oracle.bm.diagrammer.ui.shape.BasePanel;

public class GenericPanelContentHandler implements PanelContentHandler {
    private final Class m_panelClass;
    private final String[] m_keys;
    private final String m_category;
    private final String m_name;
    private final boolean m_shared;
    private Component m_panel;

    /**
     * @param keys     the preference keys the page sets
     * @param category the preference group the keys belong to
     * @param shared   whether the page's values apply to every diagram rather than the current one
     */
    public GenericPanelContentHandler(Class panelClass, String[] keys, String category, String name, boolean shared) {
        m_panelClass = panelClass;
        m_keys = keys != null ? keys.clone() : new String[0];
        m_category = category;
        m_name = name;
        m_shared = shared;
    }

    public String getName() {
        return m_name;
    }

    public String getCategory() {
        return m_category;
    }

    public String[] getKeys() {
        return m_keys.clone();
    }

    public boolean isShared() {
        return m_shared;
    }

    public synchronized Component getPanel() {
        if (m_panel == null) {
            try {
                m_panel = (Component)m_panelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + m_panelClass.getName() + ": " + e, e);
            }
        }
        return m_panel;
    }

    public void loadFrom(Map preferences) {
        Component panel = getPanel();
        if (panel instanceof BasePanel) {
            ((BasePanel)panel).loadFrom(preferences);
        }
    }

    public void saveTo(Map preferences) {
        Component panel = getPanel();
        if (panel instanceof BasePanel) {
            ((BasePanel)panel).saveTo(preferences);
        }
    }
}
