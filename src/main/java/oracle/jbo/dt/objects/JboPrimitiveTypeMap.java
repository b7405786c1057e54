package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.common.Diagnostic;

/**
 * One row mapping a column type to a SQL type, a Java type and a primitive type. All rows live in
 * the static mapList. Every lookup scans it linearly and returns the first match, so registration
 * order decides ties.
 */
public class JboPrimitiveTypeMap
{
  /**
   * While this is true, every constructed instance adds itself to mapList. The static block sets
   * it false after the first load.
   */
  static boolean bldList = true;   // set false after initial build
  
  static ArrayList mapList = new ArrayList(1);   
  
  String mColumnType;        // "DATE", "NUMBER", "TIMESTAMP(6), "CHAR(20)"  (default column width substr is null) 
  String mSQLType;           // "DATE", "DECIMAL", "TIMESTAMP", "CHAR"  (this is the ID to find the attrType)
  int    mSQLTypeId;         // java.sql.Types.DATE = 91, java.sql.Types.TINYINT = -6
  String mAttrType;          // Java type without package, derived lazily from mJavaType
  
  String mJavaType;          // "java.lang.Integer", "java.math.BigDecimal" (the type returned by resultSet)
  String mSize;              // default column size. "(6)", "(20)" etc
  String mPrimitiveType;     // "String", "BigDecimal", "int", "byte"
  
  String mAccessor;          //"intValue()", "byteValue()"
  String mNullValueString; //"0", "new BigDecimal(0)"
  boolean mNumeric;
  
  public static void populateEntries()
  {
    populateEntries("Oracle");
  }

  public static void populateEntries(String typeMapEntries)
  {
    if( bldList == true) {
      // Replaces the list, so only the entries loaded here remain.
      mapList = new ArrayList(10);
      // use the Oracle entries by default
      if( typeMapEntries==null || typeMapEntries.equals("Oracle"))
        typeMapEntries = "oracle.jbo.dt.objects.JboPrimitiveTypeMapEntries";
      try
      {
        Diagnostic.println("Loading Primitive Typemap entries from " + typeMapEntries);
        Class cls = Class.forName(typeMapEntries);
        // The entries class only constructs rows. They land in mapList because bldList is still
        // true at this point.
        Object o = cls.newInstance();  // The constructor of this class fills mapList
      }
      catch( ClassNotFoundException e)
      {
      }
      catch( SecurityException e)
      {
      }
      catch( InstantiationException e)
      {
      }
      catch( IllegalAccessException e)
      {
      }
      catch( IllegalArgumentException e){}
    }
    else
      Diagnostic.println("*** Attempt to reload typemap ignored ***");
  }
  
  /**
   * Uses the first row with that id. For Types.SMALLINT that is the Boolean row, whose numeric
   * flag is false.
   */
  public static boolean isNumericType(int sqlTypeId)
  {
    JboPrimitiveTypeMap map = findBySQLTypeId(sqlTypeId);
    return map != null && map.mNumeric;
  }
  
  static 
  {
    // Must run before bldList is cleared, or no entries would register.
    populateEntries();
    bldList = false;  // Ignore any future refresh  
  }

  /**
   * The attrType argument holds the fully qualified Java type. The short attr type is derived from
   * it later.
   */
  public JboPrimitiveTypeMap(
    String         colType, 
    String         attrType, 
    String         sqlType, 
    int            sqlTypeId, 
    String         size,        
    boolean        numeric,
    String         primitiveType, 
    String         accessor, 
    String         nullValueString) 
  {
    this.init(colType, attrType, sqlType, sqlTypeId, size, numeric, primitiveType, accessor, nullValueString);
  }
  
  public JboPrimitiveTypeMap( 
    String         colType,         
    String         attrType, 
    String         sqlType, 
    int            sqlTypeId, 
    String         size,
    String         primitiveType, 
    String         accessor, 
    String         nullValueString)
  {
    // Rows built through this constructor are never numeric.
    this.init(colType, attrType, sqlType, sqlTypeId, size, false, primitiveType, accessor, nullValueString);
  }
  
  void init( 
    String colType, 
    String attrType,
    String sqlType, 
    int sqlTypeId, 
    String size, 
    boolean numeric,
    String primitiveType, 
    String accessor, 
    String nullValueString)
  {
    this.mColumnType     = colType;
    this.mSQLType    = sqlType;
    this.mJavaType       = attrType;
    this.mSQLTypeId     = sqlTypeId; 
    this.mSize         = size;     
    this.mNumeric       = numeric;
    this.mPrimitiveType = primitiveType;
    this.mAccessor       = accessor;
    this.mNullValueString = nullValueString;
    
    // Rows created after the initial load, such as the placeholder in findBySQLType, are not
    // added.
    if( bldList == true )
    {
      mapList.add( this );
    }
    
  }
  
  // get attribute type only (without package qualifying)
  public String getAttrType()
  {
    // Computed once and cached. For example, "java.math.BigDecimal" gives "BigDecimal". A null
    // Java type leaves it null on every call.
    if( this.mAttrType == null && this.mJavaType != null )
    {
      int idx = this.mJavaType.lastIndexOf('.');
      if( idx > -1 )
        this.mAttrType = this.mJavaType.substring(idx+1);
      else
        this.mAttrType = this.mJavaType;
    }
    return this.mAttrType;
  }

  String getColumnTypeBase()
  {
    return this.mColumnType;
  }
  
  public String getSQLType()
  {
    return this.mSQLType;
  }

  public String getJavaType()
  {
    return this.mJavaType;
  }
  
  public int getSQLTypeId()
  {
    return this.mSQLTypeId;
  }
  
  public String getSize()
  {
    return this.mSize;
  }
  
  public String getPrimitiveType()
  {
    return this.mPrimitiveType;
  }

  public String getAccessor()
  {
    return this.mAccessor;
  }
    
  public String getNullValueString()
  {
    return this.mNullValueString;
  }

  // get full column type with the default size appended, for example "CHAR(20)"
  public String getColumnType()
  {
    String  colType  = this.mColumnType;
    String  size     = this.mSize;
    
    // With no default size, the bare base type is returned, e.g. "DATE".
    if( size != null )
      colType += size;
    
    return colType;
  }
    
  /**
   * attrType must be non-null, since equals is called on it.
   */
  public static JboPrimitiveTypeMap findByAttrType(String attrType)
  {
    JboPrimitiveTypeMap pm = null;
    for( int i=0; i< mapList.size(); i++ )
    {
      pm = (JboPrimitiveTypeMap)mapList.get(i);
      if( attrType.equals( pm.getAttrType()) )
        return pm;
    }
    return null;
  }
  
  public static JboPrimitiveTypeMap findByPrimitiveAttrType(String primitiveType)
  {
    JboPrimitiveTypeMap pm = null;
    for( int i=0; i< mapList.size(); i++ )
    {
      pm = (JboPrimitiveTypeMap)mapList.get(i);
      if( primitiveType.equals( pm.getPrimitiveType()) )
        return pm;
    }
    return null;
  }
  
  public static JboPrimitiveTypeMap findByColumnType(String columnType)
  {
    JboPrimitiveTypeMap pm = null;
    
    //Remove the optional trailer "(xx)", eg "CHAR(20)"
    int idx = columnType.indexOf('(');
    // "char(20)" becomes "CHAR". Because the input is upper-cased here, stored column types must
    // be upper case to match.
    if( idx >= 0 )
      columnType = columnType.substring(0,idx);  
    columnType = columnType.toUpperCase();
    
    for( int i=0; i< mapList.size(); i++ )
    {
      pm = (JboPrimitiveTypeMap)mapList.get(i);
      if( columnType.equals( pm.getColumnTypeBase()) )
        return pm;
    }
    return null;
  }

  /**
   * Never returns null. An unknown type gets a fresh unregistered row with id 0, whose column and
   * primitive type are the input as given.
   */
  public static JboPrimitiveTypeMap findBySQLType(String sqlType)
  {
    JboPrimitiveTypeMap pm = null;
    String upperSqlType = sqlType.toUpperCase();
    
    for( int i=0; i< mapList.size(); i++ )
    {
      pm = (JboPrimitiveTypeMap)mapList.get(i);
      if( upperSqlType.equals( pm.getSQLType()) )
        return pm;
    }
    //Placeholder entry for unknown types
    return new JboPrimitiveTypeMap(sqlType, null, sqlType,0, null, false, sqlType, null, null);
  }
  
  public static JboPrimitiveTypeMap findByJavaType(String javaType)
  {  
    JboPrimitiveTypeMap pm = null;
    
    // A null Java type yields null rather than throwing.
    if( javaType != null )
      for( int i=0; i< mapList.size(); i++ )
      {
        pm = (JboPrimitiveTypeMap)mapList.get(i);
        if( javaType.equals( pm.getJavaType()) )
          return pm;
    }
    return null;  //If the java type isn't known, return null
  }
  
  public static JboPrimitiveTypeMap findBySQLTypeId(int sqlTypeId)
  {  
    JboPrimitiveTypeMap pm = null;
  
    for( int i=0; i< mapList.size(); i++ )
    {
      pm = (JboPrimitiveTypeMap)mapList.get(i);
      if( sqlTypeId == pm.getSQLTypeId() )
        return pm;
    }
    return null;
  }

  public static String columnTypeToAttrType(String columnType)
  {
    JboPrimitiveTypeMap pm = findByColumnType(columnType);
    return pm==null? null: pm.getAttrType();
  }

  // return the SQL type for the given column type
  public static String columnTypeToSQLType(String columnType)
  {
    //Map any "REF xxx" column type to the single REF entry
    if( columnType.startsWith("REF ") && columnType.length() > 4 ) {
      columnType = "REF";
    }
    JboPrimitiveTypeMap pm = findByColumnType(columnType);
    return pm==null? null: pm.getSQLType();
  }
    
  
  /**
   * @param columnType the column type.
   * @param defaultValue the value to return if no primitive type map was found.
   * @return the SQL type id defined in the map, or defaultValue if not found 
  */
  public static int columnTypeToSQLTypeId(String columnType, int defaultValue)
  {
    //Map any "REF xxx" column type to the single REF entry
    if( columnType.startsWith("REF ") && columnType.length() > 4 ) {
      columnType = "REF";
    }
    JboPrimitiveTypeMap pm = findByColumnType(columnType);
    return (pm==null? defaultValue : pm.getSQLTypeId());
  }
  
  /**
   * @param columnType the column type.
   * @return the default column length defined for the given column type, if the given column type is known, null otherwise.
  */
  public static String getDefaultColumnLength(String columnType)
  {
    JboPrimitiveTypeMap pm = findByColumnType(columnType);
    return pm==null? null: pm.getSize();
  }

  public static String sqlTypeToColumnTypeBase(String sqlType)
  {
    // For an unknown SQL type, the placeholder makes the result the input string itself.
    JboPrimitiveTypeMap pm = findBySQLType(sqlType);
    return pm==null? sqlType: pm.getColumnTypeBase();
  }

  public static int sqlTypeToSQLTypeId(String sqlType)
  {
    JboPrimitiveTypeMap pm = findBySQLType(sqlType);
    // An unknown SQL type yields the placeholder's id, 0.
    return pm==null? 0 : pm.getSQLTypeId();
  }

  public static String attrTypeToColumnType(String attrType)
  {
    JboPrimitiveTypeMap pm = findByAttrType(attrType);
    return pm==null? null: pm.getColumnType();
  }
  
  public static String attrTypeToJavaType(String attrType)
  {
    JboPrimitiveTypeMap pm = findByAttrType(attrType);
    return pm==null? attrType: pm.getJavaType();
  }
  
  public static String attrTypeToSQLType(String attrType)
  {
    JboPrimitiveTypeMap pm = findByAttrType(attrType);
    return pm==null? attrType: pm.getSQLType();
  }

  public static String javaTypeToAttrType(String javaType)
  {  
    JboPrimitiveTypeMap pm = findByJavaType(javaType);
    return pm==null? javaType: pm.getAttrType();
  }

  public static String sqlTypeIdToSQLType(int sqlTypeId)
  {
    JboPrimitiveTypeMap pm = findBySQLTypeId(sqlTypeId);
    return pm==null? null: pm.getSQLType();
  }
  
  public static boolean isPrimitiveType(String primitiveType)
  {  
    return (findByPrimitiveAttrType(primitiveType)!=null);
  }

  public static String primitiveTypeToJavaType(String primitiveType)
  {  
    JboPrimitiveTypeMap pm = findByPrimitiveAttrType(primitiveType);
    return pm==null? primitiveType: pm.getJavaType();
  }
  
  public static String primitiveTypeToAttrType(String primitiveType)
  {
    JboPrimitiveTypeMap pm = findByPrimitiveAttrType(primitiveType);
    return pm==null? primitiveType: pm.getAttrType();
  }
  
  public static String attrTypeToPrimitiveType(String attrType)
  {
    JboPrimitiveTypeMap pm = findByAttrType(attrType);
    return pm==null? attrType: pm.getPrimitiveType();
  }
  
  public static String[] getAttrTypesForDisplay()
  {
    // Keys on primitive type, so the three SMALLINT rows contribute bool, byte and short once
    // each.
    HashMap h = new HashMap(mapList.size());  //Removes duplicate primitive types
    for( int i=0; i< mapList.size(); i++ )
    {
      String p = ((JboPrimitiveTypeMap)mapList.get(i)).getPrimitiveType();  //String, int, byte etc
      h.put(p,p);
    }
    String pts[] = new String[h.size()];
    int i = 0;
    for( Iterator it = h.keySet().iterator(); it.hasNext(); )
      pts[i++] = (String)it.next();

    //Sort alphabetically
    pts = JboPrimitiveTypeMap.SortStringArray(pts);
    return pts;
  }
  
  /*
   * Returns a new array with the argument's strings sorted alphabetically
   */
  static String[] SortStringArray(String[] pts) 
  {
    int i,j;
    String temp;

    // Initial arraylist, with the first type
    ArrayList al = new ArrayList(pts.length);
    // pts must hold at least one element, since pts[0] is read unconditionally.
    al.add(pts[0]);

    for( i=1; i<pts.length; i++ )
    {
      // See where (alphabetically) the actual type fits into the arraylist
      temp = pts[i];
      // Inserts before the first larger string, so equal strings keep their order. compareTo is
      // case-sensitive, so "String" sorts before "bool".
      for( j=0; j<al.size(); j++ )
        if( temp.compareTo((String)al.get(j))< 0 )
        {
          al.add(j, temp);
          break;  // List is now insorted except for this type
        }
        else if( j == al.size()-1 )
        { // End of list reached: append
          al.add(temp);
          break;
        }
    }

    return (String[])al.toArray(new String[al.size()]);
  }
  
}
