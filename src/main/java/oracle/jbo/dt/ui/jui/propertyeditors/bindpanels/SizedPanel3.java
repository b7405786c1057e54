package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * SizedPanel3 is a JPanel with a preferred and minimum size.
 */
public final class SizedPanel3 extends JPanel {
  final TreeBindPanel panel;

  public Dimension getPreferredSize() {
    // Preferred size equals the minimum, so layouts that honour it keep 175 by 50.
    return getMinimumSize();
  }

  public Dimension getMinimumSize() {
    return new Dimension(175, 50);
  }
  public SizedPanel3(TreeBindPanel panel) {
    this.panel = panel;
  }
}
