// Stand-in for the XML parser's oracle.xml.parser.v2.XSLProcessor: applies an XSLStylesheet to
// an XMLDocument with the JDK's javax.xml.transform.
package oracle.xml.parser.v2;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DocumentFragment;

public class XSLProcessor
{
  private PrintStream mErrorStream;

  public XSLProcessor()
  {
  }

  /** Warnings and errors of later transformations are written to this stream. */
  public void setErrorStream(PrintStream errors)
  {
    mErrorStream = errors;
  }

  /** Transforms the document and returns the result as a fragment of a new document. */
  public DocumentFragment processXSL(XSLStylesheet style, XMLDocument source)
    throws TransformerException
  {
    DocumentFragment fragment = new XMLDocument().createDocumentFragment();
    newTransformer(style).transform(new DOMSource(source.getDOMDocument()),
                                    new DOMResult(fragment));
    return fragment;
  }

  /** Transforms the document, writes the result to out and flushes it. */
  public void processXSL(XSLStylesheet style, XMLDocument source, PrintWriter out)
    throws TransformerException
  {
    newTransformer(style).transform(new DOMSource(source.getDOMDocument()),
                                    new StreamResult(out));
    out.flush();
  }

  private Transformer newTransformer(XSLStylesheet style) throws TransformerException
  {
    Transformer transformer = style.getTemplates().newTransformer();
    if (mErrorStream != null)
    {
      final PrintStream errors = mErrorStream;
      transformer.setErrorListener(new ErrorListener()
      {
        public void warning(TransformerException e)
        {
          errors.println(e.getMessageAndLocation());
        }

        public void error(TransformerException e)
        {
          errors.println(e.getMessageAndLocation());
        }

        public void fatalError(TransformerException e) throws TransformerException
        {
          errors.println(e.getMessageAndLocation());
          throw e;
        }
      });
    }
    return transformer;
  }
}
