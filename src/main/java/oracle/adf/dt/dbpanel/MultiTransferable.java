/*
 * Combines two transferables for a drag from the data binding panel: one for the selected data
 * control node and one for the palette item flavor. Queries walk them in insertion order, so for
 * ordinary flavors the node transferable answers first. The palette item flavor is handled apart:
 * only the PaletteItemTransferable serves it, and only while the current editor is a UIEditor.
 */
package oracle.adf.dt.dbpanel;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.dbpanel.jclient.PaletteItemTransferable;
import oracle.ide.editor.EditorManager;
import oracle.ide.palette.PaletteItem;
import oracle.jdeveloper.uieditor.UIEditor;

public class MultiTransferable implements Transferable {
    /**
     * Order matters: index 0 holds the node transferable and index 1 the palette item one.
     */
    private  List _transferables = new ArrayList();
    private  InputEvent _event;

    public MultiTransferable(DataBindingPanel dataPanel, InputEvent event) {
        _event = event;
        // add data panel transferable for the selected data control node
        _transferables.add(new DataBindingPanelTransferable(dataPanel.getDataControlsTree().getSelectedNode(), event));
        // add paletteitem transferable that supports the PALETTE_ITEM_FLAVOR
        _transferables.add(new PaletteItemTransferable(dataPanel));
    }

    public Object getTransferData(DataFlavor dataFlavor) throws UnsupportedFlavorException,
                                                                IOException {
        Iterator i = _transferables.iterator();
        while (i.hasNext()) {
            Transferable transferable = (Transferable)i.next();
            // Example: with a UIEditor current, a request for PALETTE_ITEM_FLAVOR skips the node
            // transferable and returns the palette item's data; with any other editor both are
            // skipped and UnsupportedFlavorException is thrown.
            if(dataFlavor.equals(PaletteItem.PALETTE_ITEM_FLAVOR)){
                if(EditorManager.getEditorManager().getCurrentEditor() instanceof UIEditor && transferable instanceof PaletteItemTransferable){
                    return transferable.getTransferData(dataFlavor);
                }else{
                    continue;
                }
            }else 
                if (transferable.isDataFlavorSupported(dataFlavor)) {
                    return transferable.getTransferData(dataFlavor);
                }
        }
        throw new UnsupportedFlavorException(dataFlavor);
    }

    /**
     * Builds the union of both flavor lists in first-seen order, dropping duplicates by DataFlavor
     * equality; the palette item flavor is listed whatever the current editor is.
     */
    public DataFlavor[] getTransferDataFlavors() {
        List list = new ArrayList();
        Iterator iter = _transferables.iterator();
        while (iter.hasNext()) {
            Transferable  transferable = (Transferable)iter.next();
            DataFlavor[] dafos = transferable.getTransferDataFlavors();
            if(dafos.length>0){
               for (int i = 0; i < dafos.length; i++) {
                if(!list.contains(dafos[i]))
                    list.add(dafos[i]);
              }     
           }
        }
        return (DataFlavor[])list.toArray(new DataFlavor[list.size()]);
    }

    /**
     * Gives the same answer as getTransferData for each flavor, including the editor check for
     * PALETTE_ITEM_FLAVOR.
     */
    public boolean isDataFlavorSupported(DataFlavor dataFlavor) {
        Iterator i = _transferables.iterator();
        while (i.hasNext()) {
            Transferable transferable = (Transferable)i.next();
            if(dataFlavor.equals(PaletteItem.PALETTE_ITEM_FLAVOR)){
                if(EditorManager.getEditorManager().getCurrentEditor() instanceof UIEditor && transferable instanceof PaletteItemTransferable){
                    return transferable.isDataFlavorSupported(dataFlavor);
                }else{
                    continue;
                }
            }else 
                if (transferable.isDataFlavorSupported(dataFlavor)) {
                    return true;
                }
        }
        return false;
    }

    public void registerTransferables(Transferable transferable) {
    }
}
