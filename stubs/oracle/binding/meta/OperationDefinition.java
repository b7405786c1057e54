// Stand-in for the data-binding API's oracle.binding.meta.OperationDefinition: an operation of a
// data control or collection, with its parameters and its return value.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition
{
  /** The id of a built-in operation, or 999 for a method of the data control. */
  int getOperationId();

  DefinitionContainer getOperationParameters();

  /** The definition of the return value; null for an operation that returns nothing. */
  ParameterDefinition getOperationReturnType();
}
