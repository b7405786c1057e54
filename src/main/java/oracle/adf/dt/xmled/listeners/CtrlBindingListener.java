/*
 * Callbacks for a control binding's id being renamed or the binding being deleted.
 */
package oracle.adf.dt.xmled.listeners;

public interface CtrlBindingListener
{
  public void ctrlBindingIdChanged(CtrlBindingChangeEvent event);
  public void ctrlBindingDeleted(CtrlBindingDeleteEvent event);
}
