// Stand-in for the host IDE's oracle.jdeveloper.uieditor.UIManager: the registered factories of
// the drop operations the visual editor offers.
package oracle.jdeveloper.uieditor;

import java.util.ArrayList;
import java.util.List;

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
}
