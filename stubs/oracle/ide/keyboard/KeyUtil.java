// Stand-in for the host IDE's oracle.ide.keyboard.KeyUtil: key binding helpers.
package oracle.ide.keyboard;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public final class KeyUtil {
    private KeyUtil() {
    }

    /** Takes the key strokes out of the component's input map of the condition and its parents. */
    public static void removeKeyStrokesFromInputMap(JComponent component, KeyStroke[] keyStrokes, int condition) {
        for (InputMap map = component.getInputMap(condition); map != null; map = map.getParent()) {
            for (int i = 0; i < keyStrokes.length; i++) {
                map.remove(keyStrokes[i]);
            }
        }
    }
}
