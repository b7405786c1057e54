// Stand-in for the host IDE's oracle.ide.util.ArrayResourceBundle: a resource bundle whose entries are
// the elements of an array (getContents), read by index. Keys of the ResourceBundle view are the
// indexes as decimal strings. Entries are given back as they are stored.
package oracle.ide.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public abstract class ArrayResourceBundle extends ResourceBundle {
    protected ArrayResourceBundle() {
    }

    /** The entries, in index order. Read on each use, so a subclass may fill its array late. */
    protected abstract Object[] getContents();

    public Object getObjectImpl(int index) {
        Object[] contents = getContents();
        if (contents == null || index < 0 || index >= contents.length) {
            throw new IndexOutOfBoundsException("no entry " + index + " in " + getClass().getName());
        }
        return contents[index];
    }

    public String getStringImpl(int index) {
        Object entry = getObjectImpl(index);
        return entry == null ? null : entry.toString();
    }

    /** The entry's first character; an entry of one Character is that character. */
    public char getCharImpl(int index) {
        Object entry = getObjectImpl(index);
        if (entry instanceof Character) {
            return ((Character) entry).charValue();
        }
        String text = entry == null ? "" : entry.toString();
        return text.length() == 0 ? '\0' : text.charAt(0);
    }

    /** The entry as an Integer: an Integer entry itself, else its text read as a decimal number. */
    public Integer getIntegerImpl(int index) {
        Object entry = getObjectImpl(index);
        if (entry instanceof Integer) {
            return (Integer) entry;
        }
        if (entry instanceof Number) {
            return Integer.valueOf(((Number) entry).intValue());
        }
        return Integer.valueOf(String.valueOf(entry).trim());
    }

    /**
     * The mnemonic of the entry: a Character or a one-character entry is the mnemonic itself; in a
     * label, the character after '&amp;'. '\0' when there is none.
     */
    public char getMnemonicImpl(int index) {
        Object entry = getObjectImpl(index);
        if (entry instanceof Character) {
            return ((Character) entry).charValue();
        }
        String text = entry == null ? "" : entry.toString();
        if (text.length() == 1) {
            return text.charAt(0);
        }
        int amp = text.indexOf('&');
        return amp >= 0 && amp + 1 < text.length() ? text.charAt(amp + 1) : '\0';
    }

    /** The entry as a key stroke (in the form javax.swing.KeyStroke.getKeyStroke reads), or null. */
    public KeyStroke getAcceleratorImpl(int index) {
        Object entry = getObjectImpl(index);
        if (entry instanceof KeyStroke) {
            return (KeyStroke) entry;
        }
        return entry == null ? null : KeyStroke.getKeyStroke(entry.toString());
    }

    /** The entry used as a java.text.MessageFormat pattern; an Object[] argument gives all arguments. */
    public String formatImpl(int index, Object argument) {
        Object[] arguments = argument instanceof Object[] ? (Object[]) argument : new Object[] { argument };
        return MessageFormat.format(getStringImpl(index), arguments);
    }

    public String formatImpl(int index, Object first, Object second) {
        return MessageFormat.format(getStringImpl(index), new Object[] { first, second });
    }

    public String formatImpl(int index, Object first, Object second, Object third) {
        return MessageFormat.format(getStringImpl(index), new Object[] { first, second, third });
    }

    /** The image whose file the entry names, found next to the bundle's class; null when there is none. */
    public Image getImageImpl(int index) {
        Object entry = getObjectImpl(index);
        if (entry instanceof Image) {
            return (Image) entry;
        }
        if (entry instanceof ImageIcon) {
            return ((ImageIcon) entry).getImage();
        }
        URL url = findResource(entry);
        return url == null ? null : Toolkit.getDefaultToolkit().createImage(url);
    }

    /** The icon whose image file the entry names, found next to the bundle's class; null when there is none. */
    public Icon getIconImpl(int index) {
        Object entry = getObjectImpl(index);
        if (entry instanceof Icon) {
            return (Icon) entry;
        }
        URL url = findResource(entry);
        return url == null ? null : new ImageIcon(url);
    }

    private URL findResource(Object entry) {
        if (entry == null) {
            return null;
        }
        String name = entry.toString();
        URL url = getClass().getResource(name);
        if (url == null && !name.startsWith("/")) {
            url = getClass().getResource("images/" + name);
        }
        return url;
    }

    protected Object handleGetObject(String key) {
        int index;
        try {
            index = Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
        Object[] contents = getContents();
        return contents == null || index < 0 || index >= contents.length ? null : contents[index];
    }

    public Enumeration getKeys() {
        final Object[] contents = getContents();
        return new Enumeration() {
            private int next;

            public boolean hasMoreElements() {
                return contents != null && next < contents.length;
            }

            public Object nextElement() {
                if (!hasMoreElements()) {
                    throw new NoSuchElementException();
                }
                return String.valueOf(next++);
            }
        };
    }
}
