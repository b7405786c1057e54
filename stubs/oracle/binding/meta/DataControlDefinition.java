// Stand-in for the data-binding API's oracle.binding.meta.DataControlDefinition: the top
// definition of a data control.
package oracle.binding.meta;

public interface DataControlDefinition extends NamedDefinition
{
}
