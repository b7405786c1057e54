package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utilities for performing common tasks using W3C XML parser classes.
 */
public class XMLUtils
{
  /**
   * Creates a HashMap of name-value pairs from the children of the given 
   * Node. Each child of the given Node is assumed to be a Leaf node
   * containing the value.
   * @param aNode The node whose child name value pairs are to be returned.
   * @return A HashMap of name-value pairs.
   */
  public static HashMap getNameValuePairs(Node aNode)
  {
    // Every direct child is included, text and comment nodes too, which map under names like
    // "#text". Duplicate names keep the last value: <a><x>1</x><x>2</x></a> gives {x=2}.
    NodeList children = aNode.getChildNodes();
    HashMap nvPairs = new HashMap(5);

    for (int i = 0; i < children.getLength(); i++)
    {
      Node aChild = children.item(i);
      String name = aChild.getNodeName();
      String val  = getChildNodeValue(aChild);

      nvPairs.put(name,val);
    }

    return (nvPairs);
  }


  /**
   * Creates a HashMap of name-value pairs from the children of the given 
   * Node. Each child of the given Node is assumed to be a Leaf node
   * containing the value. Values of children whose aKeyStr attribute is
   * "true" are looked up in the given collection.
   * @param aNode The node whose child name value pairs are to be returned.
   * @return A HashMap of name-value pairs.
   */
  public static HashMap getNameValuePairs(Node aNode, String aKeyStr, 
                                          ResourceBundleCollection aColl)
  {
    NodeList children = aNode.getChildNodes();
    HashMap nvPairs = new HashMap(5);

    for (int i = 0; i < children.getLength(); i++)
    {
      Node aChild = children.item(i);
      String name = aChild.getNodeName();
      String val  = getChildNodeValue(aChild);
      // When the child's aKeyStr attribute is "true" in any case, its value is used as a key into
      // aColl. A null result keeps the raw value.
      String nls  = getPropertyValue(aChild,aKeyStr);

      if ((nls != null) && nls.equalsIgnoreCase("true"))
      {
        String str = aColl.getString(val);

        if (str != null)
        {
          nvPairs.put(name,str);
        }
        else
        {
          nvPairs.put(name,val);
        }
      }
      else
      {
        nvPairs.put(name, val);
      }
    } /* End for the children when NLS needed for attributes */

    return (nvPairs);
  }


  /**
   * Creates an array of all Nodes matching the given name of the specified
   * parent node.
   * @param aNamedNode The node whose children are to be returned.
   * @param aName The name that a node must have to be returned.
   * @return An array of all Nodes matching the given name of the Node 
   *         specified
   */
  public static Node[] getTagsByNodeName(Node aNamedNode, String aName)
  {
    // Matches direct children only, ignoring case. Returns an empty array when nothing matches,
    // but null if any exception occurs.
    try 
    {
      NodeList children = aNamedNode.getChildNodes();
      Vector nodeVector = new Vector();

      for (int i = 0; i < children.getLength(); i++)
      {
        Node iNode = children.item(i);

        if (iNode.getNodeName().equalsIgnoreCase(aName))
        {
          nodeVector.addElement(iNode);
        }
      }

      Node nodesFound[] = new Node[nodeVector.size()];

      nodeVector.copyInto(nodesFound);

      return (nodesFound);
    }
    catch (Exception e) 
    {
      return (null);
    }
  }


  /**
   * Returns the select node with given id from the node given
   * @param aParentNode The parent node for the given element
   * @param aID The id of the element to be returned
   * @return The child node with the given id, or null
   */

  public static Node getSelect(Node aParentNode, String aID)
  {
    // Returns the first direct child whose id attribute equals aID ignoring case. Text nodes have
    // no attributes and are skipped.
    NodeList children = aParentNode.getChildNodes();

    for(int i =0; i< children.getLength(); ++i)
    {
      Node child = children.item(i);
      NamedNodeMap attributes = child.getAttributes();

      if (attributes != null)
      {
        Node cName = attributes.getNamedItem("id");

        if (cName != null)
        {
          if (cName.getNodeValue().equalsIgnoreCase(aID))
            return(child);
        }
      }
    }

    return (null);
  }

  /**
   * Returns the panelData node with given panel class from the node given
   * @param aParentNode The parent node for the given element
   * @param aURI The panel class of the element to be returned
   * @return The matching panel data node, or null
   */

  public static Node getPanelData(Node aParentNode, String aURI)
  {
    // Same search as getSelect, on the panelclass attribute.
    NodeList children = aParentNode.getChildNodes();

    for(int i =0; i< children.getLength(); ++i)
    {
      Node child = children.item(i);
      NamedNodeMap attributes = child.getAttributes();

      if (attributes != null)
      {
        Node uri = attributes.getNamedItem("panelclass");

        if (uri != null)
        {
          if (uri.getNodeValue().equalsIgnoreCase(aURI))
            return(child);
        }
      }

    }
    return (null);
  }



  /**
   * Returns the node with given name from the node given
   * @param aParentNode The parent node for the given name
   * @param aName The name of the element to be returned
   * @return The node 
   */

  public static Node getNodeByName(Node aParentNode, String aName)
  {
    // Returns the first direct child whose node name matches ignoring case; only one level is
    // searched.
    NodeList children = aParentNode.getChildNodes();

    for(int i =0; i< children.getLength(); ++i)
    {
      Node child = children.item(i);

      if (child.getNodeName().equalsIgnoreCase(aName))
        return(child);
    }
    return (null);
  }



  /**
   * Returns the first child's value only: "" when there is no child, the text for <x>abc</x>, and
   * null when the first child is an element, as in <x><y/></x>.
   */
  public static String getChildNodeValue(Node aNode)
  {
    Node value  = aNode.getFirstChild();

    return ((value == null) ? "" : value.getNodeValue());
  }


  /**
   * Null when the node has no attributes or lacks the named one.
   */
  public static String getPropertyValue(Node aNode, String aName)
  {
    NamedNodeMap attributes = aNode.getAttributes();
    String nodeVal = null;

    if (attributes != null)
    {
      Node nls = attributes.getNamedItem(aName);

      if (nls != null)
      {
         nodeVal = nls.getNodeValue();
      }
    }

    return nodeVal;
  }


  /** Utility function that sets the value of a property 
      specified by aName of the given node and returns
      the new value of the property if successful or
      null otherwise.
   */
  public static String setPropertyValue(Node aNode, String aName, 
                                        String aValue)
  {
    // Only changes an attribute that already exists. A missing attribute is not created, and null
    // is returned.
    NamedNodeMap attributes = aNode.getAttributes();

    if (attributes != null)
    {
      Node nls = attributes.getNamedItem(aName);

      if (nls != null)
      {
        nls.setNodeValue(aValue);
        return (nls.getNodeValue());
      }
    }

    return null;
  }


}
