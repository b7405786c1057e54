// Stand-in for the business-components runtime's oracle.jbo.server.JboEventObject: an event
// that an entity publishes, named and carrying the names of the attributes it delivers.
package oracle.jbo.server;

import java.util.EventObject;

public class JboEventObject extends EventObject
{
  private final String mName;
  private final String[] mAttributeNames;

  public JboEventObject(Object source, String name, String[] attributeNames)
  {
    super(source);
    mName = name;
    mAttributeNames = (attributeNames == null) ? new String[0] : attributeNames;
  }

  public String getName()
  {
    return mName;
  }

  public String[] getAttributeNames()
  {
    return mAttributeNames;
  }

  /** The event's name, as shown in trees of events. */
  public String toString()
  {
    return mName;
  }
}
