/*
 * Declares a single operation that receives a JboNamedObject.
 */
package oracle.jbo.dt.system;

import oracle.jbo.dt.objects.JboNamedObject;

public abstract interface SysPropEditor
{
  public abstract void setProperty(JboNamedObject object);
}
