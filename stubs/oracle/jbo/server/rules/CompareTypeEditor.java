// Stand-in for the business-components runtime's oracle.jbo.server.rules.CompareTypeEditor: the
// property editor of a compare validator's operator, chosen from its tags.
package oracle.jbo.server.rules;

import java.beans.PropertyEditorSupport;

public class CompareTypeEditor extends PropertyEditorSupport
{
  private static final String[] TAGS = { "EqualTo", "LessThan", "GreaterThan", "LessThanEqualTo",
                                         "GreaterThanEqualTo" };

  public String[] getTags()
  {
    return TAGS.clone();
  }

  public String getAsText()
  {
    Object value = getValue();
    int type = value instanceof Integer ? ((Integer)value).intValue() : -1;
    return type >= 0 && type < TAGS.length ? TAGS[type] : "";
  }

  public void setAsText(String text)
  {
    for (int i = 0; i < TAGS.length; i++)
    {
      if (TAGS[i].equals(text))
      {
        setValue(Integer.valueOf(i));
        return;
      }
    }
    throw new IllegalArgumentException(text);
  }
}
