// Stand-in for the data-binding design time's
// oracle.adfdt.internal.meta.bc4j.BC4JNestedAppModuleDefinition: the definition of an
// application module nested in a business-components data control.
package oracle.adfdt.internal.meta.bc4j;

import oracle.binding.meta.NamedDefinition;

public interface BC4JNestedAppModuleDefinition extends NamedDefinition
{
}
