// Stand-in for the host IDE's oracle.jdeveloper.el.ELManager: the registered variable providers
// of the expression language support.
package oracle.jdeveloper.el;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.Ide;

public class ELManager
{
    private static final ELManager _instance = new ELManager();

    private final List<VariableProvider> _providers = new ArrayList<VariableProvider>();

    protected ELManager()
    {
    }

    public static ELManager getELManager()
    {
        return _instance;
    }

    public synchronized void registerVariableProvider(VariableProvider provider)
    {
        if (!_providers.contains(provider))
        {
            _providers.add(provider);
            Ide.register("el variable provider", provider.getClass().getName(), provider);
        }
    }

    public synchronized void unregisterVariableProvider(VariableProvider provider)
    {
        _providers.remove(provider);
    }

    public synchronized List<VariableProvider> getVariableProviders()
    {
        return new ArrayList<VariableProvider>(_providers);
    }

    /** The providers that support the context, location and type, in registration order. */
    public List<VariableProvider> getVariableProviders(Context context, Object location, ELType type)
    {
        List<VariableProvider> list = new ArrayList<VariableProvider>();
        for (VariableProvider p : getVariableProviders())
        {
            if (p.supportsContext(context, location, type))
            {
                list.add(p);
            }
        }
        return list;
    }
}
