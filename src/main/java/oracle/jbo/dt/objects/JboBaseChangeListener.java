package oracle.jbo.dt.objects;

import java.util.EventListener;

/**
 * Listener for changes to Jbo objects.
 */
public interface JboBaseChangeListener extends EventListener 
{
  /**
   * Method notifying the listener that the JboOject has changed in some fashion
   *
   *@param ce JboChangeEvent containing information about what occurred
   */
  void objectChangedAction(JboChangeEvent ce);
}
