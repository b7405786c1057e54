// Stand-in for the host IDE's component palette (what PaletteManager.getPalette returns): its pages by
// name and the item the user picked.
package oracle.ide.palette;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Palette {
    private final Map pages = new LinkedHashMap();
    private PaletteItem activeItem;

    /** The page of the name, made on first request. */
    public synchronized PalettePage getPalettePage(String name) {
        PalettePage page = (PalettePage) pages.get(name);
        if (page == null) {
            page = new PalettePage(name);
            pages.put(name, page);
        }
        return page;
    }

    public synchronized List getPalettePages() {
        return new ArrayList(pages.values());
    }

    public synchronized PaletteItem getActiveItem() {
        return activeItem;
    }

    public synchronized void setActiveItem(PaletteItem item) {
        activeItem = item;
    }
}
