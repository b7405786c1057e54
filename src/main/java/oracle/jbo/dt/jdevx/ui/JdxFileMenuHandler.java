/*
 * Handles file-menu actions without running them on the spot. Each event is wrapped in a
 * `JdxMenuInvoker` marked as a file-menu action and queued with `SwingUtilities.invokeLater`.
 * `getInstance` creates a handler lazily.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class JdxFileMenuHandler implements ActionListener {
    /**
     * Set by every constructor call, so the most recently built handler becomes the shared one.
     */
    protected static JdxFileMenuHandler instance = null;

    public JdxFileMenuHandler() {
        instance = this;
    }

    public static JdxFileMenuHandler getInstance() {
        if ( instance == null ) {
            new JdxFileMenuHandler();
        }
        return instance;
    }

    public void actionPerformed( ActionEvent e ) {
        try {
            JdxMenuInvoker invoker = new JdxMenuInvoker( e );
            invoker.setFileMenu( true );
            // The invoker runs later on the Swing event thread; this try only covers building and
            // queueing it.
            SwingUtilities.invokeLater( invoker );
        }
        catch ( Throwable t ) {
            t.printStackTrace();
        }
    }
}
