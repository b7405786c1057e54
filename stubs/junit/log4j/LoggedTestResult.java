// Stand-in for junit.log4j.LoggedTestResult: a JUnit test result that also logs each test's
// start, end, failures and errors to the log4j logger "junit.log4j".
package junit.log4j;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestResult;

import org.apache.log4j.Logger;

public class LoggedTestResult extends TestResult
{
  private static final Logger LOG = Logger.getLogger("junit.log4j");

  public LoggedTestResult()
  {
  }

  public void startTest(Test test)
  {
    LOG.info("Start: " + test);
    super.startTest(test);
  }

  public void endTest(Test test)
  {
    super.endTest(test);
    LOG.info("End: " + test);
  }

  public synchronized void addFailure(Test test, AssertionFailedError e)
  {
    LOG.error("Failure: " + test, e);
    super.addFailure(test, e);
  }

  public synchronized void addError(Test test, Throwable t)
  {
    LOG.error("Error: " + test, t);
    super.addError(test, t);
  }
}
