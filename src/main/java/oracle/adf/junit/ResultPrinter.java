package oracle.adf.junit;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Locale;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestFailure;
import junit.framework.TestListener;
import junit.framework.TestResult;
import junit.runner.BaseTestRunner;

import oracle.ide.log.LogManager;

/**
 * Prints the progress and the results of a test run. The stream gets the plain text report: a dot
 * for each test started, an E or F for each error or failure, then the time, the errors and
 * failures with their traces and a closing line. The log page gets one line for each test with its
 * outcome and, at the end, the ADF test results summary whose "Pass Rate" line TestMonitor reads.
 */
public class ResultPrinter implements TestListener {
    /**
     * The header of the summary. TestMonitor looks for this text after the start of a line.
     */
    private static final String RESULTS_HEADER = "***** ADF Test Results *****";

    private static final int MAX_COLUMN = 40;

    private PrintStream _writer;
    private BaseTestRunner _runner;
    private TestLogPage _logPage;
    private int _column = 0;
    /**
     * The outcome of the test being run: null while it passes, else the error or failure line.
     */
    private String _currentDefect;


    /**
     * Instantiate
     * @param writer Stream of the plain text report
     * @param runner Runner whose time format is used
     * @param logPage Page of the per-test lines and the summary
     */
    public ResultPrinter(PrintStream writer, BaseTestRunner runner, TestLogPage logPage) {
        _writer = writer;
        _runner = runner;
        _logPage = logPage;
    }


    /**
     * Make sure the log page is one of the pages of the log manager. TestLogPage adds itself later
     * when it is made off the event thread, so it may not be there yet.
     * @param page The page to show
     */
    public static void showLogPage(TestLogPage page) {
        LogManager mgr = LogManager.getLogManager();
        if ( !mgr.getPages().contains(page) ) {
            mgr.addPage(page);
        }
    }


    /**
     * Print the report of a finished run.
     * @param result The result of the run
     * @param runTime The time of the run, in milliseconds
     */
    public synchronized void print(TestResult result, long runTime) {
        printHeader(runTime);
        printDefects(result.errors(), result.errorCount(), "error");
        printDefects(result.failures(), result.failureCount(), "failure");
        printFooter(result);
        printSummary(result, runTime);
    }


    /**
     * Ask to press return, for runs started with -wait.
     */
    public void printWaitPrompt() {
        _writer.println();
        _writer.println("<RETURN> to continue");
    }


    private void printHeader(long runTime) {
        _writer.println();
        _writer.println("Time: " + elapsedTimeAsString(runTime));
    }


    /**
     * Print the errors or the failures, numbered from 1, each with its filtered trace.
     */
    private void printDefects(Enumeration defects, int count, String type) {
        if ( count == 0 ) {
            return;
        }
        if ( count == 1 ) {
            _writer.println("There was " + count + " " + type + ":");
        }
        else {
            _writer.println("There were " + count + " " + type + "s:");
        }
        for (int i = 1; defects.hasMoreElements(); i++) {
            TestFailure defect = (TestFailure)defects.nextElement();
            _writer.print(i + ") " + defect.failedTest());
            _writer.print(BaseTestRunner.getFilteredTrace(defect.thrownException()));
        }
    }


    private void printFooter(TestResult result) {
        if ( result.wasSuccessful() ) {
            _writer.println();
            _writer.print("OK");
            _writer.println(" (" + result.runCount() + " test" +
                                (result.runCount() == 1 ? "" : "s") + ")");
        }
        else {
            _writer.println();
            _writer.println("FAILURES!!!");
            _writer.println("Tests run: " + result.runCount() +
                                ",  Failures: " + result.failureCount() +
                                ",  Errors: " + result.errorCount());
        }
        _writer.println();
    }


    /**
     * Log the summary of the run in the log page. The pass rate is the share of the tests run
     * that had neither an error nor a failure; a run of no test passes nothing.
     */
    private void printSummary(TestResult result, long runTime) {
        int run = result.runCount();
        int failures = result.failureCount();
        int errors = result.errorCount();
        int passed = run - failures - errors;
        double passRate = (run == 0) ? 0.0 : (passed * 100.0) / run;

        _logPage.log(" " + RESULTS_HEADER);
        _logPage.log("  Tests Run..........: " + run);
        _logPage.log("  Passed.............: " + passed);
        _logPage.log("  Failures...........: " + failures);
        _logPage.log("  Errors.............: " + errors);
        // The rate is written with a point whatever the locale, so that TestMonitor can read it.
        _logPage.log("  Pass Rate..........: " + String.format(Locale.US, "%.1f", passRate) + "%");
        _logPage.log("  Time...............: " + elapsedTimeAsString(runTime) + " s");
    }


    private String elapsedTimeAsString(long runTime) {
        return _runner.elapsedTimeAsString(runTime);
    }


    /**
     * @see junit.framework.TestListener#addError(Test, Throwable)
     */
    public void addError(Test test, Throwable t) {
        _writer.print("E");
        _currentDefect = "  [ERROR]  " + test + ": " + t;
    }


    /**
     * @see junit.framework.TestListener#addFailure(Test, AssertionFailedError)
     */
    public void addFailure(Test test, AssertionFailedError t) {
        _writer.print("F");
        _currentDefect = "  [FAILED] " + test + ": " + t.getMessage();
    }


    /**
     * @see junit.framework.TestListener#endTest(Test)
     */
    public void endTest(Test test) {
        if ( _currentDefect != null ) {
            _logPage.log(_currentDefect);
        }
        else {
            _logPage.log("  [PASSED] " + test);
        }
        _currentDefect = null;
    }


    /**
     * @see junit.framework.TestListener#startTest(Test)
     */
    public void startTest(Test test) {
        _writer.print(".");
        if ( _column++ >= MAX_COLUMN ) {
            _writer.println();
            _column = 0;
        }
        _currentDefect = null;
    }
}
