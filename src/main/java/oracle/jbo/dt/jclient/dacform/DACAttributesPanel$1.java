package oracle.jbo.dt.jclient.dacform;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class DACAttributesPanel$1
    implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        // Calls mav$_enableButtons on the owning panel first, then leave().
        DACAttributesPanel.mav$_enableButtons(panel);
        panel.leave();
    }

    public DACAttributesPanel$1(DACAttributesPanel panel)
    {
        this.panel = panel;
    }

    final DACAttributesPanel panel;
}
