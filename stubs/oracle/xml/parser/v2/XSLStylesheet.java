// Stand-in for the XML parser's oracle.xml.parser.v2.XSLStylesheet: an XSL stylesheet compiled
// from an XMLDocument with the JDK's javax.xml.transform.
package oracle.xml.parser.v2;

import java.net.URL;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;

public class XSLStylesheet
{
  private final Templates mTemplates;

  /** Compiles the stylesheet; relative references in it are resolved against base. */
  public XSLStylesheet(XMLDocument xsl, URL base) throws TransformerConfigurationException
  {
    DOMSource source = new DOMSource(xsl.getDOMDocument(), base == null ? null : base.toString());
    mTemplates = TransformerFactory.newInstance().newTemplates(source);
  }

  Templates getTemplates()
  {
    return mTemplates;
  }
}
