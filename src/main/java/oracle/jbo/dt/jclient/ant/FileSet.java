/*
 * Models an Ant <fileset> tag with dir and includes attributes: the directory to search and the
 * patterns to match inside it. Nested include or patternset tags are added as children.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <fileset> tag
 */
public class FileSet extends AntContainer
{
  String dir      = null;
  String includes = null;
  
  public FileSet()
  {
  }
  
  public FileSet(String dir)
  {
    // Passes a null includes, so the element carries only dir; for example, new FileSet(".")
    // yields dir="." alone.
    this(dir, null);    
  }
  
  /**
   * Creates new file set
   * 
   * @param dir directory to search
   * @param includes patterns for search
   */
  public FileSet(String dir, String includes)
  {
    setDir(dir);
    setIncludes(includes);
  }
  
  public void setDir(String dir)
  {
    this.dir = dir;
  }

  public String getDir()
  {
    return dir;
  }

  public void setIncludes(String includes)
  {
    this.includes = includes;
  }

  public String getIncludes()
  {
    return includes;
  }

  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "fileset", 
                          new String[]{"dir", "includes"}, 
                          new String[]{getDir(), getIncludes()});
  }
}
