package oracle.adf.dt.objects;

import org.w3c.dom.Element;

/**
 * A node type of a tree binding (nodeDefinition element): the rows of one view definition
 * (DefName) with the attributes they show and the accessors that lead to their child rows.
 */
public class JUDTCtrlHierTypeBinding extends JUDTBaseObject
{
  public static final String NODE_DEFINITION_TAG = "nodeDefinition";

  public static final String DEF_NAME_ATTR = "DefName";

  public static final String VIEW_INSTANCE_NAME_ATTR = "DTViewInstanceName";

  public static final String ATTR_NAMES_TAG = "AttrNames";

  public static final String ACCESSORS_TAG = "Accessors";

  private static final String XMLNS_NAME_SPACE = "http://www.w3.org/2000/xmlns/";

  public JUDTCtrlHierTypeBinding()
  {
  }

  public String getXMLElementTag()
  {
    return NODE_DEFINITION_TAG;
  }

  public String getViewDefName()
  {
    return getAttribute(DEF_NAME_ATTR);
  }

  public void setViewDefName(String name)
  {
    setAttribute(DEF_NAME_ATTR, name);
  }

  public String getViewInstanceName()
  {
    return getAttribute(VIEW_INSTANCE_NAME_ATTR);
  }

  public void setViewInstanceName(String name)
  {
    setAttribute(VIEW_INSTANCE_NAME_ATTR, name);
  }

  public String[] getAttrNames()
  {
    String[] names = getStringArraytAttr(ATTR_NAMES_TAG);
    return names == null ? new String[0] : names;
  }

  public void setAttrNames(String[] names)
  {
    setStringArraytAttr(ATTR_NAMES_TAG, getNameSpaceUrl(), names);
  }

  public String[] getAccessorNamesArray()
  {
    return getStringArraytAttr(ACCESSORS_TAG);
  }

  public void setAccessorNamesArray(String[] names)
  {
    setStringArraytAttr(ACCESSORS_TAG, getNameSpaceUrl(), names);
  }

  /**
   * Declares the element's namespace as the default one on the element itself.
   */
  public void saveNameSpace()
  {
    Element element = getElement();
    element.setAttributeNS(XMLNS_NAME_SPACE, "xmlns", getNameSpaceUrl());
    changed();
  }
}
