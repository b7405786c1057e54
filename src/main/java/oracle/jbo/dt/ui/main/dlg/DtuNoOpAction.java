/*
 * An action whose actionPerformed ignores every event, so invoking it has no effect.
 */
package oracle.jbo.dt.ui.main.dlg;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that does nothing.
 */
class DtuNoOpAction extends AbstractAction
{
    public DtuNoOpAction()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
    }
}
