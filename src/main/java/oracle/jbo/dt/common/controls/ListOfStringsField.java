package oracle.jbo.dt.common.controls;

import java.util.ArrayList;

import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

/**
 * Text field for displaying and editing a list of strings.
 * <p>The items in the list are separated by 
 * line breaks
 */
public class ListOfStringsField extends JTextArea
{
  public ListOfStringsField()
  {
    super();
    setBorder(new EtchedBorder());
  }
  
  /**
   * Returns the items in this field.
   * <p>Each non-empty line of the text is one item.
   * @return The strings in this field
   */
  public String[] getListOfStrings()
  {
    // The whole text is trimmed first, so leading and trailing blank lines are dropped. For
    // example, "a\n\nb" gives {"a", "b"}.
    String text = getText().trim();    
    ArrayList sl = new ArrayList();
    
    if (text.length() == 0)
      return new String[0];
    
    while (text != null)
    {
      int index =  text.indexOf('\n');
      if (index == -1)
        {
          // The last line is never empty here, because the trimmed text ends in a non-blank
          // character.
          sl.add(text);
          break;
        }
      // Inner lines are trimmed, which also drops a carriage return before the line break, and
      // blank lines are skipped.
      String nme = text.substring(0,index).trim();
      if (nme != null && (nme.length() > 0))
        sl.add(nme);
      text = text.substring(index + 1);
    }
    
    if (sl.size() <= 0)
      return new String[0];
    
    String[] list = new String[sl.size()];
    sl.toArray(list);

    return list;
  }
  
  /**
   * Fill this field with a list of Strings.
   * <p>The items in the string will be separated by line breaks
   * @param strList an array of strings
   */
  public void setListOfStrings(String []strList)
  {
    StringBuffer newText = new StringBuffer();

    // A null or empty array clears the field.
    if ((strList == null) || (strList.length == 0))
    {
      setText("");
      return;
    }
    
    // Line breaks go only between items, so the text has no trailing line break.
    newText.append(strList[0]);
    
    for (int i = 1; i < strList.length; i++)
      newText.append("\n" + strList[i]);
    
    setText(newText.toString());
  }
}
