/*
 * Callbacks for an iterator binding's id being renamed or the binding being deleted.
 */
package oracle.adf.dt.xmled.listeners;

public interface IterBindingListener
{
  public void iterBindingIdChanged(IterBindingChangeEvent event);
  public void iterBindingDeleted(IterBindingDeleteEvent event);
}
