// Stand-in for the host IDE's oracle.javatools.db.sql.WhereObject: the condition of a query's
// WHERE clause.
package oracle.javatools.db.sql;

public class WhereObject
{
  private final String _sqlText;

  public WhereObject(String sqlText)
  {
    _sqlText = sqlText;
  }

  /**
   * The condition, without the WHERE keyword.
   */
  public String getSQLText()
  {
    return _sqlText;
  }
}
