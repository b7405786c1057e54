// Stand-in for the modeler host's oracle.bm.diagrammer.ui.shape.ColorFontOptionsContentHandler: the
// page of a shape's fill color and font ("fillColor" as a Color, "fontName" and "fontSize").
package oracle.bm.diagrammer.ui.shape;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import oracle.bm.diagrammer.ui.PanelContentHandler;

public class ColorFontOptionsContentHandler implements PanelContentHandler {
    private JPanel m_panel;
    private JButton m_color;
    private JTextField m_fontName;
    private JSpinner m_fontSize;

    public ColorFontOptionsContentHandler() {
    }

    public String getName() {
        return "Color/Font";
    }

    public synchronized Component getPanel() {
        if (m_panel == null) {
            m_panel = new JPanel(new GridLayout(3, 2, 4, 4));
            m_color = new JButton(" ");
            m_color.setBackground(Color.WHITE);
            m_color.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    Color c = JColorChooser.showDialog(m_panel, "Fill Color", m_color.getBackground());
                    if (c != null) {
                        m_color.setBackground(c);
                    }
                }
            });
            m_fontName = new JTextField("Dialog");
            m_fontSize = new JSpinner(new SpinnerNumberModel(11, 6, 72, 1));
            m_panel.add(new JLabel("Fill Color:"));
            m_panel.add(m_color);
            m_panel.add(new JLabel("Font:"));
            m_panel.add(m_fontName);
            m_panel.add(new JLabel("Font Size:"));
            m_panel.add(m_fontSize);
        }
        return m_panel;
    }

    public void loadFrom(Map preferences) {
        getPanel();
        Object color = preferences.get("fillColor");
        if (color instanceof Color) {
            m_color.setBackground((Color)color);
        }
        Object name = preferences.get("fontName");
        if (name != null) {
            m_fontName.setText(name.toString());
        }
        Object size = preferences.get("fontSize");
        if (size instanceof Integer) {
            m_fontSize.setValue(size);
        }
    }

    public void saveTo(Map preferences) {
        getPanel();
        preferences.put("fillColor", m_color.getBackground());
        preferences.put("fontName", m_fontName.getText());
        preferences.put("fontSize", m_fontSize.getValue());
    }
}
