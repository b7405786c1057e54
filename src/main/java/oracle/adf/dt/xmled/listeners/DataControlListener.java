/*
 * Callbacks for a data control's id being renamed or the data control being deleted.
 */
package oracle.adf.dt.xmled.listeners;

public interface DataControlListener
{
  public void dataControlIdChanged(DataControlChangeEvent event);
  public void dataControlDeleted(DataControlDeleteEvent event);
}
