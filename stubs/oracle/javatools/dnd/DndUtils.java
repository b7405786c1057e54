// Stand-in for the host IDE's oracle.javatools.dnd.DndUtils: carries the input event that started a
// drag along with the dragged data.
package oracle.javatools.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;

import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.javatools.datatransfer.TransferUtils;

public final class DndUtils
{
  /** Flavor of the input event (mouse or key) that started a drag. */
  public static final DataFlavor FLAVOR_TRIGGER_EVENT =
    new DataFlavor(InputEvent.class, "Drag trigger event");

  private DndUtils()
  {
  }

  public static void addTriggerEvent(AugmentableTransferable transferable, InputEvent event)
  {
    transferable.augment(TransferUtils.createDataInfo(FLAVOR_TRIGGER_EVENT, event,
                                                      TransferDataInfo.MIN_PREFERENCE, null));
  }
}
