/*
 * Combines an attribute panel and a format panel under one tree-navigated editor titled
 * "FormatBinding". The bind name is read and written through the attribute panel, while the
 * formatter and format string go to the format panel.
 */
package oracle.jbo.dt.ui.jui.propertyeditors;

import javax.swing.Icon;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.AttributeBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.FormatBindPanel;
import oracle.jbo.dt.ui.jui.propertyeditors.bindpanels.TabTreePanel;

class FormatTabTreePanel extends TabTreePanel {
    AttributeBindPanel abPanel;
    FormatBindPanel fbPanel;

    FormatTabTreePanel(JboAppModule am) {
        super("FormatBinding");
        init(am);
    }

    private void init(JboAppModule am) {

        // Both panels are created here and not at field declaration, so the delegating accessors
        // below only work once the constructor has finished.
        abPanel = new AttributeBindPanel(am);
        fbPanel = new FormatBindPanel();
        includePanel(abPanel, "Attribute", (Icon)null);
        includePanel(fbPanel, "Format", (Icon)null);

        // Expanding every node first means row 1 refers to the second row of the fully expanded
        // tree when it is selected.
        getTree().expandAllNodes();
        getTree().setSelectionRow(1);

    }

    void setBindName(String s) {
        abPanel.setBindName(s);
    }

    String getBindName() {
        return abPanel.getBindName();
    }

    public void setFormatter(String s) {
        fbPanel.setFormatter(s);
    }

    public String getFormatter() {
        return fbPanel.getFormatter();
    }

    public void setFormatString(String s) {
        fbPanel.setFormatString(s);
    }

    public String getFormatString() {
        return fbPanel.getFormatString();
    }

    void updateBindName() {
        abPanel.updateBindName();
    }

}
