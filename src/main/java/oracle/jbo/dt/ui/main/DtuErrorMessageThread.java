/*
 * Holds a parent component, title, message and throwable until run() passes all four to
 * DtuUtil.doErrorMessageDialog to show the error dialog.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;

/**
 * Runnable to display error message dialog
 */
class DtuErrorMessageThread implements Runnable {
    String title;
    Throwable ex;
    String msg;
    Component comp;

    public DtuErrorMessageThread(Component comp, String title, String msg,
        Throwable ex) {
        this.title = title;
        this.comp = comp;
        this.msg = msg;
        this.ex = ex;
    }

    public void run() {
        DtuUtil.doErrorMessageDialog(comp, title, msg, ex);
    }
}
