package oracle.jbo.dt.common.dialogs;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Common strings for the Business Components JSP wizards.
 *
 */
public final  class Res_ja extends ArrayResourceBundle {
	/**
	 * Looks up the bundle under Res's name and loader, not this class's, so the static accessors
	 * here resolve the same base name that Res does.
	 */
	private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());
	/**
	 * Each id is the position of an entry in contents. These must stay equal to the ids in Res,
	 * with each translation at the same position as its Res entry.
	 */
	public static final int MSG_DONE = 0;
	public static final int WELCOME_PAGE_LABEL = 1;
	public static final int FINISH_PAGE_LABEL = 2;
	public static final int WIZARD_TITLE = 3;
	public static final int APPMODEL_TITLE = 4;
	public static final int APPMODEL_CLOSE = 5;
	public static final int APPMODEL_HELP = 6;
	/**
	 * Entry 3 keeps all four placeholders, {0} to {3}, so a caller passing four arguments gets
	 * every value filled in under either bundle.
	 */
	private static final Object[] contents = new Object[]{
		"\nJSP\u8981\u7d20\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002",
		"\u3088\u3046\u3053\u305d",
		"\u30b5\u30de\u30ea\u30fc",
		"{0} - \u30b9\u30c6\u30c3\u30d7{1}/{2}: {3}",
		"\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30c7\u30eb",
		"\u9589\u3058\u308b",
		"\u30d8\u30eb\u30d7"
	};

	/**
	 * Get the singleton instance of this resource bundle.
	 */
	public final static ArrayResourceBundle getInstance() {
		return resources;
	}
	/** Get the indicated string resource. */
	public static String getString( int id ) {
		return (resources.getStringImpl(id));
	}
	/** Get the indicated character resource. */
	public static char getChar( int id ) {
		return (resources.getCharImpl(id));
	}
	/** Get the indicated integer resource. */
	public static Integer getInteger( int id ) {
		return (resources.getIntegerImpl(id));
	}
	/** Load string, character, and integer resources from array. */
	protected Object[] getContents() {
		return contents;
	}
	/** Format the indicated string resource with argument objects. */
	public static String format( int id,Object[]args) {
		return (resources.formatImpl(id,args));
	}
	/** Format the indicated string resource with argument objects. */
	public static String format( int id,Object arg0) {
		return (resources.formatImpl(id,arg0));
	}
	/** Format the indicated string resource with argument objects. */
	public static String format( int id,Object arg0,Object arg1) {
		return (resources.formatImpl(id,arg0,arg1));
	}
	/** Format the indicated string resource with argument objects. */
	public static String format( int id,Object arg0,Object arg1,Object arg2) {
		return (resources.formatImpl(id,arg0,arg1,arg2));
	}
}
