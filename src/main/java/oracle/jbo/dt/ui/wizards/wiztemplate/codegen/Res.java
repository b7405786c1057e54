/*
 * Holds the code generator's two messages as an indexed array bundle. ERR_TITLE and ERR_OVERWRITE
 * are indices into contents. The static getString and format helpers forward a key to the one
 * bundle looked up in the static initializer.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

public final class Res extends oracle.ide.util.ArrayResourceBundle {
    public Res() {
    }

    public static final oracle.ide.util.ArrayResourceBundle getInstance() {
        return resources;
    }

    public static String getString(int key) {
            return resources.getStringImpl(key);
    }

    public static char getChar(int key) {
            return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
            return resources.getIntegerImpl(key);
    }

    protected Object[] getContents() {
            return Res.contents;
    }

    /**
     * The format overloads fill the {0}-style placeholders of the keyed pattern with the arguments
     * in order; entry 1 expects exactly one.
     */
    public static String format(int key, Object[] args) {
            return resources.formatImpl(key, args);
    }

    public static String format(int key, Object arg) {
            return resources.formatImpl(key, arg);
    }

    public static String format(int key, Object arg1, Object arg2) {
            return resources.formatImpl(key, arg1, arg2);
    }

    public static String format(int key, Object arg1, Object arg2, Object arg3) {
            return resources.formatImpl(key, arg1, arg2, arg3);
    }

    /**
     * Shared by every static helper and assigned once when the class initializes.
     */
    private static final oracle.ide.util.ArrayResourceBundle resources;
    public static final int ERR_TITLE = 0;
    public static final int ERR_OVERWRITE = 1;

    static {
        String baseName = Res.class.getName();
        ClassLoader loader = Res.class.getClassLoader();
        resources = (oracle.ide.util.ArrayResourceBundle)oracle.javatools.util.BundleLoader.getBundle(baseName,loader);
    }

    /**
     * Entry 1 takes one argument, the file name, in its {0} slot, so pair ERR_OVERWRITE with the
     * single-argument format.
     */
    private static final Object[] contents = {
            /* 0 */ "Application Message",
            /* 1 */ "File {0} already exists. Overwrite ?",
    };
}
