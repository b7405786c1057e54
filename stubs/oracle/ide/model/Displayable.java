// Stand-in for the host IDE's oracle.ide.model.Displayable: an object the host can show with labels,
// a tooltip and an icon.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable {
    String getShortLabel();

    String getLongLabel();

    String getToolTipText();

    Icon getIcon();
}
