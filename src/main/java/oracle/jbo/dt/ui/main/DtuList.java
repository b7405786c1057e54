package oracle.jbo.dt.ui.main;

import javax.swing.JList;

/**
 * A list of the design time panels, over a DtuListModel.
 */
public class DtuList extends JList
{
  public DtuList()
  {
    super(new DtuListModel());
  }
}
