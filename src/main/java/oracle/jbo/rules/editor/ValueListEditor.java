/*
 * Shows a list of values as text joined by comma and space, and parses edited text back into a
 * list of trimmed strings.
 */
package oracle.jbo.rules.editor;

import java.beans.PropertyEditorSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The property editor of a list validator's values: the list is edited as comma-separated text.
 */
public class ValueListEditor extends PropertyEditorSupport
{
  public String getAsText()
  {
    StringBuffer text = new StringBuffer();
    List values = (List)getValue();
    if (values != null)
    {
      for (Iterator it = values.iterator(); it.hasNext();)
      {
        text.append(it.next());
        if (it.hasNext())
          text.append(", ");
      }
    }
    return text.toString();
  }

  public void setAsText(String text)
  {
    List values = new ArrayList();
    // Splits on commas and drops blank pieces: "a, ,b," gives [a, b], and a value that holds a
    // comma comes back as two values.
    for (StringTokenizer st = new StringTokenizer(text, ","); st.hasMoreTokens();)
    {
      String value = st.nextToken().trim();
      if (value.length() > 0)
        values.add(value);
    }
    setValue(values);
  }
}
