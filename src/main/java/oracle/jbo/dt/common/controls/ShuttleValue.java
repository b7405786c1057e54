package oracle.jbo.dt.common.controls;

/**
 * What a ShuttlePanel shows: the items that can be chosen, in the order they are listed, and the
 * items chosen among them, in their chosen order.
 */
public class ShuttleValue
{
  private Object[] _available;
  private Object[] _selected;

  /**
   * Null arrays stand for no items.
   * @param available every item that can be chosen
   * @param selected the items chosen
   */
  public ShuttleValue(Object[] available, Object[] selected)
  {
    _available = (available != null) ? available : new Object[0];
    _selected = (selected != null) ? selected : new Object[0];
  }

  public Object[] getAvailable()
  {
    return _available;
  }

  public Object[] getSelected()
  {
    return _selected;
  }
}
