/*
 * Runs TestRunner in-process with System.out and System.err redirected into buffers, then checks
 * its plain report, XML report and log page. The cases are RunnerSampleCase, PassingSampleCase, a
 * missing class, an empty suite and a TestSetup whose setUp throws. setUp saves all three standard
 * streams and tearDown puts them back; this matters because one test also replaces System.in.
 * xmlReport cuts the XML report out of the captured text and parses it with DOM, and testcase
 * picks one of its test entries; XMLTestSuiteTest uses both. The log page text is searched from
 * its last results heading, so earlier summaries in it are ignored.
 */
package oracle.adf.junit;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.extensions.TestSetup;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The command line test runner, with its plain, log page and XML reports.
 */
public class TestRunnerTest extends TestCase
{
  private PrintStream out;
  private PrintStream err;
  private InputStream in;
  /**
   * JUnit makes a new instance for each test, so each test starts with empty buffers.
   */
  private ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
  private ByteArrayOutputStream errBuf = new ByteArrayOutputStream();

  protected void setUp() throws Exception
  {
    out = System.out;
    err = System.err;
    in = System.in;
    // Autoflush and UTF-8 here match the decoding in out().
    System.setOut(new PrintStream(outBuf, true, "UTF-8"));
    System.setErr(new PrintStream(errBuf, true, "UTF-8"));
  }

  protected void tearDown()
  {
    System.setOut(out);
    System.setErr(err);
    // Restores the input stream that the -wait test replaces.
    System.setIn(in);
  }

  private String out() throws Exception
  {
    // Flushes any pending output into outBuf before its bytes are decoded.
    System.out.flush();
    return outBuf.toString("UTF-8");
  }

  /**
   * The XML report in the output.
   */
  static Element xmlReport(String text) throws Exception
  {
    // The report starts at the XML prolog. A suite with test cases ends with its closing tag,
    // which the search from start finds.
    int start = text.indexOf("<?xml");
    int end = text.indexOf("</testsuite>", start);
    if (end < 0)
    {
      // A suite with no test cases is a self-closing element, e.g. <testsuite name="Empty"
      // tests="0"/>. The end is then the first "/>" after "<testsuite", plus 2 to include it.
      end = text.indexOf("/>", text.indexOf("<testsuite", start));
      end += 2;
    }
    else
    {
      // Moves the end past the closing tag, so substring keeps the whole tag.
      end += "</testsuite>".length();
    }
    String xml = text.substring(start, end);
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
             .parse(new InputSource(new java.io.StringReader(xml))).getDocumentElement();
  }

  static Element testcase(Element suite, String name)
  {
    // getElementsByTagName searches all descendants; the first case with a matching name attribute
    // is returned, and null if there is none.
    NodeList cases = suite.getElementsByTagName("testcase");
    for (int i = 0; i < cases.getLength(); i++)
    {
      if (name.equals(((Element)cases.item(i)).getAttribute("name")))
        return (Element)cases.item(i);
    }
    return null;
  }

  public void testMainRunsTestCaseClassAndReportsResults() throws Exception
  {
    TestRunner.main(new String[] { "oracle.adf.junit.RunnerSampleCase" });
    String text = out();

    Element suite = xmlReport(text);
    assertEquals("testsuite", suite.getTagName());
    assertEquals("oracle.adf.junit.RunnerSampleCase", suite.getAttribute("name"));
    // RunnerSampleCase has four tests: two pass, one fails an assertion and one throws, so
    // failures and errors are 1 each.
    assertEquals("4", suite.getAttribute("tests"));
    assertEquals("1", suite.getAttribute("failures"));
    assertEquals("1", suite.getAttribute("errors"));
    assertTrue(suite.getAttribute("time").length() > 0);
    assertEquals(4, suite.getElementsByTagName("testcase").getLength());
    Element passed = testcase(suite, "testPasses");
    assertEquals("oracle.adf.junit.RunnerSampleCase", passed.getAttribute("classname"));
    assertTrue(passed.getAttribute("time").length() > 0);
    // "*" matches any descendant element, so a passed case has no failure or error child.
    assertEquals(0, passed.getElementsByTagName("*").getLength());
    Element failure = (Element)testcase(suite, "testFails").getElementsByTagName("failure").item(0);
    assertEquals("junit.framework.AssertionFailedError", failure.getAttribute("type"));
    // The message has the assertion's own text, "sum", before the expected and actual values.
    assertEquals("sum expected:<5> but was:<4>", failure.getAttribute("message"));
    assertTrue(failure.getTextContent().contains("RunnerSampleCase.testFails"));
    Element error = (Element)testcase(suite, "testThrows").getElementsByTagName("error").item(0);
    assertEquals("java.lang.IllegalStateException", error.getAttribute("type"));
    assertEquals("broken state", error.getAttribute("message"));

    // plain report
    assertTrue(text, text.contains("There was 1 error:\n1) testThrows(oracle.adf.junit.RunnerSampleCase)"
                                   + "java.lang.IllegalStateException: broken state"));
    assertTrue(text, text.contains("There was 1 failure:\n1) testFails(oracle.adf.junit.RunnerSampleCase)"));
    assertTrue(text, text.contains("FAILURES!!!\nTests run: 4,  Failures: 1,  Errors: 1"));

    // log page
    String log = new TestRunner().getLogPage().getText();
    assertTrue(log, log.contains("  [PASSED] testPasses(oracle.adf.junit.RunnerSampleCase)"));
    assertTrue(log, log.contains("  [FAILED] testFails(oracle.adf.junit.RunnerSampleCase): sum expected:<5> but was:<4>"));
    assertTrue(log, log.contains("  [ERROR]  testThrows(oracle.adf.junit.RunnerSampleCase): "
                                 + "java.lang.IllegalStateException: broken state"));
    // Only the text after the last results heading is checked, so earlier runs' summaries in the
    // log page are not counted.
    String summary = log.substring(log.lastIndexOf(" ***** ADF Test Results *****"));
    assertTrue(summary, summary.contains("  Tests Run..........: 4"));
    assertTrue(summary, summary.contains("  Passed.............: 2"));
    // 2 passed of 4 run gives 50.0%.
    assertTrue(summary, summary.contains("  Pass Rate..........: 50.0%"));
    assertTrue(summary, summary.contains("Test Run Completed"));
  }

  /**
   * With -wait the runner asks for return after the report and reads it.
   */
  public void testAllPassingRunWaitsForReturn() throws Exception
  {
    // A single newline answers the <RETURN> prompt, so the read after the report gets its line and
    // does not block on the console.
    System.setIn(new ByteArrayInputStream("\n".getBytes()));
    TestRunner.main(new String[] { "-wait", "oracle.adf.junit.PassingSampleCase" });
    String text = out();
    assertTrue(text, text.contains("\nOK (2 tests)\n"));
    // The prompt comes after the plain report, not before it.
    assertTrue(text, text.indexOf("<RETURN> to continue") > text.indexOf("OK (2 tests)"));
    assertEquals("0", xmlReport(text).getAttribute("failures"));
    String log = new TestRunner().getLogPage().getText();
    // 2 passed of 2 gives 100.0%.
    assertTrue(log, log.substring(log.lastIndexOf("ADF Test Results")).contains("Pass Rate..........: 100.0%"));
  }

  public void testMainWithoutTestClassPrintsUsage() throws Exception
  {
    TestRunner.main(new String[0]);
    assertTrue(errBuf.toString(), errBuf.toString().contains(
        "Usage: TestRunner [-wait] testCaseName, where name is the name of the TestCase class"));
    // Without a test class no suite runs, so no XML report is printed.
    assertFalse(out().contains("<testsuite"));
  }

  public void testMainWithUnknownClassReportsIt() throws Exception
  {
    TestRunner.main(new String[] { "oracle.adf.junit.NoSuchCase" });
    String errors = errBuf.toString();
    assertTrue(errors, errors.contains("Class not found \"oracle.adf.junit.NoSuchCase\""));
    assertTrue(errors, errors.contains("Could not create and run test suite"));
    // The class-not-found message goes to the log page as well as to standard error.
    assertTrue(new TestRunner().getLogPage().getText().contains("Class not found \"oracle.adf.junit.NoSuchCase\""));
  }

  /**
   * A run of no test passes nothing; a decorator whose setUp throws is reported as an error of its
   * own, though no test ran.
   */
  public void testRunWithoutTestsPassesNothing() throws Exception
  {
    TestSuite empty = new TestSuite("Empty");
    TestResult result = TestRunner.run(empty);
    assertEquals(0, result.runCount());
    Element suite = xmlReport(out());
    assertEquals("Empty", suite.getAttribute("name"));
    assertEquals("0", suite.getAttribute("tests"));
    String log = new TestRunner().getLogPage().getText();
    // With no tests run, the rate must read 0.0%, not a ratio of zero to zero.
    assertTrue(log, log.substring(log.lastIndexOf("ADF Test Results")).contains("Pass Rate..........: 0.0%"));

    // Empties the captured output so that xmlReport finds this run's report, not the empty
    // suite's.
    outBuf.reset();
    TestSetup broken = new TestSetup(new TestSuite(PassingSampleCase.class))
      {
        protected void setUp()
        {
          throw new IllegalStateException("no database");
        }
      };
    result = TestRunner.run(broken);
    // The decorator's setUp throws before any wrapped test runs, so no test is counted, but the
    // exception counts as one error.
    assertEquals(0, result.runCount());
    assertEquals(1, result.errorCount());
    suite = xmlReport(out());
    assertEquals("1", suite.getAttribute("errors"));
    Element error = (Element)suite.getElementsByTagName("error").item(0);
    assertEquals("no database", error.getAttribute("message"));
    // Even with no test run, the error is still reported inside a testcase element.
    assertEquals("testcase", error.getParentNode().getNodeName());
    log = new TestRunner().getLogPage().getText();
    assertTrue(log, log.substring(log.lastIndexOf("ADF Test Results")).contains("Errors.............: 1"));
  }
}
