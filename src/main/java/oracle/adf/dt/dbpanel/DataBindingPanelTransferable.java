package oracle.adf.dt.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.io.IOException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.javatools.dnd.DndUtils;

/**
 * Implementation of {@link Transferable} for a {@link DataBindingPanel}.
 */
public class DataBindingPanelTransferable implements Transferable {

  // the data node transferable
  private DataControlTreeNode _node;

  // the trigger event
  private InputEvent _event;

  // flavors array
  private static DataFlavor[] _sSupportedFlavors = new DataFlavor[] {
    DataTransfer.getDbPanelDataFlavor(), DndUtils.FLAVOR_TRIGGER_EVENT
  };


  /**
   * Creates a new transferable.
   * 
   * @param node Data control tree node
   * @param event Trigger event
   */
  public DataBindingPanelTransferable( final DataControlTreeNode node, 
                                      final InputEvent   event ){
    // Both are stored as given and returned unchanged by getTransferData.
    _node = node;
    _event = event;
  }


  /**
   * Returns the data (see above) flavors that this transferable supports, and
   * the trigger event flavor (so that a transfer handler can pick up the
   * trigger event).
   * 
   * @return list of supported data flavors
   * @see DataBindingPanelTransferable#getTransferData(DataFlavor)
   */
  public DataFlavor[] getTransferDataFlavors() {
    // Returns a copy so that callers cannot change the shared static array.
    DataFlavor[] flavors = new DataFlavor[_sSupportedFlavors.length];
    System.arraycopy(_sSupportedFlavors, 0, flavors, 0, flavors.length);
    return flavors;
  }


  /**
   * Returns true if the specified flavor is supported by this transferable. (See
   * {@link #getTransferData(DataFlavor) getTransferData()} for a list of supported
   * flavors.)
   * 
   * @param df Data flavor to check
   * @return true if this transferable supports <code>df</code>
   */
  public static boolean isFlavorSupported( DataFlavor df ) {
    // Static so a flavor can be checked without an instance. It uses the same list as
    // isDataFlavorSupported.
    return _contains(_sSupportedFlavors, df);
  }


  /**
   * Returns true if the specified flavor is supported by this transferable. (See
   * {@link #getTransferData(DataFlavor) getTransferData()} for a list of supported
   * flavors.)
   * 
   * @param df Data flavor to check
   * @return true if this transferable supports <code>df</code>
   */
  public boolean isDataFlavorSupported( DataFlavor df ) {
    return isFlavorSupported(df);
  }


  /**
   * Returns transfer data for the requested flavor. The data flavors supported
   * by this transferable are
   * <ul>
   * <li>{@link DataTransfer#getDbPanelDataFlavor()} returns the
   * {@link DataControlTreeNode} being transferred.</li>
   * <li>{@link DndUtils#FLAVOR_TRIGGER_EVENT FLAVOR_TRIGGER_EVENT} returns the
   * {@link InputEvent} that triggered this DnD operation.</li>
   * </ul>
   */
  public Object getTransferData( DataFlavor df ) throws UnsupportedFlavorException,
                                                      IOException {
    // The panel flavor returns the node and the trigger flavor returns the event. Any other flavor
    // throws UnsupportedFlavorException.
    if (df.equals(DataTransfer.getDbPanelDataFlavor())) {
      return _node;
    } else if (df.equals(DndUtils.FLAVOR_TRIGGER_EVENT)) {
      return _event;
    } else {
      throw new UnsupportedFlavorException(df);
    }
  }


  /**
   * Checks if the specified flavor is in the array of data flavors.
   * 
   * @param flavors to look into
   * @param df to check
   * @return true if the flavor exists in the array
   */
  private static boolean _contains( DataFlavor[] flavors, DataFlavor df ) {
    // Linear scan using DataFlavor.equals, which compares MIME type and representation class. A
    // null flavor matches nothing and gives false.
    for (int i = 0; i < flavors.length; i++) {
      if (flavors[i].equals(df))
        return true;
    }

    return false;
  }

}
