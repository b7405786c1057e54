package oracle.adf.junit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 *  A TestSuite loaded from XML.<br/>
 *
 *  <pre>
 *  &lt;suite [display-name="DVT Domain Framework"] [level="0"]&gt;
 *    &lt;fixture class="oracle.jbo.dt.junit.ConfenvSetup" display-name="Configuration Environment-Wide Scenario Setup"/&gt;
 *    &lt;test class="oracle.jbo.dt.junit.NoPendingChanges"/&gt;
 *  &lt;/suite&gt;
 *  </pre>
 *
 * @see TestSuite
 */
public class XMLTestSuite extends TestSuite
{
  /**
   * The XML element this suite was built from; queried for attributes
   * such as the suite level.
   */
  private Element _element;


  /**
   *  Construct a TestSuite from the given File containing an XML document.
   *  @throws IOException if the supplied File cannot be read as an XML document
   *  (because it cannot be found, opened or parsed for example).
   *  @param file the File to read
   */
  public XMLTestSuite(File file)
    throws IOException
  {
    this(getXMLDocument(file).getDocumentElement());
  }


  /**
   *  Construct a TestSuite from the given InputStream containing an XML document.
   *  @throws IOException if the supplied input stream cannot be read as an XML document
   *  (because it cannot be found, opened or parsed for example).
   *  @param stream the InputStream to read
   */
  public XMLTestSuite(InputStream stream)
    throws IOException
  {
    this(getXMLDocument(stream).getDocumentElement());
  }


  /**
   *  Construct a TestSuite from the given XML element.
   *  The element must be a <code>&lt;suite&gt;</code> element.
   *  @throws IOException if the element or the document contain incorrect XML
   *  (because, for example, they are not in the correct format).
   *  @param element the XML element to read
   */
  public XMLTestSuite(Element element)
    throws IOException
  {
    this(element, true);
  }


  /**
   *  Construct a TestSuite from the given XML element.
   *  @throws IOException if the element or the document contain incorrect XML
   *  (because, for example, they are not in the correct format).
   *  @param element the XML element to read
   *  @param validate whether or not to require the root element to be a suite.
   *                       For fixtures, we don't want to make that check.
   */
  private XMLTestSuite(Element element, boolean validate)
    throws IOException
  {
    // The name is computed before the suite check because the superclass constructor must run
    // first, so even a rejected element is read for its display-name and author.
    super(getSuiteName(element));
    _element = element;
    // Fixtures pass false because their element is named <fixture>. Their children are read as a
    // nested suite.
    if (validate && !"suite".equals(element.getNodeName()))
    {
      throw new IOException("Expecting a <suite> element in the XMLTestSuite constructor.");
    }
    // Only child elements named test, suite or fixture add anything. Any other child is ignored.
    addTests(element);
  } // private XMLTestSuite(Element, boolean)


  /**
   *  Parse a file to get an oracle.xml.parser.v2.XMLDocument.
   *  Throws an IOException if the file cannot be found, opened or parsed.
   *  Closes the input stream it opens.
   */
  private static XMLDocument getXMLDocument(final File file)
    throws IOException
  {
    return getXMLDocument(new BufferedInputStream(new FileInputStream(file)));
  }


  /**
   *  Parse a stream to get an oracle.xml.parser.v2.XMLDocument.
   *  Throws an IOException if the stream cannot be read or parsed.
   *  Closes the input stream.
   */
  private static XMLDocument getXMLDocument(final InputStream stream)
    throws IOException
  {
    InputStream is = stream;
    XMLDocument doc = null;

    try {
      DOMParser parser = new DOMParser();
      // Whitespace-only text between elements is dropped. addTests skips every non-element node
      // anyway.
      parser.setPreserveWhitespace(false);
      parser.parse(is);
      doc = parser.getDocument();
    } // try
    catch (SAXException e)
    {
      e.printStackTrace();
      // Parse errors reach the caller as an IOException, after the stack trace is printed, so
      // every constructor reports failure with one checked type.
      throw new IOException();
    }

    finally {
      // The stream is closed whether parsing succeeds or fails. A failure to close is ignored so
      // it cannot replace the parse result or exception.
      if (is != null)
      {
        try {
          is.close();
        } // try
        catch (IOException e) { /**/ }
      } // if (is != null)
    } // finally

    return doc;

  } // private static XMLDocument getXMLDocument(InputStream)


  /**
   *  @param s the string to test
   *  @return <code>true</code> iff <code>s</code> is not <code>null</code>
   *     and has length greater than zero.
   */
  private static boolean hasLength(String s)
  {
    return (s != null && s.length() > 0);
  }


  /**
   *  @param e the element to get the suite name from
   *  @return the name of the current suite.
   */
  private static String getSuiteName(Element e)
  {
    // Example: display-name="DVT Domain Framework" with author="QA" gives "DVT Domain Framework -
    // (QA)". With no author, the display-name alone is used.
    String name = e.getAttributeNS(null, "display-name");
    String author = e.getAttributeNS(null, "author");
    String s = name;
    if (hasLength(author))
    {
      s = s + " - (" + author + ")";
    }
    return s;
  }


//-------------------------------------------------------------------------
// Public methods

  /**
   *  @return whether this suite is a sanity check level suite.<br/>
   *  Sanity level tests have the "level" attribute of the <code>&lt;suite&gt;</code> element
   *  missing, null or empty - or specifying "0".
   */
  public boolean isSanityTest()
  {
    String s = _element.getAttributeNS(null, "level");
    // Any other level value, such as "1" or "2", makes this a non-sanity suite.
    if (s == null || s.equals("") || "0".equals(s))
    {
      return true;
    }
    return false;
  }


//-------------------------------------------------------------------------
// Private methods

  /**
   *  Add the tests, suites and fixtures declared as child elements of the given element.
   */
  private void addTests(Element e)
    throws IOException
  {
    NodeList nodes = e.getChildNodes();
    int count = nodes.getLength();
    for (int i = 0; i < count; i++)
    {
      Node n = nodes.item(i);
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        // The parameter is reused for the current child. nodes and count were read before the
        // loop, so the iteration is unaffected.
        e = (Element)n;
        String name = e.getNodeName();
        if ("test".equals(name))
        {
          addTestImpl(e);
        }
        else if ("suite".equals(name))
        {
          addSuiteImpl(e);
        }
        else if ("fixture".equals(name))
        {
          addFixtureImpl(e);
        }
      } // if (it's an element)
    } // for
  }


  /**
   *  Add a test read from XML to this suite.
   */
  private void addTestImpl(Element e)
  {
    String className = e.getAttributeNS(null, "class");
    if (hasLength(className))
    {
      try {
        Class testClass = Class.forName(className);
        // if the test class is a TestCase or sub-classes TestCase,
        // perform the non-static addTestSuite(Class) method
        if (TestCase.class.isAssignableFrom(testClass))
        {
          // A TestCase subclass is added as a suite built from its test methods.
          this.addTestSuite(Class.forName(className));
        }
        // if the test class is a Test or sub-classes Test,
        // just regular old java reflection
        else
        {
          // Other Test implementations are created through their public no-argument constructor.
          // Classes that are neither are skipped without a trace.
          if (Test.class.isAssignableFrom(testClass))
          {
            this.addTest((Test)testClass.newInstance());
          }
        } // else
      } // try
      catch (ClassNotFoundException f)
      {
        // A missing class or a failed instantiation becomes a TestNotFoundCase, so the problem
        // shows as a failing test and the rest of the XML still loads.
        this.addTest(new TestNotFoundCase(f));
      }
      catch (Exception f)
      {
        this.addTest(new TestNotFoundCase(className, f));
      }
    }
  }


  /**
   *  Add a test suite read from XML to this suite.
   */
  private void addSuiteImpl(Element e)
    throws IOException
  {
    // Nested suites go through the validating constructor and load their own children recursively.
    this.addTest(new XMLTestSuite(e));
  }


  /**
   *  Add a test fixture read from XML to this suite.
   */
  private void addFixtureImpl(Element e)
    throws IOException
  {
    String className = e.getAttributeNS(null, "class");
    if (hasLength(className))
    {
      try {
        Class fixtureClass = Class.forName(className);
        // A fixture class must implement Test and have a public constructor taking one Test. It
        // wraps a suite built from the fixture element's children, named by the fixture's
        // display-name.
        if (Test.class.isAssignableFrom(fixtureClass))
        {
          Class[] proto = new Class[1];
          proto[0] = Test.class;
          Constructor c = fixtureClass.getConstructor(proto);
          XMLTestSuite suite = new XMLTestSuite(e, false);
          this.addTest((Test)c.newInstance(new Object[] {suite}));
        } // if
      } // try
      catch (ClassNotFoundException f)
      {
        this.addTest(new TestNotFoundCase(f));
      }
      catch (Exception f)
      {
        this.addTest(new TestNotFoundCase(className, f));
      }
    } // if (hasLength(className))
  }

}
