// Stand-in for the host IDE's oracle.ide.IdeListener: told about the host's start and end
// (registered with Ide.addIdeListener, called by host.Launcher).
package oracle.ide;

public interface IdeListener {
    void addinsLoaded(IdeEvent event);

    void mainWindowOpened(IdeEvent event);

    void mainWindowClosing(IdeEvent event);
}
