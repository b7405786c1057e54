package oracle.jbo.dt.modeler.propertydialog.bc4j;

import java.awt.Component;
import java.awt.Frame;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.DataElement;
import oracle.bm.edit.dialoginvocation.DefaultInvokable;

/**
 * Base for the modeler property dialogs. It turns any owner Component into a Frame and passes the
 * call to the subclass's Frame overload.
 */
public abstract class BC4JDialog
    extends DefaultInvokable
{
    public boolean invoke(Component owner, IModelerProjectContext context, DataElement de, Map params, boolean editable)
    {
        Frame frame;
        // A non-Frame owner is replaced by its nearest enclosing Frame. If it has none, null is
        // passed on as the frame.
        if(!(owner instanceof Frame))
        {
            Class class1;
            // frameClass keeps the java.awt.Frame class after the first lookup.
            if((class1 = frameClass) == null)
                frameClass = class1 = classForName("java.awt.Frame");
            frame = (Frame)SwingUtilities.getAncestorOfClass(class1, owner);
        } else
        {
            frame = (Frame)owner;
        }
        return invoke(frame, context, de, params, editable);
    }

    public abstract boolean invoke(Frame frame, IModelerProjectContext imodelerprojectcontext, DataElement dataelement, Map map, boolean flag);

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so callers have no checked exception
     * to catch.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    private static Class frameClass;

}
