/*
 * Checks JboDTTypeMap conversions among database column types, attribute types, Java types and
 * java.sql.Types ids. A map built with "Oracle" gives the model's domain types, such as
 * oracle.jbo.domain.Number. A map built with "Java" gives plain Java types, such as
 * java.math.BigDecimal. Each test builds its own map, so the tests share no state.
 */
package oracle.jbo.dt.objects;

import java.sql.Types;
import java.util.Arrays;

import junit.framework.TestCase;

public class JboDTTypeMapTest extends TestCase
{
  public void testOracleMapGivesDomainTypes()
  {
    JboDTTypeMap map = new JboDTTypeMap("Oracle");
    assertEquals("java.lang.String", map.columnTypeToAttrType("VARCHAR2"));
    assertEquals("oracle.jbo.domain.Number", map.columnTypeToAttrType("NUMBER"));
    assertEquals("oracle.jbo.domain.Date", map.columnTypeToAttrType("DATE"));
    // For NUMBER, the attribute type and the Java type differ: a domain class for the attribute,
    // BigDecimal for Java.
    assertEquals("java.math.BigDecimal", map.columnTypeToJavaType("NUMBER"));
  }

  public void testJavaMapGivesPlainJavaTypes()
  {
    JboDTTypeMap map = new JboDTTypeMap("Java");
    assertEquals("java.math.BigDecimal", map.columnTypeToAttrType("NUMBER"));
    assertEquals("java.sql.Timestamp", map.columnTypeToAttrType("TIMESTAMP"));
  }

  public void testSizeAndCaseOfColumnTypeAreIgnored()
  {
    // A map with no name gives domain types as "Oracle" does. Size and lower case are expected to
    // be dropped, so "number(10,2)" maps as NUMBER. Types.OTHER is only the fallback, unused here
    // since VARCHAR2 is known.
    JboDTTypeMap map = new JboDTTypeMap(null);
    assertEquals("oracle.jbo.domain.Number", map.columnTypeToAttrType("number(10,2)"));
    assertEquals(Types.VARCHAR, map.columnTypeToSQLTypeId("VARCHAR2(20)", Types.OTHER));
  }

  public void testUnknownColumnType()
  {
    // An unknown column type gives null for both type names. For the id, the caller's default is
    // returned, here Types.STRUCT.
    JboDTTypeMap map = new JboDTTypeMap("Oracle");
    assertNull(map.columnTypeToAttrType("ADDRESS_T"));
    assertNull(map.columnTypeToJavaType("ADDRESS_T"));
    assertEquals(Types.STRUCT, map.columnTypeToSQLTypeId("ADDRESS_T", Types.STRUCT));
  }

  public void testSQLTypeIdGivesDefaultColumnType()
  {
    JboDTTypeMap map = new JboDTTypeMap("Oracle");
    // Each id gives one default column type; DATALINK has none, so the result is null.
    assertEquals("VARCHAR2", map.sqlTypeIdToSQLType(Types.VARCHAR));
    assertEquals("ARRAY", map.sqlTypeIdToSQLType(Types.ARRAY));
    assertNull(map.sqlTypeIdToSQLType(Types.DATALINK));
    // the id found for a column type leads back to an attribute type
    assertEquals("oracle.jbo.domain.Date", map.columnTypeToAttrType(map.sqlTypeIdToSQLType(Types.DATE)));
  }

  public void testAttrTypeToColumnTypeTakesFullOrShortNames()
  {
    JboDTTypeMap map = new JboDTTypeMap("Oracle");
    assertEquals("VARCHAR2", map.attrTypeToColumnType("java.lang.String"));
    // The short name "Number" is matched as well as full class names. A Java type with no column,
    // such as java.util.List, gives null.
    assertEquals("NUMBER", map.attrTypeToColumnType("Number"));
    assertNull(map.attrTypeToColumnType("java.util.List"));
  }

  public void testJavaTypeToAttrType()
  {
    JboDTTypeMap map = new JboDTTypeMap("Oracle");
    // Java types map back to domain types. An unknown class name, such as a domain class, is
    // returned unchanged as its own attribute type.
    assertEquals("oracle.jbo.domain.Number", map.javaTypeToAttrType("java.math.BigDecimal"));
    assertEquals("oracle.jbo.domain.Date", map.javaTypeToAttrType("java.sql.Date"));
    // a type the map does not know, such as a domain class, is its own attribute type
    assertEquals("hr.common.AddressDomain", map.javaTypeToAttrType("hr.common.AddressDomain"));
    assertEquals("java.sql.Timestamp", map.attrTypeToJavaType("oracle.jbo.domain.Timestamp"));
  }

  public void testAttrTypesForDisplayAreDistinctAndSorted()
  {
    // The list is compared with a sorted copy to show its order. countOf then shows that two types
    // each appear exactly once.
    String[] types = new JboDTTypeMap("Oracle").getAttrTypesForDisplay();
    String[] sorted = types.clone();
    Arrays.sort(sorted);
    assertTrue(Arrays.equals(sorted, types));
    assertEquals(1, countOf(types, "java.lang.String"));
    assertEquals(1, countOf(types, "oracle.jbo.domain.Number"));
  }

  /**
   * Counts entries equal to value by a linear scan; an entry that is null would throw.
   */
  private static int countOf(String[] values, String value)
  {
    int count = 0;
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].equals(value))
        count++;
    }
    return count;
  }
}
