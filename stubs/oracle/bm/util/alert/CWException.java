// Stand-in for the modeler host's oracle.bm.util.alert.CWException: an error that carries the
// alert to show for it.
package oracle.bm.util.alert;

import java.awt.Component;

public class CWException extends RuntimeException {
    private final CWAlertData m_data;

    public CWException(CWAlertData data) {
        super(data != null ? data.getMessage() : null);
        m_data = data;
    }

    public CWAlertData getAlertData() {
        return m_data;
    }

    public void showAlert(Component parent) {
        new CWAlert(m_data).showAlert(parent);
    }

    /** An error already reported to the user, to be passed on without another alert. */
    public static class QuietException extends RuntimeException {
        public QuietException() {
            super();
        }
    }
}
