// Stand-in for the host IDE's oracle.bali.xml.share.SafeListenerManager: a list of listeners that
// can be changed while it is being iterated (each iterator walks a copy).
package oracle.bali.xml.share;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class SafeListenerManager extends CopyOnWriteArrayList
{
  public SafeListenerManager()
  {
  }

  /**
   * Adds the listener unless it is already in the list.
   */
  public void addListener(Object listener)
  {
    addIfAbsent(listener);
  }

  public void removeListener(Object listener)
  {
    remove(listener);
  }

  public Iterator getListeners()
  {
    return iterator();
  }

  public boolean addAllListeners(Collection listeners)
  {
    return addAllAbsent(listeners) > 0;
  }
}
