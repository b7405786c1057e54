package oracle.adf.dt.datatransfer.jclient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adf.dt.dbpanel.DataTransfer;
import oracle.adf.dt.dbpanel.jclient.JClientPanelChecker;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.view.View;
import oracle.javatools.datatransfer.ExtendedTransferable;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.uieditor.UIEditor;
import oracle.jdeveloper.uieditor.datatransfer.OperationFactory;

/**
 * This class provides a factory for producing JClientRebindOperation's
 */
public class JClientOperationFactory implements OperationFactory 
{
  public List createRelevantOperations(Context context,
                                       ExtendedTransferable transferable) 
  {
    View view = (context != null) ? context.getView() : null;
    Element[] elems = (view != null) ? view.getSelection() : null;
    // A rebind is offered only when exactly one element is selected, its data is non-null, and it
    // yields a non-empty component name.
    if (view instanceof UIEditor && elems != null && elems.length == 1
        && elems[0].getData() != null) 
    {
        String selectedName 
          = JClientOperationHelper.getSelectedComponentName(elems[0].getData().toString());
        if (selectedName == null || "".equals(selectedName))
            return Collections.EMPTY_LIST;
            
        // The selection's data must be a CmtSubcomponent, or this cast throws.
        CmtSubcomponent selectedCP = (CmtSubcomponent)elems[0].getData();
        JClientPanelChecker checker = new JClientPanelChecker();
        // Only data control panel node drags on a control (not a panel or frame) with a
        // bindUIControl call produce the operation; every other case returns the shared immutable
        // empty list.
        if (transferable.isDataFlavorSupported(DataTransfer.DBPANEL_NODE_FLAVOR)
            && !JClientOperationHelper.isPanelOrFrame(selectedCP.getLiveClass().getName())
            && JClientOperationHelper.isBindUICallExistsForComp(selectedCP)) {
            List ret = new ArrayList(1);
          ret.add(new JClientRebindOperation((UIEditor)view, selectedName));
          return ret;
        }
    }
    return Collections.EMPTY_LIST;
  }
}
