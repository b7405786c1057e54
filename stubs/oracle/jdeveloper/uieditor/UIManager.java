// Stand-in for the host IDE's oracle.jdeveloper.uieditor.UIManager: the registered factories of
// the drop operations the visual editor offers.
package oracle.jdeveloper.uieditor;

import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

public class UIManager
{
    private static final List<OperationFactory> _factories = new ArrayList<OperationFactory>();

    private UIManager()
    {
    }

    public static synchronized void registerOperationFactory(OperationFactory factory)
    {
        if (!_factories.contains(factory))
        {
            _factories.add(factory);
            Ide.register("ui editor operation factory", factory.getClass().getName(), factory);
        }
    }

    public static synchronized List<OperationFactory> getOperationFactories()
    {
        return new ArrayList<OperationFactory>(_factories);
    }

    /** The operations every factory offers for dropping the transferable in the context. */
    public static List createRelevantOperations(Context context, ExtendedTransferable transferable)
    {
        List all = new ArrayList();
        for (OperationFactory f : getOperationFactories())
        {
            List ops = f.createRelevantOperations(context, transferable);
            if (ops != null)
            {
                all.addAll(ops);
            }
        }
        return all;
    }

    /**
     * The editor extension that shows a property value of the type in the inspector: the product
     * property "jdeveloper.editorextension." + the type's qualified name names one or more
     * java.beans.PropertyEditor classes, separated by ';', each made with its public no-argument
     * constructor. Each in turn is given the value; the first whose getAsText() is not null is
     * returned. Null when none is registered or none shows the value.
     */
    public static PropertyEditor findEditorExtension(String typeName, Object value)
    {
        String names = AddinManager.getAddinManager().getProductProperties().getProperty("jdeveloper.editorextension." + typeName);
        if (names == null)
        {
            return null;
        }
        for (String name : names.split(";"))
        {
            PropertyEditor extension;
            try
            {
                extension = (PropertyEditor) Class.forName(name.trim()).getConstructor().newInstance();
            }
            catch (Exception e)
            {
                throw new IllegalStateException("editor extension " + name + " of " + typeName + ": " + e, e);
            }
            extension.setValue(value);
            if (extension.getAsText() != null)
            {
                return extension;
            }
        }
        return null;
    }
}
