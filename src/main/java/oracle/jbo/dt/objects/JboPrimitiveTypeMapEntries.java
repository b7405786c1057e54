/*
 * Building an instance registers a set of default type-map rows. Each JboPrimitiveTypeMap
 * constructor adds itself to the shared static list while the build flag is set, so the objects
 * made here need not be kept. Row order matters because the finders return the first match. For
 * example, findByColumnType("SMALLINT") gives the Boolean row, and
 * findBySQLTypeId(java.sql.Types.FLOAT) gives the Long row, which maps the NUMBER column type.
 */
package oracle.jbo.dt.objects;

/*
 * Default entries; the constructor adds them to the map. Loaded by JboPrimitiveTypeMap.populateEntries()
 */
public class JboPrimitiveTypeMapEntries	
{
	public JboPrimitiveTypeMapEntries()
	{
    new JboPrimitiveTypeMap("SMALLINT","java.lang.Boolean", "SMALLINT", java.sql.Types.SMALLINT, null, false,  "boolean",   "booleanValue()", "false");
    new JboPrimitiveTypeMap("SMALLINT","java.lang.Byte"   , "SMALLINT", java.sql.Types.SMALLINT, null, true,   "byte",   "byteValue()", "0");
    new JboPrimitiveTypeMap("SMALLINT","java.lang.Short"  , "SMALLINT", java.sql.Types.SMALLINT, null, true,   "short",  "shortValue()","0");
    new JboPrimitiveTypeMap("INTEGER", "java.lang.Integer", "INTEGER",  java.sql.Types.INTEGER, null, true,   "int",    "intValue()","0");
    new JboPrimitiveTypeMap("NUMBER",  "java.lang.Long"   , "FLOAT",    java.sql.Types.FLOAT,   null, true,   "long",   "longValue()","0");
    new JboPrimitiveTypeMap("FLOAT",   "java.lang.Float"  , "FLOAT",    java.sql.Types.FLOAT,   null, true,   "float",  "floatValue()","0.0");
    new JboPrimitiveTypeMap("DOUBLE PRECISION","java.lang.Double" , "DOUBLE", java.sql.Types.DOUBLE, null, true,   "double", "doubleValue()", "0.0");
    new JboPrimitiveTypeMap("CHAR","java.lang.Character", "CHAR",java.sql.Types.CHAR, null,true, "char",   "charValue()", "'\\0'");
	}
}
