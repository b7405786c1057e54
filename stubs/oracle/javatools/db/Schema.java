// Stand-in for the host IDE's oracle.javatools.db.Schema: a database schema, known by its name.
package oracle.javatools.db;

public class Schema
{
  private final String _name;

  public Schema(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }
}
