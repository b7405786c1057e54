// Stand-in for the host IDE's oracle.ide.vcs.VCSListener: hears about version control operations.
package oracle.ide.vcs;

public interface VCSListener {
    void notifyEvent(VCSEvent event);
}
