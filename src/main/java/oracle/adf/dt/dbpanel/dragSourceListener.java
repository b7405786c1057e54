package oracle.adf.dt.dbpanel;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

/**
 * Follows a drag of a palette node: the cursor shows whether the target under it takes a copy,
 * and the palette tree gets the focus back when the drag ends.
 */
class dragSourceListener implements DragSourceListener
{
  private final DataBindingPanel _panel;

  dragSourceListener(DataBindingPanel panel)
  {
    _panel = panel;
  }

  public void dragEnter(DragSourceDragEvent dsde)
  {
    updateCursor(dsde);
  }

  public void dragOver(DragSourceDragEvent dsde)
  {
    updateCursor(dsde);
  }

  public void dropActionChanged(DragSourceDragEvent dsde)
  {
    updateCursor(dsde);
  }

  public void dragExit(DragSourceEvent dse)
  {
    dse.getDragSourceContext().setCursor(DragSource.DefaultCopyNoDrop);
  }

  public void dragDropEnd(DragSourceDropEvent dsde)
  {
    _panel.getDataControlsTree().requestFocusInWindow();
  }

  /**
   * The copy cursor while the target accepts a copy, the no-drop cursor otherwise.
   */
  private static void updateCursor(DragSourceDragEvent dsde)
  {
    boolean copy = (dsde.getDropAction() & DnDConstants.ACTION_COPY) != 0;
    dsde.getDragSourceContext().setCursor(copy ? DragSource.DefaultCopyDrop
                                               : DragSource.DefaultCopyNoDrop);
  }
}
