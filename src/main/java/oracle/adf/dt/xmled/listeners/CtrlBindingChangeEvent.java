package oracle.adf.dt.xmled.listeners;

import java.beans.PropertyChangeEvent;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;

/**
 * Pairs the property change of a control binding's id with the page definition that owns the
 * binding, so listeners can update references inside that page.
 */
public class CtrlBindingChangeEvent
{
  private PropertyChangeEvent _propChangeEvent;
  private JUDTControlBinding _ctrlBinding;   // Control binding that fired event
  private JUDTBaseBindingContainer _pageDef; // Page definition to which the ctrl binding belongs

  /**
   * Public constructor.
   *
   * @param propChangeEvent property change event object that provides detailed
   *                        information related to this event.
   * @param ctrlBinding     Control binding that fired event.
   * @param pageDef         Page definition to which the ctrl binding belongs.
   */
  public CtrlBindingChangeEvent(PropertyChangeEvent propChangeEvent,
                                JUDTControlBinding ctrlBinding,
                                JUDTBaseBindingContainer pageDef)
  {
    super();
    _propChangeEvent = propChangeEvent;
    _ctrlBinding = ctrlBinding;
    _pageDef = pageDef;
  }


  /**
   * Returns the old content of the 'id' attribute of the control binding that
   * fired this event.
   */
  public String getOldCtrlBindingId()
  {
    // The cast requires the property change to carry String values; any other type throws
    // ClassCastException. A null value is returned as null.
    return (String) _propChangeEvent.getOldValue();
  }


  /**
   * Returns the new content of the 'id' attribute of the control binding that
   * fired this event.
   */
  public String getNewCtrlBindingId()
  {
    return (String) _propChangeEvent.getNewValue();
  }


  /**
   * Returns the control binding that fired this event.
   */
  public JUDTControlBinding getCtrlBinding()
  {
    return _ctrlBinding;
  }


  /**
   * Returns the page definition to which the control binding belongs.
   */
  public JUDTBaseBindingContainer getPageDef()
  {
    return _pageDef;
  }
}
