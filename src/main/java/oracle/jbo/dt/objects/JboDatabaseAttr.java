package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * Attribute mapped to a database column: column name and type, SQL type id, precision and scale.
 * Common parent of entity and domain attributes.
 */
public abstract class JboDatabaseAttr extends JboAttribute
{
  public static final String PNAME_columnName = "ColumnName";
  public static final String PNAME_columnType = "ColumnType";
  public static final String PNAME_sqlType    = "SQLType";

  /** Scale value that means "no scale given". */
  public static final int NO_SCALE = -127;

  protected String columnName;
  protected String columnType;
  protected int    sqlTypeId;
  protected int    precision;
  protected int    scale = NO_SCALE;

  /** Type map given with the column type; the application's map is used when none was given. */
  protected transient JboDTTypeMap dtTypeMap;

  public JboDatabaseAttr()
  {
  }

  public String getColumnName()
  {
    return columnName;
  }

  public void setColumnName(String pColumnName)
  {
    columnName = pColumnName;
  }

  public String getColumnType()
  {
    return columnType;
  }

  public void setColumnType(String pColumnType)
  {
    columnType = pColumnType;
  }

  /**
   * Sets the column type and takes its SQL type id from the type map. A type the map does not
   * know keeps the current id.
   */
  public void setColumnType(String pColumnType, JboDTTypeMap pTypeMap)
  {
    setColumnType(pColumnType);
    if (pTypeMap != null)
    {
      dtTypeMap = pTypeMap;
      if (pColumnType != null)
        sqlTypeId = pTypeMap.columnTypeToSQLTypeId(pColumnType, sqlTypeId);
    }
  }

  public JboDTTypeMap getDTTypeMap()
  {
    if (dtTypeMap == null && getOwner() != null && getOwner().getApplication() != null)
      return getOwner().getApplication().getDTTypeMap();
    return dtTypeMap;
  }

  public int getSQLTypeId()
  {
    return sqlTypeId;
  }

  public void setSQLTypeId(int pSQLTypeId)
  {
    sqlTypeId = pSQLTypeId;
  }

  public int getPrecision()
  {
    return precision;
  }

  public void setPrecision(int pPrecision)
  {
    precision = pPrecision;
  }

  public int getScale()
  {
    return scale;
  }

  public void setScale(int pScale)
  {
    scale = pScale;
  }

  /**
   * The column type as written in a CREATE TABLE statement, with precision and scale when given:
   * VARCHAR2 with precision 20 gives "VARCHAR2(20)", NUMBER(8, 2) gives "NUMBER(8,2)".
   */
  public String getColumnTypeForCreate()
  {
    String lType = getColumnType();
    if (lType == null || lType.indexOf('(') >= 0 || precision <= 0)
      return lType;
    if (scale != NO_SCALE && scale > 0)
      return lType + "(" + precision + "," + scale + ")";
    return lType + "(" + precision + ")";
  }

  /**
   * Two database attributes match when they map the same column (ignoring case).
   */
  protected boolean isColumnNameEqual(JboDatabaseAttr pAttrInfo)
  {
    if (pAttrInfo == null || columnName == null)
      return false;
    return columnName.equalsIgnoreCase(pAttrInfo.getColumnName());
  }

  protected void copyAttributeProperties(JboAttribute pFrom)
  {
    super.copyAttributeProperties(pFrom);
    if (pFrom instanceof JboDatabaseAttr)
    {
      JboDatabaseAttr lFrom = (JboDatabaseAttr)pFrom;
      columnName = lFrom.columnName;
      columnType = lFrom.columnType;
      sqlTypeId = lFrom.sqlTypeId;
      precision = lFrom.precision;
      scale = lFrom.scale;
      dtTypeMap = lFrom.dtTypeMap;
    }
  }

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    super.writeContents(writer);
    writer.writeString(PNAME_columnName, columnName);
    writer.writeString(PNAME_columnType, columnType);
    if (sqlTypeId != 0)
      writer.writeInt(PNAME_sqlType, sqlTypeId);
    if (precision > 0)
      writer.writeInt(PNAME_precision, precision);
    if (precision > 0 && scale != NO_SCALE)
      writer.writeInt(PNAME_scale, scale);
  }

  protected void readContents(DefElement elem)
  {
    super.readContents(elem);
    columnName = elem.readString(PNAME_columnName);
    columnType = elem.readString(PNAME_columnType);
    sqlTypeId = elem.readInt(PNAME_sqlType, 0);
    precision = elem.readInt(PNAME_precision, 0);
    scale = elem.readInt(PNAME_scale, NO_SCALE);
  }
}
