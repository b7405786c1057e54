/*
 * Reads and stores a text string, keyed by a variant type name.
 */
package oracle.jbo.dt.objects;

public interface JboResourceOwner
{
  public String getResourceString(String variantType);
  public void setResourceString(String variantType, String text);  
}
