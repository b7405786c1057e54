/*
 * Panel that passes each vetoable property change it receives to its JpeBaseEditor, which may
 * reject it by throwing PropertyVetoException.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JPanel;

class JpeEditorPanel extends JPanel
    implements VetoableChangeListener
{
    JpeBaseEditor editor;

    public JpeEditorPanel(JpeBaseEditor ed)
    {
        editor = ed;
    }

    public void vetoableChange(PropertyChangeEvent pce) throws
        PropertyVetoException
    {
        editor.vetoableChange(pce);
    }
}
