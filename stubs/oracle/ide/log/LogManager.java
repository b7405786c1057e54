// Stand-in for the host IDE's oracle.ide.log.LogManager: the pages of the log window and the one it
// shows.
package oracle.ide.log;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.layout.ViewId;

public final class LogManager {
    private static final LogManager instance = new LogManager();
    private static final LogWindow logWindow;

    private final List pages = new ArrayList();
    private DefaultLogPage shownPage;

    static {
        DefaultLogPage messages = new DefaultLogPage(new ViewId("Messages"), null, false);
        instance.addPage(messages);
        logWindow = new LogWindow(messages);
    }

    private LogManager() {
    }

    public static LogManager getLogManager() {
        return instance;
    }

    public static LogWindow getIdeLogWindow() {
        return logWindow;
    }

    public synchronized void addPage(DefaultLogPage page) {
        if (!pages.contains(page)) {
            pages.add(page);
        }
    }

    public synchronized List getPages() {
        return new ArrayList(pages);
    }

    public synchronized void showPage(DefaultLogPage page) {
        addPage(page);
        shownPage = page;
    }

    public synchronized DefaultLogPage getShownPage() {
        return shownPage;
    }
}
