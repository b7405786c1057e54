/*
 * Provides one lazily created JSP EL variable provider that applies only when the context's node
 * is a BindingContainerXmlNode and reports no non-implicit variables. registerVariableProvider
 * adds that instance to the ELManager.
 */
package oracle.adf.dt.providers;

import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.VariableProvider;
import oracle.jdevimpl.webapp.jsp.el.JspVariableProvider;

public class ADFJSPVariableProvider extends JspVariableProvider
{
    
    private static VariableProvider _sINSTANCE;
    
    private ADFJSPVariableProvider() {}
     
    public static final VariableProvider getADFJSPVariableProvider()
    {
        if(_sINSTANCE == null)
            _sINSTANCE = new ADFJSPVariableProvider();
        
        return(_sINSTANCE);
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
     // Registration happens only while no instance exists, so repeated calls register once; but if
     // getADFJSPVariableProvider runs first, this call registers nothing.
     if (_sINSTANCE == null)
       ELManager.getELManager().registerVariableProvider(
           getADFJSPVariableProvider());
   }
   
  public boolean getIncludeNonImplicitVariables()
  {
    return false;
  }
}
