/*
 * Provides this package's wizard and dialog strings as an indexed bundle. Each public constant is
 * a position in the contents array, getString returns the raw text, and the format overloads fill
 * its {n} placeholders with the given arguments. The bundle is loaded once in the static
 * initializer, and every static accessor reads through it.
 */
package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

    private static final ArrayResourceBundle resources;
    /**
     * The constants from WELCOMETO to BC4J run from 0 to 40 without gaps and must match positions
     * in contents, so inserting an entry means shifting every later constant.
     */
    public static final int WELCOMETO = 0;
    public static final int PURPOSE = 1;
    public static final int CLICKNEXT = 2;
    public static final int DISPLAYNEXT = 3;
    public static final int DONEWIZARD = 4;
    public static final int CLICKFINISH = 5;
    public static final int SUMMARYLABEL = 6;
    public static final int BACKBUTTON = 7;
    public static final int NEXTBUTTON = 8;
    public static final int FINISHBUTTON = 9;
    public static final int CANCELBUTTON = 10;
    public static final int HELPBUTTON = 11;
    public static final int APPLY = 12;
    public static final int WIZARDTITLE = 13;
    public static final int EDITORTITLE = 14;
    public static final int OK = 15;
    public static final int WELCOMETITLE = 16;
    public static final int FINISHTITLE = 17;
    /**
     * PAGETITLE takes four arguments; for example, format(PAGETITLE, new Object[]{"Create View",
     * "2", "5", "Attributes"}) gives "Create View - Step 2 of 5: Attributes".
     */
    public static final int PAGETITLE = 18;
    public static final int PAGETITLE_EDIT = 19;
    public static final int PAGETITLE_READONLY = 20;
    public static final int LOADINGWIZARD = 21;
    public static final int PAGEACTIVATEERROR = 22;
    public static final int APPLY_ERROR = 23;
    public static final int WIZARDFINISHERROR = 24;
    public static final int DONE = 25;
    public static final int NONE = 26;
    public static final int JAVA_ERRORS = 27;
    public static final int DIALOG_EXIT_ERROR = 28;
    public static final int DLGINIT_ERROR = 29;
    public static final int WELCOMETAB = 30;
    public static final int FINISHTAB = 31;
    public static final int NAMETAB = 32;
    public static final int NAME = 33;
    public static final int RENAMEWAITTITLE = 34;
    public static final int RENAMEWAIT = 35;
    /**
     * RENAME_ERROR has one placeholder, which DtuRenameThread fills with the new name; RENAMEWAIT
     * takes the old name and then the new one.
     */
    public static final int RENAME_ERROR = 36;
    public static final int EMPTYNAME_ERROR = 37;
    public static final int CHECKOUT_ERROR = 38;
    public static final int WIZARD_CANCEL_FINISH_EXCEPTION = 39;
    public static final int BC4J = 40;
    private static final Object contents[];

    public Res()
    {
    }

    /**
     * Returns the shared bundle loaded by the static initializer; the static helpers use this
     * instance, not one made by the public constructor.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Argument i fills placeholder {i}, so format(WIZARDTITLE, new Object[]{"Entity Object"})
     * yields "Create Entity Object"; the one-to-three-argument overloads avoid building an array.
     */
    public static String format(int i, Object aobj[])
    {
        return resources.formatImpl(i, aobj);
    }

    public static String format(int i, Object obj)
    {
        return resources.formatImpl(i, obj);
    }

    public static String format(int i, Object obj, Object obj1)
    {
        return resources.formatImpl(i, obj, obj1);
    }

    public static String format(int i, Object obj, Object obj1, Object obj2)
    {
        return resources.formatImpl(i, obj, obj1, obj2);
    }

    static 
    {
        String s = Res.class.getName();
        resources = (ArrayResourceBundle)BundleLoader.getBundle(s, Res.class.getClassLoader());
        // Entries run in constant order, ten per source row, so row n holds indices 10n to 10n+9
        // and the last row holds only BC4J; a text such as "Na&me:" is stored with its ampersand
        // as written.
        contents = (new Object[] {
            "Welcome to the {0} Wizard.", "This wizard will help you to quickly create a new {0}.", "Click Next to continue.", "&Skip this Page Next Time", "You have finished the {0} Wizard.", "When you click Finish, the {0} will be created.", "You have selected the following options:", "<Back", "Next>", "Finish", 
            "Cancel", "Help", "Apply", "Create {0}", "{0} Editor", "OK", "{0} - Welcome", "{0} - Finish", "{0} - Step {1} of {2}: {3}", "{0}: {1}", 
            "{0}: {1} (read-only)", "Initializing component wizard:", "Error occurred trying to activate the wizard page", "An error occurred.  Unable to apply all the wizard changes.", "Unable to complete the wizard action.\nError occurred in page", "Done.", "None", "Warning: There are java errors for this object.  The wizard will be read-only until they are corrected.", "Dialog exit error.", "Unable to initialize {0}", 
            "Welcome", "Summary", "Name", "Na&me:", "Object Rename", "Renaming object from {0} to {1}.", "Error occurred during object name change to {0}", "The name field is empty.  There is no name specified.", "Unable to check out object from source control.", "More user inputs needed to finish the wizard.", 
            "ADF Business Components"
        });
    }
}
