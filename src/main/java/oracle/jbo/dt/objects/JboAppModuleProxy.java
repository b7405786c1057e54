/*
 * Client-callable proxy that also exposes its list of nested application module references.
 */
package oracle.jbo.dt.objects;

import java.util.List;

public interface JboAppModuleProxy extends JboClientCallable
{
  public List getNestedModulesReferenceList();
}
