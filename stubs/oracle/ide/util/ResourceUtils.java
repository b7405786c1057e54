// Stand-in for the host IDE's oracle.ide.util.ResourceUtils: sets a label's or button's text from a
// resource string in which '&' marks the mnemonic character ("&&" is a plain '&').
package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static void resButton(AbstractButton button, String text) {
        button.setText(stripMnemonic(text));
        int index = mnemonicIndex(text);
        if (index >= 0) {
            button.setMnemonic(text.charAt(index + 1));
            button.setDisplayedMnemonicIndex(index);
        }
    }

    /** Sets the label's text and mnemonic; the mnemonic moves the focus to the component. */
    public static void resLabel(JLabel label, Component labelFor, String text) {
        label.setText(stripMnemonic(text));
        int index = mnemonicIndex(text);
        if (index >= 0) {
            label.setDisplayedMnemonic(text.charAt(index + 1));
            label.setDisplayedMnemonicIndex(index);
        }
        label.setLabelFor(labelFor);
    }

    /** The position, in the text without marks, of the mnemonic character; -1 when there is none. */
    private static int mnemonicIndex(String text) {
        int removed = 0;
        for (int i = 0; i < text.length() - 1; i++) {
            if (text.charAt(i) == '&') {
                if (text.charAt(i + 1) != '&') {
                    return i - removed;
                }
                removed++;
                i++;
            }
        }
        return -1;
    }

    private static String stripMnemonic(String text) {
        StringBuilder plain = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '&' && i + 1 < text.length()) {
                plain.append(text.charAt(++i) == '&' ? '&' : text.charAt(i));
            } else {
                plain.append(c);
            }
        }
        return plain.toString();
    }
}
