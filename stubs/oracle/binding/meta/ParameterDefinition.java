// Stand-in for the data-binding API's oracle.binding.meta.ParameterDefinition: a parameter (or
// the return value) of an operation.
package oracle.binding.meta;

public interface ParameterDefinition extends NamedDefinition
{
  /** The structure of the parameter's type, for a structured type; else null. */
  StructureDefinition getStructure();
}
