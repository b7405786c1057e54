// Stand-in for the host IDE's oracle.bali.share.nls.StringUtils: reads and strips the '&' mnemonic
// marker of a label text ("&&" stands for a literal '&').
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * Returns the text without its mnemonic marker; "&&" becomes "&". A null text gives null.
   */
  public static String stripMnemonic(String text)
  {
    if (text == null)
    {
      return null;
    }
    int index = _findMnemonicMarker(text);
    StringBuffer buffer = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length() && text.charAt(i + 1) == '&')
      {
        buffer.append('&');
        i++;
      }
      else if (i != index)
      {
        buffer.append(c);
      }
    }
    return buffer.toString();
  }

  /**
   * Returns the key code of the character that follows the mnemonic marker, which for letters and
   * digits is the upper-case character itself, or KeyEvent.VK_UNDEFINED when the text has none.
   */
  public static int getMnemonicKeyCode(String text)
  {
    if (text == null)
    {
      return KeyEvent.VK_UNDEFINED;
    }
    int index = _findMnemonicMarker(text);
    if (index < 0)
    {
      return KeyEvent.VK_UNDEFINED;
    }
    char c = text.charAt(index + 1);
    int code = KeyEvent.getExtendedKeyCodeForChar(c);
    return code == KeyEvent.VK_UNDEFINED ? Character.toUpperCase(c) : code;
  }

  /**
   * Position of the single '&' that marks the mnemonic, or -1 when there is none.
   */
  private static int _findMnemonicMarker(String text)
  {
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
        {
          return i;
        }
        i++;
      }
    }
    return -1;
  }
}
