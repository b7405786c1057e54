// Stand-in for the host IDE's log window (what LogManager.getIdeLogWindow returns): its first page is
// the host's message page.
package oracle.ide.log;

public class LogWindow {
    private final DefaultLogPage messages;

    LogWindow(DefaultLogPage messages) {
        this.messages = messages;
    }

    /** The page messages go to. */
    public DefaultLogPage getPage() {
        return messages;
    }
}
