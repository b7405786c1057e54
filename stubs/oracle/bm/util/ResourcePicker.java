// Stand-in for the modeler host's oracle.bm.util.ResourcePicker: fills the texts of a panel's named
// controls from a resource bundle ("<Panel>.<Control>.text", else "<Control>.text"), and formats
// keyed messages of the bundle.
package oracle.bm.util;

import java.awt.Component;
import java.awt.Container;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

public class ResourcePicker {
    private final ResourceBundle m_bundle;

    public ResourcePicker(ResourceBundle bundle) {
        if (bundle == null) {
            throw new IllegalArgumentException("No resource bundle");
        }
        m_bundle = bundle;
    }

    public ResourceBundle getBundle() {
        return m_bundle;
    }

    /** Sets the text of each named control under the root that the bundle has a text for. */
    public void start(Container root) {
        apply(root.getName(), root);
    }

    private void apply(String rootName, Container c) {
        for (Component child : c.getComponents()) {
            String name = child.getName();
            if (name != null) {
                String text = getString(rootName + "." + name + ".text", null);
                if (text == null) {
                    text = getString(name + ".text", null);
                }
                if (text != null) {
                    if (child instanceof JLabel) {
                        ((JLabel)child).setText(text);
                    } else if (child instanceof AbstractButton) {
                        ((AbstractButton)child).setText(text);
                    } else if (child instanceof JTextComponent) {
                        ((JTextComponent)child).setText(text);
                    }
                }
            }
            if (child instanceof Container) {
                apply(rootName, (Container)child);
            }
        }
    }

    /** The bundle's text for the key, or the fallback when it has none. */
    public String getString(String key, String fallback) {
        try {
            return m_bundle.getString(key);
        } catch (MissingResourceException e) {
            return fallback;
        }
    }

    /** The bundle's text for the key with the parameters put in; null when it has none. */
    public String format(String key, Object[] params) {
        String pattern = getString(key, null);
        if (pattern == null) {
            return null;
        }
        return params != null && params.length > 0 ? MessageFormat.format(pattern, params) : pattern;
    }

    /** The image whose class-path location the bundle gives for the key; null when it has none. */
    public javax.swing.Icon getImage(String key) {
        String path = getString(key, null);
        if (path == null) {
            return null;
        }
        java.net.URL url = ResourcePicker.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path);
        return url != null ? new javax.swing.ImageIcon(url) : null;
    }
}
