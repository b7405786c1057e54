package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jbo.server.SQLBuilderFactory;

/**
 * These are static synchronized wrappers, so all calls serialize on the JboDBUtil class, across
 * every connection.
 */
public class JboDBUtil
{
 /**     
  * Wrapper that calls getConstraints on the default SQLBuilderImpl underlying this connection
  */
  public synchronized static ArrayList getConstraints(JboConnection conn, String catalog, String schema, 
                                                      String table) throws SQLException
  {
    Connection dbcon = conn.getConnection();
    // behavior defined by the identified default SQL flavor of the connection
    return JboUtil.convertCustomToJavaArrayList(
        SQLBuilderFactory.create(JboConnection.getDefaultSQLFlavor(conn.getName()))
            .getConstraintsList(dbcon, catalog, schema, table));
  }
 /**
  * Wrapper that calls getBaseTable on the default SQLBuilderImpl underlying this connection
  */
   public synchronized static String getBaseTable(JboConnection conn, String viewName, String schemaName) throws SQLException
  {
    Connection dbcon = conn.getConnection();
    // This uses the connection's own SQL builder instead of the default flavor factory.
    return conn.getSQLBuilder().getBaseTable(dbcon, viewName, schemaName);
  }
}
