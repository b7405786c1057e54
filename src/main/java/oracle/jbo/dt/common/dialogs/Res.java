package oracle.jbo.dt.common.dialogs;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Common strings for the Business Components JSP wizards.
 *
 */
public final  class Res extends ArrayResourceBundle {
	/**
	 * The bundle is looked up by Res's own name and class loader, so the ids below must stay valid
	 * positions in contents.
	 */
	private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());
	public static final int MSG_DONE = 0;
	public static final int WELCOME_PAGE_LABEL = 1;
	public static final int FINISH_PAGE_LABEL = 2;
	/**
	 * This pattern has four placeholders, {0} to {3}, so only format(int, Object[]) can fill them
	 * all. For example, {"Wizard", 2, 5, "Welcome"} gives "Wizard - Step 2 of 5: Welcome".
	 */
	public static final int WIZARD_TITLE = 3;
	public static final int APPMODEL_TITLE = 4;
	public static final int APPMODEL_CLOSE = 5;
	public static final int APPMODEL_HELP = 6;
	private static final Object[] contents = new Object[]{
		"\nYou have finished the JSP Element Wizard.",
		"Welcome",
		"Summary",
		"{0} - Step {1} of {2}: {3}",
		"Application Model",
		"Close",
		"Help"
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
