/*
 * Models an Ant <patternset> tag whose id attribute names the set and is omitted when null;
 * include patterns are added to it as children.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <patternset> tag
 */
public class PatternSet extends AntContainer
{
  String id = null;
  
  public PatternSet()
  {
  }
  
  public PatternSet(String id)
  {
    setId(id);
  }
  
  public void setId(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }
  
  protected Node createNodeForSelf(Document document)
  {
    return createElementWithAttributes(document, "patternset", 
          new String[]{"id"}, new String[]{getId()});    
  }
}
