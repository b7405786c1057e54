package oracle.adf.dt.xmled.listeners;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;

/**
 * Holds only the removed binding's id and the page definition that held it. Listeners find
 * leftover references by matching this id.
 */
public class CtrlBindingDeleteEvent
{
  private String _ctrlBindingId;    // Id of the control binding that fired event
  private JUDTBaseBindingContainer _pageDef; // Page definition to which the ctrl binding belongs

  /**
   * Public constructor.
   *
   * @param ctrlBindingId Id of the control binding that fired event.
   * @param pageDef       Page definition to which the ctrl binding belonged.
   */
  public CtrlBindingDeleteEvent(String ctrlBindingId,
                                JUDTBaseBindingContainer pageDef)
  {
    super();
    _ctrlBindingId = ctrlBindingId;
    _pageDef = pageDef;
  }


  /**
   * Returns the id of the control binding that fired this event.
   */
  public String getCtrlBindingId()
  {
    return _ctrlBindingId;
  }


  /**
   * Returns the page definition to which the control binding belonged.
   */
  public JUDTBaseBindingContainer getPageDef()
  {
    return _pageDef;
  }
}
