package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Shows the location label and field only while the location box is unchecked.
 */
public final class JButtonLovBindingExtension$_lovBindPanel$1 implements ItemListener {
    final JButtonLovBindingExtension._lovBindPanel lovBindPanel;
    /**
     * Runs on both select and deselect events, so the visibility always follows the box's current
     * state.
     */
    public void itemStateChanged(ItemEvent e) {
        if (JButtonLovBindingExtension._lovBindPanel.ra$_locBox(lovBindPanel).isSelected()) {
            JButtonLovBindingExtension._lovBindPanel.ra$_locationLabel(lovBindPanel).setVisible(false);
            JButtonLovBindingExtension._lovBindPanel.ra$_location(lovBindPanel).setVisible(false);
        }
        else {
            JButtonLovBindingExtension._lovBindPanel.ra$_locationLabel(lovBindPanel).setVisible(true);
            JButtonLovBindingExtension._lovBindPanel.ra$_location(lovBindPanel).setVisible(true);
        }
    }
    
    public JButtonLovBindingExtension$_lovBindPanel$1(JButtonLovBindingExtension._lovBindPanel panel) {
        lovBindPanel = panel;
    }
    
}
