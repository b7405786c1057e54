/*
 * Models an Ant <ear> tag that writes earfile and then appxml attributes: the archive path and the
 * application xml location.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <ear> tag
 */
public class Ear extends AntContainer
{
  String earfile = null;
  String appxml = null;
  
  public Ear()
  {
  }
  
  /**
   * Creates ear 
   * 
   * @param earfile path to ear file
   * @param appxml app xml location 
   */
  public Ear(String earfile, String appxml)
  {
    setEarfile(earfile);
    setAppxml(appxml);
  }
  
  public void setEarfile(String earfile)
  {
    this.earfile = earfile;
  }

  public String getEarfile()
  {
    return earfile;
  }
  
  public void setAppxml(String appxml)
  {
    this.appxml = appxml;
  }

  public String getAppxml()
  {
    return appxml;
  }
  
  /**
   * A null field is omitted, so new Ear() produces an ear element with no attributes until both
   * setters are called.
   */
  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "ear", 
      new String[]{"earfile", "appxml"}, new String[]{getEarfile(), getAppxml()});
  }  
}
