// Stand-in for the modeler host's oracle.bm.util.ui.TriStateCheckBox: a check box that can also
// show "mixed" (no value), as when shapes with different settings are selected together.
package oracle.bm.util.ui;

import javax.swing.JCheckBox;

public class TriStateCheckBox extends JCheckBox {
    private boolean m_mixed;

    public TriStateCheckBox() {
        addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                m_mixed = false;
            }
        });
    }

    /** TRUE, FALSE, or null for mixed. */
    public Boolean getState() {
        return m_mixed ? null : Boolean.valueOf(isSelected());
    }

    public void setState(Boolean state) {
        m_mixed = state == null;
        setSelected(state != null && state.booleanValue());
    }
}
