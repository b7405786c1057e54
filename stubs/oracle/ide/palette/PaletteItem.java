// Stand-in for the host IDE's oracle.ide.palette.PaletteItem: an item of the component palette: the
// class it stands for, its library, the editor and technology scope it belongs to.
package oracle.ide.palette;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.model.Element;

public interface PaletteItem extends Element {
    DataFlavor PALETTE_ITEM_FLAVOR = new DataFlavor(PaletteItem.class, "Palette item");

    String getClassName();

    String getLibrary();

    String getEditor();

    String getTechnologyScope();

    boolean isPointer();

    boolean canShow();
}
