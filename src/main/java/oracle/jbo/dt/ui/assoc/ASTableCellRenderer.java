/*
 * Shows attributes in table cells as owner-qualified names, and passes every other value to the
 * default renderer unchanged.
 */
package oracle.jbo.dt.ui.assoc;

import javax.swing.table.DefaultTableCellRenderer;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Renderer for attribute cells.
 */
public class ASTableCellRenderer extends DefaultTableCellRenderer {

    /**
     * Overrides DefaultTableCellRenderer.setValue.
     *
     * @param value an attribute object, or any object.
     */
    protected void setValue(Object value) {
        // An attribute with an owner is shown as owner name, a dot, then attribute name: owner
        // Dept with attribute Deptno shows "Dept.Deptno". Without an owner only the attribute name
        // is shown. Null and non-attribute values take the default path.
        if (value != null && value instanceof JboAttribute) {
            String s = "";
            JboNamedObject owner = ((JboAttribute)value).getOwningObject();
            if (owner != null)
                s=
                new StringBuffer().append(owner.getName()).append('.').append(((JboAttribute)value).getName()).toString();
            else
                s = ((JboAttribute)value).getName();
            setText(s);
        } else {
            super.setValue(value);
        }
    }
}
