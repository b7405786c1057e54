// Stand-in for the host IDE's oracle.ide.palette.PalettePage: a named page of palette items.
package oracle.ide.palette;

import java.util.ArrayList;
import java.util.List;

import oracle.ideimpl.palette.PaletteItemImpl;
import oracle.ideimpl.palette.model.Item;

public class PalettePage {
    private final String name;
    private final List items = new ArrayList();

    public PalettePage(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Adds an item for a class: its icon, label, whether it is preferred, its properties, the class,
     * its kind, its help topic and the object that initializes new instances.
     */
    public PaletteItem addPaletteItem(String iconURL, String label, boolean preferred, String properties,
                                      String className, String kind, String helpID, Object initializer) {
        Item item = new Item();
        item.setIconURL(iconURL);
        item.setShortLabel(label);
        item.setLongLabel(className);
        item.setPreferred(preferred);
        item.setProperties(properties);
        item.setClassName(className);
        item.setKind(kind);
        item.setHelpID(helpID);
        item.setInitializer(initializer);
        PaletteItem paletteItem = new PaletteItemImpl(item);
        synchronized (items) {
            items.add(paletteItem);
        }
        return paletteItem;
    }

    public void add(PaletteItem item) {
        synchronized (items) {
            items.add(item);
        }
    }

    public void removeAll() {
        synchronized (items) {
            items.clear();
        }
    }

    public List getItems() {
        synchronized (items) {
            return new ArrayList(items);
        }
    }
}
