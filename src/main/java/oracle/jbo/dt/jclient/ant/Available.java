/*
 * Models an Ant <available> tag with property and file attributes, skipping either one whose value
 * is null.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <available> tag
 */
public class Available extends AntBase
{
  /**
   * Holds the property name, not a directory: setProperty and getProperty are the methods that
   * write and read it.
   */
  String dir = null;
  String file = null;
  
  public Available()
  {
  }

  /**
   * Creates available node
   * 
   * @param property property to set
   * @param file file or directory
   */
  public Available(String property, String file)
  {
    setProperty(property);
    setFile(file);
  }
  
  public void setProperty(String dir)
  {
    this.dir = dir;
  }
  
  public String getProperty()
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

  public Node createNode(Document document)
  {
    return createElementWithAttributes(document, "available", 
      new String[]{"property", "file"}, 
      new String[]{getProperty(), getFile()});
  }
}
