// Stand-in for the business-components runtime's oracle.jbo.ScrollEvent: the visible range of a
// row set scrolled by a number of rows.
package oracle.jbo;

import java.util.EventObject;

public class ScrollEvent extends EventObject
{
  private final int mRowsScrolled;

  public ScrollEvent(Object source, int rowsScrolled)
  {
    super(source);
    mRowsScrolled = rowsScrolled;
  }

  public int getRowsScrolled()
  {
    return mRowsScrolled;
  }
}
