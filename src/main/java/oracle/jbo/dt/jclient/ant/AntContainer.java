package oracle.jbo.dt.jclient.ant;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Base class for an Ant tag that holds nested tags. The element of the tag itself comes from
 * createNodeForSelf; the nested tags follow as its children, in the order they were added.
 */
public abstract class AntContainer extends AntBase
{
  ArrayList children = new ArrayList();

  public AntContainer()
  {
  }

  /**
   * Adds a nested tag
   *
   * @param child tag to nest in this one
   */
  public void add(AntBase child)
  {
    children.add(child);
  }

  /**
   * Creates the element of this tag alone, with its attributes
   *
   * @param document new node will belong to
   * @return created node
   */
  protected abstract Node createNodeForSelf(Document document);

  /**
   * Creates the element of this tag with the nodes of all nested tags appended to it
   *
   * @param document new node will belong to
   * @return created node
   */
  public Node createNode(Document document)
  {
    Node node = createNodeForSelf(document);

    for (Iterator iter = children.iterator(); iter.hasNext(); )
    {
      AntBase child = (AntBase)iter.next();
      node.appendChild(child.createNode(document));
    }
    return node;
  }
}
