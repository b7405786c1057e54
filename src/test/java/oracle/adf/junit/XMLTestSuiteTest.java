/*
 * Builds XMLTestSuite objects from a temporary suite file and checks their names and children. It
 * also checks the errors for a wrong root element, XML that is not well formed and a class that
 * cannot be made. The first test runs a suite through RunCategorySuiteAction and reads its summary
 * from the TestRunner log page. setUp creates the file and captures System.out, so that
 * TestRunnerTest.xmlReport can parse the run's XML report; tearDown restores the stream and
 * deletes the file. The action's run is polled rather than joined: the test sleeps in 50 ms steps,
 * at most 200 times, until the new log text has the time line.
 */
package oracle.adf.junit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Writer;

import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.w3c.dom.Element;

/**
 * Test suites built from XML suite files, run from the IDE action of a suite, with the
 * results in the test log page.
 */
public class XMLTestSuiteTest extends TestCase
{
  private File file;
  private PrintStream out;
  private ByteArrayOutputStream outBuf = new ByteArrayOutputStream();

  protected void setUp() throws Exception
  {
    file = File.createTempFile("suite", ".xml");
    out = System.out;
    // Captures the XML report that the action's run prints.
    System.setOut(new PrintStream(outBuf, true, "UTF-8"));
  }

  protected void tearDown()
  {
    System.setOut(out);
    file.delete();
  }

  /**
   * Each call replaces the whole file and puts the XML prolog before the given text.
   */
  private void write(String xml) throws Exception
  {
    Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml);
    w.close();
  }

  public void testActionRunsSuiteOfXmlFileIntoLogPage() throws Exception
  {
    write("<suite display-name=\"Model Checks\" author=\"QA\">\n"
          + "  <test class=\"oracle.adf.junit.RunnerSampleCase\"/>\n"
          + "  <suite display-name=\"Nested\">\n"
          + "    <test class=\"oracle.adf.junit.PassingSampleCase\"/>\n"
          + "  </suite>\n"
          + "  <fixture class=\"junit.extensions.TestSetup\" display-name=\"With Setup\">\n"
          + "    <test class=\"oracle.adf.junit.PassingSampleCase\"/>\n"
          + "  </fixture>\n"
          + "  <test class=\"oracle.adf.junit.NoSuchCase\"/>\n"
          + "</suite>\n");
    XMLTestSuite suite = new XMLTestSuite(file);
    // The name is the display name with the author in parentheses after " - ".
    assertEquals("Model Checks - (QA)", suite.getName());
    // A suite without a level attribute counts as a sanity test; the level="2" suite below does
    // not.
    assertTrue(suite.isSanityTest());
    // The four top-level children are the test, the nested suite, the fixture and the missing
    // class; tests inside the nested suite and the fixture are not counted here.
    assertEquals(4, suite.testCount());
    assertEquals("Nested", ((TestSuite)suite.testAt(1)).getName());
    assertTrue(suite.testAt(2) instanceof TestSetup);
    // The missing class is still a child, a test whose text is the lookup failure.
    assertEquals("Unable to find test class oracle.adf.junit.NoSuchCase", suite.testAt(3).toString());

    TestLogPage page = new TestRunner().getLogPage();
    // The page's length before the run, so that only text this run adds is searched.
    int before = page.getText().length();
    RunCategorySuiteAction action = new RunCategorySuiteAction(suite);
    assertEquals("Model Checks - (QA)", action.getValue(javax.swing.Action.NAME));
    // The action needs no event; the run is checked through the log page.
    action.actionPerformed(null);

    String log = "";
    // Waits at most about 10 seconds, i.e. 200 × 50 ms, for the run to finish.
    for (int i = 0; i < 200 && !log.contains("Time..."); i++)
    {
      Thread.sleep(50);
      log = page.getText().substring(before);
    }
    // 9 tests: 4 + 2 nested + 2 under the fixture + the missing class, which fails
    assertTrue(log, log.contains("  Tests Run..........: 9"));
    assertTrue(log, log.contains("  Failures...........: 2"));
    assertTrue(log, log.contains("  Errors.............: 1"));
    // 9 run, minus 2 failures and 1 error, leaves 6 passed; 6/9 gives 66.7%.
    assertTrue(log, log.contains("  Pass Rate..........: 66.7%"));
    assertTrue(log, log.contains("[FAILED] Unable to find test class oracle.adf.junit.NoSuchCase"));
    // The report is named after the XML suite and counts all 9 tests.
    Element report = TestRunnerTest.xmlReport(outBuf.toString("UTF-8"));
    assertEquals("Model Checks - (QA)", report.getAttribute("name"));
    assertEquals("9", report.getAttribute("tests"));
  }

  /**
   * The root of a suite file must be a suite; a file that is no XML cannot be read. A test class
   * that cannot be made fails in the suite.
   */
  public void testBadFilesAndClasses() throws Exception
  {
    // The root element is tests, not suite, so the constructor refuses the file with an
    // IOException.
    write("<tests><test class=\"oracle.adf.junit.PassingSampleCase\"/></tests>\n");
    try
    {
      new XMLTestSuite(file);
      fail("root other than suite");
    }
    catch (java.io.IOException e)
    {
      assertEquals("Expecting a <suite> element in the XMLTestSuite constructor.", e.getMessage());
    }

    // The test element is never closed, so the parser fails, and the constructor throws an
    // IOException.
    write("<suite display-name=\"x\"><test class=\"oracle.adf.junit.PassingSampleCase\"></suite>\n");
    try
    {
      new XMLTestSuite(file);
      fail("not well formed");
    }
    catch (java.io.IOException e)
    {
      // expected
    }

    write("<suite display-name=\"Levels\" level=\"2\">\n"
          + "  <test class=\"junit.extensions.TestSetup\"/>\n"
          + "</suite>\n");
    // TestSetup is a decorator that needs a test to wrap, so it cannot be made as a test class;
    // the suite still builds, and the failure shows only when the suite runs.
    XMLTestSuite suite = new XMLTestSuite(file);
    assertFalse(suite.isSanityTest());
    TestResult result = new TestResult();
    suite.run(result);
    assertEquals(1, result.failureCount());
    assertTrue(result.failures().nextElement().toString(),
               result.failures().nextElement().toString().startsWith(
                 "Exception trying to create test class junit.extensions.TestSetup"));
  }

  public void testInternalSuiteLoadsShippedSuiteFiles() throws Exception
  {
    // Loads the shipped suite files as two XMLTestSuite children, in the order ADF then BC4J.
    TestSuite internal = (TestSuite)InternalTestSuite.suite();
    assertEquals("JBO Unit Test Suite", internal.getName());
    assertEquals(2, internal.testCount());
    Test adf = internal.testAt(0);
    assertTrue(adf instanceof XMLTestSuite);
    assertEquals("ADF Unit Tests", ((XMLTestSuite)adf).getName());
    assertEquals("BC4J Unit Tests", ((XMLTestSuite)internal.testAt(1)).getName());
  }
}
