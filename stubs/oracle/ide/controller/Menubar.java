// Stand-in for the host IDE's main menu bar: named menus whose items are ordered by section and weight.
// Each item added is recorded as a registration of the add-in being initialized; host.Launcher puts the
// menus into the main window's JMenuBar.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Ide;

public class Menubar {
    private static final String WEIGHT = "oracle.ide.controller.Menubar.weight";
    private static final String SECTION = "oracle.ide.controller.Menubar.section";

    private final Map menus = new LinkedHashMap();

    public Menubar() {
        getJMenu("File");
        getJMenu("View");
    }

    /** The menu with this name, made when missing. */
    public synchronized JMenu getJMenu(String name) {
        JMenu menu = (JMenu) menus.get(name);
        if (menu == null) {
            menu = new JMenu(name);
            menus.put(name, menu);
        }
        return menu;
    }

    public synchronized List getMenus() {
        return new ArrayList(menus.values());
    }

    /** A menu item of the action that sorts by the weight inside its section. */
    public JMenuItem createMenuItem(IdeAction action, float weight) {
        JMenuItem item = new JMenuItem(action);
        item.putClientProperty(WEIGHT, Float.valueOf(weight));
        return item;
    }

    public JMenuItem createMenuItem(IdeAction action) {
        return createMenuItem(action, 0f);
    }

    /** Adds the item to the menu in its section, after items of lower section and weight. */
    public void add(JMenuItem item, JMenu menu, int section) {
        item.putClientProperty(SECTION, Integer.valueOf(section));
        float weight = weightOf(item);
        int index = 0;
        for (; index < menu.getItemCount(); index++) {
            JMenuItem other = menu.getItem(index);
            if (other == null) {
                continue;
            }
            int otherSection = sectionOf(other);
            if (otherSection > section || (otherSection == section && weightOf(other) > weight)) {
                break;
            }
        }
        menu.insert(item, index);
        Action action = item.getAction();
        Ide.register(Ide.KIND_MENU_ITEM, menu.getText() + " > " + item.getText(), action != null ? (Object) action : item);
    }

    private static float weightOf(JMenuItem item) {
        Object weight = item.getClientProperty(WEIGHT);
        return weight instanceof Float ? ((Float) weight).floatValue() : 0f;
    }

    private static int sectionOf(JMenuItem item) {
        Object section = item.getClientProperty(SECTION);
        return section instanceof Integer ? ((Integer) section).intValue() : 0;
    }

    /** The item whose text is the label, searched in every menu; null when none has it. */
    public synchronized JMenuItem findMenuItem(String label) {
        for (Iterator it = menus.values().iterator(); it.hasNext();) {
            JMenu menu = (JMenu) it.next();
            for (int i = 0; i < menu.getItemCount(); i++) {
                JMenuItem item = menu.getItem(i);
                if (item != null && label.equals(item.getText())) {
                    return item;
                }
            }
        }
        return null;
    }
}
