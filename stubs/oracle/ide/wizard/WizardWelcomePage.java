// Stand-in for the host IDE's oracle.ide.wizard.WizardWelcomePage: the first page of a wizard: a
// description and a "show this page next time" choice that is remembered per page id.
package oracle.ide.wizard;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.bali.ewt.wizard.ImageWizardPage;

public class WizardWelcomePage extends ImageWizardPage {
    private static final Map shownByPageId = new HashMap();

    private final String pageId;
    private final JTextArea description = new JTextArea();
    private final JCheckBox showNextTime = new JCheckBox("Skip this page next time");
    private String helpID;

    public WizardWelcomePage(String pageId) {
        this.pageId = pageId;
        description.setEditable(false);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        description.setOpaque(false);
        JPanel area = new JPanel(new BorderLayout());
        area.add(description, BorderLayout.CENTER);
        area.add(showNextTime, BorderLayout.SOUTH);
        setInteractiveArea(area);
        setShowNextTime(_isWelcomeShown(pageId));
        showNextTime.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
                remember();
            }
        });
    }

    /** Whether the welcome page of the id is shown (true until the user chose to skip it). */
    public static boolean _isWelcomeShown(String pageId) {
        synchronized (shownByPageId) {
            Boolean shown = (Boolean) shownByPageId.get(pageId);
            return shown == null || shown.booleanValue();
        }
    }

    private void remember() {
        if (pageId != null) {
            synchronized (shownByPageId) {
                shownByPageId.put(pageId, Boolean.valueOf(isShowNextTime()));
            }
        }
    }

    public String getPageId() {
        return pageId;
    }

    public String getDescription() {
        return description.getText();
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setAccessibleDescription(String text) {
        getAccessibleContext().setAccessibleDescription(text);
    }

    public String getHelpID() {
        return helpID;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public boolean isShowNextTime() {
        return !showNextTime.isSelected();
    }

    public void setShowNextTime(boolean show) {
        showNextTime.setSelected(!show);
    }
}
