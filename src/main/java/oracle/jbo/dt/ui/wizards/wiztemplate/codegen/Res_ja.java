/*
 * Counterpart of the code generator bundle for the _ja locale suffix, with the same two keys at
 * the same indices as Res. Entry 1 of its contents keeps the {0} placeholder, so the same format
 * calls work on either locale's text. The static helpers forward keys to the resources field set
 * in the static block.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

public final class Res_ja extends oracle.ide.util.ArrayResourceBundle {
    public Res_ja() {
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

    /**
     * Keys index this array by position, so a new entry needs a matching constant here and in Res.
     */
    protected Object[] getContents() {
            return Res_ja.contents;
    }

    /**
     * The number of arguments should match the placeholders in the keyed pattern; only entry 1 has
     * one, {0}.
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

    private static final oracle.ide.util.ArrayResourceBundle resources;
    public static final int ERR_TITLE = 0;
    public static final int ERR_OVERWRITE = 1;

    static {
        // Uses Res rather than Res_ja, so this class's resources field holds the bundle
        // looked up under Res's base name.
        String baseName = Res.class.getName();
        ClassLoader loader = Res.class.getClassLoader();
        resources = (oracle.ide.util.ArrayResourceBundle)oracle.javatools.util.BundleLoader.getBundle(baseName,loader);
    }

    /**
     * Only entry 1 carries a placeholder, {0}, placed mid-string; keep it when the text is edited
     * or the file name will not appear.
     */
    private static final Object[] contents = {
            /* 0 */ "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8",
            /* 1 */ "\u30d5\u30a1\u30a4\u30eb{0}\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\u3002",
    };
}
