package oracle.adf.junit;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import junit.framework.TestSuite;

/**
 * An action that executes a test suite.
 *
 * <p>
 * <font color="red"> Do not forget to review the source code of this method,
 * as some extra documentation may have been added. </font>
 * </p>
 */
public class RunCategorySuiteAction extends AbstractAction {
    XMLTestSuite _suite;


    /**
     * Create an action to execute the desired suite.
     * @param suite The suite that has to be run.
     */
    public RunCategorySuiteAction(XMLTestSuite suite) {
        // The action's label is the suite name, so suite must not be null.
        super(suite.getName());
        _suite = suite;
    }


    /**
     * Perform the action. Once this is executed, the test case suite is run
     * on a separate thread.
     * @param actionevent
     */
    public void actionPerformed(ActionEvent actionevent) {
        // Each run wraps the suite in a fresh named TestSuite and runs it on a new thread, so the
        // event thread is not blocked.
        TestSuite realSuite = new TestSuite(_suite.getName());
        realSuite.addTest(_suite);
        new SuiteTestRunnerHelper(realSuite).start();
    }
}
