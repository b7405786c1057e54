package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FormatterInfo
{
  // NOTE: This code expects a specific schema, and will break if the 
  // schema changes.
  Node node;
  
      /** Construct a new FormatterInfo **/
  public FormatterInfo(Node node)
  {
    this.node = node;
  }
  
      /**
       * A node with no children counts as empty even though isValid is true for it.
       */
      public boolean isEmpty()
      {
        return (node==null || node.getChildNodes().getLength() == 0);
      }
      
    /** Is the node metadata valid (implying node != null)**/
    public boolean isValid()
    {
      return node != null;
    }
      public String getName()
      {
        if (node==null)
          return "<none>";
        return node.getAttributes().getNamedItem("name").getNodeValue();        
      }

      public String getClassName()
      {
        if (node==null)
          return "<none>";
        return node.getAttributes().getNamedItem("class").getNodeValue();        
      }
      
      /**
       * There is no null guard here, so check isValid first. Every child node must have a text
       * attribute.
       */
      public Iterator getSampleFormats()
      {
        NodeList children = node.getChildNodes();
        ArrayList list = new ArrayList();
        
        for (int i=0; i<children.getLength(); i++)
        {
          Node n = children.item(i);
          list.add(n.getAttributes().getNamedItem(
            "text").getNodeValue());
        }
        return list.iterator();
      }

}
