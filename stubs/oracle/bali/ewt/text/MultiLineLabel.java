// Stand-in for the host IDE's oracle.bali.ewt.text.MultiLineLabel: a read-only label whose text
// wraps over several lines.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
  private WordWrapper _wrapper;

  public MultiLineLabel()
  {
    this(null);
  }

  public MultiLineLabel(String text)
  {
    super(text);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setBorder(null);
    setFont(UIManager.getFont("Label.font"));
    setColumns(30);
  }

  public WordWrapper getTextWrapper()
  {
    return _wrapper;
  }

  /**
   * Sets how the text breaks: a WordWrapper breaks at word boundaries, null breaks anywhere.
   */
  public void setTextWrapper(WordWrapper wrapper)
  {
    _wrapper = wrapper;
    setWrapStyleWord(wrapper != null);
  }

  public int getPreferredRows()
  {
    return getRows();
  }

  public void setPreferredRows(int rows)
  {
    setRows(rows);
  }
}
