// Stand-in for the modeler host's oracle.bm.util.progress.ProgressMonitor: follows a long operation.
package oracle.bm.util.progress;

public interface ProgressMonitor {
    void start(String task, int steps);

    void worked(int steps);

    void done();

    boolean isCanceled();
}
