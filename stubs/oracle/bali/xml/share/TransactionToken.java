// Stand-in for the host IDE's oracle.bali.xml.share.TransactionToken: identifies one transaction
// of an XML model across the parties that take part in it.
package oracle.bali.xml.share;

public final class TransactionToken
{
  private final String _name;

  public TransactionToken(String name)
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
