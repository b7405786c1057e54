package oracle.jbo.dt.ui.jui.propertyeditors;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public final class JListEnumBindingExtension$_enumBindPanel$1 extends JPanel {
    final JListEnumBindingExtension._enumBindPanel enumBindPanel;
    
    /**
     * Fixed size of 220 by 120, whatever size the layout manager would compute.
     */
    public Dimension getPreferredSize() {
        return new Dimension(220, 120);
    }
    
    /**
     * Minimum equals preferred, so layouts never shrink this panel below 220 by 120.
     */
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }
    
    public JListEnumBindingExtension$_enumBindPanel$1(JListEnumBindingExtension._enumBindPanel panel, LayoutManager layout) {
        super(layout);
        enumBindPanel = panel;
    }
    
}
