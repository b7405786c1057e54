// Stand-in for the data-binding API's oracle.binding.meta.StructureDefinition: the structure of
// a bean or collection element: its attributes, under a full (package-qualified) name.
package oracle.binding.meta;

public interface StructureDefinition extends NamedDefinition
{
  DefinitionContainer getAttributeDefinitions();

  String getFullName();
}
