/*
 * List renderer for web bean entries that shows the inherited dwbIcon for every node.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

import javax.swing.Icon;

class DataWebBeanListEntryRenderer extends WebBeanListEntryRenderer {
    protected Icon getNodeIcon() { return dwbIcon; }
}
