package oracle.jbo.dt.jclient.ant;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <property> tag
 */
public class Property extends AntBase
{
  String name  = null;
  String value = null;

  public Property()
  {
  }

  /**
   * Creates property
   *
   * @param name property name
   * @param value property value; it may refer to other properties as ${name}
   */
  public Property(String name, String value)
  {
    setName(name);
    setValue(value);
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  public String getValue()
  {
    return value;
  }

  /**
   * Attributes are written in the order name, value; a null one is left out.
   */
  public Node createNode(Document document)
  {
    return createElementWithAttributes(document, "property",
      new String[]{"name", "value"}, new String[]{getName(), getValue()});
  }
}
