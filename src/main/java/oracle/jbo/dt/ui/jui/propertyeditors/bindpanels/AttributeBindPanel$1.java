package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public final class AttributeBindPanel$1 extends JPanel {
    final AttributeBindPanel this$0;
    
    public AttributeBindPanel$1(AttributeBindPanel attributebindpanel, LayoutManager layoutmanager) {
        super(layoutmanager);
        this$0 = attributebindpanel;
    }
    
    /**
     * Minimum equals preferred, so layout managers never shrink this panel below 200 by 250
     * pixels.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(200, 250);
    }
}
