/*
 * Models an Ant <copy> tag whose todir attribute names the target directory; a null todir is left
 * out, and nested tags such as a fileset are added through add.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <copy> tag
 */
public class Copy extends AntContainer
{
  String todir = null;
  
  public Copy()
  {
  }
  
  public Copy(String todir)
  {
    setTodir(todir);
  }
  
  public void setTodir(String todir)
  {
    this.todir = todir;
  }

  public String getTodir()
  {
    return todir;
  }
  
  public Node createNodeForSelf(Document document)
  {
    return super.createElementWithAttributes(document, "copy", 
      new String[]{"todir"}, new String[]{getTodir()});
  }
}
