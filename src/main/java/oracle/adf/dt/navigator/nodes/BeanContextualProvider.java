package oracle.adf.dt.navigator.nodes;

import java.util.ArrayList;
import java.util.List;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.refinfo.RefInfo;
import oracle.bali.xml.model.metadata.refinfo.java.SimpleClassJavaInfo;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Runs RefInfo validation on the BeanClass attribute of a JavaBean element.
 * If valid, then a contextual action is enabled for the element.
 */
public class BeanContextualProvider implements ContextualActionProvider
{
  /**
   * One RefInfo instance is shared by every provider and every call.
   */
  private static RefInfo _refInfo = new SimpleClassJavaInfo(null,0);
  private ArrayList _list;
  
  public BeanContextualProvider()
  {
    super();
  }

  /**
   * Adds an UpdateWithClassChangesAction to the context.
   *
   * @param context       This is gui context where the attribute is visible.
   * @param key           This is the key for the attribute value considered.
   * @param attributeNode This is the node whose BeanClass attribute is
   *                      checked.
   * @return List of UpdateWithClassChangesAction objects, empty if no action is
   * enabled.
  **/
  public List getContextualActions(XmlContext context,
                                   XmlKey key,
                                   Node attributeNode)
  {
    ArrayList list = new ArrayList();

    try
    {
        // check if we have the flag to see if a bean is java based
        // this check is in addtion to refInfo which is there already
        boolean isJavaBased = true;
        // When the root has no isJavaBased attribute it counts as true; any value other than
        // "true" disables the action.
        Element root = attributeNode.getOwnerDocument().getDocumentElement();
        if (root.hasAttributeNS(null, "isJavaBased")) {
          String value = root.getAttributeNS(null, "isJavaBased");
          isJavaBased = value.equals("true");
        }
        if (!isJavaBased) {
          return list;
        } 

          Node qAttr = attributeNode.getAttributes().getNamedItemNS(null, "BeanClass");
          if (qAttr == null) {
            return list;
          }
          
          String stringValue = qAttr.getNodeValue();
          // The action is offered only in a JDeveloper context and only when the BeanClass value
          // passes validation. A validation failure just leaves the list empty.
          if ( context instanceof JDevXmlContext )
          {
            try
            {              
              _refInfo.validate( context, attributeNode, stringValue );
              list.add(new UpdateWithClassChangesAction(stringValue,((JDevXmlContext)context).getProject()));
            }
            catch ( ValidationException exc )
            {
            }
          }
    }
    catch (Exception ex) {
      LogUtil.getLogger().throwing(this.getClass().getName(), "getContextualActions", ex);      
      ex.printStackTrace();
    }
    return list;
  }

}
