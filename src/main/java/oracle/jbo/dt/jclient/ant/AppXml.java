/*
 * Models an <appxml> tag whose single appxml attribute is the location of the application xml
 * file; the attribute is omitted while the value is null, as after the no-argument constructor.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <appxml> tag
 */
public class AppXml extends AntContainer
{
  String appxml = null;
  
  public AppXml()
  {
  }
  
  /**
   * Creates appxml 
   *  
   * @param appxml app xml location 
   */
  public AppXml(String appxml)
  {
    setAppxml(appxml);
  }
  
  public void setAppxml(String appxml)
  {
    this.appxml = appxml;
  }

  public String getAppxml()
  {
    return appxml;
  }
  
  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "appxml", 
      new String[]{"appxml"}, new String[]{getAppxml()});
  }  
}
