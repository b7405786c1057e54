/*
 * Stores one entry per database column name, holding its create type and not-null flag, so that
 * entity attributes can be checked against columns already recorded. addAttribute fills the table.
 * isSameAttrExist finds the entry by column name and passes it to attrMatch. The foreign-key
 * methods look an entry up by a key's name, then set or read its flag or its list of foreign key
 * names.
 */
package oracle.jbo.dt.ui.pkg;

import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboKey;

public class PKDBObjectAttrList
{
  private Hashtable aList;

  public PKDBObjectAttrList()
  {
    aList = new Hashtable();
  }

  public void addAttribute(JboEntityAttr att)
  {
    PKDBObjectAttr newAttr = new PKDBObjectAttr(att.getColumnName(), 
                                                att.getColumnTypeForCreate(), 
                                                att.isNotNull());
    // A second attribute with the same column name replaces the earlier entry.
    aList.put(att.getColumnName(), newAttr);
  }

  public boolean isSameAttrExist(JboEntityAttr att)
  {
    String name = att.getColumnName();
    PKDBObjectAttr dbAtt = (PKDBObjectAttr)aList.get(name);
    if (dbAtt == null)
      return false;
    return attrMatch(dbAtt, att);
  }

  /**
   * The column name already matched through the lookup, so only the create type and the not-null
   * flag are compared here.
   */
  public boolean attrMatch(PKDBObjectAttr dbAtt, JboEntityAttr att)
  {
    if (!att.getColumnTypeForCreate().equals(dbAtt.getType()))
      return false;

    if (att.isNotNull() != dbAtt.getIsNotNull())
      return false;

    return true;
  }

  public boolean setAttrbuteFK(JboKey key, boolean isFKey)
  {
    String name = key.getName();
    PKDBObjectAttr attr = (PKDBObjectAttr)aList.get(name);
    // Returns false when no entry has the key's name, so callers can tell a missing column from a
    // flag that was set.
    if (attr == null)
      return false;

    attr.setIsFKey(isFKey);
    return true;
  }

  public boolean getAttrbuteFk(JboKey key)
  {
    String name = key.getName();
    PKDBObjectAttr attr = (PKDBObjectAttr)aList.get(name);
    if (attr == null)
      return false;

    return attr.getIsFKey();
  }

  public void addFKName(String name, String fkName)
  {
    PKDBObjectAttr attr = (PKDBObjectAttr)aList.get(name);
    if (attr == null)
      return;

    attr.setFKName(fkName);
  }

  public boolean isFKInList(String name, String fkName)
  {
    // A null foreign key name, or a column not in the table, gives false before any scan of the
    // name list.
    if (fkName == null)
      return false;

    PKDBObjectAttr attr = (PKDBObjectAttr)aList.get(name);

    if (attr == null)
      return false;

    Vector fKList = attr.getFKNameList();
    for (int i = 0; i < fKList.size(); i++)
    {
      if (fkName.equals((String)fKList.elementAt(i)))
        return true;
    }

    return false;
  }
}
