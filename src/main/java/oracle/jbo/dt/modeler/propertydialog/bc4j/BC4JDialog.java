/*
 * Lets property dialogs be opened from any Swing component by resolving a Frame for the owner and
 * forwarding to a Frame-based overload that subclasses implement.
 */
package oracle.jbo.dt.modeler.propertydialog.bc4j;

import java.awt.Component;
import java.awt.Frame;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.edit.dialoginvocation.DefaultInvokable;

public abstract class BC4JDialog
    extends DefaultInvokable
{
    public boolean invoke(Component owner, IModelerProjectContext context, DataElement de, Map params, boolean editable)
    {
        Frame frame;
        if(!(owner instanceof Frame))
        {
            // A non-Frame owner is replaced by its nearest Frame ancestor, which SwingUtilities
            // returns as null when there is none.
            frame = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, owner);
        } else
        {
            frame = (Frame)owner;
        }
        return invoke(frame, context, de, params, editable);
    }

    public abstract boolean invoke(Frame frame, IModelerProjectContext imodelerprojectcontext, DataElement dataelement, Map map, boolean flag);

}
