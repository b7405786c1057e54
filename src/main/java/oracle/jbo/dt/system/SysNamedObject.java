/*
 * Pairs a JboNamedObject with a node handle typed as Object, which getJboNode returns and
 * setJboNode replaces; a create flag reaches both node creation and lookup.
 */
package oracle.jbo.dt.system;

import oracle.jbo.dt.objects.JboNamedObject;

public abstract interface SysNamedObject
{
  public abstract void setObject(JboNamedObject object);
  
  public abstract JboNamedObject getObject();
  
  public abstract void closeObject();
  
  public abstract void createJboNode(boolean create);
  
  public abstract Object getJboNode(boolean create);
  
  public abstract void setJboNode(Object node);
}
