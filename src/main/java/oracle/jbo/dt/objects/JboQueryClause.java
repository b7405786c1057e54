package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * The query of a view object: either a full SQL statement written by hand, or the clauses that,
 * with the view's entity usages and attributes, make up the statement.
 */
public class JboQueryClause
{
  public static final String PNAME_SQLQuery = "SQLQuery";
  public static final String PNAME_Where = "Where";
  public static final String PNAME_OrderBy = "OrderBy";
  public static final String PNAME_GroupBy = "GroupBy";

  protected String fullSql;
  protected String whereClause;
  protected String orderByClause;
  protected String groupByClause;

  public JboQueryClause()
  {
  }

  /**
   * The hand-written statement, or null when the statement is built from the clauses.
   */
  public String getFullSql()
  {
    return fullSql;
  }

  public void setFullSql(String sql)
  {
    fullSql = (sql != null && sql.trim().length() > 0) ? sql : null;
  }

  public String getWhereClause()
  {
    return whereClause;
  }

  public void setWhereClause(String where)
  {
    whereClause = where;
  }

  public String getOrderByClause()
  {
    return orderByClause;
  }

  public void setOrderByClause(String orderBy)
  {
    orderByClause = orderBy;
  }

  public String getGroupByClause()
  {
    return groupByClause;
  }

  public void setGroupByClause(String groupBy)
  {
    groupByClause = groupBy;
  }

  /**
   * The statement built from the entity usages (FROM, each table with its usage name as alias),
   * the attributes (SELECT, each mapped attribute's usage-qualified column; an attribute with no
   * usage gives its own column or expression) and the clauses.
   *
   * @param newLines start each clause on a new line, when the project's database allows it
   */
  public String getFullSql(ArrayList usages, JboAttributeList attrs, boolean newLines,
                           JboApplication app)
  {
    String sep = (newLines && JboUtil.isNewLinesAllowedinSQL(app)) ? "\n" : " ";
    StringBuffer sql = new StringBuffer(Res.getString(Res.Select)).append(' ');
    boolean first = true;
    for (int i = 0; attrs != null && i < attrs.size(); i++)
    {
      if (!(attrs.get(i) instanceof JboViewAttr))
        continue;
      JboViewAttr attr = (JboViewAttr)attrs.get(i);
      String column = getSelectColumn(attr);
      if (column == null)
        continue;
      if (!first)
        sql.append(", ");
      sql.append(column);
      first = false;
    }
    sql.append(sep).append(Res.getString(Res.From)).append(' ');
    for (int i = 0; usages != null && i < usages.size(); i++)
    {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      if (i > 0)
        sql.append(", ");
      JboEntity entity = usage.getEntity();
      sql.append(entity != null ? entity.getDBObjectName() : usage.getName());
      if (usage.getName() != null)
        sql.append(' ').append(usage.getName());
    }
    appendClause(sql, sep, Res.getString(Res.Where), whereClause);
    appendClause(sql, sep, Res.getString(Res.GroupBy), groupByClause);
    appendClause(sql, sep, Res.getString(Res.OrderBy), orderByClause);
    return sql.toString();
  }

  private static String getSelectColumn(JboViewAttr attr)
  {
    JboEntityUsage usage = attr.getOwningUsage();
    JboEntityAttr entityAttr = attr.getEntityAttr();
    if (usage != null && entityAttr != null && entityAttr.getColumnName() != null)
    {
      String column = usage.getName() + "." + entityAttr.getColumnName();
      String alias = attr.getAliasName();
      if (alias != null && !alias.equalsIgnoreCase(entityAttr.getColumnName()))
        column = column + " AS " + alias;
      return column;
    }
    if (attr.isMapped() && attr.getExpression() != null)
    {
      String alias = attr.getAliasName();
      return (alias != null) ? attr.getExpression() + " AS " + alias : attr.getExpression();
    }
    return attr.getColumnName();
  }

  private static void appendClause(StringBuffer sql, String sep, String keyword, String clause)
  {
    if (clause != null && clause.trim().length() > 0)
      sql.append(sep).append(keyword).append(' ').append(clause.trim());
  }

  //--- XML (attributes of the view's element)

  public void writeContents(DefWriter writer) throws DefPersistenceException
  {
    writer.writeString(PNAME_SQLQuery, fullSql);
    writer.writeString(PNAME_Where, whereClause);
    writer.writeString(PNAME_GroupBy, groupByClause);
    writer.writeString(PNAME_OrderBy, orderByClause);
  }

  public void readContents(DefElement e)
  {
    fullSql = e.readString(PNAME_SQLQuery);
    whereClause = e.readString(PNAME_Where);
    groupByClause = e.readString(PNAME_GroupBy);
    orderByClause = e.readString(PNAME_OrderBy);
  }
}
