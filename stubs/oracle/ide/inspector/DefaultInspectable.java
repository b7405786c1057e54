// Stand-in for the host IDE's oracle.ide.inspector.DefaultInspectable: inspects the data of the first
// selected element of its context with a DefaultModel; no custom dialog and no link actions.
package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.model.Element;

public class DefaultInspectable implements Inspectable2 {
    protected PropertyModel propertyModel;
    protected Object target;

    public DefaultInspectable() {
    }

    public void setContext(Context context) {
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        Object newTarget = selection.length > 0 ? selection[0].getData() : null;
        if (newTarget != target) {
            target = newTarget;
            propertyModel = null;
        }
    }

    public PropertyModel getPropertyModel() {
        if (propertyModel == null) {
            propertyModel = new DefaultModel(target);
        }
        return propertyModel;
    }

    public boolean hasCustomDialog() {
        return false;
    }

    public Icon getCustomDialogIcon() {
        return null;
    }

    public String getCustomDialogToolTipText() {
        return null;
    }

    /** There is no custom dialog to show. */
    public void showCustomDialog(Component parent) {
    }

    public Action[] getLinkActions() {
        return new Action[0];
    }
}
