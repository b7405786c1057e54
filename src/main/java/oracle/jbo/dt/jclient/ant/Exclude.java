package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <exclude> tag of a pattern set or file set
 */
public class Exclude extends AntBase
{
  String name = null;

  public Exclude()
  {
  }

  /**
   * Creates exclude
   *
   * @param name pattern of the files to leave out
   */
  public Exclude(String name)
  {
    setName(name);
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public Node createNode(Document document)
  {
    return createElementWithAttributes(document, "exclude",
      new String[]{"name"}, new String[]{getName()});
  }
}
