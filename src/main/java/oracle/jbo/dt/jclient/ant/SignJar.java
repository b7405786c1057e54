/*
 * Models an Ant <signjar> tag with jar, alias and storepass attributes: the jar to sign, the key
 * alias and the keystore password.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <signjar> tag
 */
public class SignJar extends AntContainer
{
  /**
   * May stay null, as in the test build, where the jars to sign come from a nested fileset; the
   * jar attribute is then omitted.
   */
  String jar       = null;
  String alias     = null;
  String storepass = null;  
  
  public SignJar()
  {
  }
  
  /**
   * New signjar
   * @param jar jar to sign
   * @param alias keyalias to use
   * @param storepass key storepass
   */
  public SignJar(String jar, String alias, String storepass)
  {
    setJar(jar);
    setAlias(alias);
    setStorepass(storepass);
  }
  
  public void setJar(String jar)
  {
    this.jar = jar;
  }

  public String getJar()
  {
    return jar;
  }

  public void setAlias(String alias)
  {
    this.alias = alias;
  }
  
  public String getAlias()
  {
    return alias;
  }

  public void setStorepass(String storepass)
  {
    this.storepass = storepass;
  }

  public String getStorepass()
  {
    return storepass;
  }

  public Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "signjar", 
          new String[]{"jar", "alias", "storepass"}, 
          new String[]{getJar(), getAlias(), getStorepass()});
  }
}
