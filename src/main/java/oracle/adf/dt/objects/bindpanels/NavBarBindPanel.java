package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;

import java.util.ArrayList;

import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.objects.JUDTIteratorBinding;

/**
 * Panel of a navigation bar: the iterator binding whose rows the bar walks, and through it the
 * data collection of the bar.
 */
public class NavBarBindPanel extends IteratorBindPanel
{
  private final boolean mEditPanel;

  private String mSelectedView;

  private TreeNodesSelecter mViewTreeSelecter;

  /**
   * @param editPanel whether the panel is the one that edits the bar's iterator
   */
  public NavBarBindPanel(boolean editPanel)
  {
    super(null);
    mEditPanel = editPanel;
    setInstLabel(BindPanelsArb.getString(BindPanelsArb.NAVBAR_INST), 2);
    add(createIteratorPanel(), BorderLayout.NORTH);
  }

  public boolean isEditPanel()
  {
    return mEditPanel;
  }

  /**
   * The data collection of the selected iterator; without one, the collection last set.
   */
  public String getSelectedView()
  {
    return getSelectedIterator() != null ? super.getSelectedView() : mSelectedView;
  }

  /**
   * Sets the data collection of the bar; when no iterator is selected yet, the first iterator
   * over that collection is.
   */
  public void setSelectedView(String viewName)
  {
    mSelectedView = viewName;
    if (getSelectedIteratorName() == null && viewName != null && mContainer != null)
    {
      ArrayList iterators = mContainer.getIterators();
      for (int i = 0; i < iterators.size(); i++)
      {
        JUDTIteratorBinding iterator = (JUDTIteratorBinding)iterators.get(i);
        if (viewName.equals(iterator.getVOName()))
        {
          setSelectedIteratorName(iterator.getId());
          return;
        }
      }
    }
  }

  /**
   * Takes the selecter that says which nodes of the data controls can be picked for the bar.
   */
  public void setViewTreeSelecter(TreeNodesSelecter selecter)
  {
    mViewTreeSelecter = selecter;
  }

  public TreeNodesSelecter getViewTreeSelecter()
  {
    return mViewTreeSelecter;
  }
}
