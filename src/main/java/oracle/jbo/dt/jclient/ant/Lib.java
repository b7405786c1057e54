/*
 * Models a <lib> tag with a single dir attribute, omitted when null; it extends AntBase directly
 * and builds its node in createNode, so it has no add method for children.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <lib> tag
 */
public class Lib extends AntBase
{
  String dir = null;
  
  public Lib()
  {
  }
  
  public Lib(String dir)
  {
    setDir(dir);
  }
  
  public void setDir(String dir)
  {
    this.dir = dir;
  }

  public String getDir()
  {
    return dir;
  }  
  
  public Node createNode(Document document)
  {
    return super.createElementWithAttributes(document, "lib", 
      new String[]{"dir"}, new String[]{getDir()});
  }
}
