// Stand-in for the modeler host's oracle.bm.util.alert.CWAlert: shows an alert as a Swing option
// dialog and tells which button was pressed, counting from 1 (0 when the dialog was closed). Without
// a display the message goes to the error stream and the first button is taken.
package oracle.bm.util.alert;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class CWAlert {
    private final CWAlertData m_data;

    public CWAlert(CWAlertData data) {
        m_data = data;
    }

    public CWAlertData getData() {
        return m_data;
    }

    public int showAlert(Component parent) {
        String[] buttons = m_data.getButtons();
        String type = m_data.getType();
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(type + ": " + m_data.getMessage());
            return 1;
        }
        int messageType = "W".equals(type) ? JOptionPane.WARNING_MESSAGE
                          : "I".equals(type) ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.ERROR_MESSAGE;
        int choice = JOptionPane.showOptionDialog(parent, m_data.getMessage(), null, JOptionPane.DEFAULT_OPTION,
                                                  messageType, null, buttons, buttons[0]);
        return choice < 0 ? 0 : choice + 1;
    }
}
