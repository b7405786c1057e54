// Stand-in for the host IDE's oracle.javatools.db.sql.SQLQueryException: a query cannot be built
// for the given database and schema.
package oracle.javatools.db.sql;

public class SQLQueryException extends RuntimeException
{
  public SQLQueryException(String message)
  {
    super(message);
  }
}
