// Stand-in for the host IDE's oracle.ide.dialogs.ExceptionDialog: tells the user about an exception.
// Without a display the exception is printed instead.
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public final class ExceptionDialog {
    private ExceptionDialog() {
    }

    public static void showExceptionDialog(Component parent, Exception exception) {
        if (GraphicsEnvironment.isHeadless()) {
            exception.printStackTrace();
            return;
        }
        String message = exception.getMessage() != null ? exception.getMessage() : exception.toString();
        JOptionPane.showMessageDialog(parent, message, exception.getClass().getName(), JOptionPane.ERROR_MESSAGE);
    }
}
