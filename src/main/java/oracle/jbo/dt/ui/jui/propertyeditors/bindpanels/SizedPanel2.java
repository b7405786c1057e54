package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * SizedPanel2 is a JPanel with a preferred and minimum size.
 */
public final class SizedPanel2 extends JPanel {
  final TreeBindPanel panel;

  public Dimension getPreferredSize() {
    // Preferred size equals the minimum, so layouts that honour it keep 175 by 50.
    return getMinimumSize();
  }

  public Dimension getMinimumSize() {
    return new Dimension(175, 50);
  }
  public SizedPanel2(TreeBindPanel panel) {
    this.panel = panel;
  }
}
