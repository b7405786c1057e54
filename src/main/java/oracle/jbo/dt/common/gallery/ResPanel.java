/*
 * Holds the gallery descriptions for the business components wizards and dialogs as an
 * array-backed resource bundle, one entry per wizard, each picked by an int constant. The static
 * resources field is loaded once, when the class initializes, through BundleLoader. The static
 * getters hand their id to that loaded bundle rather than to the instance they are called on. The
 * loaded bundle answers lookups from the array that getContents returns. Callers pass one of the
 * constants below to getString to get the text shown for a gallery item.
 */
package oracle.jbo.dt.common.gallery;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Descriptions of the business components wizards and dialogs that
 * appear in the gallery.
 *
 */
public final  class ResPanel extends ArrayResourceBundle {
	/**
	 * Loaded under this class's own name and class loader and cast to ArrayResourceBundle, so a
	 * bundle of any other type makes class initialization fail with a ClassCastException. Each
	 * static getter below reads this one shared instance.
	 */
	private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(ResPanel.class.getName(),ResPanel.class.getClassLoader());
	/**
	 * Each constant is the zero-based position of its text in contents, running 0 to 17 with no
	 * gaps. A new description must be appended to the array and given the next number, 18, or
	 * existing ids would point at the wrong text.
	 */
	public static final int COMPLETE_UIX_JSP = 0;
	public static final int UIX_STARTER = 1;
	public static final int UIX_BROWSE_EDIT = 2;
	public static final int UIX_BROWSE = 3;
	public static final int JSP_FORM = 4;
	public static final int JSP_BROWSE_EDIT = 5;
	public static final int JSP_QUERY = 6;
	public static final int JSP_STARTER = 7;
	public static final int JSP_COMPLETE = 8;
	/**
	 * Unlike its neighbours, this entry describes a dialog that adds a skeleton .java file, not a
	 * wizard that generates pages or forms.
	 */
	public static final int WEB_BEAN = 9;
	public static final int JCLIENT_FORM = 10;
	public static final int JCLIENT_PANEL = 11;
	public static final int JCLIENT_EMPTY_PANEL = 12;
	public static final int JCLIENT_EMPTY_FORM = 13;
	/**
	 * Both this id and GENERAL_JNLP describe the Create Web Start File wizard. They differ in the
	 * prerequisite they state: an archive for the business tier here, an EAR file for
	 * GENERAL_JNLP.
	 */
	public static final int JCLIENT_JNLP = 14;
	public static final int GENERAL_JNLP = 15;
	public static final int XSQL_PAGE = 16;
	public static final int JSP_DATA_MODEL = 17;
	/**
	 * Entries are plain strings with no {n} placeholders, so they are read with getString and no
	 * formatting. The blank line inside each entry is a pair of \n characters that separates its
	 * paragraphs. The array order is what ties each text to its constant.
	 */
	private static final Object[] contents = new Object[]{
		"Launches the Create Business Components UIX JSP Application wizard, which guides you in the creation of several different types of JSP forms to build databound web applications. You must have an existing Business Components project. \n\nUIX JSP provides a tag library that invokes UIX controls via a set of tags from a JSP 1.2 compliant tag library. The JSP tags generate the HTML to render layout and navigational components that implement the Oracle browser look and feel. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create UIX JSP Starter Page wizard, which guides you in the creation of a basic UIX JSP page with layout tags and a BC4J data binding already set up. You must have an existing Business Component project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Data Page Wizard, which guides you in the creation of UIX JSP pages to browse and edit records from a rowset represented by a view object. You must have an existing Business Component project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Data Page Wizard, which guides you in the creation of UIX JSP pages to browse records from a rowset represented by a view object. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Data Page Wizard, which guides you in the creation of a JSP page to browse records from a rowset represented by a view object. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Data Page Wizard, which guides you in the creation of JSP pages to browse and edit records from a rowset represented by a view object. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Data Page Wizard, which guides you in the creation of a JSP page to view queried records from a rowset represented by a view object. You must have an existing Business Components project.  \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Starter Data Page Wizard, which guides you in the creation of a JSP page with a BC4J data binding already set up. You must have an existing Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Business Components JSP Application wizard, which guides you in the creation of several different types of JSP forms to build databound web applications. You must have an existing Oracle ADF Business Components project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Opens the New Web Bean dialog. Complete the dialog to add a skeleton web bean .java file to your project. \n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create ADF Swing Form wizard, in which you can create several different types of databound forms. The generated form is laid out with standard Swing components and contains Oracle ADF-specific code to initialize data binding. This wizard assumes you have already created an ADF Business Components project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create ADF Swing Panel wizard, in which you create a databound panel. The generated panel is laid out with standard Swing components and contains Oracle ADF-specific code to initialize data binding. This wizard assumes you have already created an ADF Business Components project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. ",
		"Launches the Create ADF Swing Empty Panel/Internal Frame wizard, in which you create a JPanel/JInternalFrame. The generated panel/internal frame contains Oracle ADF-specific code to initialize data binding. You will use the Data Control Palette to lay out the databound panel with standard Swing controls.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator. ",
		"Launches the Create ADF Swing Empty Form wizard, in which you create a JFrame. The generated frame contains Oracle ADF-specific code to initialize data binding. You will use the Data Control Palette to lay out the databound frame with standard Swing controls.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Web Start File wizard, which guides you in the creation of a JNLP definition that helps you set up ADF Swing applications and applets to be maintained on the web server, but downloaded and run on client machines. The wizard assumes you have already created an archive file for the business tier project.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Launches the Create Web Start File wizard, in which you specify how to launch ADF Swing applications that will be maintained on the web server but downloaded and run on the desktop. To complete this wizard, you must create an EAR file to deploy the application. You will use the provided <jdev_install>bc4jjlibcreate_jclient_ear.xx batch file or shell script.\n\nTo enable this option, you must select a project or a file within a project in the Application Navigator.",
		"Opens the Create XSQL File dialog, in which you define a directory and filename for a new XSQL file.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.",
		"Launches the Business Components Client Data Model Definition Wizard, which adds a project configuration (.cpx) file to your JSP project with a client data model definition you create. You must have an existing BC4J project.\n\nTo enable this option, you must select a project or a file within a project in the Navigator."
	};

	/**
	 * Get the singleton instance of this resource bundle.
	 */
	public final static ArrayResourceBundle getInstance() {
		// Returns the bundle chosen by BundleLoader, which is not necessarily this instance.
		// Callers that need other ArrayResourceBundle methods use this object.
		return resources;
	}
	/** Get the indicated string resource. */
	public static String getString( int id ) {
		// Worked example: getString(JSP_QUERY) passes 6 to getStringImpl, which returns
		// contents[6], the text about viewing queried records, when the loaded bundle is backed by
		// this array.
		return (resources.getStringImpl(id));
	}
	/** Get the indicated character resource. */
	public static char getChar( int id ) {
		// Every entry in contents is a String, so none of the ids here is stored as a character
		// resource. This getter is part of the same delegating pattern as getString.
		return (resources.getCharImpl(id));
	}
	/** Get the indicated integer resource. */
	public static Integer getInteger( int id ) {
		// As with getChar, no entry in contents is an Integer. The call still goes through the
		// shared resources instance like the other getters.
		return (resources.getIntegerImpl(id));
	}
	/** Load string, character, and integer resources from array. */
	protected Object[] getContents() {
		// Returns the static array itself, not a copy. The bundle resolves an id by its position
		// in this array, so the order here must match the constants above.
		return contents;
	}
}
