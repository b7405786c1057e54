// Stand-in for the host IDE's oracle.javatools.db.sql.SQLQueryBuilderFactory: creates the query
// builder for a SQL text.
package oracle.javatools.db.sql;

import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;

public final class SQLQueryBuilderFactory
{
  private SQLQueryBuilderFactory()
  {
  }

  /**
   * Throws SQLQueryException without a database or schema, and SQLParseException when the text is
   * not a SELECT statement.
   */
  public static SQLQueryBuilder createBuilder(Database database, Schema schema, String sql)
  {
    if (database == null || schema == null)
    {
      throw new SQLQueryException("A query needs a database and a schema");
    }
    return new SQLQueryBuilder(database, schema, sql);
  }
}
