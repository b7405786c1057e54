package oracle.adf.junit;

import junit.framework.TestSuite;

/**
 * This class is used when we launch XML test cases from the IDE
 */

class SuiteTestRunnerHelper extends Thread {
    TestSuite _suite;


    /**
     * New instance
     * @param suite
     */
    public SuiteTestRunnerHelper(TestSuite suite) {
        _suite = suite;
    }


    /**
     * Run suite
     */
    public void run() {
        try {
            // An exception is printed and the thread ends without rethrowing it.
            TestRunner.run(_suite);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
