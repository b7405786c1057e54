package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.Transferable;

import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.ide.util.dnd.DragHelper;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.TransferUtils;
import oracle.jdeveloper.model.JavaSourceNode;

/**
 * This class provides functionality for processing  drag and drop of java source node elements.
 *
 * This implementation creates a transferable carrying a PaletteItemProviderInfo for the
 * dragged JavaSourceNode, or returns null for any other object.
 */
public final class GenericJavaSourceNodeDragHelper implements DragHelper {

  @Override
  public Transferable getTransferable(Object node) {
    if (node instanceof JavaSourceNode) {
      AugmentableTransferable ret = TransferUtils.createTransferable();
      // The project is read from the data binding context when the drag starts, not from the
      // dragged node, so the transferable records whichever project that context holds.
      ret.augment(new PaletteItemProviderInfo((JavaSourceNode)node, 
                                              DataBindingManager.getContext().getProject()));
      return ret;
    }
    return null;
  }
}
