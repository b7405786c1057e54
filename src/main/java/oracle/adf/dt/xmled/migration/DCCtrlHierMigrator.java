package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Migrates a hierarchy control binding to a binding control element,
 * adding a nodeDefinition for each JUCtrlHierTypeBinding it contains.
 */
public abstract class DCCtrlHierMigrator extends DCControlBindingMigrator
{
  /**
   * Creates a new binding control element
   */
  public org.w3c.dom.Element migrate(XmlContext context,  org.w3c.dom.Element elem)
  { 

    // The base migration builds the binding control element; one nodeDefinition is appended to it
    // for each type binding found below.
    org.w3c.dom.Element bce = super.migrate(context, elem);
    
    // The wildcard matches JUCtrlHierTypeBinding in any namespace, and the search covers all
    // descendants of elem in document order, not only direct children.
    NodeList als = 
      elem.getElementsByTagNameNS("*", 
                                  "JUCtrlHierTypeBinding");

    // With no type bindings the loop is skipped and bce is returned as the base migration produced
    // it.
    int sz = als.getLength();
    
    for (int i = 0; i < sz; i++)
    { 
      org.w3c.dom.Element aae = (org.w3c.dom.Element)als.item(i);
      org.w3c.dom.Element ane = createElement(context,
                                  "http://xmlns.oracle.com/adfm/uimodel", "nodeDefinition"); 
                                           
      // id
      if (aae.hasAttributeNS(null, "id")) 
      { 
        // Each attribute is copied only when present, so a missing one stays absent instead of
        // being written as an empty string.
        ane.setAttributeNS(null, "id",
          aae.getAttributeNS(null, "id")); 
      }
      
      // DefName
      if (aae.hasAttributeNS(null, "DefName")) 
      { 
        ane.setAttributeNS(null, "DefName",
          aae.getAttributeNS(null, "DefName")); 
      }
      
      // DTViewInstanceName
      if (aae.hasAttributeNS(null, "DTViewInstanceName")) 
      { 
        ane.setAttributeNS(null, "DTViewInstanceName",
          aae.getAttributeNS(null, "DTViewInstanceName")); 
      }
      
      // DiscrName
      if (aae.hasAttributeNS(null, "DiscrName")) 
      { 
        ane.setAttributeNS(null, "DiscrName",
          aae.getAttributeNS(null, "DiscrName")); 
      }  
              
      // DiscrValue
      if (aae.hasAttributeNS(null, "DiscrValue")) 
      { 
        ane.setAttributeNS(null, "DiscrValue",
          aae.getAttributeNS(null, "DiscrValue")); 
      }
                 
      // AttrNames
      NodeList atrl = aae.getElementsByTagNameNS("*", 
                      "AttrNames");
                         
      // Only the first AttrNames match is migrated; further matches are ignored, and with none no
      // AttrNames child is added.
      if (atrl.getLength() != 0)
      { 
        org.w3c.dom.Element concreteAttNames = (org.w3c.dom.Element)atrl.item(0);
        org.w3c.dom.Element ae = context.getModel().getDocument().createElementNS(
                                   "http://xmlns.oracle.com/adfm/uimodel", "AttrNames");
                                               
        migrateElementArray(context, concreteAttNames, ae);
            
        ane.appendChild(ae);
      }

      // contents
      atrl = aae.getElementsByTagNameNS("*", 
                      "Contents");
                         
      if (atrl.getLength() != 0)
      { 
        org.w3c.dom.Element outerchildren = (org.w3c.dom.Element)atrl.item(0);
        // The Accessors array is read from the first child element of Contents, one level deeper than
        // AttrNames is read.
        org.w3c.dom.Node first = outerchildren.getFirstChild();
        while (first != null && first.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE)
          first = first.getNextSibling();
        if (first != null)
        {
          org.w3c.dom.Element nn = (org.w3c.dom.Element)first;
          org.w3c.dom.Element ae = context.getModel().getDocument().createElementNS(
                                     "http://xmlns.oracle.com/adfm/uimodel", "Accessors");
                                           
          migrateElementArray(context, nn, ae);
        
          ane.appendChild(ae);
        }
      }
        
      // nodeDefinitions are appended in the order the type bindings were found.
      bce.appendChild(ane);
    }    
  
    return bce;  
  }
  /**
   * Gets the namespace uri for this binding element
   */
  public abstract String getURI();
  
  /**
   * Gets the tag name for this migrated binding element
   */
  public abstract String getElementTagName();
  
  /**
   * Gets the subtype name of an element that uses this migrator
   */
  public abstract String getSubType();
}
