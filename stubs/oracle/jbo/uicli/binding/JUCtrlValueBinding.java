// Stand-in for the Swing binding runtime's oracle.jbo.uicli.binding.JUCtrlValueBinding: the
// binding of a Swing control to attribute values of the current row. A subclass tells the
// control's label, tooltip and size, and hears of row navigation and scrolling.
package oracle.jbo.uicli.binding;

import oracle.jbo.NavigationEvent;
import oracle.jbo.Row;
import oracle.jbo.ScrollEvent;

public abstract class JUCtrlValueBinding
{
  protected JUCtrlValueBinding()
  {
  }

  public abstract String getLabel();

  public abstract String getTooltip();

  /** Width of the control, in characters. */
  public abstract int getDisplayWidth();

  /** Height of the control, in lines. */
  public abstract int getDisplayHeight();

  /** Shows the bound values in the control again. */
  public abstract void refreshControl();

  /** Adds the control to a panel, with layout constraints. */
  public abstract void addControlToPanel(Object panel, Object control, Object constraints);

  /** The current row of the row set has moved. */
  public abstract void updateNavigated(NavigationEvent event);

  /** The visible range of the row set has scrolled. */
  public abstract void updateRangeScrolled(ScrollEvent event);

  /** The values of the given rows have changed; clear tells to drop the values shown so far. */
  public abstract void updateValuesFromRows(Row[] rows, boolean clear);
}
