// Stand-in for the host IDE's oracle.ide.inspector.Inspectable2: what the property inspector shows for a
// selected object: its property model, an optional custom dialog and link actions.
package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

public interface Inspectable2 {
    void setContext(Context context);

    PropertyModel getPropertyModel();

    boolean hasCustomDialog();

    Icon getCustomDialogIcon();

    String getCustomDialogToolTipText();

    void showCustomDialog(Component parent);

    Action[] getLinkActions();
}
