/*
 * Converts a DCControl with SubType DCMethodAction into a uimodel methodAction element, or into a
 * plain action element for three row-key methods. createField does all the work. It picks the tag,
 * copies the binding attributes, sets an Action id for row-key methods and turns the child
 * parameters into NamedData elements.
 */
package oracle.adf.dt.xmled.migration;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public 
class DCMethodActionMigrator implements ElementMigrator
{
  private Element createField(XmlContext context, Element fromElement)
  {
    String foName = "methodAction";
    // -1 marks a method that is not a row-key method; the Action attribute is written only when
    // this value changes.
    int actionId = -1;
    
    String methodName = fromElement.getAttributeNS(null, "MethodName");

    // row key methods become plain actions
    if ( (methodName.equals("setCurrentRowWithKey")) ||
         (methodName.equals("setCurrentRowWithKeyValue")) ||
         (methodName.equals("removeRowWithKey"))
       )
    { 
      foName = "action";
      // For example, MethodName "removeRowWithKey" produces an action element whose Action
      // attribute holds the id that JUCtrlActionBinding.actionNameToId returns for that name.
      actionId = JUCtrlActionBinding.actionNameToId(methodName);
    }

    org.w3c.dom.Element action = context.getModel().getDocument().createElementNS(
                                           "http://xmlns.oracle.com/adfm/uimodel", 
                                           foName);

    // These seven attributes are copied unconditionally. By DOM getAttributeNS behaviour, one
    // missing on the source is written as an empty value.
    action.setAttributeNS(null, "id", 
      fromElement.getAttributeNS(null, "id"));    

    action.setAttributeNS(null, "IterBinding", 
      fromElement.getAttributeNS(null, "IterBinding"));    
 
    action.setAttributeNS(null, "RequiresUpdateModel", 
      fromElement.getAttributeNS(null, "RequiresUpdateModel"));    

    action.setAttributeNS(null, "DataControl", 
      fromElement.getAttributeNS(null,"DataControl")); 

    action.setAttributeNS(null, "InstanceName", 
      fromElement.getAttributeNS(null, "InstanceName"));
 
    action.setAttributeNS(null, "MethodName", 
      fromElement.getAttributeNS(null, "MethodName"));
    
    action.setAttributeNS(null, "ReturnName", 
      fromElement.getAttributeNS(null, "ReturnName")); 

    if (fromElement.hasAttributeNS(null, "IsLocalObjectReference"))
      action.setAttributeNS(null, "IsLocalObjectReference", 
        fromElement.getAttributeNS(null, "IsLocalObjectReference"));

    if (actionId != -1)
    { 
      action.setAttributeNS(null, "Action", String.valueOf(actionId));
    }

    // named data
    Node parent = fromElement.getFirstChild();
    while (parent != null && !(parent instanceof Element))
      parent = parent.getNextSibling();
    
    // Named data entries are the child elements of the first child element; without one no
    // NamedData is produced.
    if (parent != null)
    {
      // Non-element children such as whitespace text are skipped. Each element child yields one
      // NamedData, appended in source order.
      NodeList l = parent.getChildNodes();
      int numNamedData = l.getLength();
    
      for (int i = 0; i < numNamedData; i++)
      { 
        if (!(l.item(i) instanceof Element))
          continue;
        org.w3c.dom.Element me = (org.w3c.dom.Element)l.item(i);
        org.w3c.dom.Element nd = context.getModel().getDocument().createElementNS(
                                               "http://xmlns.oracle.com/adfm/uimodel", 
                                               "NamedData");

        // NDName and NDType are copied only when present.
        if (me.hasAttributeNS(null,"NDName"))
          nd.setAttributeNS(null, "NDName", me.getAttributeNS(null, "NDName"));

        if (me.hasAttributeNS(null,"NDType"))
          nd.setAttributeNS(null, "NDType", me.getAttributeNS(null, "NDType"));

        if (me.hasAttributeNS(null,"NDValue"))
        {
          String value = me.getAttributeNS(null, "NDValue");
          // An empty value or the marker "%null%" leaves NDValue off. Any other value is wrapped
          // as an expression, so "bindings.deptId" becomes "${bindings.deptId}".
          if ((value != null) && (!value.equals("")) && (!value.equals("%null%")))
          { 
            // wrap the value in an EL expression
            StringBuffer sb = new StringBuffer();
            sb.append("${");
            sb.append(value);
            sb.append("}");
            nd.setAttributeNS(null, "NDValue", sb.toString());
          }          
        }

        action.appendChild(nd);
      } 
    } 
  
    return action;
  }
  
  /**
   * @return the migrated action or methodAction element
   */
  public Element migrate(XmlContext context, Element elem)
  {
    return createField(context, elem);
  }

  public boolean knowsHowToMigrate(org.w3c.dom.Element elem)
  { 
    String nodeName = elem.getNodeName();
    String subType  = elem.getAttributeNS(null, "SubType");
    
    // Both checks must pass: the node name must be DCControl, prefix included, and the SubType
    // must be DCMethodAction.
    if ((nodeName.equals("DCControl")) &&
        (subType.equals("DCMethodAction")))
      return true;
    else
      return false;
  }  
}
