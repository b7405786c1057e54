// Stand-in for the host IDE's oracle.ide.model.DefaultElement: a plain model element without children
// that holds its own label, icon and data.
package oracle.ide.model;

import java.util.Collections;
import java.util.Iterator;

import javax.swing.Icon;

public class DefaultElement implements Element {
    private Object data;
    private Icon icon;
    private final Attributes attributes = new ElementAttributes();

    public DefaultElement() {
        data = this;
    }

    public DefaultElement(Object data) {
        this.data = data;
    }

    public String getShortLabel() {
        return data == this || data == null ? getClass().getName() : String.valueOf(data);
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public String getToolTipText() {
        return getLongLabel();
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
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
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String toString() {
        return getShortLabel();
    }
}
