package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Base of the format panels whose format is a pattern typed or picked from examples, with a
 * sample of a value formatted by it.
 */
abstract class PatternFormatPanel extends JPanel
{
  protected final JComboBox mPattern;

  protected final JLabel mSample = new JLabel(" ");

  PatternFormatPanel(int labelId, String[] examples)
  {
    super(new BorderLayout(5, 5));
    mPattern = new JComboBox(examples);
    mPattern.setEditable(true);
    mPattern.setSelectedItem("");
    mPattern.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          refresh();
        }
      });
    JPanel row = new JPanel(new BorderLayout(5, 0));
    row.add(IteratorBindPanel.createLabel(BindPanelsArb.getString(labelId), mPattern), BorderLayout.WEST);
    row.add(mPattern, BorderLayout.CENTER);
    JPanel sample = new JPanel(new BorderLayout(5, 0));
    sample.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.FORMAT_SAMPLE_LABEL)), BorderLayout.WEST);
    sample.add(mSample, BorderLayout.CENTER);
    add(row, BorderLayout.NORTH);
    add(sample, BorderLayout.CENTER);
  }

  /**
   * The pattern as typed; the text of the editor counts even before it is committed.
   */
  public String getFormatString()
  {
    Object item = mPattern.isEditable() ? mPattern.getEditor().getItem() : mPattern.getSelectedItem();
    return item == null ? "" : item.toString();
  }

  public void setFormatString(String pattern)
  {
    mPattern.setSelectedItem(pattern == null ? "" : pattern);
  }

  /**
   * Shows the sample value in the current pattern; an invalid pattern shows that it is invalid.
   */
  public void refresh()
  {
    String pattern = getFormatString();
    String sample;
    try
    {
      sample = pattern.length() == 0 ? " " : formatSample(pattern);
    }
    catch (IllegalArgumentException e)
    {
      sample = BindPanelsArb.getString(BindPanelsArb.FORMAT_INVALID);
    }
    mSample.setText(sample);
  }

  /**
   * The sample value in the pattern; IllegalArgumentException for an invalid pattern.
   */
  protected abstract String formatSample(String pattern);
}
