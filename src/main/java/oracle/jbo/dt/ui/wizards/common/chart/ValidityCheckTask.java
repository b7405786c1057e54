/*
 * Wizard task that checks whether the BI graph extension classes can be loaded. If the class
 * cannot be found, it shows an error dialog with setup instructions and returns false; otherwise
 * it returns true. It keeps no state, so each performTask call runs the same check.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;

import org.w3c.dom.Node;

public class ValidityCheckTask implements WizardTask {

    /**
     * No state to clear; init also ignores its arguments.
     */
    public void reset() {
        return;
    }
    public void init(WizardContext context,
                     Node node,
                     Node node1) {

        return;
    }

    public boolean performTask(WizardUserSelection wizardUserSelection,
                            Hashtable hashtable) {
        String graphPanelManagerClassName = "oracle.dss.addins.graphExt.GraphPanelManager";
        try {
            // fails when the BI graph jar is not on the class path
            Class.forName(graphPanelManagerClassName);
        }
        catch (Exception e) {
            JTextArea textMessage = new JTextArea();
            textMessage.setText(getInstallationMessage());
            // A read-only text area with all text selected lets the user copy the configuration
            // line straight from the dialog.
            textMessage.setEditable(false);
            textMessage.selectAll();
            // With a null parent, Swing places the dialog over a default frame.
            JOptionPane.showMessageDialog(null, textMessage, "Missing jar",
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    private String getInstallationMessage() {
        StringBuffer stringBuffer =
            new StringBuffer("" + "BI Graph jar files missing !."
                             + " Please modify ${OJ}/jdev/bin/jdev.conf "
                             + "\n" + "to include the following line"
                             + "\n\n");
        stringBuffer.append("AddJavaLibFile ../../jlib/bigraphext.jar");

        return stringBuffer.toString();
    }
}
