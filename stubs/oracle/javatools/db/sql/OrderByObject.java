// Stand-in for the host IDE's oracle.javatools.db.sql.OrderByObject: one item of a query's ORDER BY
// clause, such as "ENAME DESC".
package oracle.javatools.db.sql;

public class OrderByObject
{
  private final String _sqlText;

  public OrderByObject(String sqlText)
  {
    _sqlText = sqlText;
  }

  public String getSQLText()
  {
    return _sqlText;
  }
}
