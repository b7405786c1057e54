package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <delete> tag
 */
public class Delete extends AntBase
{
  String dir  = null;
  String file = null;

  public Delete()
  {
  }

  /**
   * Creates delete; one of the two is given, the other is null
   *
   * @param dir directory to delete with all its contents
   * @param file single file to delete
   */
  public Delete(String dir, String file)
  {
    setDir(dir);
    setFile(file);
  }

  public void setDir(String dir)
  {
    this.dir = dir;
  }

  public String getDir()
  {
    return dir;
  }

  public void setFile(String file)
  {
    this.file = file;
  }

  public String getFile()
  {
    return file;
  }

  /**
   * Attributes are written in the order dir, file; a null one is left out.
   */
  public Node createNode(Document document)
  {
    return createElementWithAttributes(document, "delete",
      new String[]{"dir", "file"}, new String[]{getDir(), getFile()});
  }
}
