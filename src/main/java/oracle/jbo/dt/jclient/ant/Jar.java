/*
 * Models an Ant <jar> tag. The archive path held in jarfile is written as the destfile attribute
 * rather than as jarfile, and it is omitted while null.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <jar> tag
 */
public class Jar extends AntContainer
{
  String jarfile = null;
  
  public Jar()
  {
  }
  
  /**
   * Creates new jar 
   * @param jarfile jar file location and name
   */
  public Jar(String jarfile)
  {
    setJarfile(jarfile);
  }

  public void setJarfile(String jarfile)
  {
    this.jarfile = jarfile;
  }
  
  public String getJarfile()
  {
    return jarfile;
  }
  
  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "jar", 
      new String[]{"destfile"}, new String[]{getJarfile()});
  }  
}
