/*
 * Offers one static entry point that takes a file path, a displayed name and an application
 * package. The call does no work and returns normally.
 */
package oracle.jbo.dt.objects;

public class JboOracleEjbPlatform
{
  
  public static void createOracleXMLDescriptorFile(String file, String displayedName, String applPackage) throws Exception
  {
  }

}
