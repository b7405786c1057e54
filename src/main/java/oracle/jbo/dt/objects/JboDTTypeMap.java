package oracle.jbo.dt.objects;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The design-time type map of an application: how database column types map to attribute types
 * (the Java types the generated attributes use), to the JDBC Java types and to java.sql.Types ids.
 * The "Oracle" map gives the business-components domain types; any other name gives plain Java
 * types. Lookups scan the entries in order and take the first match, so for a type that several
 * column types share, the first entry is its default column type.
 */
public class JboDTTypeMap
{
  public static final String ORACLE_TYPE_MAP = "Oracle";
  public static final String JAVA_TYPE_MAP = "Java";

  private static final String STRING = "java.lang.String";
  private static final String BIG_DECIMAL = "java.math.BigDecimal";

  /**
   * Column type, attribute type, JDBC Java type, java.sql.Types id.
   */
  private static final Object[][] ORACLE_ENTRIES = {
    { "VARCHAR2", STRING, STRING, Integer.valueOf(Types.VARCHAR) },
    { "VARCHAR", STRING, STRING, Integer.valueOf(Types.VARCHAR) },
    { "NVARCHAR2", STRING, STRING, Integer.valueOf(Types.VARCHAR) },
    { "CHAR", STRING, STRING, Integer.valueOf(Types.CHAR) },
    { "NCHAR", STRING, STRING, Integer.valueOf(Types.CHAR) },
    { "LONG", STRING, STRING, Integer.valueOf(Types.LONGVARCHAR) },
    { "NUMBER", "oracle.jbo.domain.Number", BIG_DECIMAL, Integer.valueOf(Types.NUMERIC) },
    { "INTEGER", "oracle.jbo.domain.Number", BIG_DECIMAL, Integer.valueOf(Types.INTEGER) },
    { "FLOAT", "oracle.jbo.domain.Number", BIG_DECIMAL, Integer.valueOf(Types.FLOAT) },
    { "DECIMAL", "oracle.jbo.domain.Number", BIG_DECIMAL, Integer.valueOf(Types.DECIMAL) },
    { "DATE", "oracle.jbo.domain.Date", "java.sql.Date", Integer.valueOf(Types.DATE) },
    { "TIMESTAMP", "oracle.jbo.domain.Timestamp", "java.sql.Timestamp", Integer.valueOf(Types.TIMESTAMP) },
    { "RAW", "oracle.jbo.domain.Raw", "byte[]", Integer.valueOf(Types.VARBINARY) },
    { "LONG RAW", "oracle.jbo.domain.Raw", "byte[]", Integer.valueOf(Types.LONGVARBINARY) },
    { "BLOB", "oracle.jbo.domain.BlobDomain", "java.sql.Blob", Integer.valueOf(Types.BLOB) },
    { "CLOB", "oracle.jbo.domain.ClobDomain", "java.sql.Clob", Integer.valueOf(Types.CLOB) },
    { "BFILE", "oracle.jbo.domain.BFileDomain", "java.lang.Object", Integer.valueOf(-13) },
    { "ROWID", "oracle.jbo.domain.RowID", "java.lang.Object", Integer.valueOf(Types.ROWID) },
    { "ARRAY", "oracle.jbo.domain.Array", "java.sql.Array", Integer.valueOf(Types.ARRAY) },
    { "REF", "oracle.jbo.domain.Ref", "java.sql.Ref", Integer.valueOf(Types.REF) }
  };

  private static final Object[][] JAVA_ENTRIES = {
    { "VARCHAR2", STRING, STRING, Integer.valueOf(Types.VARCHAR) },
    { "VARCHAR", STRING, STRING, Integer.valueOf(Types.VARCHAR) },
    { "NVARCHAR2", STRING, STRING, Integer.valueOf(Types.VARCHAR) },
    { "CHAR", STRING, STRING, Integer.valueOf(Types.CHAR) },
    { "NCHAR", STRING, STRING, Integer.valueOf(Types.CHAR) },
    { "LONG", STRING, STRING, Integer.valueOf(Types.LONGVARCHAR) },
    { "NUMBER", BIG_DECIMAL, BIG_DECIMAL, Integer.valueOf(Types.NUMERIC) },
    { "DECIMAL", BIG_DECIMAL, BIG_DECIMAL, Integer.valueOf(Types.DECIMAL) },
    { "INTEGER", "java.lang.Integer", "java.lang.Integer", Integer.valueOf(Types.INTEGER) },
    { "SMALLINT", "java.lang.Short", "java.lang.Short", Integer.valueOf(Types.SMALLINT) },
    { "FLOAT", "java.lang.Double", "java.lang.Double", Integer.valueOf(Types.FLOAT) },
    { "DOUBLE PRECISION", "java.lang.Double", "java.lang.Double", Integer.valueOf(Types.DOUBLE) },
    { "DATE", "java.sql.Date", "java.sql.Date", Integer.valueOf(Types.DATE) },
    { "TIMESTAMP", "java.sql.Timestamp", "java.sql.Timestamp", Integer.valueOf(Types.TIMESTAMP) },
    { "RAW", "byte[]", "byte[]", Integer.valueOf(Types.VARBINARY) },
    { "LONG RAW", "byte[]", "byte[]", Integer.valueOf(Types.LONGVARBINARY) },
    { "BLOB", "java.sql.Blob", "java.sql.Blob", Integer.valueOf(Types.BLOB) },
    { "CLOB", "java.sql.Clob", "java.sql.Clob", Integer.valueOf(Types.CLOB) },
    { "ARRAY", "java.sql.Array", "java.sql.Array", Integer.valueOf(Types.ARRAY) },
    { "REF", "java.sql.Ref", "java.sql.Ref", Integer.valueOf(Types.REF) }
  };

  private static final int COLUMN_TYPE = 0;
  private static final int ATTR_TYPE = 1;
  private static final int JAVA_TYPE = 2;
  private static final int SQL_TYPE_ID = 3;

  private final String mName;
  private final Object[][] mEntries;

  /**
   * A null name gives the "Oracle" map.
   */
  public JboDTTypeMap(String typeMapName)
  {
    mName = (typeMapName != null) ? typeMapName : ORACLE_TYPE_MAP;
    mEntries = ORACLE_TYPE_MAP.equalsIgnoreCase(mName) ? ORACLE_ENTRIES : JAVA_ENTRIES;
  }

  public String getName()
  {
    return mName;
  }

  /**
   * The attribute type for a column type; the size, such as "(10,2)", is ignored. Null when the
   * column type is not in the map.
   */
  public String columnTypeToAttrType(Object columnType)
  {
    Object[] entry = findByColumnType(columnType);
    return (entry != null) ? (String)entry[ATTR_TYPE] : null;
  }

  /**
   * The Java type JDBC uses for a column type, or null when the column type is not in the map.
   */
  public String columnTypeToJavaType(String columnType)
  {
    Object[] entry = findByColumnType(columnType);
    return (entry != null) ? (String)entry[JAVA_TYPE] : null;
  }

  public int columnTypeToSQLTypeId(String columnType, int defaultValue)
  {
    Object[] entry = findByColumnType(columnType);
    return (entry != null) ? ((Integer)entry[SQL_TYPE_ID]).intValue() : defaultValue;
  }

  /**
   * The default column type for a java.sql.Types id, or null when no column type has it.
   */
  public String sqlTypeIdToSQLType(int sqlTypeId)
  {
    for (int i = 0; i < mEntries.length; i++)
    {
      if (((Integer)mEntries[i][SQL_TYPE_ID]).intValue() == sqlTypeId)
        return (String)mEntries[i][COLUMN_TYPE];
    }
    return null;
  }

  /**
   * The default column type for an attribute type, given by full or short class name; null when
   * the type is not in the map.
   */
  public String attrTypeToColumnType(String attrType)
  {
    Object[] entry = findByType(attrType, ATTR_TYPE);
    return (entry != null) ? (String)entry[COLUMN_TYPE] : null;
  }

  /**
   * The JDBC Java type behind an attribute type, or null when the type is not in the map.
   */
  public String attrTypeToJavaType(String attrType)
  {
    Object[] entry = findByType(attrType, ATTR_TYPE);
    return (entry != null) ? (String)entry[JAVA_TYPE] : null;
  }

  /**
   * The attribute type for a JDBC Java type; a type the map does not know, such as a domain
   * class, is its own attribute type.
   */
  public String javaTypeToAttrType(String javaType)
  {
    Object[] entry = findByType(javaType, JAVA_TYPE);
    return (entry != null) ? (String)entry[ATTR_TYPE] : javaType;
  }

  /**
   * The attribute types of the map, each once, sorted.
   */
  public String[] getAttrTypesForDisplay()
  {
    ArrayList types = new ArrayList();
    for (int i = 0; i < mEntries.length; i++)
    {
      if (!types.contains(mEntries[i][ATTR_TYPE]))
        types.add(mEntries[i][ATTR_TYPE]);
    }
    String[] result = (String[])types.toArray(new String[types.size()]);
    Arrays.sort(result);
    return result;
  }

  private Object[] findByColumnType(Object columnType)
  {
    if (columnType == null)
      return null;
    String baseType = columnType.toString();
    int paren = baseType.indexOf('(');
    if (paren >= 0)
      baseType = baseType.substring(0, paren);
    baseType = baseType.trim().toUpperCase(Locale.ENGLISH);
    for (int i = 0; i < mEntries.length; i++)
    {
      if (mEntries[i][COLUMN_TYPE].equals(baseType))
        return mEntries[i];
    }
    return null;
  }

  private Object[] findByType(String type, int column)
  {
    if (type == null)
      return null;
    for (int i = 0; i < mEntries.length; i++)
    {
      if (mEntries[i][column].equals(type))
        return mEntries[i];
    }
    // a short name, such as "Number" or "String"
    for (int i = 0; i < mEntries.length; i++)
    {
      if (((String)mEntries[i][column]).endsWith("." + type))
        return mEntries[i];
    }
    return null;
  }

  public String toString()
  {
    return mName;
  }
}
