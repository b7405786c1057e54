package oracle.adf.dt.objects;

/**
 * An attribute known only by its name, shown for example in the tree of validation rules.
 */
public class JUDTGenericAttr
{
  private final String mName;

  public JUDTGenericAttr(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public String toString()
  {
    return mName;
  }
}
