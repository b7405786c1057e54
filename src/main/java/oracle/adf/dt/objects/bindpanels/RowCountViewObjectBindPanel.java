package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.bali.share.nls.StringUtils;

/**
 * Bind panel of a scroll binding (scroll bar, slider, progress bar): the iterator binding whose
 * rows the control walks, whether the range comes from the estimated row count and whether the
 * rows are fetched up to the current row.
 */
public class RowCountViewObjectBindPanel extends IteratorBindPanel
{
  private final JCheckBox mUseEstimatedRowCount = checkBox(BindPanelsArb.USE_ESTIMATED_ROW_COUNT);

  private final JCheckBox mScrollToCurrentRow = checkBox(BindPanelsArb.SCROLL_TO_CURRENT_ROW);

  public RowCountViewObjectBindPanel()
  {
    this(null);
  }

  public RowCountViewObjectBindPanel(JUDTBaseObject baseObject)
  {
    super(baseObject);
    add(createIteratorPanel(), BorderLayout.NORTH);
    JPanel options = new JPanel(new GridLayout(2, 1, 0, 5));
    options.add(mUseEstimatedRowCount);
    options.add(mScrollToCurrentRow);
    add(options, BorderLayout.CENTER);
    // Only data controls that estimate their row count offer the choice.
    mUseEstimatedRowCount.setVisible(false);
  }

  static JCheckBox checkBox(int textId)
  {
    String text = BindPanelsArb.getString(textId);
    JCheckBox box = new JCheckBox(StringUtils.stripMnemonic(text));
    box.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    return box;
  }

  public void setEstimatedRowCountVisible(boolean visible)
  {
    mUseEstimatedRowCount.setVisible(visible);
  }

  public boolean getUseEstimatedRowCount()
  {
    return mUseEstimatedRowCount.isSelected();
  }

  public void setUseEstimatedRowCount(boolean use)
  {
    mUseEstimatedRowCount.setSelected(use);
  }

  public boolean getScrollToCurrentRow()
  {
    return mScrollToCurrentRow.isSelected();
  }

  public void setScrollToCurrentRow(boolean scroll)
  {
    mScrollToCurrentRow.setSelected(scroll);
  }
}
