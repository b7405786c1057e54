/*
 * A Graph subclass that always reports a fixed 50 by 50 preferred size.
 */
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.awt.Dimension;

import oracle.dss.graph.Graph;

public class DTGraphProxy extends Graph {
    
    public DTGraphProxy() {
       super();
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(50, 50);
    }
}
