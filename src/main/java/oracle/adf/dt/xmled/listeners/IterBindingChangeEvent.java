package oracle.adf.dt.xmled.listeners;

import java.beans.PropertyChangeEvent;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTIteratorBinding;

/**
 * Pairs the id change of an iterator binding with its page definition. Handlers look for
 * references only inside that page definition.
 */
public class IterBindingChangeEvent
{
  private PropertyChangeEvent _propChangeEvent;
  private JUDTIteratorBinding _iterBinding;  // Iterator binding that fired event
  private JUDTBaseBindingContainer _pageDef; // Page definition to which the iter binding belongs

  /**
   * Public constructor.
   *
   * @param propChangeEvent property change event object that provides detailed
   *                        information related to this event.
   * @param iterBinding     Iterator binding that fired event.
   * @param pageDef         Page definition to which the iter binding belongs.
   */
  public IterBindingChangeEvent(PropertyChangeEvent propChangeEvent,
                                 JUDTIteratorBinding iterBinding,
                                 JUDTBaseBindingContainer pageDef)
  {
    super();
    _propChangeEvent = propChangeEvent;
    _iterBinding = iterBinding;
    _pageDef = pageDef;
  }


  /**
   * Returns the old content of the 'id' attribute of the iterator binding that
   * fired this event.
   */
  public String getOldIterBindingId()
  {
    // The cast requires String values on the property change. A null old id makes the equals calls
    // in IterBindingEventHandler throw.
    return (String) _propChangeEvent.getOldValue();
  }


  /**
   * Returns the new content of the 'id' attribute of the iterator binding that
   * fired this event.
   */
  public String getNewIterBindingId()
  {
    return (String) _propChangeEvent.getNewValue();
  }


  /**
   * Returns the iterator binding that fired this event.
   */
  public JUDTIteratorBinding getIterBinding()
  {
    return _iterBinding;
  }


  /**
   * Returns the page definition to which the iter binding belongs.
   */
  public JUDTBaseBindingContainer getPageDef()
  {
    return _pageDef;
  }
}
