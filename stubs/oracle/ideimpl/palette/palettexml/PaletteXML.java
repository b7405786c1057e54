// Stand-in for the host IDE's oracle.ideimpl.palette.palettexml.PaletteXML: the palette's stored
// history: which palette page goes with which kind of page (the latest record of a kind wins).
package oracle.ideimpl.palette.palettexml;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ideimpl.palette.model.History;

public final class PaletteXML {
    private static final Map histories = new LinkedHashMap();

    private PaletteXML() {
    }

    public static void addHistory(History history) {
        synchronized (histories) {
            histories.put(history.getPageType(), history);
        }
    }

    /** The palette page last recorded for a kind of page; null when none was. */
    public static String findPalettePage(String pageType) {
        synchronized (histories) {
            History history = (History) histories.get(pageType);
            return history == null ? null : history.getPalettePage();
        }
    }
}
