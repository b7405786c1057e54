/*
 * Supplies the attribute names offered as choices for a sort attribute property. setContext stores
 * the XML context, key, node and owner node from the editor context, and clearContext nulls all
 * four. getTags depends on that stored owner node: it climbs two parents up, resolves the iterator
 * binding there, and returns the names of its attribute definitions, dropping only the ones marked
 * as not sortable.
 */
package oracle.adf.dt.propeditors;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTJboAttributeInfo;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.binding.meta.AttributeDefinition;

import org.w3c.dom.Node;

public class SortAttributePickerEditor extends PropertyEditorSupport implements ContextualPropertyEditor
{
  private XmlContext m_XmlContext;
  private XmlKey m_Key;
  private Node m_Node;
  private Node m_OwnerNode;

  public void setContext(PropertyEditorContext propertyEditorContext)
  {
    _setContext(propertyEditorContext.getXmlContext(),
                propertyEditorContext.getKey(),
                propertyEditorContext.getNode(),
                propertyEditorContext.getOwnerNode());
  }

  public void clearContext() 
  {
    _setContext(null, null, null, null);
  }
  
  /**
   * All four fields are replaced together, so a new node is never paired with a stale context or
   * owner node.
   */
  private void _setContext(XmlContext xmlContext, 
                          XmlKey xmlKey, 
                          Node node, 
                          Node ownerNode)
  {    
    m_XmlContext = xmlContext;
    m_Key = xmlKey;
    m_Node = node;
    m_OwnerNode = ownerNode;
  }
  
  protected final XmlContext getXmlContext()
  {
    return m_XmlContext;
  }

  protected final XmlKey getKey()
  {
    return m_Key;
  }

  protected final Node getNode()
  {
    return m_Node;
  }

  protected final Node getOwnerNode()
  {
    return m_OwnerNode;
  }


  /*
   * Collects the sortable attribute names of the iterator binding
   * found from the grandparent of the owner node.
   */
  public String[] getTags()
  {
    // Two getParentNode hops reach the element the binding finder expects; a null owner node, or a
    // missing ancestor at the first hop, throws NullPointerException before any lookup.
    Object objectOwnerNode = (Object)getOwnerNode();
    objectOwnerNode = ((Node)objectOwnerNode).getParentNode();
    objectOwnerNode = ((Node)objectOwnerNode).getParentNode();

    ControlBindingFinder cbf = new ControlBindingFinder((Node)objectOwnerNode);
    // The cast assumes the element resolves to an iterator binding; any other binding type throws
    // ClassCastException.
    JUDTIteratorBinding b = (JUDTIteratorBinding)cbf.getBindingObject();

    Iterator attributes = 
        b.getDefinition().getAttributeDefinitions().iterator();
    
    ArrayList attributeNames = new ArrayList(2);
    while(attributes.hasNext())
    {
      AttributeDefinition object = (AttributeDefinition)attributes.next();
      
      // Definitions of any other type are always listed, while JUDTJboAttributeInfo entries are
      // listed only if isSortable returns true.
      if (!(object instanceof JUDTJboAttributeInfo))
      {
        attributeNames.add(object.getName());
      }
      else
      {
        if(((JUDTJboAttributeInfo)object).isSortable())
          attributeNames.add(object.getName());
      }
    }    

    // Names are copied in the definitions' iteration order; when nothing qualifies the result is
    // an empty array, not null.
    String[] tags = new String[attributeNames.size()];
    for(int n=0; n < attributeNames.size(); n++)
    {
      tags[n] = (String)attributeNames.get(n);
    }
    return tags;
  }  
}
