// Stand-in for the business-components runtime's oracle.jbo.common.JboNameUtil: checks and
// splits the names of components (dotted names such as "mypackage.DeptView").
package oracle.jbo.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class JboNameUtil
{
  /** The Java language's keywords and literals. */
  private static final Set JAVA_RESERVED = new HashSet(Arrays.asList(new String[] {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally",
    "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface",
    "long", "native", "new", "package", "private", "protected", "public", "return", "short",
    "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws",
    "transient", "try", "void", "volatile", "while", "true", "false", "null" }));

  /** Reserved words of SQL-92, kept in upper case. */
  private static final Set SQL_RESERVED = new HashSet(Arrays.asList(new String[] {
    "ABSOLUTE", "ACTION", "ADD", "ALL", "ALLOCATE", "ALTER", "AND", "ANY", "ARE", "AS", "ASC",
    "ASSERTION", "AT", "AUTHORIZATION", "AVG", "BEGIN", "BETWEEN", "BIT", "BIT_LENGTH", "BOTH",
    "BY", "CASCADE", "CASCADED", "CASE", "CAST", "CATALOG", "CHAR", "CHARACTER",
    "CHARACTER_LENGTH", "CHAR_LENGTH", "CHECK", "CLOSE", "COALESCE", "COLLATE", "COLLATION",
    "COLUMN", "COMMIT", "CONNECT", "CONNECTION", "CONSTRAINT", "CONSTRAINTS", "CONTINUE",
    "CONVERT", "CORRESPONDING", "COUNT", "CREATE", "CROSS", "CURRENT", "CURRENT_DATE",
    "CURRENT_TIME", "CURRENT_TIMESTAMP", "CURRENT_USER", "CURSOR", "DATE", "DAY", "DEALLOCATE",
    "DEC", "DECIMAL", "DECLARE", "DEFAULT", "DEFERRABLE", "DEFERRED", "DELETE", "DESC",
    "DESCRIBE", "DESCRIPTOR", "DIAGNOSTICS", "DISCONNECT", "DISTINCT", "DOMAIN", "DOUBLE",
    "DROP", "ELSE", "END", "END-EXEC", "ESCAPE", "EXCEPT", "EXCEPTION", "EXEC", "EXECUTE",
    "EXISTS", "EXTERNAL", "EXTRACT", "FALSE", "FETCH", "FIRST", "FLOAT", "FOR", "FOREIGN",
    "FOUND", "FROM", "FULL", "GET", "GLOBAL", "GO", "GOTO", "GRANT", "GROUP", "HAVING", "HOUR",
    "IDENTITY", "IMMEDIATE", "IN", "INDICATOR", "INITIALLY", "INNER", "INPUT", "INSENSITIVE",
    "INSERT", "INT", "INTEGER", "INTERSECT", "INTERVAL", "INTO", "IS", "ISOLATION", "JOIN",
    "KEY", "LANGUAGE", "LAST", "LEADING", "LEFT", "LEVEL", "LIKE", "LOCAL", "LOWER", "MATCH",
    "MAX", "MIN", "MINUTE", "MODULE", "MONTH", "NAMES", "NATIONAL", "NATURAL", "NCHAR", "NEXT",
    "NO", "NOT", "NULL", "NULLIF", "NUMERIC", "OCTET_LENGTH", "OF", "ON", "ONLY", "OPEN",
    "OPTION", "OR", "ORDER", "OUTER", "OUTPUT", "OVERLAPS", "PAD", "PARTIAL", "POSITION",
    "PRECISION", "PREPARE", "PRESERVE", "PRIMARY", "PRIOR", "PRIVILEGES", "PROCEDURE", "PUBLIC",
    "READ", "REAL", "REFERENCES", "RELATIVE", "RESTRICT", "REVOKE", "RIGHT", "ROLLBACK", "ROWS",
    "SCHEMA", "SCROLL", "SECOND", "SECTION", "SELECT", "SESSION", "SESSION_USER", "SET", "SIZE",
    "SMALLINT", "SOME", "SPACE", "SQL", "SQLCODE", "SQLERROR", "SQLSTATE", "SUBSTRING", "SUM",
    "SYSTEM_USER", "TABLE", "TEMPORARY", "THEN", "TIME", "TIMESTAMP", "TIMEZONE_HOUR",
    "TIMEZONE_MINUTE", "TO", "TRAILING", "TRANSACTION", "TRANSLATE", "TRANSLATION", "TRIM",
    "TRUE", "UNION", "UNIQUE", "UNKNOWN", "UPDATE", "UPPER", "USAGE", "USER", "USING", "VALUE",
    "VALUES", "VARCHAR", "VARYING", "VIEW", "WHEN", "WHENEVER", "WHERE", "WITH", "WORK",
    "WRITE", "YEAR", "ZONE" }));

  private JboNameUtil()
  {
  }

  /**
   * True when the name is a Java keyword or literal. With ignoreCase false the test is exact, as
   * the Java language is ("class" is reserved, "Class" is not).
   */
  public static boolean isJavaReservedWord(String name, boolean ignoreCase)
  {
    if (name == null)
      return false;
    return JAVA_RESERVED.contains(ignoreCase ? name.toLowerCase(Locale.ENGLISH) : name);
  }

  /** True when the name is an SQL reserved word, in any case. */
  public static boolean isSQLReservedWord(String name)
  {
    if (name == null)
      return false;
    return SQL_RESERVED.contains(name.toUpperCase(Locale.ENGLISH));
  }

  /** True when the name is a Java identifier that is no Java keyword or literal. */
  public static boolean isNameValid(String name)
  {
    if (name == null || name.length() == 0)
      return false;
    if (!Character.isJavaIdentifierStart(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
    {
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
        return false;
    }
    return !isJavaReservedWord(name, false);
  }

  /**
   * Drops every character that cannot stand in a Java identifier, and leading characters that
   * cannot start one: "my-Dept Form" gives "myDeptForm", "2Dept" gives "Dept".
   */
  public static String stripToValidName(String name)
  {
    if (name == null)
      return null;
    StringBuffer buf = new StringBuffer(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (buf.length() == 0 ? Character.isJavaIdentifierStart(c)
                            : Character.isJavaIdentifierPart(c))
        buf.append(c);
    }
    return buf.toString();
  }

  /** The part before the first dot: "a.b.C" gives "a"; a name without a dot is returned whole. */
  public static String getFirstPartOfName(String name)
  {
    if (name == null)
      return null;
    int dot = name.indexOf('.');
    return (dot < 0) ? name : name.substring(0, dot);
  }

  /** The part after the first dot: "a.b.C" gives "b.C"; null when the name has no dot. */
  public static String getRemainingPartOfName(String name)
  {
    if (name == null)
      return null;
    int dot = name.indexOf('.');
    return (dot < 0) ? null : name.substring(dot + 1);
  }

  /** The part after the last dot: "a.b.C" gives "C"; a name without a dot is returned whole. */
  public static String getLastPartOfName(String name)
  {
    if (name == null)
      return null;
    return name.substring(name.lastIndexOf('.') + 1);
  }
}
