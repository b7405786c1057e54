// Stand-in for the host IDE's oracle.ide.resource.IdeArb: the host's own strings, by index. The
// stand-in host has the one string the add-ins use: the title of error messages.
package oracle.ide.resource;

import oracle.ide.util.ArrayResourceBundle;

public final class IdeArb extends ArrayResourceBundle {
    public static final int ERROR_TITLE = 235;

    private static final IdeArb instance = new IdeArb();
    private static final Object[] contents = new Object[ERROR_TITLE + 1];

    static {
        contents[ERROR_TITLE] = "Error";
    }

    protected Object[] getContents() {
        return contents;
    }

    public static String getString(int index) {
        return instance.getStringImpl(index);
    }
}
