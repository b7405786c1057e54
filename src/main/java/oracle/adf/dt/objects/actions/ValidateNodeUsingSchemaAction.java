/*
 * Validates an XML navigator node's document against the W3C XML schema registered for its root
 * namespace and reports the outcome to the IDE log window. Each logged line is prefixed with the
 * node's URL. A missing root or unknown namespace logs "no schema" and stops. Otherwise every
 * parser warning, error or thrown exception is logged and counted, and "valid" is logged only when
 * the count stays zero.
 */
package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import java.net.URL;

import javax.swing.AbstractAction;
import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.ide.log.LogManager;

import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class ValidateNodeUsingSchemaAction extends AbstractAction
{
  public ValidateNodeUsingSchemaAction(BaseXmlNode node)
 {
  // Fixed English label with no icon.
  super("Validate using Schema", null);
  _node = node;
 }

 /**
  * Validates the node's document against the schema of its namespace and writes each problem,
  * else that the document is valid, to the IDE log window.
  */
 public void actionPerformed(ActionEvent evt)
 {
  Element root = _node.getElement();
  final String name = String.valueOf(_node.getURL());
  // A null root element short-circuits to a null schema URL, so no lookup runs.
  URL schemaUrl = root == null ? null : SchemaFactory.getSchemaUrl(root.getNamespaceURI());
  if (schemaUrl == null)
  {
    log(name + ": no schema");
    return;
  }
  // A one-element array lets the anonymous handler increment a counter shared with the enclosing
  // method.
  final int[] problems = new int[1];
  ErrorHandler handler = new ErrorHandler()
  {
    public void warning(SAXParseException e)
    {
      report(e);
    }
    public void error(SAXParseException e)
    {
      report(e);
    }
    public void fatalError(SAXParseException e)
    {
      report(e);
    }
    private void report(SAXParseException e)
    {
      problems[0]++;
      // Line numbers above zero appear in parentheses, e.g. "name(12): message"; an unknown line
      // leaves them out.
      log(name + (e.getLineNumber() > 0 ? "(" + e.getLineNumber() + ")" : "") + ": " + e.getMessage());
    }
  };
  try
  {
    javax.xml.validation.Validator validator =
      javax.xml.validation.SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
        .newSchema(schemaUrl).newValidator();
    validator.setErrorHandler(handler);
    // The root's owning DOM document is validated, with the URL string as its system id.
    validator.validate(new DOMSource(root.getOwnerDocument(), name));
  }
  catch (Exception e)
  {
    // A schema that fails to load, or a validation that aborts, counts as a problem, so "valid" is
    // not logged.
    problems[0]++;
    log(name + ": " + e.getMessage());
  }
  if (problems[0] == 0)
  {
    log(name + ": valid");
  }
 }

 private static void log(String message)
 {
  LogManager.getIdeLogWindow().getPage().log(message);
 }

 private BaseXmlNode _node;
}
