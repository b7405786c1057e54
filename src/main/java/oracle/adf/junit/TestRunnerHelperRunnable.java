/*
 * Wraps one doRun call, with no input wait, as a Runnable for another thread and stores its
 * TestResult; getResult returns null until run has completed.
 */
package oracle.adf.junit;

import junit.framework.Test;
import junit.framework.TestResult;

class TestRunnerHelperRunnable implements Runnable {
        private TestRunner _runner;
        private Test _test;
        private TestResult _result;

        public TestRunnerHelperRunnable(TestRunner runner, Test test) {
            _runner = runner;
            _test = test;
        }

        public TestResult getResult() {
            return _result;
        }

        public void run() {
            _result = _runner.doRun(_test, false);
        }
    }
