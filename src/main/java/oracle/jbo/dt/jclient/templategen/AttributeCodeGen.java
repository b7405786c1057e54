package oracle.jbo.dt.jclient.templategen;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * The AttributeCodeGen interface
 * represents the minimum supported API for a "strategy"-like that
 * generates code needed to create controls for an
 * Attribute in a View.
 *
 */
public abstract interface AttributeCodeGen extends CodeGen {

  /**
   * Return the comment describing the following field declarations
   */
  public abstract String fieldDefinitionComment(JboViewReference ref, 
                                             JboAttribute attr);
                                             
  /**
   * Return the Java statements (to be inserted verbatim into the
   * class body) for declaring the member variables (fields)
   * for the Attribute.
   */
  public abstract FieldDeclaration [] fieldDefinitions(JboViewReference ref, 
                                             JboAttribute attr);
    
  /**
   * Return the comment describing the following code
   */
  public abstract String fieldComment(JboViewReference ref, 
                                             JboAttribute attr);
  
  /**
   * Return the Java statements (to be inserted verbatim into the
   * constructor) for the Attribute.
   */
  public abstract String [] fieldStatements(JboViewReference ref, 
                                             JboAttribute attr);

  /**
   * Return the Java statements (to be inserted verbatim into the
   * constructor) for the Attribute, using the ADF binding model.
   */
  public abstract String[] fieldADFStatements(JboViewReference ref, 
                                             JboAttribute attr);
  
  /**
   * Return the name of the variable for the Attribute.
   */
  public abstract String variableName(JboViewReference ref, 
                                             JboAttribute attr);

  /**
   * Return a statement to put in the constructor that bind the
   * attribute to the JBO binding model
   */
  public abstract String bindStatement(JboViewReference ref, 
                                             JboAttribute attr);

  /**
   * Return a statement to put in the constructor that bind the
   * attribute to the ADF binding model
   */
  public abstract String bindADFStatement(JboViewReference ref, 
                                             JboAttribute attr);

  /**
   * Returns the control binding for attr inside the given binding container. Like every method
   * here, it receives the view reference and attribute pair, so the answers for one pair should
   * agree with each other.
   */
  public abstract JUDTControlBinding getControlBinding( 
    JUDTBaseBindingContainer bindPage,
    JboViewReference ref, JboAttribute attr);

  /**
   * Get the iterator bindings for a data control.
   * @return Array of iterator bindings
   */
  public abstract JUDTIteratorBinding[] getIteratorBindings(
    JUDTBaseBindingContainer bindPage,
    JUDTDataControl dataControl, 
    JboViewReference viewReference,
    String javaAttrName);

  
}
//end of AttributeCodeGen interface
