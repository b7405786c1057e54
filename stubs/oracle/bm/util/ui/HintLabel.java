// Stand-in for the modeler host's oracle.bm.util.ui.HintLabel: a label for a line of hint text at
// the top of a panel.
package oracle.bm.util.ui;

import javax.swing.JLabel;

public class HintLabel extends JLabel {
    public HintLabel() {
    }
}
