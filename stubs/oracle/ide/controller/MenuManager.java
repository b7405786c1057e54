// Stand-in for the host IDE's oracle.ide.controller.MenuManager: finds the main menus by name.
package oracle.ide.controller;

import javax.swing.JMenu;

import oracle.ide.Ide;

public final class MenuManager {
    private MenuManager() {
    }

    /** The main menu with this name, made when missing. */
    public static JMenu getJMenu(String name) {
        return Ide.getMenubar().getJMenu(name);
    }
}
