/*
 * Restricts Java class-reference validation and go-to-declaration to documents whose root element
 * has an unqualified isJavaBased attribute equal to "true". Both validate overloads return
 * silently for other documents, and navigation is refused. Each public method checks the node's
 * owning document before delegating to the inherited behaviour.
 */
package oracle.adf.dt.xmled.validation;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.refinfo.java.SimpleClassJavaInfo;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public  class BeanClassRefInfo extends SimpleClassJavaInfo
  {
  public BeanClassRefInfo()
    {
    super( null, 0);
    }
  
  public void validate( XmlContext context, Node node) 
    throws ValidationException
    {
    if ( isJavaBased( node)) 
      {
      super.validate( context, node);
      }
    }
    
  public void validate( XmlContext context, Node node, Object value) 
    throws ValidationException
    {
    if ( isJavaBased( node)) 
      {
      super.validate( context, node, value);
      }
    }

  public boolean canGoToDeclaration( XmlContext context, Node node)
    {
    if ( isJavaBased( node)) 
      {
      return super.canGoToDeclaration( context, node);
      }
    return false;
    }
  
  /**
   * A null node counts as not Java based; otherwise the comparison is case-sensitive, so "TRUE"
   * also fails.
   */
  private static boolean isJavaBased( Node node) 
    {
    if ( node == null) 
      {
      return false;
      }
    
    Document doc = node.getOwnerDocument();

    Element  e      = doc.getDocumentElement();
    String   isJava = e.getAttributeNS( null, "isJavaBased");
    
    return Boolean.toString( true).equals( isJava);
    }
  }
