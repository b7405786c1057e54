package oracle.jbo.dt.objects;

import oracle.jbo.dt.util.VetoException;

/**
 * This interface is implemented by component wanting to be notified of PROPOSED
 * and CHANGE events. Objects implementing this can register with all JboObjects
 * that support this listener and then the relevant methods are called when
 * events are fired.
 *
 *
 */

public interface JboChangeListener
extends JboBaseChangeListener
{
  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void objectReferencedQuery(JboChangeEvent e)
  throws oracle.jbo.dt.util.VetoException;
  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void objectRemoveQuery(JboChangeEvent e)
  throws oracle.jbo.dt.util.VetoException;
  /**
   * This method is called when an object has been removed.
   */
  public void objectRemoved(JboChangeEvent e);
  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void attributeChangeQuery(JboChangeEvent e, boolean pRemoveFlg)
  throws oracle.jbo.dt.util.VetoException;
  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void objectRenameQuery(JboChangeEvent e)
  throws oracle.jbo.dt.util.VetoException;

  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void setSuperObjectQuery(JboChangeEvent e)
  throws oracle.jbo.dt.util.VetoException;

  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void objectTypeChangeQuery(JboChangeEvent e)
  throws oracle.jbo.dt.util.VetoException;
  /**
   * This method is called when a proposed change event occurs.
   * This event is fired after the proposed check has been done but
   * before the change has been saved as the current value.
   */
  public void expertModeChangeQuery(JboChangeEvent e)
  throws oracle.jbo.dt.util.VetoException;
  /**
   * This method is called when a proposed instance change event occurs.
   */
  public void instanceChangeQuery(JboChangeEvent e, boolean pRemoveFlg)
  throws oracle.jbo.dt.util.VetoException;

}
