package oracle.adf.dt.objects;

/**
 * An entry of a list of binding types to create: the binding type name (such as "DCIterator" or
 * "DCAction") and the label the list shows.
 */
public class BindingFactoryItem
{
  private final String mType;

  private final String mLabel;

  public BindingFactoryItem(String type, String label)
  {
    mType = type;
    mLabel = label;
  }

  public String getType()
  {
    return mType;
  }

  public String toString()
  {
    return mLabel != null ? mLabel : mType;
  }
}
