/*
 * Maps fixed integer indexes to UI text and image file names for the configuration screens, and
 * gives static lookups by index. A static initializer loads a bundle through BundleLoader and then
 * fills the contents array. Each static accessor forwards its index to that loaded bundle.
 * getContents hands the raw array to the ArrayResourceBundle base class. Each index constant must
 * equal the position of its entry in contents, so the constants and the array must change
 * together.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Positional bundle: lookups go by int index rather than by string key, which is why the numbered
 * constants below exist.
 */
public final class Res_ja extends ArrayResourceBundle
{
    /**
     * Resolved once in the static initializer, and every static accessor reads through it, so the
     * lookups work only after class initialization, which the JVM runs on first use.
     */
    private static final ArrayResourceBundle resources;
    /**
     * Constants run from 0 to 48 without gaps, matching the 49 entries in contents. A new entry
     * must be appended and given the next number, because inserting one in the middle shifts every
     * later index.
     */
    public static final int JDBC_CONNECTION_MISSING_DLG_TITLE = 0;
    public static final int JDBC_CONNECTION_MISSING_MSG = 1;
    public static final int IIOP_CONNECTION_MISSING_MSG = 2;
    public static final int SELECT_CONFIG_LABEL = 3;
    public static final int SELECT_CONFIG_LABEL_MNEMONIC = 4;
    public static final int SELECT_CONFIG_NAME = 5;
    public static final int NO_CONFIG_TITLE = 6;
    public static final int NO_CONFIGS_FOUND = 7;
    public static final int NO_NON_EMBEDDED_CONFIGS_FOUND = 8;
    public static final int CONNECTION_WIZARD_NAME = 9;
    public static final int CONNECTION_NODE_FACTORY = 10;
    public static final int LABEL_CONNECTION_NAMES = 11;
    public static final int LABEL_CONNECTION_PROPS = 12;
    public static final int TITLE_CONNECTION_MGR = 13;
    public static final int TITLE_CONNECTION = 14;
    public static final int BUTTON_DONE = 15;
    public static final int BUTTON_NEW = 16;
    public static final int BUTTON_COPY = 17;
    public static final int BUTTON_EDIT = 18;
    public static final int BUTTON_EDIT_READONLY = 19;
    public static final int BUTTON_DELETE = 20;
    public static final int BUTTON_IMPORT = 21;
    public static final int BUTTON_EXPORT = 22;
    public static final int COPY_SUFFIX = 23;
    public static final int MGR_CONFIRM_TITLE = 24;
    public static final int MGR_CONFIRM_DEL = 25;
    public static final int PROPERTY_COLUMN_TITLE = 26;
    public static final int VALUE_COLUMN_TITLE = 27;
    public static final int DEFAULT_CONFIG_NAME = 28;
    public static final int CONFIG_ERROR_DIALOG_TITLE = 29;
    public static final int CONFIG_ERROR_DIALOG_MESSAGE = 30;
    /**
     * Indexes 31 to 35 hold image file names rather than text and are meant for getIcon and
     * getImage; XcfgAttrNode, for example, takes its icon from index 33, configprop.gif.
     */
    public static final int CONFIG_ROOT_GIF = 31;
    public static final int CONFIG_NAME_GIF = 32;
    public static final int CONFIG_PROP_GIF = 33;
    public static final int DB_CONNECTION_NODE_GIF = 34;
    public static final int APPSERVER_CONNECTION_NODE_GIF = 35;
    public static final int TEST_CONFIG = 36;
    public static final int EDIT_CONFIG = 37;
    public static final int NEW_CONFIG = 38;
    public static final int DELETE_CONFIG = 39;
    public static final int COPY_CONFIG = 40;
    public static final int CONFIGURE_PROJECT = 41;
    public static final int PLATFORM_LOCAL = 42;
    public static final int PLATFORM_VB = 43;
    public static final int PLATFORM_OC4J = 44;
    public static final int NEW_CONNECTION = 45;
    public static final int EDIT_CONNECTION = 46;
    public static final int POOLING_PROPERTIES = 47;
    public static final int DB_CONNECTION_PROPERTIES = 48;
    /**
     * Entries in index order, built in the static initializer after resources has been assigned
     * and returned as is by getContents.
     */
    private static final Object[] contents;

    /**
     * Returns the same bundle object that every other static method here delegates to.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Valid indexes are 0 through 48, the positions present in contents.
     */
    public static String getString(int index)
    {
        return resources.getStringImpl(index);
    }

    public static char getChar(int index)
    {
        return resources.getCharImpl(index);
    }

    public static Integer getInteger(int index)
    {
        return resources.getIntegerImpl(index);
    }

    /**
     * Hands the positional table to the ArrayResourceBundle base class; the static accessors never
     * call it directly and go through resources instead.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * The format overloads differ only in how many arguments they pass on with the index; entries
     * such as 1 and 25 contain a {0} placeholder.
     */
    public static String format(int index, Object[] args)
    {
        return resources.formatImpl(index, args);
    }

    public static String format(int index, Object obj)
    {
        return resources.formatImpl(index, obj);
    }

    public static String format(int index, Object obj, Object obj1)
    {
        return resources.formatImpl(index, obj, obj1);
    }

    public static String format(int index, Object obj, Object obj1, Object obj2)
    {
        return resources.formatImpl(index, obj, obj1, obj2);
    }

    /**
     * getIcon, getImage and getMnemonic treat k as the same kind of index as the other lookups;
     * CONFIG_ROOT_GIF, value 31, selects rootnode.gif.
     */
    public static Icon getIcon(int k)
    {
        return resources.getIconImpl(k);
    }

    public static Image getImage(int k)
    {
        return resources.getImageImpl(k);
    }

    public static char getMnemonic(int k)
    {
        return resources.getMnemonicImpl(k);
    }

    /**
     * Runs once, when the class is first used: it first resolves the bundle and then builds
     * contents.
     */
    static 
    {
        // The bundle name comes from the Res class rather than Res_ja, and Res's class loader does
        // the lookup; which variant comes back is decided by BundleLoader.
        java.lang.String bundleName = Res.class.getName();
        resources = (ArrayResourceBundle)BundleLoader.getBundle(bundleName, Res.class.getClassLoader());
        // Position n must hold the entry for the constant whose value is n. The identifiers at 9
        // and 10, the mnemonic letter C at 4 and the image names at 31 to 35 are plain ASCII.
        contents = (new Object[]{
            "\u63A5\u7D9A\u304C\u3042\u308A\u307E\u305B\u3093\u3002 ", "DBC\u63A5\u7D9A{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\n\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u3001Connection Manager\u3092\u4F7F\u7528\u3057\u3066{0}\u3068\u3044\u3046\u540D\u524D\u306EJDBC\u63A5\u7D9A\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "IIOP\u63A5\u7D9A{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\n\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u3001Connection Manager\u3092\u4F7F\u7528\u3057\u3066{0}\u3068\u3044\u3046\u540D\u524D\u306EIIOP\u63A5\u7D9A\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "\u69CB\u6210:", "C", "\u69CB\u6210\u306E\u9078\u629E", "\u69CB\u6210\u304C\u3042\u308A\u307E\u305B\u3093\u3002", "\u9078\u629E\u3057\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u69CB\u6210\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u305B\u3093\u3002\n\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u69CB\u6210\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30E2\u30C7\u30EB\u3067\u306F\u3001\u975E\u57CB\u8FBC\u307FOC4J\u69CB\u6210\u304C\u5FC5\u8981\u3067\u3059\u3002\u9078\u629E\u3057\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u57CB\u8FBC\u307FOC4J\u69CB\u6210\u3057\u304B\u542B\u307E\u308C\u3066\u3044\u307E\u305B\u3093\u3002\n\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u975E\u57CB\u8FBC\u307FOC4J\u69CB\u6210\u3092\u4F5C\u6210\u3057\u3066\u304B\u3089\u7D9A\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\n\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u7528\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3059\u308B\u3068\u3001EJB\u69CB\u6210\u304C\u5B9A\u7FA9\u3055\u308C\u308B\u5834\u5408\u304C\u3042\u308B\u3053\u3068\u306B\u6CE8\u610F\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "ConfigMgrWizard", "ConnectionNodeFactory", "\u540D\u524D:", "\u30D7\u30ED\u30D1\u30C6\u30A3:", "Configuration Manager", "\u69CB\u6210", "\u7D42\u4E86", "\u65B0\u898F(&W)...", "\u30B3\u30D4\u30FC(&C)", "\u7DE8\u96C6(&E)...", "\u8A73\u7D30(&E)", "\u524A\u9664(&D)", "\u30A4\u30F3\u30DD\u30FC\u30C8...", "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8...", "_Copy", "\u69CB\u6210\u306E\u524A\u9664", "{0}\u3092\u672C\u5F53\u306B\u524A\u9664\u3057\u307E\u3059\u304B\u3002", "\u30D7\u30ED\u30D1\u30C6\u30A3", "\u5024", "\u30ED\u30FC\u30AB\u30EB", "\u69CB\u6210\u540D{0}\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002", "\u69CB\u6210\u306B\u5BFE\u3057\u3066\u5225\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002", "rootnode.gif", "configname.gif", "configprop.gif", "dbconnection.gif", "apconnection.gif", "\u69CB\u6210\u306E\u30C6\u30B9\u30C8...", "\u69CB\u6210\u306E\u7DE8\u96C6...", "\u65B0\u898F\u69CB\u6210...", "\u69CB\u6210\u306E\u524A\u9664", "\u69CB\u6210\u306E\u30B3\u30D4\u30FC", "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u69CB\u6210...", "\u30ED\u30FC\u30AB\u30EB", "VB", "OC4J EJB", "\u63A5\u7D9A\u306E\u4F5C\u6210...", "\u63A5\u7D9A\u306E\u7DE8\u96C6...", "\u30D7\u30FC\u30EB\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3", "\u63A5\u7D9A\u30D7\u30FC\u30EB\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3"
        });
    }
}
