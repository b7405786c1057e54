package oracle.adf.dt.xmled.listeners;

import oracle.adf.dt.objects.JUDTApplication;

/**
 * Holds the removed data control's id and the application that contained it. References elsewhere
 * can only be found by matching this id.
 */
public class DataControlDeleteEvent
{
  private String _dataControlId;
  private JUDTApplication _application;

  /**
   * Public constructor.
   *
   * @param dataControlId    Data control id of the data control that fired the
   *                         event.
   * @param application      Application that contained this data control.
   */
  public DataControlDeleteEvent(String dataControlId,
                                JUDTApplication application)
  {
    super();
    _dataControlId = dataControlId;
    _application = application;
  }


  /**
   * Returns the id of the data control that fired this event.
   */
  public String getDataControlId()
  {
    return _dataControlId;
  }


  /**
   * Returns the application that contained this data control.
   */
  public JUDTApplication getApplication()
  {
    return _application;
  }
}
