package oracle.adf.dt.xmled.listeners;

import java.beans.PropertyChangeEvent;

import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTDataControl;

/**
 * Its scope is the whole application rather than one page definition, because any page definition
 * may refer to a data control by id.
 */
public class DataControlChangeEvent
{
  private PropertyChangeEvent _propChangeEvent;
  private JUDTDataControl _dataControl;
  private JUDTApplication _application;

  /**
   * Public constructor.
   *
   * @param propChangeEvent property change event object that provides detailed
   *                        information related to this event.
   * @param dataControl     Data control that fired the event.
   */
  public DataControlChangeEvent(PropertyChangeEvent propChangeEvent,
                                JUDTDataControl dataControl,
                                JUDTApplication application)
  {
    super();
    _propChangeEvent = propChangeEvent;
    _dataControl = dataControl;
    _application = application;
  }


  /**
   * Returns the old content of the 'id' attribute of the data control that
   * fired this event.
   */
  public String getOldDataControlId()
  {
    // The cast requires a String old value. A null passes through and makes the equals call in
    // DataControlEventHandler throw.
    return (String) _propChangeEvent.getOldValue();
  }


  /**
   * Returns the new content of the 'id' attribute of the data control that
   * fired this event.
   */
  public String getNewDataControlId()
  {
    return (String) _propChangeEvent.getNewValue();
  }


  /**
   * Returns the data control that fired this event.
   */
  public JUDTDataControl getDataControl()
  {
    return _dataControl;
  }


  /**
   * Returns the application that contains this data control.
   */
  public JUDTApplication getApplication()
  {
    return _application;
  }
}
