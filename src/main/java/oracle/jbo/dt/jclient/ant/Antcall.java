/*
 * Models an Ant <antcall> tag that invokes another target by name; the name is held in target and
 * written as the target attribute, which is left out while target is null.
 */
package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Antcall extends AntContainer
{
  String target;

  public Antcall()
  {
  }
  
  public Antcall(String target)
  {
    setTarget(target);
  }
  
  public void setTarget(String target)
  {
    this.target = target;
  }

  public String getTarget()
  {
    return target;
  }
  
  protected Node createNodeForSelf(Document document)
  {
    return super.createElementWithAttributes(document, "antcall", 
      new String[]{"target"}, new String[]{getTarget()});
  }
}
