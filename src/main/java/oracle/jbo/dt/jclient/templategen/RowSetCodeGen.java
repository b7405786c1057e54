package oracle.jbo.dt.jclient.templategen;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * This interface represents a code generation scheme for view objects.
 * Implementations of this interface would generate particular code needed to represent
 * a view object.
 */

public interface RowSetCodeGen extends CodeGen
{
  /**
   * Return the comment used to declare the field
   *
   * @param vor current view reference to use to return the field definition code
   * @return String comment about the field definition
   */
  public String fieldDefinitionComment( JboViewReference vor );

  /**
   * Return an array of field declarations containing the type of field and its name
   *
   * @param vor current view reference to use to return the field definition code
   * @return Array of  field declarations represting fields to be declared
   * @see FieldDeclaration
   */
  public FieldDeclaration[] fieldDefinitions( JboViewReference vor );

  /**
   * Return the comment as to why this is done
   *
   * @param vor current view reference to use to return the field definition code
   * @return String comment about the actual fields to be declared
   */
  public String fieldComment( JboViewReference vor );

  /**
   * Return an array of statements to declare the field
   *
   * @param vor current view reference to use to return the field definition code
   * @return Array of type String containing the list of statements to declare field
   */
  public String[] fieldStatements( JboViewReference vor );

  /**
   * Return the variable name used for the view reference
   * @param vor current view reference
   * @return String variable name
   */
  public String variableName( JboViewReference vor);

  /**
   * Return the java statement used to bind the view reference to a UI
   * componet
   *
   * @param vor view reference to generate code for
   * @param columnNames columns to bind
   * @return String binding code statement
   */
  public String bindStatement(JboViewReference vor,
                              String[] columnNames);

  /**
   * Return the java statement(s) used to bind the view reference to a UI
   * componet.
   * @param columnNames - iInformation ncessary for inserting complex compoent in
   * panel
   * @return String binding code statement
   */
  public String bindADFStatement(JboViewReference vor,
                                 String[] columnNames );

  /**
   * Generate Control binding
   * @param bindingContainer bindingContainer to use in creating JUDTControlBinding
   * @param columnNames - iInformation ncessary for inserting complex compoent in
   * panel
   * @return JUDTControlBinding representing new control binding in bindingContainer
   */
  public JUDTControlBinding getControlBinding( JUDTBaseBindingContainer bindingContainer,
                                               JboViewReference vor,
                                               String[] columnNames);
  /**
   * Generate iterator bindings
   * @param bindingContainer bindingContainer to use in creating the iterator bindings
   * @param nestedAppModuleName name of the nested application module
   * @return JUDTIteratorBinding array representing new iterator bindings in bindingContainer
   */
  public JUDTIteratorBinding[] getIteratorBindings( JUDTBaseBindingContainer bindingContainer,
                                                    JUDTDataControl dataControl,
                                                    JboViewReference vor,
                                                    String nestedAppModuleName);
  }
