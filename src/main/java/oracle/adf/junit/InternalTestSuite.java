package oracle.adf.junit;

import java.io.IOException;
import java.io.InputStream;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * <p>
 * This method suite loads up test cases and creates a suite to be executed
 * using JUnit test cases. This suite also has a main method for external
 * execution, though a JUnit or JUnitCore object should be used if only a
 * set of tests are required.
 * </p>
 *
 * By default, the TestSuite loads up test cases in the following (hard-coded)
 * xml files:
 * <ul>
 * <li><tt>/adf-unit-tests.xml</tt> - for generic API unit tests.</li>
 * <li><tt>/bc4j-unit-tests.xml</tt> - for BC4J API unit tests.</li>
 * </ul>
 *
 * <font color="red"> Do not hard-code test case drivers in this class, as that
 * defeats the whole purpose of having the XML driven test case library. </font>
 */
public class InternalTestSuite extends TestSuite {
    /**
     * Add all of the XML Test Suites to this test suite. In addition, add the
     * TestNotFound suite for xml files that cannot be loaded.
     * @return
     */
    public static Test suite() {
        return new InternalTestSuite();
    }

    /**
     * Creates the test suite. This should not be used for
     * headless execution, as JDeveloper does not bootstrap itself when executed
     * via this main method.
     * @param args
     */
    public static void main(String[] args) {
        // This only builds the suite and discards it. No test runs, and JDeveloper is not started.
        suite();
    }

    /**
     * Creates this test suite. All of the XML test suite files are loaded and
     * added to this suite.
     */
    private InternalTestSuite() {
        super("JBO Unit Test Suite");
        // GENERIC
        addTestSuiteImpl("/adf-unit-tests.xml");
        // BC4J
        addTestSuiteImpl("/bc4j-unit-tests.xml");
    }


    /**
     * Add an individual test suite from an XMl file. If the file cannot be
     * read, a unique test case is added to cause the test suite to report an
     * error.
     * @param res The name of the resource that should be added.
     */
    private void addTestSuiteImpl(String res) {
        // Resource paths start at the classpath root. A missing resource or
        // a read failure adds a TestNotFoundCase, which makes the suite report an error.
        InputStream in = getClass().getResourceAsStream(res);

        if ( in != null ) {
            try {
                addTest(new XMLTestSuite(in));
            }
            catch(IOException e) {
                addTest(new TestNotFoundCase(res));
            }
        }
        else {
            addTest(new TestNotFoundCase(res));
        }
    }
}
