// Stand-in for the business-components runtime's oracle.jbo.NavigationEvent: a row set moved
// its current row from one row to another.
package oracle.jbo;

import java.util.EventObject;

public class NavigationEvent extends EventObject
{
  private final Row mPrevious;
  private final Row mCurrent;

  public NavigationEvent(Object source, Row previous, Row current)
  {
    super(source);
    mPrevious = previous;
    mCurrent = current;
  }

  public Row getPrevious()
  {
    return mPrevious;
  }

  public Row getCurrent()
  {
    return mCurrent;
  }
}
