/*
 * Builds the date format editor: a sample panel sits above a bordered content area whose top row
 * holds two radio buttons, and the center of that area shows either the SQL or the Java date
 * format panel. Both format panels are created once and share the same state object. Each radio
 * click swaps the center panel through switchPanel, which enables state listening on the panel
 * shown and disables it on the panel removed.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The panel for the Date attribute's format
 *
 */
class DateFormatPanel extends FormatBuilderPanel {

    FormatPanelState fps;

    JRadioButton sqlRadio;

    JRadioButton javaRadio;

    JPanel contentPanel;

    SQLDateFormatPanel sdfPanel;

    JavaDateFormatPanel jdfPanel;

    BasePanel oldPanel;

    public DateFormatPanel(FormatPanelState fps) {
        super(fps);
    }

    SampleFormatPanel createSampleFormatPanel(FormatPanelState fps) {
        return new SampleDateFormatPanel(fps);
    }

    JPanel createContentPanel(FormatPanelState fps) {
        // The format panels are built before the switcher, so the radio listeners always find them
        // non-null.
        createDateFormatPanels(fps);
        contentPanel = new JPanel();
        contentPanel.setLayout(new BorderLayout());
        contentPanel.add(createFormatPanelSwitcher(), BorderLayout.NORTH);
        contentPanel.setBorder(BorderFactory.createLineBorder(Color.gray));
        // Select the Java format radio button by default.
        javaRadio.setSelected(true);
        return contentPanel;
    }


    void createDateFormatPanels(FormatPanelState fps) {
        sdfPanel = new SQLDateFormatPanel(fps);
        jdfPanel = new JavaDateFormatPanel(fps);
    }

    JPanel createFormatPanelSwitcher() {
        sqlRadio = new JRadioButton("SQL Format");
        javaRadio = new JRadioButton("Java Format");
        registerRadioListener();

        JPanel p = new JPanel();
        p.setLayout(new FlowLayout());
        p.add(javaRadio);
        p.add(sqlRadio);
        // The button group makes the two radios mutually exclusive, so only one format can be
        // chosen at a time.
        ButtonGroup bg = new ButtonGroup();
        bg.add(javaRadio);
        bg.add(sqlRadio);
        return p;
    }

    void registerRadioListener() {
        javaRadio.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    switchToJavaDateFormatPanel();
                }
            });

        sqlRadio.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    switchToSQLDateFormatPanel();
                }
            });
    }

    void switchToSQLDateFormatPanel() {
        switchPanel(sdfPanel);

    }

    void switchToJavaDateFormatPanel() {
        switchPanel(jdfPanel);
    }

    void switchPanel(BasePanel p) {
        // On the first switch there is no previous panel, so nothing is removed or disabled.
        if (oldPanel != null) {
            oldPanel.enableStateListener(false);
            contentPanel.remove(oldPanel);
        }
        // After any switch, only the panel in view has its state listener enabled.
        p.enableStateListener(true);
        oldPanel = p;
        contentPanel.add(p, BorderLayout.CENTER);
        // Children are added and removed after the panel may already be shown, so validate redoes
        // the layout and repaint clears the old panel's pixels.
        contentPanel.validate();
        contentPanel.repaint();
    }
}
