package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adfdt.transaction.TransactionManager;

/**
 * Represents a top level declarative form component
 */ 
public class JUDTForm extends JUDTPageDefinition
{
  /**
   * These caches are shared by all forms; each class is looked up on first need and reused
   * afterwards.
   */
  private static Class panelBindingClass;
  private static Class panelDefClass;
   
  /**
   * Creates a instance of JUDTForm representing a top level panel component
   * in the declarative toolbox. 
   * @param txnMgr the transaction manager
   */ 
  public JUDTForm(TransactionManager txnMgr)
  {
    super(txnMgr);
    // Sets the definition class name at construction. It uses the same cache as
    // getDefaultDefClassName, so both report the same name.
    Class clas = panelDefClass;
    if(clas == null)
    {
      clas = loadClass("oracle.jbo.uicli.jui.JUPanelDef");
      panelDefClass = clas;
    }
    setDefClassName(clas.getName());
  }
  // end of JUDTForm method
  
  // Begin of getDefaultDefClassName()
  /**
   * Gets the default definition class name
   * @return String representing the class name
   */ 
  protected String getDefaultDefClassName()
  {
      Class clas = panelDefClass;
      if(clas == null)
       { 
        clas = loadClass("oracle.jbo.uicli.jui.JUPanelDef");
        panelDefClass = clas;
      }
      
    return clas.getName();
  }
  // end of getDefaultDefClassName
   
  // Begin of getDefaultBindingClassName()
  /**
   * Gets the default binding class name
   * @return String representing the binding class name for this control
   */ 
  protected String getDefaultBindingClassName()
  {
    Class clas = panelBindingClass;
    if(clas == null)
      { 
       // A missing binding class surfaces as NoClassDefFoundError when this is first asked for.
       clas = loadClass("oracle.jbo.uicli.jui.JUPanelBinding");
       panelBindingClass = clas;
      }
    return clas.getName();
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
     
  static Class loadClass(String name)
  {
    Class clas;
    // Failure to find the class is rethrown as an Error that carries only the original message.
    try
    {
      clas = Class.forName(name);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }

    return clas;
  }
   
}
