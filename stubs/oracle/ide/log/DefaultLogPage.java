// Stand-in for the host IDE's oracle.ide.log.DefaultLogPage: a page of the log window that collects
// text. Its text is kept in a text area (shown by the log window) and also written to System.out so
// that it can be seen without a window.
package oracle.ide.log;

import javax.swing.Icon;
import javax.swing.JTextArea;

import oracle.ide.layout.ViewId;

public class DefaultLogPage {
    private final ViewId viewId;
    private final Icon icon;
    private final boolean closeable;
    private final StringBuffer text = new StringBuffer();
    private JTextArea area;
    private String id;

    public DefaultLogPage(ViewId viewId, Icon icon, boolean closeable) {
        this.viewId = viewId;
        this.icon = icon;
        this.closeable = closeable;
        this.id = viewId.getName();
    }

    public ViewId getViewId() {
        return viewId;
    }

    public Icon getIcon() {
        return icon;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleName() {
        return id;
    }

    public String getTabName() {
        return getTitleName();
    }

    public String getToolTip() {
        return getTitleName();
    }

    /** Adds a line to the page. */
    public void log(String message) {
        logText(message + "\n");
    }

    protected void logText(String message) {
        synchronized (text) {
            text.append(message);
        }
        if (area != null) {
            area.append(message);
        }
        System.out.print(message);
        System.out.flush();
    }

    public String getText() {
        synchronized (text) {
            return text.toString();
        }
    }

    /** The text area that shows the page, made on first request. */
    public synchronized JTextArea getGUI() {
        if (area == null) {
            area = new JTextArea(getText());
            area.setEditable(false);
        }
        return area;
    }

    /** Makes this the page the log window shows. */
    public void show() {
        LogManager.getLogManager().showPage(this);
    }

    public String toString() {
        return getTabName();
    }
}
