// Stand-in for the host IDE's oracle.ide.runner.SimpleProcess: runs a program (java.lang.ProcessBuilder)
// and copies its output, and its exit code at the end, to the log window's message page. Empty
// words of the command are left out, as on a command line.
package oracle.ide.runner;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;

public class SimpleProcess {
    private final String[] command;
    private File workingDirectory;
    private String label;
    private boolean logCommandString;
    private boolean addToProcessesFolder;
    private boolean addToTerminateMenu;

    public SimpleProcess(String[] command) {
        java.util.List<String> words = new java.util.ArrayList<String>();
        for (int i = 0; i < command.length; i++) {
            if (command[i] != null && command[i].length() > 0) {
                words.add(command[i]);
            }
        }
        this.command = words.toArray(new String[words.size()]);
    }

    public void setWorkingDirectory(File directory) {
        workingDirectory = directory;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLogCommandString(boolean log) {
        logCommandString = log;
    }

    public void setAddToProcessesFolder(boolean add) {
        addToProcessesFolder = add;
    }

    public boolean isAddToProcessesFolder() {
        return addToProcessesFolder;
    }

    public void setAddToTerminateMenu(boolean add) {
        addToTerminateMenu = add;
    }

    public boolean isAddToTerminateMenu() {
        return addToTerminateMenu;
    }

    /** Starts the program; its output goes to the message page while it runs. */
    public Process exec() {
        final DefaultLogPage page = LogManager.getIdeLogWindow().getPage();
        if (logCommandString) {
            page.log(String.join(" ", command));
        }
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        if (workingDirectory != null) {
            builder.directory(workingDirectory);
        }
        final Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start " + command[0] + ": " + e.getMessage(), e);
        }
        Thread pump = new Thread("output of " + (label != null ? label : command[0])) {
            public void run() {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    for (String line; (line = reader.readLine()) != null;) {
                        page.log(line);
                    }
                    page.log("Process exited with exit code " + process.waitFor() + ".");
                } catch (IOException e) {
                    page.log(e.toString());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        };
        pump.setDaemon(true);
        pump.start();
        return process;
    }

    /** Runs the program to its end and gives its exit status. */
    public int execAndWait() {
        Process process = exec();
        try {
            return process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            process.destroy();
            return -1;
        }
    }
}
