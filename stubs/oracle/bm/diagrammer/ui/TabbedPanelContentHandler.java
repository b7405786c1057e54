// Stand-in for the modeler host's oracle.bm.diagrammer.ui.TabbedPanelContentHandler: preference
// pages shown as the tabs of one page.
package oracle.bm.diagrammer.ui;

import java.awt.Component;
import java.util.Map;

import javax.swing.JTabbedPane;

public class TabbedPanelContentHandler implements PanelContentHandler {
    private final String m_description;
    private final Object m_title;
    private final PanelContentHandler[] m_pages;
    private final boolean m_shared;
    private JTabbedPane m_panel;

    public TabbedPanelContentHandler(String description, Object title, PanelContentHandler[] pages, boolean shared) {
        m_description = description;
        m_title = title;
        m_pages = pages != null ? pages.clone() : new PanelContentHandler[0];
        m_shared = shared;
    }

    public String getName() {
        return String.valueOf(m_title);
    }

    public String getDescription() {
        return m_description;
    }

    public PanelContentHandler[] getPages() {
        return m_pages.clone();
    }

    public boolean isShared() {
        return m_shared;
    }

    public synchronized Component getPanel() {
        if (m_panel == null) {
            m_panel = new JTabbedPane();
            for (PanelContentHandler p : m_pages) {
                m_panel.addTab(p.getName(), p.getPanel());
            }
        }
        return m_panel;
    }

    public void loadFrom(Map preferences) {
        for (PanelContentHandler p : m_pages) {
            p.loadFrom(preferences);
        }
    }

    public void saveTo(Map preferences) {
        for (PanelContentHandler p : m_pages) {
            p.saveTo(preferences);
        }
    }
}
