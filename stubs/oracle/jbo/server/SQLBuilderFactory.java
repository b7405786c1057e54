// Stand-in for the business-components runtime's oracle.jbo.server.SQLBuilderFactory: hands out
// the SQL builder of a SQL flavor.
package oracle.jbo.server;

public class SQLBuilderFactory
{
  private SQLBuilderFactory()
  {
  }

  /** The builder of the flavor ("Oracle", "SQL92", ...); null or "" gives the Oracle flavor. */
  public static SQLBuilder create(String flavor)
  {
    return new SQLBuilder(flavor);
  }
}
