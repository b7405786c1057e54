package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <include> tag of a pattern set or file set
 */
public class Include extends AntBase
{
  String name = null;

  public Include()
  {
  }

  /**
   * Creates include
   *
   * @param name pattern of the files to include
   */
  public Include(String name)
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
    return createElementWithAttributes(document, "include",
      new String[]{"name"}, new String[]{getName()});
  }
}
