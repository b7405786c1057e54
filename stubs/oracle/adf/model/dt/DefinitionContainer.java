// Stand-in for the data-binding runtime's oracle.adf.model.dt.DefinitionContainer: marks a
// design-time container of binding definitions (a page definition).
package oracle.adf.model.dt;

public interface DefinitionContainer
{
}
