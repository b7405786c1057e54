// Stand-in for the host IDE's oracle.ide.palette.PaletteManager: the component palette and its window.
package oracle.ide.palette;

public final class PaletteManager {
    private static final PaletteManager instance = new PaletteManager();

    private final Palette palette = new Palette();
    private final PaletteWindow window = new PaletteWindow();

    private PaletteManager() {
    }

    public static PaletteManager getPaletteManager() {
        return instance;
    }

    public Palette getPalette() {
        return palette;
    }

    public PaletteWindow getPaletteWindow() {
        return window;
    }
}
