package oracle.adf.dt.xmled.listeners;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;

/**
 * Holds the removed iterator's id and its former page definition, so listeners can find leftover
 * references by id.
 */
public class IterBindingDeleteEvent
{
  private String _iterBindingId;    // Id of the iterator binding that fired event
  private JUDTBaseBindingContainer _pageDef; // Page definition to which the iter binding belonged

  /**
   * Public constructor.
   *
   * @param iterBindingId Id of the iterator binding that fired event.
   * @param pageDef       Page definition to which the iter binding belonged.
   */
  public IterBindingDeleteEvent(String iterBindingId,
                                 JUDTBaseBindingContainer pageDef)
  {
    super();
    _iterBindingId = iterBindingId;
    _pageDef = pageDef;
  }


  /**
   * Returns the id of the iterator binding that fired this event.
   */
  public String getIterBindingId()
  {
    return _iterBindingId;
  }


  /**
   * Returns the page definition to which the iterator binding belonged.
   */
  public JUDTBaseBindingContainer getPageDef()
  {
    return _pageDef;
  }
}
