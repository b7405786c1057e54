package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.jui.JUPanelBinding;
import oracle.jbo.uicli.jui.JUPanelDef;

/**
 * Represents a top level declarative form component
 */ 
public class JUDTForm extends JUDTPageDefinition
{
  /**
   * Creates a instance of JUDTForm representing a top level panel component
   * in the declarative toolbox. 
   * @param txnMgr the transaction manager
   */ 
  public JUDTForm(TransactionManager txnMgr)
  {
    super(txnMgr);
    // Sets at construction the same definition class name that getDefaultDefClassName reports.
    setDefClassName(JUPanelDef.class.getName());
  }
  // end of JUDTForm method
  
  // Begin of getDefaultDefClassName()
  /**
   * Gets the default definition class name
   * @return String representing the class name
   */ 
  protected String getDefaultDefClassName()
  {
    return JUPanelDef.class.getName();
  }
  // end of getDefaultDefClassName
   
  // Begin of getDefaultBindingClassName()
  /**
   * Gets the default binding class name
   * @return String representing the binding class name for this control
   */ 
  protected String getDefaultBindingClassName()
  {
    // A missing binding class surfaces as NoClassDefFoundError when this is first asked for.
    return JUPanelBinding.class.getName();
  }
  // End of getDefaultBindingClassName()
   
  // Begin createDefaultControlBinding
  /**
   * Creates the default control binding for the given name.
   * @param name of the control binding
   * @return JUDTControlBinding
   */ 
  public JUDTControlBinding createDefaultControlBinding(String name)
  {
  // Control bindings come from the shared JClient factory; the name is passed through unchanged.
  return JUDTJClientControlBindingFactory.getInstance().createControlBinding(name);
  }
  // End of createDefaultControlBinding
}
