// Stand-in for the data-binding API's oracle.binding.meta.VariableDefinition: a variable of a
// binding container, defined like an attribute.
package oracle.binding.meta;

public interface VariableDefinition extends AttributeDefinition
{
}
