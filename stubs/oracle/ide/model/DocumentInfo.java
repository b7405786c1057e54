// Stand-in for the host IDE's oracle.ide.model.DocumentInfo: how the host shows a kind of document: a
// description and the icon at an index of a resource bundle.
package oracle.ide.model;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;

public class DocumentInfo {
    private final String description;
    private final ArrayResourceBundle iconBundle;
    private final int iconIndex;

    public DocumentInfo(String description, ArrayResourceBundle iconBundle, int iconIndex) {
        this.description = description;
        this.iconBundle = iconBundle;
        this.iconIndex = iconIndex;
    }

    public String getDescription() {
        return description;
    }

    public Icon getIcon() {
        return iconBundle == null ? null : iconBundle.getIconImpl(iconIndex);
    }

    public String toString() {
        return description;
    }
}
