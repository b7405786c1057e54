/*
 * Provides one lazily created managed-bean EL variable provider that applies only when the
 * context's node is a BindingContainerXmlNode. registerVariableProvider adds that instance to the
 * ELManager.
 */
package oracle.adf.dt.providers;

import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdevimpl.webapp.faces.el.ManagedBeanVariableProvider;

public class JSFManagedBeanProvider extends ManagedBeanVariableProvider
{
    
    private static VariableProvider _sINSTANCE;
    
    private JSFManagedBeanProvider() 
    {
        super();
        
    }
    
    public static final VariableProvider getManagedBeanVariableProvider() {
         if (_sINSTANCE==null) _sINSTANCE = new JSFManagedBeanProvider();
         return _sINSTANCE;
    }

    public boolean supportsContext(Context context, Object obj, 
                                  ELType elType) 
    {
        if(context.getNode() instanceof BindingContainerXmlNode)
            return true;
        
        return false;
    } 
    
    // Register the variable provider with the ELManager
    public static void registerVariableProvider() 
    {
        // Registration happens only while no instance exists, so if getManagedBeanVariableProvider
        // was called earlier, nothing is registered here.
        if (_sINSTANCE == null)
        ELManager.getELManager().registerVariableProvider(
            getManagedBeanVariableProvider());
    }
}
