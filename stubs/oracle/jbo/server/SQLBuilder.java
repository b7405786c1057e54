// Stand-in for the business-components runtime's oracle.jbo.server.SQLBuilder: the knowledge of
// one SQL flavor ("Oracle" or "SQL92") that the design time needs: which names must be quoted,
// and what tables, schemas, constraints and view base tables a database holds, read through
// JDBC's DatabaseMetaData and the data dictionary.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.sun.java.util.collections.ArrayList;

import oracle.jbo.common.JboNameUtil;

public class SQLBuilder
{
  public static final String FLAVOR_ORACLE = "Oracle";
  public static final String FLAVOR_SQL92 = "SQL92";

  /** Constraint types of Constraint.getType. */
  public static final String PRIMARY_KEY = "P";
  public static final String UNIQUE_KEY = "U";
  public static final String FOREIGN_KEY = "R";

  private static final String ORACLE_VIEW_BASE_TABLE_SQL =
    "SELECT REFERENCED_OWNER, REFERENCED_NAME FROM ALL_DEPENDENCIES"
    + " WHERE OWNER = ? AND NAME = ? AND TYPE = 'VIEW' AND REFERENCED_TYPE = 'TABLE'"
    + " ORDER BY REFERENCED_OWNER, REFERENCED_NAME";

  private static final String SQL92_VIEW_BASE_TABLE_SQL =
    "SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.VIEW_TABLE_USAGE"
    + " WHERE VIEW_SCHEMA = ? AND VIEW_NAME = ? ORDER BY TABLE_SCHEMA, TABLE_NAME";

  private final String mFlavor;

  /** A builder of the flavor; null or "" gives the Oracle flavor. */
  public SQLBuilder(String flavor)
  {
    mFlavor = (flavor == null || flavor.length() == 0) ? FLAVOR_ORACLE : flavor;
  }

  public String getFlavor()
  {
    return mFlavor;
  }

  private boolean isOracle()
  {
    return FLAVOR_ORACLE.equalsIgnoreCase(mFlavor);
  }

  /** Whether DML of this flavor can return column values (INSERT ... RETURNING ... INTO). */
  public boolean supportsReturningClause()
  {
    return isOracle();
  }

  /**
   * Whether statements sent through the connection may hold line breaks. JDBC passes statement
   * text on as it is and both flavors treat a line break as white space, so they may.
   */
  public boolean isNewLineAllowedInSQL(Connection conn)
  {
    return true;
  }

  /**
   * The name, with each dotted part that needs it put in double quotes: a part that is an SQL
   * reserved word, holds a character other than letters, digits, '_', '$' and '#', or starts
   * with a digit; for the Oracle flavor, which keeps unquoted names in upper case, also a part
   * in lower or mixed case. "Emp.DeptNo" gives "\"Emp\".\"DeptNo\"" in the Oracle flavor; names
   * that are quoted already come back unchanged.
   */
  public String checkTableNameForQuotes(String name)
  {
    if (name == null || name.length() == 0 || name.indexOf('"') >= 0)
      return name;
    StringBuffer buf = new StringBuffer(name.length() + 4);
    int start = 0;
    while (true)
    {
      int dot = name.indexOf('.', start);
      String part = (dot < 0) ? name.substring(start) : name.substring(start, dot);
      if (needsQuotes(part))
        buf.append('"').append(part).append('"');
      else
        buf.append(part);
      if (dot < 0)
        break;
      buf.append('.');
      start = dot + 1;
    }
    return buf.toString();
  }

  private boolean needsQuotes(String part)
  {
    if (part.length() == 0)
      return false;
    if (Character.isDigit(part.charAt(0)))
      return true;
    for (int i = 0; i < part.length(); i++)
    {
      char c = part.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
        return true;
    }
    if (isOracle() && !part.equals(part.toUpperCase(Locale.ENGLISH)))
      return true;
    return JboNameUtil.isSQLReservedWord(part);
  }

  /**
   * The names of the tables, views and synonyms (as chosen) of the owner's schema that match the
   * pattern (SQL LIKE: '%' any text, '_' one character; null matches all). A name is given as
   * "OWNER.NAME" when forceOwner is set or the owner is not the connection's user, and with
   * quotes where it needs them when quoteNames is set.
   */
  public ArrayList getTables(Connection conn, String owner, String namePattern,
                             boolean tables, boolean views, boolean synonyms,
                             boolean forceOwner, boolean quoteNames)
    throws SQLException
  {
    ArrayList names = new ArrayList();
    java.util.ArrayList types = new java.util.ArrayList();
    if (tables)
      types.add("TABLE");
    if (views)
      types.add("VIEW");
    if (synonyms)
      types.add("SYNONYM");
    if (types.isEmpty())
      return names;
    DatabaseMetaData meta = conn.getMetaData();
    String user = meta.getUserName();
    boolean qualify = forceOwner || (owner != null && !owner.equalsIgnoreCase(user));
    ResultSet rs = meta.getTables(null, owner, namePattern,
                                  (String[]) types.toArray(new String[types.size()]));
    try
    {
      while (rs.next())
      {
        String schema = rs.getString("TABLE_SCHEM");
        String name = rs.getString("TABLE_NAME");
        if (quoteNames)
        {
          name = checkTableNameForQuotes(name);
          if (schema != null)
            schema = checkTableNameForQuotes(schema);
        }
        names.add((qualify && schema != null) ? schema + "." + name : name);
      }
    }
    finally
    {
      rs.close();
    }
    return names;
  }

  /** The names of the database's schemas (users). */
  public ArrayList getSchemas(Connection conn) throws SQLException
  {
    ArrayList names = new ArrayList();
    ResultSet rs = conn.getMetaData().getSchemas();
    try
    {
      while (rs.next())
        names.add(rs.getString("TABLE_SCHEM"));
    }
    finally
    {
      rs.close();
    }
    return names;
  }

  /**
   * The base table of a view: the table its query reads, as "NAME", or "OWNER.NAME" when the
   * table lies in another schema than the view; the first by name when it reads several; null
   * when the view reads no table. schemaName null means the connection's user.
   */
  public String getBaseTable(Connection conn, String viewName, String schemaName)
    throws SQLException
  {
    String schema = (schemaName == null) ? conn.getMetaData().getUserName() : schemaName;
    PreparedStatement stmt =
      conn.prepareStatement(isOracle() ? ORACLE_VIEW_BASE_TABLE_SQL : SQL92_VIEW_BASE_TABLE_SQL);
    try
    {
      stmt.setString(1, schema);
      stmt.setString(2, viewName);
      ResultSet rs = stmt.executeQuery();
      try
      {
        if (!rs.next())
          return null;
        String tableSchema = rs.getString(1);
        String table = rs.getString(2);
        if (tableSchema != null && !tableSchema.equalsIgnoreCase(schema))
          return tableSchema + "." + table;
        return table;
      }
      finally
      {
        rs.close();
      }
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * The primary key, unique keys and foreign keys of a table, each as a Constraint, in that
   * order.
   */
  public ArrayList getConstraintsList(Connection conn, String catalog, String schema,
                                      String table)
    throws SQLException
  {
    ArrayList constraints = new ArrayList();
    DatabaseMetaData meta = conn.getMetaData();

    Map keys = new LinkedHashMap();
    ResultSet rs = meta.getPrimaryKeys(catalog, schema, table);
    try
    {
      while (rs.next())
        addColumn(keys, rs.getString("PK_NAME"), PRIMARY_KEY, table, rs.getString("COLUMN_NAME"),
                  rs.getShort("KEY_SEQ"), null, null);
    }
    finally
    {
      rs.close();
    }

    rs = meta.getIndexInfo(catalog, schema, table, true, false);
    try
    {
      while (rs.next())
      {
        String index = rs.getString("INDEX_NAME");
        String column = rs.getString("COLUMN_NAME");
        // Table statistics have no index; the primary key's own index is listed already.
        if (index == null || column == null || isPrimaryKey(keys, index))
          continue;
        addColumn(keys, index, UNIQUE_KEY, table, column, rs.getShort("ORDINAL_POSITION"),
                  null, null);
      }
    }
    finally
    {
      rs.close();
    }

    rs = meta.getImportedKeys(catalog, schema, table);
    try
    {
      while (rs.next())
      {
        String fkName = rs.getString("FK_NAME");
        if (fkName == null)
          fkName = table + "_FK_" + rs.getString("PKTABLE_NAME");
        addColumn(keys, fkName, FOREIGN_KEY, table, rs.getString("FKCOLUMN_NAME"),
                  rs.getShort("KEY_SEQ"), rs.getString("PKTABLE_NAME"), rs.getString("PK_NAME"));
      }
    }
    finally
    {
      rs.close();
    }

    constraints.addAll(keys.values());
    return constraints;
  }

  private static boolean isPrimaryKey(Map keys, String name)
  {
    Constraint c = (Constraint) keys.get(name);
    return c != null && PRIMARY_KEY.equals(c.getType());
  }

  private static void addColumn(Map keys, String name, String type, String table, String column,
                                int position, String refTable, String refConstraint)
  {
    if (name == null)
      name = table + "_" + type;
    Constraint c = (Constraint) keys.get(name);
    if (c == null)
    {
      c = new Constraint(name, type, table, refTable, refConstraint);
      keys.put(name, c);
    }
    c.addColumn(column, position);
  }

  /** A key constraint of a table, with its columns in key order. */
  public static class Constraint
  {
    private final String mName;
    private final String mType;
    private final String mTable;
    private final String mRefTable;
    private final String mRefConstraint;
    private final java.util.TreeMap mColumns = new java.util.TreeMap();

    public Constraint(String name, String type, String table, String refTable,
                      String refConstraint)
    {
      mName = name;
      mType = type;
      mTable = table;
      mRefTable = refTable;
      mRefConstraint = refConstraint;
    }

    void addColumn(String column, int position)
    {
      mColumns.put(Integer.valueOf(position), column);
    }

    public String getName()
    {
      return mName;
    }

    /** PRIMARY_KEY, UNIQUE_KEY or FOREIGN_KEY. */
    public String getType()
    {
      return mType;
    }

    public String getTableName()
    {
      return mTable;
    }

    public String[] getColumnNames()
    {
      return (String[]) mColumns.values().toArray(new String[mColumns.size()]);
    }

    /** For a foreign key, the table it refers to; else null. */
    public String getReferencedTableName()
    {
      return mRefTable;
    }

    /** For a foreign key, the key of the referenced table it refers to, when the driver knows. */
    public String getReferencedConstraintName()
    {
      return mRefConstraint;
    }

    public String toString()
    {
      return mName;
    }
  }
}
