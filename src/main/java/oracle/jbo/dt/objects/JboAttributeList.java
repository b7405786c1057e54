package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * List of attributes with lookups by attribute name and by database column name.
 */
public class JboAttributeList extends ArrayList
{
  public JboAttributeList()
  {
  }

  public JboAttributeList(int pInitialCapacity)
  {
    super(pInitialCapacity);
  }

  /**
   * Adds the attribute at the end of the list; an attribute already in the list is not added a
   * second time.
   */
  public void addAttribute(JboAttribute pAttr)
  {
    if (pAttr != null && !contains(pAttr))
      add(pAttr);
  }

  public void removeAllAttributes()
  {
    clear();
  }

  /**
   * A new list holding a clone of every attribute of this list.
   */
  public JboAttributeList getClonedAttributes()
  {
    JboAttributeList lList = new JboAttributeList(size());
    for (int i = 0; i < size(); i++)
    {
      Object obj = get(i);
      if (obj instanceof JboNamedObject)
        lList.add(((JboNamedObject)obj).cloneObject());
      else
        lList.add(obj);
    }
    return lList;
  }

  /**
   * The first named object of the list with the given name (case sensitive), or null.
   */
  public static Object findObjectByName(List pList, String pName)
  {
    if (pList == null || pName == null)
      return null;
    for (int i = 0; i < pList.size(); i++)
    {
      Object obj = pList.get(i);
      if (obj instanceof JboNamedObject && pName.equals(((JboNamedObject)obj).getName()))
        return obj;
    }
    return null;
  }

  /**
   * The first attribute of the list mapped to the given column. Quotes are ignored, and case too
   * unless the application treats database identifiers as case sensitive.
   */
  public static JboAttribute findAttributeByColumnName(JboApplication pApp, List pList, String pColumnName)
  {
    if (pList == null || pColumnName == null)
      return null;
    boolean lCaseSensitive = (pApp != null) && JboFileUtil.isDBIdentifierCaseSensitive(pApp);
    String lColumn = JboFileUtil.stripQuotes(pColumnName);
    if (lColumn == null)
      return null;
    for (int i = 0; i < pList.size(); i++)
    {
      Object obj = pList.get(i);
      String lAttrColumn = null;
      if (obj instanceof JboDatabaseAttr)
        lAttrColumn = ((JboDatabaseAttr)obj).getColumnName();
      else if (obj instanceof JboViewAttr)
        lAttrColumn = ((JboViewAttr)obj).getColumnName();
      if (lAttrColumn == null)
        continue;
      lAttrColumn = JboFileUtil.stripQuotes(lAttrColumn);
      if (lCaseSensitive ? lAttrColumn.equals(lColumn) : lAttrColumn.equalsIgnoreCase(lColumn))
        return (JboAttribute)obj;
    }
    return null;
  }
}
