package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Dimension;

import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;

public final class AttributeListBindPanel$1 extends ShuttlePanel {
    
    final AttributeListBindPanel this$0;
    
    public AttributeListBindPanel$1(AttributeListBindPanel attributelistbindpanel, ShuttleValue shuttlevalue, String s, String s1, String s2) {
        super(shuttlevalue, s, s1, s2);
        this$0 = attributelistbindpanel;
    }
    
    /**
     * Minimum equals preferred, so layout managers never squeeze this shuttle below 365 by 250
     * pixels, whatever lists it holds.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(365, 250);
    }
}
