package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for any Ant tag. Contains abstract method that should return
 * xml node
 */
public abstract class AntBase
{
  /**
   * Creates Ant build file node
   *
   * @param document new node will belong to
   * @return created node
   */
  public abstract Node createNode(Document document);

  /**
   * Creates new element in the document
   *
   * @param document element will belong to
   * @param sElement element name
   * @return created element
   */
  protected Node createElement(Document document, String sElement)
  {
    return document.createElement(sElement);
  }

  /**
   * Creates new element in the document and assigns attributes
   *
   * @param document element will belong to
   * @param sElement element name
   * @param sAttributes array of attributes names
   * @param sValues array of attributes values
   * @return created element
   */
  protected Node createElementWithAttributes(Document document, String sElement, String[] sAttributes, String[] sValues)
  {
    Element element = (Element)createElement(document, sElement);

    // Attributes whose value is null are left out, so unset properties never appear in the output.
    // sValues must be at least as long as sAttributes; any extra values are ignored.
    for (int i = 0; i < sAttributes.length; i++)
      if (sValues[i] != null)
          element.setAttribute(sAttributes[i], sValues[i]);

    return element;
  }

  // logging is disabled
  protected void log(String str)
  {
  }
}
