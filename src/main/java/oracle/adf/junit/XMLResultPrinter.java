package oracle.adf.junit;

import java.io.PrintStream;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestListener;
import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.runner.BaseTestRunner;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Records a test run as an XML document and prints it:
 * <pre>
 *   &lt;testsuite name="..." tests="2" failures="1" errors="0" time="0.015"&gt;
 *     &lt;testcase classname="pkg.SomeTest" name="testOne" time="0.001"/&gt;
 *     &lt;testcase classname="pkg.SomeTest" name="testTwo" time="0.002"&gt;
 *       &lt;failure message="..." type="junit.framework.AssertionFailedError"&gt;trace&lt;/failure&gt;
 *     &lt;/testcase&gt;
 *   &lt;/testsuite&gt;
 * </pre>
 * Times are in seconds. startSuite begins a new document, so one printer can record one run after
 * another; print writes the document of the last run to the standard output.
 */
public class XMLResultPrinter implements TestListener {
    private DocumentBuilder _builder;
    private Document _document;
    private Element _suiteElement;
    /**
     * The testcase element and the start time of each test of the run.
     */
    private Map _testElements = new IdentityHashMap();
    private Map _startTimes = new IdentityHashMap();
    private PrintStream _out = System.out;


    /**
     * Instantiate with an empty document.
     * @throws ParserConfigurationException When no DOM document builder can be made
     */
    public XMLResultPrinter() throws ParserConfigurationException {
        _builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        _document = _builder.newDocument();
    }


    /**
     * Begin the document of a run of the test.
     * @param test The test about to run
     */
    public synchronized void startSuite(Test test) {
        _document = _builder.newDocument();
        _testElements.clear();
        _startTimes.clear();
        _suiteElement = _document.createElement("testsuite");
        String name = null;
        if ( test instanceof TestSuite ) {
            name = ((TestSuite)test).getName();
        }
        if ( name == null ) {
            name = test.getClass().getName();
        }
        _suiteElement.setAttribute("name", name);
        _document.appendChild(_suiteElement);
    }


    /**
     * Record the counts and the time of the finished run.
     * @param result The result of the run
     * @param runTime The time of the run, in milliseconds
     */
    public synchronized void endSuite(TestResult result, long runTime) {
        _suiteElement.setAttribute("tests", String.valueOf(result.runCount()));
        _suiteElement.setAttribute("failures", String.valueOf(result.failureCount()));
        _suiteElement.setAttribute("errors", String.valueOf(result.errorCount()));
        _suiteElement.setAttribute("time", seconds(runTime));
    }


    /**
     * Print the document, indented, to the standard output.
     * @throws TransformerException When the document cannot be written
     */
    public synchronized void print() throws TransformerException {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        transformer.transform(new DOMSource(_document), new StreamResult(_out));
        _out.println();
        _out.flush();
    }


    /**
     * @see junit.framework.TestListener#startTest(Test)
     */
    public synchronized void startTest(Test test) {
        Element testElement = _document.createElement("testcase");
        testElement.setAttribute("classname", test.getClass().getName());
        testElement.setAttribute("name", (test instanceof TestCase) ? ((TestCase)test).getName()
                                                                     : String.valueOf(test));
        _suiteElement.appendChild(testElement);
        _testElements.put(test, testElement);
        _startTimes.put(test, Long.valueOf(System.currentTimeMillis()));
    }


    /**
     * @see junit.framework.TestListener#endTest(Test)
     */
    public synchronized void endTest(Test test) {
        Element testElement = (Element)_testElements.get(test);
        Long start = (Long)_startTimes.remove(test);
        if ( (testElement != null) && (start != null) ) {
            testElement.setAttribute("time", seconds(System.currentTimeMillis() - start.longValue()));
        }
    }


    /**
     * @see junit.framework.TestListener#addError(Test, Throwable)
     */
    public synchronized void addError(Test test, Throwable t) {
        addDefect("error", test, t);
    }


    /**
     * @see junit.framework.TestListener#addFailure(Test, AssertionFailedError)
     */
    public synchronized void addFailure(Test test, AssertionFailedError t) {
        addDefect("failure", test, t);
    }


    private void addDefect(String tag, Test test, Throwable t) {
        Element testElement = (Element)_testElements.get(test);
        if ( testElement == null ) {
            // A test that failed outside startTest and endTest, such as a decorator whose setUp threw.
            startTest(test);
            testElement = (Element)_testElements.get(test);
        }
        Element defect = _document.createElement(tag);
        if ( t.getMessage() != null ) {
            defect.setAttribute("message", t.getMessage());
        }
        defect.setAttribute("type", t.getClass().getName());
        defect.appendChild(_document.createTextNode(BaseTestRunner.getFilteredTrace(t)));
        testElement.appendChild(defect);
    }


    private static String seconds(long millis) {
        return String.valueOf(millis / 1000.0);
    }
}
