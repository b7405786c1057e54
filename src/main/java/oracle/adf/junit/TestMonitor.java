/*
 * Runs a test suite inside a separately launched IDE process, shows a small countdown window, and
 * turns the pass rate the suite prints into the exit code. main first parses the options into
 * static fields. The constructor then opens the window and arms a timer, and test() launches the
 * child through a JDeveloper subclass chosen by platform and scans its standard output. The static
 * jDev field is shared by the main thread and the timer thread: whichever reaches endTestRun first
 * kills the child and calls System.exit. Exit codes 0 to 100 are pass rates, while the negative
 * ERROR_ constants mark argument, timeout, execution and parsing failures.
 */
package oracle.adf.junit;

import java.awt.GridLayout;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.UIManager;

/**
 *  The TestMonitor launches JDeveloper as a new process and
 *  runs a custom jdeveloper TestProvider.
 *
 *  * usage:
 *
 *  * TestMonitor -S <classname of testprovider> [-T <maximum test duration in minutes>] [-D <debug port>]
 *
 *  * Example:
 *
 * java oracle.adf.junit.TestMonitor -S  oracle.xdo.generator.test.AllTests -T 30
 */
public final class TestMonitor {
    private static final String WINDOW_TITLE = "Oracle Server Tech Unit Test";
    private static final int DEFAULT_MAX_TIME = 60; // test duration in minutes, i.e. 1 hr is default  
    
    /**
     * Reads one child output stream on its own thread until end of stream, so the child is not
     * held up by a full pipe. Lines go to logMessage with a [name] prefix only when log is true;
     * otherwise they are read and dropped.
     */
    private final class StreamReader extends Thread {
        private InputStream is;
        private String name;
        private boolean log;

        public StreamReader(InputStream is, String name, boolean log) {
            this.is = is;
            this.name = name;
            this.log = log;
        }

        public void run() {
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String line = null;
                while ((line = br.readLine()) != null) {
                    if (log) {
                        logMessage("[" + name + "]" + line);
                    }
                }
            } catch (Exception ioe) {
                // A read failure ends this thread; the stack trace is printed only when exception
                // logging is on.
                logException(ioe);
            }
        }
    }

    /**
     * Builds and starts the IDE command line from the install directory this class was loaded
     * from. Subclasses set executable and supply destroy, the platform-specific way to kill the
     * child.
     */
    private abstract class JDeveloper {
        protected String executable;

        public abstract void destroy();

        public Process launch(String tp) throws IOException {
            // The executable is taken from bin under the root found by getPathName; e.g. with root
            // /opt/ide and executable jdev this gives /opt/ide/bin/jdev, followed by the fixed
            // system properties.
            String pn = getPathName() + File.separator + "bin" + File.separator + executable;
            String cmd = pn + " -J-Dnomigrate";
            // RunAdfTests is the property TestRunner.SystemExit checks in order to quit the IDE
            // after the run.
            cmd += " -J-DRunAdfTests=1";
            cmd += " -J-DAdfTestProvider=" + tp;

            logMessage(cmd);

            // Runtime.exec(String) splits the command on whitespace, so options a subclass appends
            // to executable become separate arguments.
            return Runtime.getRuntime().exec(cmd);
        }

        private String getPathName() {
            // run from jdev root dir
            StringBuffer cpn = new StringBuffer();
            cpn.append(TestMonitor.class.getName().replaceAll("\\.", "/"));
            cpn.append(".class");
            // Locates this class file as a classpath resource. The substring after it keeps the
            // text after the first nine characters and before the first '!', so the class must
            // come from a URL containing '!' or substring throws.
            String cp = TestMonitor.class.getClassLoader().getResource(cpn.toString()).toString();

            // remove the file protocol and the package resource name
            // Note: classpath resources always have forward slashes
            cp = cp.substring(9, cp.indexOf("!"));

            // Goes up two levels from the jar file: e.g. /opt/ide/lib/x.jar gives /opt/ide/lib and
            // then /opt/ide, the root under which bin is looked up.
            return new File(cp).getParentFile().getParentFile().getAbsolutePath();
        }
    }

    /**
     * Windows variant: keeps the Process handle from launch and kills it directly in destroy;
     * destroy does nothing if launch never ran.
     */
    private final class JDevWin extends JDeveloper {
        protected Process process;

        void initFields() {
            process = null;
        }

        protected JDevWin() {
            super();
            initFields();

            executable = "jdev.exe";
        }

        public Process launch(String tp) throws IOException {
            process = super.launch(tp);

            return process;
        }

        public void destroy() {
            if (process != null) {
                logMessage("cleaning up process " + process);
                process.destroy();
            }
        }
    }

    /**
     * Non-Windows variant: tags the command line with a unique -J-D marker, and destroy kills
     * every process whose full command line matches that marker via pgrep -f and kill -9, rather
     * than through the Process handle.
     */
    private final class JDevLinux extends JDeveloper {

        private String processSignature;

        void initFields() {
            processSignature = null;
        }

        protected JDevLinux() {
            super();
            initFields();

            executable = "jdev";
        }


        public Process launch(String tp) throws IOException {
            // The marker joins this class name and the test provider, e.g.
            // oracle.adf.junit.TestMonitor#a.B, so runs of different suites get different markers.
            processSignature = TestMonitor.class.getName() + "#" + tp;
            // Appending to executable puts the marker, and any debug flags, into the command
            // string that super.launch builds.
            executable = executable + " -J-D" + processSignature;
            // When -D gave a nonzero port, the child JVM listens for a debugger on that port.
            if (isDebug()) {
                executable +=
                        " -client -J-Xdebug -J-Xrunjdwp:transport=dt_socket,server=y,address=" +
                        debugPort;
            }

            return super.launch(tp);
        }

        /**
         * Acts only after launch has set the signature; pgrep -f prints one matching PID per line,
         * and each one is killed. Any failure, such as pgrep not being found, is swallowed so that
         * shutdown still reaches System.exit.
         */
        public void destroy() {
            if (processSignature != null) {
                try {
                    // cleanup jdev spawned by java:
                    // find the processes carrying the signature and kill them
                    Process pck =
                        Runtime.getRuntime().exec("pgrep -f " + processSignature);
                    BufferedReader is = new BufferedReader(new InputStreamReader(pck.getInputStream()));
                    // now the pid of the process is returned
                    String line = null;
                    while ((line = is.readLine()) != null) {
                        logMessage("cleaning up process " + line);
                        Runtime.getRuntime().exec("kill -9 " + line);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    private final JDeveloper createJDeveloperInstance() {
        // The system look-and-feel class name serves as the platform test: a name containing
        // .windows. after its first character selects the Windows variant, and anything else
        // selects the pgrep/kill variant.
        if (UIManager.getSystemLookAndFeelClassName().indexOf(".windows.") > 0) {
            return new JDevWin();
        } else {
            return new JDevLinux();
        }
    }

    /**
     * Failure exit codes are negative, so they never overlap the 0 to 100 pass-rate codes.
     */
    public static final int ERROR_ARGS = -1;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_EXECUTION = -3;
    public static final int ERROR_RESULT = -4;
    
    
    /* Bitfield for debugging: Which logsources are enabled? */
    public static final int LOG_STDOUT = 1;
    /**
     * -L takes the sum of these bits, e.g. 5 enables stdout and exception logging, and 15 enables
     * all four.
     */
    public static final int LOG_STDERR = 2;
    public static final int LOG_EXCEPTION = 4;
    public static final int LOG_TIME = 8;

    /**
     * Set only by -L; all start off, so by default child output, stack traces and timestamps are
     * not logged.
     */
    private static boolean logOut = false;
    private static boolean logErr = false;
    private static boolean logEx = false;
    private static boolean logTime = false;
    
    
    /**
     * Filled by processArgs before the constructor reads testProvider and maxTime. testProvider
     * stays null only when -S is missing, which ends the run with ERROR_ARGS.
     */
    private static String testProvider = null;
    private static int debugPort = 0;
    private static int maxTime = DEFAULT_MAX_TIME;
    /**
     * Set in test() and read by endTestRun from either the main thread or the timer thread; null
     * means no child was started.
     */
    private static JDeveloper jDev = null;
    /**
     * All log output goes here. -F replaces it with an autoflushing file stream, and a failed
     * redirect falls back to System.out.
     */
    private static PrintStream out = System.out;

    private JProgressBar progressBar;
    private JWindow window;
    private JLabel testSuite;

    /**
     * Order matters: startMonitor builds the progress bar before startTimer schedules the task
     * that decrements it.
     */
    private TestMonitor() {
        logMessage("TestMonitor will test suite \"" + testProvider + "\"");
        startMonitor();
        startTimer();
    }
    
    /**
     * endTestRun calls System.exit, so main never returns normally.
     */
    public static void main(String args[]) {
        
        try {
            // parse arguments
            processArgs(args);

            // start test monitor and execute test(s)        
            TestMonitor monitor = new TestMonitor();
            // test() blocks until the pass rate is read or the child's stdout closes; its result
            // becomes the exit code.
            endTestRun(monitor.test());
        } catch (Exception e) {
            // Any exception from option parsing, launching or reading ends with ERROR_EXECUTION,
            // after a started child is killed.
            logException(e);
            endTestRun(ERROR_EXECUTION);
        }
    }

    /**
     * Options come as flag/value pairs read left to right. Unknown flags are skipped and an odd
     * trailing argument is ignored. endTestRun exits the VM, so the usage checks never return.
     */
    private static void processArgs(String[] args) {

        if (args.length < 2) {
            printUsage();
            endTestRun(ERROR_ARGS);
        }

        int i = 0;
        // Loops while at least two arguments remain; e.g. -S a.B -T 30 -X sets testProvider to a.B
        // and maxTime to 30, and ignores -X.
        while (args.length - i > 1) {
            String option = args[i++];
            String arg = args[i++];
            logMessage("option: " + option);
            logMessage("argument: " + arg);

            // DebugPort
            if ("-D".equals(option)) {
                // A non-numeric value for -D, -T or -L throws NumberFormatException, which reaches
                // main and ends with ERROR_EXECUTION.
                debugPort = new Integer(arg).intValue();
            }

            // Test provider name
            if ("-S".equals(option)) {
                testProvider = arg;
            }

            // Maximum test duration
            if ("-T".equals(option)) {
                maxTime = new Integer(arg).intValue();
            }

            // Output redirection: from this point on the messages go to the file
            if ("-F".equals(option)) {
                try {
                    File outputfile = new File(arg);
                    // Redirection applies only from here on, so messages logged for earlier
                    // options already went to System.out; putting -F first captures everything.
                    out = new PrintStream(new FileOutputStream(outputfile), true);

                    // audit what we have done to the output file
                    StringBuffer cpn = new StringBuffer();
                    cpn.append(TestMonitor.class.getName().replaceAll("\\.", "/"));
                    cpn.append(".class");
                    // The audit writes where this class was loaded from, the full command line and
                    // a timestamp at the top of the file.
                    logMessage(TestMonitor.class.getClassLoader().getResource(cpn.toString()).toString());
                    String argstring = TestMonitor.class.getName();
                    for (int k = 0; k < args.length; k++) {
                        argstring += " " + args[k];
                    }
                    logMessage(argstring);
                    logMessage(getTimeStamp());
                } catch (Exception e) {
                    // redirect didn't work
                    out = System.out;
                    logException(e);
                }
            }

            if ("-L".equals(option)) {
                // The flags are decoded by bitwise AND and apply to every message logged
                // afterwards, including the timestamp prefix.
                int logLevel = new Integer(arg).intValue();
                logOut = (logLevel & LOG_STDOUT) != 0;
                logErr = (logLevel & LOG_STDERR) != 0;
                logEx = (logLevel & LOG_EXCEPTION) != 0;
                logTime = (logLevel & LOG_TIME) != 0;
                logMessage("log level: " + arg);
                logMessage("logging jdev stdout: " + logOut);
                logMessage("logging jdev stderr: " + logErr);
                logMessage("logging exceptions: " + logEx);
                logMessage("logging timestamp: " + logTime);
            }

        }
        if (testProvider == null) {
            printUsage();
            endTestRun(ERROR_ARGS);
        }
    }

    private static boolean isDebug() {
        return debugPort != 0;
    }

    private static void printUsage() {
        logMessage("missing arguments: ");
        logMessage("-S <classname of testprovider>");
        logMessage("[-T <maximum test duration in minutes>]");
        logMessage("[-F < file name for output redirect>]");
        logMessage("[-L <log level>]");
        logMessage("The log levels are:");
        logMessage("stdout " + LOG_STDOUT);
        logMessage("stderr " + LOG_STDERR);
        logMessage("exceptions " + LOG_EXCEPTION);
        logMessage("timestamp " + LOG_TIME + " (note: this is expensive!)");
        logMessage("The log levels can be added together.");
        logMessage("");
        logMessage("The TestMonitor will return an exit code:");
        logMessage("- could not get result from jdev: " + ERROR_RESULT);
        logMessage("- internal failure: " + ERROR_EXECUTION);
        logMessage("- time out: " + ERROR_TIMEOUT);
        logMessage("- invalid arguments: " + ERROR_ARGS);
        logMessage("- test result as percentage: 0<=exit<=100");
        logMessage("");
        logMessage("Ideally, we get 100 (%) as exit code.");
    }

    /**
     * System.exit never returns, so every caller (argument checks, main and the timeout task)
     * stops here. With no child started, only the result is logged.
     */
    private static void endTestRun(int exitCode) {
        if (jDev != null) {
            // A non-negative code is a pass rate the child already printed, so the child gets ten
            // seconds to shut down before destroy; error codes kill it at once.
            if (exitCode >= 0) {
                try {
                    // give an opportunity to shutdown properly
                    Thread.sleep(10000);
                } catch (Exception e) {
                }
            }
            logMessage("***** TestMonitor end test run *****");
            jDev.destroy();
        }
        logMessage("result: " + exitCode);
        logMessage(getTimeStamp());
        System.exit(exitCode);
    }

    /**
     * Shows an undecorated 250 by 100 window at the top-left corner of the screen, with three
     * stacked rows: a title, the test provider name and a bar counting down the remaining minutes.
     */
    private void startMonitor() {
        window = new JWindow();
        window.setBounds(0, 0, 250, 100);

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(3, 1));
        window.setContentPane(panel);

        JLabel title = new JLabel(WINDOW_TITLE);
        panel.add(title);

        testSuite = new JLabel(testProvider);
        panel.add(testSuite);

        // The bar spans 0 to maxTime minutes and starts full; the timer lowers it by one each
        // minute.
        progressBar = new JProgressBar(0, maxTime);
        progressBar.setValue(maxTime);
        panel.add(progressBar);

        window.setVisible(true);
    }

    /**
     * Both tasks share one Timer thread. The progress task first runs after one minute and then
     * every minute. The timeout task runs once after maxTime minutes, e.g. 30 minutes gives
     * 1,800,000 ms.
     */
    private void startTimer() {
        Timer timer = new Timer();
        TimerTask progressTask = new TimerTask() {
                public void run() {
                    int progressValue = progressBar.getValue();
                    progressBar.setValue(progressValue - 1);
                }
            };

        // Runs on the timer thread, so it kills the child and exits the VM even while test() is
        // still reading.
        TimerTask timeoutTask = new TimerTask() {
                public void run() {                    
                    endTestRun(ERROR_TIMEOUT);
                }
            };
        timer.schedule(progressTask, 60000, 60000);
        // The delay is an int product, so maxTime must stay at or below 35791 minutes to fit. A
        // maxTime of 0 times out at once, and a negative one makes schedule throw
        // IllegalArgumentException.
        timer.schedule(timeoutTask, 60000 * maxTime);
    }

    /**
     * Launches the child, reads stderr on a separate thread and scans stdout on this thread for
     * the pass-rate line that follows the results heading, then converts that line to an int.
     */
    private int test() throws Exception {
        jDev = createJDeveloperInstance();
        Process process = jDev.launch(testProvider);

        // catch the error output
        StreamReader errR = new StreamReader(process.getErrorStream(), "ERR", logErr);
        // Started before stdout is read so that both pipes are drained at the same time; logErr
        // only decides whether stderr lines are printed.
        errR.start();

        // catch the standard output, too
        InputStream is = process.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));

        int result = ERROR_RESULT;
        // passRate starts as "0", so if stdout ends without a Pass Rate line the method returns 0,
        // not ERROR_RESULT.
        String line = "", passRate = "0";
        boolean firstPart = false;
        // Reading stops at the first pass-rate line; after the break, this stream is no longer
        // read.
        while ((line = br.readLine()) != null) {

            if (logOut) {
                logMessage("[OUT]" + line);
            }

            // the following is implementation specific, i.e. relies on the result window
            // to be in the format of the standard adf test output
            if (line.indexOf("ADF Test Results") > 0) {
                // Both markers must appear after the first character of a line (index > 0). Once
                // the heading is seen, firstPart stays true for the rest of the output.
                firstPart = true;
            }

            // The value is the text between the last ':' and the first '%', e.g. "Pass Rate...:
            // 89.2%" gives "89.2". A line with no '%' makes substring throw out of test(), which
            // ends with ERROR_EXECUTION.
            if (firstPart && line.indexOf("Pass Rate") > 0) {
                // grab the pass rate as a percentage string, e.g. "...........: 89.2%"
                passRate = line.substring(line.lastIndexOf(":") + 1, line.indexOf("%")).trim();
                break;
            }
        }

        try {
            // strip any decimals
            if (passRate.indexOf(".") > 0) {
                // Truncates rather than rounds: "89.9" becomes 89. A leading dot, as in ".5", is
                // not stripped and then fails to parse.
                passRate = passRate.substring(0, passRate.indexOf("."));
            }

            // Unparseable text leaves result at ERROR_RESULT.
            result = new Integer(passRate).intValue();
        } catch (Exception e) {
            logException(e);
        }

        return result;
    }

    private static String getTimeStamp() {
        return Calendar.getInstance().getTime().toString();
    }

    private static void logMessage(String msg) {
        // With timestamps on, each line starts with the current epoch milliseconds and ": ".
        out.println("" + (logTime?(""+System.currentTimeMillis()+": "):"") + msg);
    }

    private static void logException(Exception e) {
        // Stack traces are printed only when -L enabled LOG_EXCEPTION; otherwise exceptions are
        // dropped without output.
        if (logEx) {
            try {
                e.printStackTrace(out);
            } catch (Exception ex) {
                // ignore
            }
        }
    }

}
