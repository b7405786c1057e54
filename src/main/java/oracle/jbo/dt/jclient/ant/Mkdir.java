/*
 * Models an Ant <mkdir> tag that names the directory to create in its dir attribute; it takes no
 * nested tags and omits dir when null.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <mkdir> tag
 */
public class Mkdir extends AntBase
{
  String dir = null;
  
  public Mkdir()
  {
  }
  
  public Mkdir(String dir)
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
    return createElementWithAttributes(document, "mkdir", 
      new String[]{"dir"}, new String[]{getDir()});
  }
}
