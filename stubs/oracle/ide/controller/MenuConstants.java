// Stand-in for the host IDE's oracle.ide.controller.MenuConstants: the sections and weights that order
// items in the host's menus.
package oracle.ide.controller;

public final class MenuConstants {
    public static final int SECTION_VIEW_TOP = 0;
    public static final int SECTION_VIEW_SUPPORTING = 2;
    public static final int WEIGHT_VIEW_DATA_CONTROL_PALETTE = 40;

    private MenuConstants() {
    }
}
