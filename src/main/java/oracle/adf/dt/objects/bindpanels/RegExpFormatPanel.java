package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Format panel of a regular expression formatter: the pattern the text must match and the flags
 * of java.util.regex.Pattern it is compiled with.
 */
public class RegExpFormatPanel extends JPanel
{
  private static final int[] FLAGS =
  { Pattern.CASE_INSENSITIVE, Pattern.MULTILINE, Pattern.DOTALL, Pattern.UNICODE_CASE,
    Pattern.COMMENTS };

  private static final int[] FLAG_LABELS =
  { BindPanelsArb.REGEXP_CASE_INSENSITIVE, BindPanelsArb.REGEXP_MULTILINE, BindPanelsArb.REGEXP_DOTALL,
    BindPanelsArb.REGEXP_UNICODE_CASE, BindPanelsArb.REGEXP_COMMENTS };

  private final JTextField mPattern = new JTextField(25);

  private final JCheckBox[] mFlagBoxes = new JCheckBox[FLAGS.length];

  /** Flags of the binding that this panel has no box for; they are kept as they are. */
  private int mOtherFlags;

  public RegExpFormatPanel()
  {
    super(new BorderLayout(5, 5));
    JPanel row = new JPanel(new BorderLayout(5, 0));
    row.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(BindPanelsArb.REGEXP_LABEL), mPattern),
            BorderLayout.WEST);
    row.add(mPattern, BorderLayout.CENTER);
    JPanel flags = new JPanel(new GridLayout(FLAGS.length, 1));
    for (int i = 0; i < FLAGS.length; i++)
    {
      mFlagBoxes[i] = RowCountViewObjectBindPanel.checkBox(FLAG_LABELS[i]);
      flags.add(mFlagBoxes[i]);
    }
    add(row, BorderLayout.NORTH);
    add(flags, BorderLayout.CENTER);
  }

  public String getPattern()
  {
    return mPattern.getText();
  }

  public void setPattern(String pattern)
  {
    mPattern.setText(pattern == null ? "" : pattern);
  }

  /**
   * The flags checked, or-ed together as Pattern.compile takes them.
   */
  public int getFlag()
  {
    int flag = mOtherFlags;
    for (int i = 0; i < FLAGS.length; i++)
    {
      if (mFlagBoxes[i].isSelected())
      {
        flag |= FLAGS[i];
      }
    }
    return flag;
  }

  public void setFlag(int flag)
  {
    int other = flag;
    for (int i = 0; i < FLAGS.length; i++)
    {
      mFlagBoxes[i].setSelected((flag & FLAGS[i]) != 0);
      other &= ~FLAGS[i];
    }
    mOtherFlags = other;
  }

  public void refresh()
  {
    setFlag(getFlag());
  }
}
