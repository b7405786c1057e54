// Stand-in for the host IDE's oracle.bali.xml.grammar.schema.SchemaGrammarProvider: a grammar made
// of XML Schema documents, read with the JDK's DOM parser.
package oracle.bali.xml.grammar.schema;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;

/**
 * Reads each added schema URL into a namespace-aware DOM document and keeps the documents in the
 * order they were added, then searches them for declarations. A schema is skipped when the element
 * has a namespace that differs from the schema's targetNamespace attribute. Element declarations
 * anywhere in the document, nested ones included, are matched by name only.
 */
public class SchemaGrammarProvider implements GrammarProvider
{
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";

  private final List _schemas = new ArrayList();

  public SchemaGrammarProvider()
  {
  }

  /**
   * Reads the schema; throws GrammarException when it cannot be read.
   */
  public void addSchema(URL url)
  {
    if (url == null)
    {
      throw new GrammarException("No schema URL", null);
    }
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      InputStream in = url.openStream();
      try
      {
        _schemas.add(factory.newDocumentBuilder().parse(in, url.toString()));
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new GrammarException("Cannot read schema " + url + ": " + e.getMessage(), e);
    }
  }

  public int getSchemaCount()
  {
    return _schemas.size();
  }

  /**
   * Looks for the attribute declared in the element's declaration in the schema whose target
   * namespace is the element's namespace, else among the schemas' global attributes.
   */
  public AttributeDef getAttributeDef(QualifiedName element, QualifiedName attribute)
  {
    for (Iterator it = _schemas.iterator(); it.hasNext();)
    {
      Document schema = (Document)it.next();
      Element root = schema.getDocumentElement();
      String target = root.getAttribute("targetNamespace");
      if (element != null && element.getNamespace() != null && !element.getNamespace().equals(target))
      {
        continue;
      }
      NodeList elements = schema.getElementsByTagNameNS(XSD, "element");
      for (int i = 0; i < elements.getLength(); i++)
      {
        Element declaration = (Element)elements.item(i);
        if (element != null && element.getName().equals(declaration.getAttribute("name")))
        {
          AttributeDef found = _findAttribute(declaration, attribute);
          if (found != null)
          {
            return found;
          }
        }
      }
      for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
      {
        // A global attribute is matched by its local name alone, so the attribute's namespace is
        // not compared; a null element still reaches this step.
        if (child instanceof Element && "attribute".equals(child.getLocalName()) &&
            attribute.getName().equals(((Element)child).getAttribute("name")))
        {
          return new AttributeDef(attribute, ((Element)child).getAttribute("type"));
        }
      }
    }
    return null;
  }

  /**
   * The names of the attributes declared in the element's declaration in the schema whose target
   * namespace is the element's namespace, in their order; null when no schema declares the element.
   */
  public List getAttributeNames(QualifiedName element)
  {
    for (Iterator it = _schemas.iterator(); it.hasNext();)
    {
      Document schema = (Document)it.next();
      if (element.getNamespace() != null &&
          !element.getNamespace().equals(schema.getDocumentElement().getAttribute("targetNamespace")))
      {
        continue;
      }
      NodeList elements = schema.getElementsByTagNameNS(XSD, "element");
      for (int i = 0; i < elements.getLength(); i++)
      {
        Element declaration = (Element)elements.item(i);
        if (element.getName().equals(declaration.getAttribute("name")))
        {
          List names = new ArrayList();
          NodeList attributes = declaration.getElementsByTagNameNS(XSD, "attribute");
          for (int j = 0; j < attributes.getLength(); j++)
          {
            names.add(((Element)attributes.item(j)).getAttribute("name"));
          }
          return names;
        }
      }
    }
    return null;
  }

  private static AttributeDef _findAttribute(Element declaration, QualifiedName attribute)
  {
    NodeList attributes = declaration.getElementsByTagNameNS(XSD, "attribute");
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Element candidate = (Element)attributes.item(i);
      if (attribute.getName().equals(candidate.getAttribute("name")))
      {
        return new AttributeDef(attribute, candidate.getAttribute("type"));
      }
    }
    return null;
  }
}
