// Stand-in for the host IDE's oracle.ide.dialogs.BaseMessageDialog: a modal message box with an OK
// and/or a Cancel button, shown with javax.swing.JOptionPane.
package oracle.ide.dialogs;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class BaseMessageDialog {
    public static final int ERROR = 1;
    public static final int INFORMATION = 2;
    public static final int WARNING = 3;
    public static final int QUESTION = 4;

    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;

    private final Component parent;
    private final String title;
    private final int type;
    private Object message = "";
    private int buttonMask = OK_BUTTON;
    private String okText = "OK";
    private int okMnemonic;
    private String cancelText = "Cancel";
    private int cancelMnemonic;

    protected BaseMessageDialog(Component parent, String title, int type) {
        this.parent = parent;
        this.title = title;
        this.type = type;
    }

    /** A message box of a type: ERROR, INFORMATION, WARNING or QUESTION. */
    public static BaseMessageDialog createMessageDialog(Component parent, String title, int type) {
        return new BaseMessageDialog(parent, title, type);
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /** OK_BUTTON, CANCEL_BUTTON or both. */
    public void setButtonMask(int buttonMask) {
        this.buttonMask = buttonMask;
    }

    public void setOKButtonText(String text) {
        okText = text;
    }

    public void setOKButtonMnemonic(int keyCode) {
        okMnemonic = keyCode;
    }

    public void setCancelButtonText(String text) {
        cancelText = text;
    }

    public void setCancelButtonMnemonic(int keyCode) {
        cancelMnemonic = keyCode;
    }

    /** Shows the box and waits; true when the user pressed the OK button. */
    public boolean runDialog() {
        final JOptionPane pane = new JOptionPane(message, messageType());
        JButton ok = button(pane, okText, okMnemonic);
        JButton cancel = button(pane, cancelText, cancelMnemonic);
        boolean hasOK = (buttonMask & OK_BUTTON) != 0 || (buttonMask & CANCEL_BUTTON) == 0;
        boolean hasCancel = (buttonMask & CANCEL_BUTTON) != 0;
        Object[] options = hasCancel ? (hasOK ? new Object[] { ok, cancel } : new Object[] { cancel }) : new Object[] { ok };
        pane.setOptions(options);
        pane.setInitialValue(options[0]);
        JDialog dialog = pane.createDialog(parent, title);
        dialog.setVisible(true);
        dialog.dispose();
        return pane.getValue() == ok;
    }

    private static JButton button(final JOptionPane pane, String text, int mnemonic) {
        final JButton button = new JButton(text);
        if (mnemonic != 0) {
            button.setMnemonic(mnemonic);
        }
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                pane.setValue(button);
            }
        });
        return button;
    }

    private int messageType() {
        switch (type) {
        case ERROR:
            return JOptionPane.ERROR_MESSAGE;
        case WARNING:
            return JOptionPane.WARNING_MESSAGE;
        case QUESTION:
            return JOptionPane.QUESTION_MESSAGE;
        default:
            return JOptionPane.INFORMATION_MESSAGE;
        }
    }
}
