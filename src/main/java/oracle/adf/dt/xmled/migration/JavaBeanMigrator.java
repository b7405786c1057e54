package oracle.adf.dt.xmled.migration;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <code>JavaBeanMigrator</code> is responsible for
 * converting flattened <code>JavaBean</code> tags into
 * those suitable for DataControlDefinition files.
 * <p>
 **/
public class JavaBeanMigrator
  implements ElementMigrator
{
  private static Element getFirstChildElement(Node parent)
  {
    for(Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if(child instanceof Element)
      {
        return (Element)child;
      }
    }
    return null;
  }

  /**
   * Return new bean tag with the old attributes copied in.
   * @param context the <code>XmlContext</code> containing model-level
   * things like the document itself.
   * @param node the JavaBean node to be migrated
   **/
  private Element createNewBeanElement(XmlContext context, Element node)
  {
		node.getParentNode();
		Element newElement = null;

    // Create a new JavaBean element.
    Document doc = context.getModel().getDocument();
		// The bean element lives in the beanmodel namespace, not the datacontrol one.
		newElement = doc.createElementNS
      ("http://xmlns.oracle.com/adfm/beanmodel", "JavaBean");

    // setup namespace
    newElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/beanmodel");
    // sent desired attributes
    newElement.setAttributeNS(null, "id", node.getAttributeNS(null, "id"));
    // Package, version and BeanClass are copied only when present. id is always written, empty if
    // absent.
    if(node.hasAttributeNS(null, "Package"))
    {
      newElement.setAttributeNS(null, "Package", node.getAttributeNS(null, "Package"));
    }
    if(node.hasAttributeNS(null, "version"))
    {
      newElement.setAttributeNS(null, "version", node.getAttributeNS(null, "version"));
    }
    if(node.hasAttributeNS(null, "BeanClass"))
    {
      newElement.setAttributeNS(null, "BeanClass", node.getAttributeNS(null, "BeanClass"));
    }
    // isJavaBased defaults to "true" only when the old tag lacks it.
    if(!node.hasAttributeNS(null, "isJavaBased"))
    {
      newElement.setAttributeNS(null, "isJavaBased", "true");
    }

    return newElement;
  }

  /**
   * The Migrators do their magic-- this method takes an element
   * and converts it and its descendants into the other
   * format. In general, this is where all of the work happens.
   *
   * @param context <code>XmlContext</code> instance for caching and handling
   * things like namespaces, etc.
   * @param node <code>Element</code> instance representing the tag we should migrate.
   * @return the new root element, or null if it could not be swapped in.
   * 
   **/
  public Element migrate(XmlContext context, Element node)
  {

    Document doc = context.getModel().getDocument();
		node.getParentNode();
		Element curChild = null;
		Element newElement = null;

    // Create a new JavaBean element.
    newElement = createNewBeanElement(context, node);

    // move old children children in.
    Element curMethodDef = null;
    // Only the first child element of the old bean is walked. Its child elements become direct
    // children of the new bean, removing one level of nesting; the text between them is dropped.
    curChild = getFirstChildElement(node);
    if(curChild != null)
    {
      // Each pass removes the wrapper's first child, so the loop ends once the wrapper is empty.
      while(curChild.hasChildNodes())
      {
        if(!(curChild.getFirstChild() instanceof Element))
        {
          curChild.removeChild(curChild.getFirstChild());
          continue;
        }
        curMethodDef = (Element)curChild.getFirstChild();
        curChild.removeChild(curMethodDef);
        newElement.appendChild(curMethodDef.cloneNode(true));
        // The appended node is a clone, so it is re-fetched as the last child; edits then go to
        // the copy in the new tree, not the detached original.
        curMethodDef = (Element)newElement.getLastChild();
        curMethodDef.setAttributeNS
        ("http://www.w3.org/2000/xmlns/", "xmlns",
         "http://xmlns.oracle.com/adfm/beanmodel");

        // If this method was a MethodAccessor, make sure it has
        // it's ReturnNodeName attribute set (along with ID).
        if(curMethodDef.getNodeName().equals("MethodAccessor"))
        {
          // A MethodAccessor without ReturnNodeName gets "return". id is taken from Name only when
          // no id exists.
          if(!curMethodDef.hasAttributeNS(null, "ReturnNodeName"))
          {
            curMethodDef.setAttributeNS(null, "ReturnNodeName", "return");
          }
          if(!curMethodDef.hasAttributeNS(null, "id") && curMethodDef.hasAttributeNS(null, "Name"))
          {
            curMethodDef.setAttributeNS(null, "id", curMethodDef.getAttribute("Name"));
          }
        }

        // The definition's first child element is used as a wrapper: its children are hoisted into the
        // definition, and the emptied wrapper is then dropped.
        Element curMethodDefChild = getFirstChildElement(curMethodDef);
        if(curMethodDefChild != null)
        {
          while(curMethodDefChild.hasChildNodes())
          {
            Node methodDefChildNode = curMethodDefChild.getFirstChild();
            curMethodDefChild.removeChild(methodDefChildNode);

            // If we don't clone, and the methodDefChildNode is the last, it will
            // be move on us and infinitely loop this parent tag (we'll be consuming our own tail).
            curMethodDef.appendChild(methodDefChildNode.cloneNode(true));
          }

          // The emptied child tag is removed as well.
          curMethodDef.removeChild(curMethodDefChild);
        }

        // if IsUpdatable exists, we must migrate it to int.
        if(curMethodDef.hasAttributeNS(null, "IsUpdateable"))
        {
          // Only the exact string "true" maps to 2. Any other value, such as "false" or "TRUE",
          // maps to 0.
          if(curMethodDef.getAttributeNS(null, "IsUpdateable").equals("true"))
          {
            curMethodDef.setAttributeNS(null, "IsUpdateable", "" + 2);
          }
          else
          {
            curMethodDef.setAttributeNS(null, "IsUpdateable", "" + 0);
          }
        }
      }
      // The emptied first child is dropped from the old bean. Any other children of the old bean
      // are left untouched.
      node.removeChild(curChild);
    }

    // add version
    newElement.setAttributeNS
      (null, "version", Version.getAsString());

    // swap in
    try
    {
      // The new bean replaces the whole document root, not just the old node. On failure the error
      // is logged and null is returned, and the new element stays unattached.
      Element root = doc.getDocumentElement();
      doc.replaceChild(newElement, root);
    }
    catch(Exception ex)
    {
      LogUtil.getLogger().throwing(this.getClass().getName(), "migrate", ex);
      return null;
    }
      
    return newElement;
  }

  /**
   * This method determines whether or not this migrator knows how
   * to migrate the given node.  The migration system uses
   * the entire node in recieving requests.
   * @param node a <code>Element</code> describing an element of
   * the document that we may need to migrate.
   * @return true if the migrator does know; false otherwise.
   *
   **/
  public boolean knowsHowToMigrate(Element node)
  {
    if(node.getTagName().equals("JavaBean"))
    {
      return true;
    }
    return false;
  }

}
