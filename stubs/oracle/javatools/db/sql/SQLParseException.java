// Stand-in for the host IDE's oracle.javatools.db.sql.SQLParseException: the SQL text given to the
// query builder is not a query it can read.
package oracle.javatools.db.sql;

public class SQLParseException extends RuntimeException
{
  public SQLParseException(String message)
  {
    super(message);
  }
}
