// Stand-in for the host IDE's oracle.javatools.db.sql.SQLQuery: a SELECT statement split into the
// part up to its WHERE clause, the WHERE condition, the GROUP BY/HAVING part and the ORDER BY
// items. The text is put back together from these parts once a part is set; until then it is the
// text read.
package oracle.javatools.db.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SQLQuery
{
  private String _selectText;
  private WhereObject _where;
  private String _groupText;
  private OrderByObject[] _orderBy;
  private String _text;

  /**
   * Reads the statement; throws SQLParseException when it is not a SELECT statement.
   */
  public SQLQuery(String sql)
  {
    String text = sql == null ? "" : sql.trim();
    _text = text;
    String upper = text.toUpperCase(Locale.ENGLISH);
    if (!(upper.startsWith("SELECT") || upper.startsWith("WITH")) || _depthAtEnd(text) != 0)
    {
      throw new SQLParseException("Not a SELECT statement: " + text);
    }
    int where = _findTopLevel(text, upper, "WHERE", 0);
    int group = _findTopLevel(text, upper, "GROUP BY", 0);
    int having = _findTopLevel(text, upper, "HAVING", 0);
    int order = _findTopLevel(text, upper, "ORDER BY", 0);
    int groupStart = group >= 0 ? group : having;
    int end = text.length();
    int selectEnd = _min(_min(where, groupStart), _min(order, end));
    _selectText = text.substring(0, selectEnd).trim();
    if (where >= 0)
    {
      int whereEnd = _min(_min(groupStart, order), end);
      _where = new WhereObject(text.substring(where + "WHERE".length(), whereEnd).trim());
    }
    if (groupStart >= 0)
    {
      _groupText = text.substring(groupStart, _min(order, end)).trim();
    }
    if (order >= 0)
    {
      List items = _splitTopLevel(text.substring(order + "ORDER BY".length()).trim());
      _orderBy = new OrderByObject[items.size()];
      for (int i = 0; i < _orderBy.length; i++)
      {
        _orderBy[i] = new OrderByObject((String)items.get(i));
      }
    }
  }

  public WhereObject getWhereObject()
  {
    return _where;
  }

  public void setWhereObject(WhereObject where)
  {
    if (where == null ? _where != null : _where == null || !where.getSQLText().equals(_where.getSQLText()))
    {
      _text = null;
    }
    _where = where;
  }

  public OrderByObject[] getOrderByObjects()
  {
    return _orderBy;
  }

  public void setOrderByObjects(OrderByObject[] orderBy)
  {
    _text = null;
    _orderBy = orderBy;
  }

  /**
   * The whole statement, rebuilt from its parts.
   */
  public String getSQLText()
  {
    if (_text != null)
    {
      return _text;
    }
    StringBuffer sql = new StringBuffer(_selectText);
    if (_where != null && _where.getSQLText() != null && _where.getSQLText().length() > 0)
    {
      sql.append(" WHERE ").append(_where.getSQLText());
    }
    if (_groupText != null)
    {
      sql.append(' ').append(_groupText);
    }
    if (_orderBy != null && _orderBy.length > 0)
    {
      sql.append(" ORDER BY ");
      for (int i = 0; i < _orderBy.length; i++)
      {
        if (i > 0)
        {
          sql.append(", ");
        }
        sql.append(_orderBy[i].getSQLText());
      }
    }
    return sql.toString();
  }

  public String toString()
  {
    return getSQLText();
  }

  private static int _min(int a, int b)
  {
    if (a < 0)
    {
      return b;
    }
    if (b < 0)
    {
      return a;
    }
    return Math.min(a, b);
  }

  /**
   * Position of the keyword outside brackets and quotes, as a whole word, or -1.
   */
  private static int _findTopLevel(String text, String upper, String keyword, int from)
  {
    int depth = 0;
    char quote = 0;
    for (int i = from; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (quote != 0)
      {
        if (c == quote)
        {
          quote = 0;
        }
      }
      else if (c == '\'' || c == '"')
      {
        quote = c;
      }
      else if (c == '(')
      {
        depth++;
      }
      else if (c == ')')
      {
        depth--;
      }
      else if (depth == 0 && _wordAt(upper, keyword, i))
      {
        return i;
      }
    }
    return -1;
  }

  private static boolean _wordAt(String upper, String keyword, int i)
  {
    if (i > 0 && Character.isJavaIdentifierPart(upper.charAt(i - 1)))
    {
      return false;
    }
    String[] words = keyword.split(" ");
    int pos = i;
    for (int w = 0; w < words.length; w++)
    {
      if (w > 0)
      {
        int spaceStart = pos;
        while (pos < upper.length() && Character.isWhitespace(upper.charAt(pos)))
        {
          pos++;
        }
        if (pos == spaceStart)
        {
          return false;
        }
      }
      if (!upper.startsWith(words[w], pos))
      {
        return false;
      }
      pos += words[w].length();
    }
    return pos >= upper.length() || !Character.isJavaIdentifierPart(upper.charAt(pos));
  }

  private static int _depthAtEnd(String text)
  {
    int depth = 0;
    char quote = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (quote != 0)
      {
        if (c == quote)
        {
          quote = 0;
        }
      }
      else if (c == '\'' || c == '"')
      {
        quote = c;
      }
      else if (c == '(')
      {
        depth++;
      }
      else if (c == ')')
      {
        depth--;
      }
    }
    return quote != 0 ? -1 : depth;
  }

  /**
   * Splits the text at commas outside brackets and quotes.
   */
  private static List _splitTopLevel(String text)
  {
    List items = new ArrayList();
    int depth = 0;
    char quote = 0;
    int start = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (quote != 0)
      {
        if (c == quote)
        {
          quote = 0;
        }
      }
      else if (c == '\'' || c == '"')
      {
        quote = c;
      }
      else if (c == '(')
      {
        depth++;
      }
      else if (c == ')')
      {
        depth--;
      }
      else if (c == ',' && depth == 0)
      {
        items.add(text.substring(start, i).trim());
        start = i + 1;
      }
    }
    if (text.substring(start).trim().length() > 0)
    {
      items.add(text.substring(start).trim());
    }
    return items;
  }
}
