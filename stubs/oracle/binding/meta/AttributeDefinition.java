// Stand-in for the data-binding API's oracle.binding.meta.AttributeDefinition: an attribute of a
// structure, with the name of its Java type.
package oracle.binding.meta;

public interface AttributeDefinition extends NamedDefinition
{
  /** The attribute's Java type, for example "java.lang.String". */
  String getJavaTypeString();
}
