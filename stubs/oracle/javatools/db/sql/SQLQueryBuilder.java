// Stand-in for the host IDE's query builder (the result of
// oracle.javatools.db.sql.SQLQueryBuilderFactory.createBuilder): holds the query read from a SQL
// text for one database and schema.
package oracle.javatools.db.sql;

import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;

public class SQLQueryBuilder
{
  private final Database _database;
  private final Schema _schema;
  private final SQLQuery _query;

  public SQLQueryBuilder(Database database, Schema schema, String sql)
  {
    _database = database;
    _schema = schema;
    _query = new SQLQuery(sql);
  }

  public Database getDatabase()
  {
    return _database;
  }

  public Schema getSchema()
  {
    return _schema;
  }

  public SQLQuery getSQLQuery()
  {
    return _query;
  }
}
