// Stand-in for the data-binding API's oracle.binding.meta.NamedDefinition: a definition with a
// name, inside the definition that holds it.
package oracle.binding.meta;

public interface NamedDefinition extends Definition
{
  String getName();

  /** The definition this one belongs to; null for the top one. */
  Definition getDefinitionParent();
}
