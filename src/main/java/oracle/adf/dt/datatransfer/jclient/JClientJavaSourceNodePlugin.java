/*
 * Turns a dragged Java source file into a PaletteItemProviderInfo when it may be dropped into the
 * form being edited. handleDataControlInfo fetches the JavaSourceNode and runs a chain of guards,
 * returning at the first failure. The editor context's project must be the data binding project;
 * dropOnSameFile and isWindow must be false for the file's URL; nestedContainerSupported and
 * hassetBindingContextCall must be true. Only then is one info added.
 */
package oracle.adf.dt.datatransfer.jclient;

import java.awt.datatransfer.DataFlavor;
import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.datatransfer.AbstractTransformingDataTransferPlugin;
import oracle.javatools.datatransfer.AugmentableTransferable;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdevimpl.refactoring.dnd.JavaSourceNodeDragHelper;

public class JClientJavaSourceNodePlugin extends AbstractTransformingDataTransferPlugin {
  private static final Logger _LOGGER =
    Logger.getLogger(JClientJavaSourceNodePlugin.class.getName());

  protected void augmentImpl(AugmentableTransferable xfer, Collection info) {
    Iterator dataInfoValuesIterator = info.iterator();
    while (dataInfoValuesIterator.hasNext()) {
      TransferDataInfo dataInfoItem = (TransferDataInfo)dataInfoValuesIterator.next();
      handleDataControlInfo(xfer, dataInfoItem);
    }
  }

  protected void handleDataControlInfo(AugmentableTransferable xfer,
                                          TransferDataInfo dataInfoItem) 
  {

    JavaSourceNode transferedNode = getTransferNode(dataInfoItem);
    if (transferedNode == null) {
      return;
    }
    
    Project project = DataBindingManager.getContext().getProject();
    Context nodeContext = JClientUtil.getContextFromEditor();
    // This is an identity comparison: the editor's context must hold the very same Project object
    // as the data binding context.
    if (project != nodeContext.getProject())
      return;
      
    // The guards run in a fixed order, and each later check is only reached once all earlier ones
    // have passed.
    if(PaletteItemProviderInfo.dropOnSameFile(
            transferedNode.getURL())) {
        return;
    }
    
    if(PaletteItemProviderInfo.isWindow(
                    transferedNode.getURL(), project)) {
        return;
    }

    if(!PaletteItemProviderInfo.nestedContainerSupported(
            transferedNode, 
            project)) {
            return;
    }
    

    if(!PaletteItemProviderInfo.hassetBindingContextCall(
                transferedNode.getURL()) ) {
        return;
    }
    
    xfer.augment(new PaletteItemProviderInfo(transferedNode, 
                                              project));
  }

  /**
   * Fetches in STANDARD mode. Data that is not a JavaSourceNode gives null; an exception is logged
   * and also gives null, so the caller adds nothing.
   */
  private JavaSourceNode getTransferNode(TransferDataInfo xferInfo) {
    try {
      Object objTransferred = xferInfo.getData(FetchMode.STANDARD, false);

      if (objTransferred != null && (objTransferred instanceof JavaSourceNode)) {
        return (JavaSourceNode)objTransferred;
      } else
        return null;
    } catch (Exception e) {
      _LOGGER.throwing("JClientJavaSourceNodePlugin", "getTransferDCNode", e);
      return null;
    }

  }

  protected DataFlavor getSourceFlavor() {
    return JavaSourceNodeDragHelper.JAVA_SOURCE_NODE_FLAVOR;
  }

  private void showErrorMessage(String message, String title) {
      JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                    message, title,
                                    JOptionPane.ERROR_MESSAGE);
  }
}
