// Stand-in for the host IDE's oracle.ide.controls.WaitCursor: shows the busy cursor on the main window
// (and on dialogs attached to it) while long work runs. show and hide nest.
package oracle.ide.controls;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.Timer;

import oracle.ide.Ide;

public class WaitCursor {
    private final List dialogs = new ArrayList();
    private int depth;
    private Timer pending;

    public WaitCursor() {
    }

    public void attach(JDialog dialog) {
        synchronized (dialogs) {
            dialogs.add(dialog);
        }
        if (isShowing()) {
            dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public void detach(JDialog dialog) {
        synchronized (dialogs) {
            dialogs.remove(dialog);
        }
        dialog.setCursor(Cursor.getDefaultCursor());
    }

    public synchronized boolean isShowing() {
        return depth > 0;
    }

    public void show() {
        boolean first;
        synchronized (this) {
            first = depth++ == 0;
        }
        if (first) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    /** Shows the busy cursor after the delay (in milliseconds) unless it is hidden before. */
    public void show(int delay) {
        Timer timer = new Timer(delay, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                synchronized (WaitCursor.this) {
                    pending = null;
                }
                show();
            }
        });
        timer.setRepeats(false);
        synchronized (this) {
            pending = timer;
        }
        timer.start();
    }

    public void hide() {
        boolean last;
        synchronized (this) {
            if (pending != null) {
                pending.stop();
                pending = null;
                return;
            }
            if (depth == 0) {
                return;
            }
            last = --depth == 0;
        }
        if (last) {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    private void setCursor(Cursor cursor) {
        List windows = new ArrayList();
        synchronized (dialogs) {
            windows.addAll(dialogs);
        }
        if (Ide.hasMainWindow()) {
            windows.add(Ide.getMainWindow());
        }
        for (Iterator it = windows.iterator(); it.hasNext();) {
            ((Window) it.next()).setCursor(cursor);
        }
    }
}
