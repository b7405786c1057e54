// Stand-in for the host IDE's oracle.ideimpl.palette.PaletteItemImpl: the palette item made from a
// stored Item description.
package oracle.ideimpl.palette;

import java.net.URL;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.model.Attributes;
import oracle.ide.palette.PaletteItem;
import oracle.ideimpl.palette.model.Item;

public class PaletteItemImpl implements PaletteItem {
    private final Item item;
    private final Attributes attributes = new Attributes();
    private boolean canShow = true;

    public PaletteItemImpl(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public String getShortLabel() {
        return item.getShortLabel();
    }

    public String getLongLabel() {
        return item.getLongLabel();
    }

    public String getToolTipText() {
        return item.getLongLabel() != null ? item.getLongLabel() : item.getShortLabel();
    }

    /** The icon at the item's icon resource path; null when there is no such resource. */
    public Icon getIcon() {
        String path = item.getIconURL();
        URL url = path == null ? null : PaletteItemImpl.class.getResource(path);
        return url == null ? null : new ImageIcon(url);
    }

    public String getClassName() {
        return item.getClassName();
    }

    public String getLibrary() {
        return item.getLibrary();
    }

    public String getEditor() {
        return item.getEditor();
    }

    public String getTechnologyScope() {
        return item.getTechnologyScope();
    }

    public boolean isPointer() {
        return false;
    }

    public boolean canShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public boolean mayHaveChildren() {
        return false;
    }

    public Iterator getChildren() {
        return Collections.EMPTY_LIST.iterator();
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public Object getData() {
        return this;
    }

    public String toString() {
        return getShortLabel();
    }
}
