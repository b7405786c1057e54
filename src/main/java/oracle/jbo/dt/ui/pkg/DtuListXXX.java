package oracle.jbo.dt.ui.pkg;

import java.awt.Dimension;

import oracle.jbo.dt.ui.main.DtuList;

/**
 * List component with a fixed minimum and preferred width.
 */
class DtuListXXX extends DtuList {
  public DtuListXXX() {
    super();
  }

  public Dimension getMinimumSize() {
    Dimension dim = super.getMinimumSize();
    // Only the width is forced to 10; the height stays as the superclass computed it.
    dim.width = 10;
    return dim;
  }

  public Dimension getPreferredSize() {
    Dimension dim = super.getPreferredSize();
    dim.width = 10;
    return dim;
  }

}
