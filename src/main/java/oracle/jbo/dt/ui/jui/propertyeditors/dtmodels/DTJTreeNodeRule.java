package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

/**
 * A rule of a tree binding: the nodes of the rows of a view object type show the value of the
 * display attribute, and their children are the rows of the accessors named.
 */
public class DTJTreeNodeRule
{
  private String _voType;
  private String _displayAttribute;
  private String[] _accessors;

  /**
   * @param voType the full name of the view object definition
   * @param displayAttribute the attribute the node shows
   * @param accessors the view link accessors giving the children; none for a leaf
   */
  public DTJTreeNodeRule(String voType, String displayAttribute, String[] accessors)
  {
    _voType = voType;
    _displayAttribute = displayAttribute;
    _accessors = (accessors != null) ? accessors : new String[0];
  }

  public String getVOType()
  {
    return _voType;
  }

  public String getDisplayAttribute()
  {
    return _displayAttribute;
  }

  public String[] getAccessors()
  {
    return _accessors;
  }

  /**
   * The rule as the rules table shows it: "DeptView (Dname) -> EmpView".
   */
  public String toString()
  {
    StringBuffer text = new StringBuffer();
    text.append(_voType).append(" (").append(_displayAttribute).append(")");
    for (int i = 0; i < _accessors.length; i++)
    {
      text.append((i == 0) ? " -> " : ", ").append(_accessors[i]);
    }
    return text.toString();
  }
}
