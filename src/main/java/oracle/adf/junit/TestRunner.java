/*
 * Runs a JUnit 3 test or suite and reports it through two listeners: a ResultPrinter that writes a
 * text summary and is given the shared TestLogPage, and an XMLResultPrinter that receives
 * startSuite, endSuite and print calls. main and start parse the command line and load the suite
 * through getTest, then pass it to doRun. doRun attaches both listeners and runs the test. It then
 * shows the log page, closes the XML suite with the run time and prints both reports. SystemExit
 * never ends the VM: when the RunAdfTests property is set, as TestMonitor's launch command does,
 * it quits the IDE, and otherwise control returns to the caller.
 */
package oracle.adf.junit;

import java.io.PrintStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import junit.framework.Test;
import junit.framework.TestResult;
import junit.framework.TestSuite;
import junit.log4j.LoggedTestResult;
import junit.runner.BaseTestRunner;
import junit.runner.StandardTestSuiteLoader;
import junit.runner.TestSuiteLoader;
import junit.runner.Version;

import oracle.ide.Ide;

/**
 * A command line based tool to run tests.
 * <pre>
 *   java oracle.adf.junit.TestRunner [-wait] TestCaseClass
 * </pre>
 *
 * TestRunner takes the name of a TestCase class as an argument, extracts a static 
 * method suite(), which returns a
 * Test and runs it.
 *
 */
public class TestRunner extends BaseTestRunner {
    private ResultPrinter fPrinter;
    /**
     * Static, so every constructor that builds or accepts an XMLResultPrinter replaces the
     * listener for all instances; the ResultPrinter-only constructor keeps whichever one was set
     * last.
     */
    private static XMLResultPrinter testListener;
    /**
     * One log page for the whole VM, created when the class loads and shared by all instances.
     */
    private static TestLogPage _logPage = new TestLogPage();
    /**
     * Set by createTestResult on each run; null until the first doRun.
     */
    protected TestResult _result;
    protected TestSuite _suite;
    public static final int SUCCESS_EXIT = 0;
    public static final int FAILURE_EXIT = 1;
    public static final int EXCEPTION_EXIT = 2;

	
    /**
     * Constructs a TestRunner.
     */
    public TestRunner() {
        try {
            testListener = new XMLResultPrinter();
        } catch (ParserConfigurationException e1){
            e1.getMessage();
        }
        fPrinter = new ResultPrinter(System.out, this, _logPage);
    }

	
	public TestLogPage getLogPage(){
		return _logPage;
	}
    
    /**
     * status is not used; without the RunAdfTests property this returns and execution continues in
     * the caller.
     */
    private void SystemExit(int status) {
        // Quits the IDE when running ADF tests instead of exiting the VM.
        if (System.getProperty("RunAdfTests") != null) {
            Ide.quit();
        }
    }
    
	
    /**
     * Constructs a TestRunner using the given stream
     * to report the results.
     */
    public TestRunner(PrintStream writer) {
        this.fPrinter = new ResultPrinter(writer, this, _logPage);
        try {
            testListener = new XMLResultPrinter();
        }  catch (ParserConfigurationException e1){
            e1.getMessage();
        }
    }

	
	public TestRunner(ResultPrinter fPrinter){
		this.fPrinter = fPrinter;
	}
	
	
	public TestRunner(XMLResultPrinter testListener){
        TestRunner.testListener = testListener;
	}
    
    

    /**
     * Runs all tests of the given class.
     */
    public static void run(Class testClass) {
        run(new TestSuite(testClass));
    }
    
    /**
     * Each call builds a fresh runner, which also replaces the static XML listener.
     */
    public static TestResult run(Test test) {
        TestRunner aTestRunner = new TestRunner(); 
        return aTestRunner.doRun(test);
    }

    public static void runAndWait(Test test) {
            TestRunner aTestRunner = new TestRunner();
            aTestRunner.doRun(test, true);
    }

    public TestSuiteLoader getLoader() {
        return new StandardTestSuiteLoader();
    }

    /**
     * These callbacks do nothing; per-test reporting goes through the listeners that doRun adds to
     * the TestResult.
     */
    public void testFailed(int status, Test test, Throwable t) {
    }
    
    public void testStarted(String testName) {
    }
    
    public void testEnded(String testName) {
    }   


    /**
     * The LoggedTestResult is kept in _result so that getResults and getTestResult return the
     * latest run's result.
     */
    protected TestResult createTestResult() {
        _result = new LoggedTestResult();
        return _result;
    }

    protected TestResult getTestResult(){
        return _result;
    }
    
    public TestResult doRun(Test test) {
        return doRun(test, false);
    }

    public TestResult doRun(Test testControllerView, boolean wait) {
        
        // _suite is updated only for TestSuite instances; any other Test leaves the previous value
        // in place.
        if (testControllerView instanceof TestSuite) {
            _suite = (TestSuite)testControllerView;
        }
        final TestResult result = createTestResult();
        result.addListener(fPrinter);
        result.addListener(testListener);
        // startSuite comes before run and endSuite after it, so together they bracket the results
        // the XML listener receives.
        testListener.startSuite(testControllerView);
        
        
        long startTime = System.currentTimeMillis();
        testControllerView.run(result);

       
        ResultPrinter.showLogPage(getLogPage());
        getLogPage().show();
        // runTime is measured after the log page is shown, so it includes that time as well as the
        // test run.
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        testListener.endSuite(result, runTime);
		// A TransformerException while printing XML is printed as a stack trace, and the text
		// summary is still printed.
		try{
			testListener.print();
		} catch (TransformerException te){
			te.printStackTrace();
		}
        
        fPrinter.print(result, runTime);
        pause(wait);
        return result;
    }
    
    /**
     * With wait true, blocks until one byte arrives on standard input; read errors are ignored.
     */
    protected void pause(boolean wait) {
        if (!wait) {
            return;
        }
        fPrinter.printWaitPrompt();
        try {
            System.in.read();
        }
        catch(Exception e) {
        }
    }
    
   
    public static void main(String args[]) {
        TestRunner aTestRunner = new TestRunner();
        try {
            // wasSuccessful() is evaluated before SystemExit is called
            if (!aTestRunner.start(args).wasSuccessful()){
                aTestRunner.SystemExit(FAILURE_EXIT);
            } else {
                aTestRunner.SystemExit(SUCCESS_EXIT);
            }
        }
        catch (Exception e) {
            // Usage errors, and load or run failures wrapped by start, end here with
            // EXCEPTION_EXIT.
            System.err.println(e.getMessage());
            aTestRunner.SystemExit(EXCEPTION_EXIT);
        }
        // Reached after SystemExit returns (no RunAdfTests property); the log page records
        // completion and is shown again.
        aTestRunner.getLogPage().log("Test Run Completed");
        aTestRunner.getLogPage().show();
    }



    protected TestResult start(String args[]) throws Exception {
        String testCase= "";
        boolean wait= false;
        
        // Arguments are checked in order. -wait turns on waiting, -c passes the next argument
        // through extractClassName, and -v prints the JUnit version. Any other argument becomes
        // the test name, with the last one winning; e.g. -wait a.B runs a.B and then waits for
        // input.
        for (int i= 0; i < args.length; i++) {
            if (args[i].equals("-wait")) {
                wait= true;
            } else if (args[i].equals("-c")) {
                testCase= extractClassName(args[++i]);
            } else if (args[i].equals("-v")) {
                System.err.println("JUnit " + Version.id() + " by Kent Beck and Erich Gamma");
            } else {
                testCase= args[i];
            }
        }
        
        if(testCase.equals("")) {
            throw new Exception("Usage: TestRunner [-wait] testCaseName, where name is the name of the TestCase class");
        }
        
        // Any failure while loading or running is rethrown with the original exception's text in
        // the message.
        try {
            Test suite= getTest(testCase);
            return doRun(suite, wait);
        }
        catch (Exception e) {
            throw new Exception("Could not create and run test suite: "+e);
        }
    }
    /**
     * BaseTestRunner reports load failures here; the message goes to the log page and stderr, and
     * in IDE mode the IDE then quits.
     */
    @Override
    protected void runFailed(String message) {
        _logPage.log(message);
        System.err.println(message);
       
        SystemExit(FAILURE_EXIT);
    }
    public void setPrinter(ResultPrinter printer) {
        fPrinter= printer;        
    }
	
	
	public void setPrinter(XMLResultPrinter printer){
		testListener = printer;
	}
    
    public TestResult getResults(){
         return _result;
    }

}
