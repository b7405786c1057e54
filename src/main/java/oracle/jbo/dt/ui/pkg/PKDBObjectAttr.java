package oracle.jbo.dt.ui.pkg;

import java.util.Vector;

/**
 * A column of a table to be created: its name, create type and null constraint, whether it is in
 * a foreign key, and the names of the foreign keys it is in.
 */
public class PKDBObjectAttr
{
  // The column name is the key of the column in its PKDBObjectAttrList.
  private String columnName;
  private String type;
  private boolean bNotNull;
  private boolean bFKey;
  private Vector fkNames = new Vector();

  public PKDBObjectAttr(String columnName, String type, boolean bNotNull)
  {
    this.columnName = columnName;
    this.type = type;
    this.bNotNull = bNotNull;
  }

  public String getType()
  {
    return type;
  }

  public boolean getIsNotNull()
  {
    return bNotNull;
  }

  public boolean getIsFKey()
  {
    return bFKey;
  }

  public void setIsFKey(boolean bFKey)
  {
    this.bFKey = bFKey;
  }

  /**
   * Adds the name of a foreign key the column is in (once).
   */
  public void setFKName(String fkName)
  {
    if (!fkNames.contains(fkName))
    {
      fkNames.addElement(fkName);
    }
  }

  public Vector getFKNameList()
  {
    return fkNames;
  }
}
