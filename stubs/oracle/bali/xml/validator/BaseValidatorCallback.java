// Stand-in for the host IDE's oracle.bali.xml.validator.BaseValidatorCallback: custom checks of an
// XML document: validate walks the document and calls validateDocument once, validateElement for
// each element and validateAttribute for each attribute; error reports a problem to the handler.
package oracle.bali.xml.validator;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class BaseValidatorCallback
{
  protected BaseValidatorCallback()
  {
  }

  public abstract void validateDocument(Document document, ErrorHandler handler);

  public abstract void validateElement(Element element, ErrorHandler handler);

  public abstract void validateAttribute(Attr attribute, ErrorHandler handler);

  public void validate(Document document, ErrorHandler handler)
  {
    validateDocument(document, handler);
    if (document.getDocumentElement() != null)
    {
      _validate(document.getDocumentElement(), handler);
    }
  }

  /**
   * Reports an error at the line to the handler; a handler that stops the validation by throwing
   * makes this throw an IllegalStateException.
   */
  protected void error(ErrorHandler handler, int line, String message, Element element)
  {
    String systemId = element == null || element.getOwnerDocument() == null ? null
      : element.getOwnerDocument().getDocumentURI();
    try
    {
      handler.error(new SAXParseException(message, null, systemId, line, -1));
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  private void _validate(Element element, ErrorHandler handler)
  {
    validateElement(element, handler);
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      validateAttribute((Attr)attributes.item(i), handler);
    }
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        _validate((Element)child, handler);
      }
    }
  }
}
