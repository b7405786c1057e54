/*
 * Label whose preferred and minimum widths are pinned to 10 pixels while heights stay as Swing
 * computes them.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Dimension;

import javax.swing.JLabel;

class AMSmallLabel extends JLabel
{
  protected AMSmallLabel()
  {
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    d.width = 10;
    return d;
  }

  public Dimension getMinimumSize()
  {
    Dimension d = super.getMinimumSize();
    d.width = 10;
    return d;
  }
}
