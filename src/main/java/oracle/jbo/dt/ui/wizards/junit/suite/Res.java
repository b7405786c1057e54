/*
 * Holds the English strings and image names for the JUnit BC4J test suite wizard as an
 * array-backed resource bundle, read by index through static getters. Each public int constant is
 * the position of its entry in contents, so the two must stay in step: FINISH_PAGE_TITLE is 10,
 * and entry 10 is "Summary". All of the static getters delegate to the bundle that BundleLoader
 * finds for Res's class name and class loader.
 */
package oracle.jbo.dt.ui.wizards.junit.suite;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/** Localizable Strings.
 *  English version
 */
public final class Res extends ArrayResourceBundle {

  /**
   * The bundle is looked up by the Res class name and class loader.
   */
  private static final ArrayResourceBundle resources = 
      (ArrayResourceBundle)BundleLoader.getBundle(
          Res.class.getName(),
          Res.class.getClassLoader());
  
   // The runtime ID for every resource string.
   public static final int TITLE_WIZARD = 0;
   public static final int ERR_TITLE = 1;
   public static final int ERROR_MESSAGE = 2;
   
   public static final int NLS_WELCOME_PANEL_TITLE=3;
   public static final int NLS_WELCOME_PANEL_TEXT=4;
   public static final int NLS_WELCOME_PANEL_TEXT2=5;
   public static final int NLS_WELCOME_PANEL_TEXT3=6;
   public static final int WIZARD_ICON_IMAGE=7;
   public static final int WIZARD_IMAGE = 8;
   public static final int CLASS_EXISTS_MESSAGE = 9;
   public static final int FINISH_PAGE_TITLE = 10;
   public static final int FINISH_TITLE = 11;
   public static final int FINISH_CLASS_PROMPT = 12;
   public static final int FINISH_BASE_CLASS_PROMPT = 13;
   public static final int FINISH_FIXTURE_CLASS_PROMPT = 14;
   public static final int FINISH_HELP_ID = 15;
   public static final int SELECT_APPLICATION_MODULE_TITLE = 16;
   public static final int WIZARD_SHORT_TEXT=17;
   public static final int WIZARD_LONG_TEXT=18;

  
   public static final ArrayResourceBundle getInstance() {
     return resources;
   }

   /**
    * The index must be one of the constants above; the value is read through the loaded bundle
    * rather than directly from contents.
    */
   public static String getString(int index) {
     return resources.getStringImpl(index);
   }
  
   public static char getChar(int index) {
     return resources.getCharImpl(index);
   }

   public static Integer getInteger(int index) {
     return resources.getIntegerImpl(index);
   }

    /**
     * Nineteen entries, indexes 0 to 18. Inserting or removing one shifts which text every later
     * constant returns. Entries 7 and 8 are GIF file names resolved by getIcon and getImage rather
     * than display text, and entry 15 is the help topic ID that FinishPage registers.
     */
    private static final Object [] contents =
    {
       "JUnit BC4J Test Suite Wizard", // Title
       "Application Error",            // err Title
       "Application Error",            // err message
       "Welcome to the JUnit BC4J Test Suite Wizard", // welcome wizard text
       "This wizard will create a JUnit test suite, test fixture and test cases.\n\n ",
       "You will be asked to select a BC4J project, Application Module and Configuration. ",
       "A test case will be generated for each BC4J View Object in your application.",
       
       "SmallPageWiz.gif", // small page image
       "JUnitWizard.gif", // banner image

       "JUnit test class already exists. Would you like to overwrite it?", 
       "Summary",
       "You have completed the JUnit BC4J Test Suite Wizard. You will now create a new test suite, test fixture and a test case for each View Object in your application.",
       "Class: ",
       "Base Class: ",
       "Test Fixture Class: ",
       "f1_junitbc4jsuitewsummary_html", // F1
       "Select Application", // Select Application Module title
       "Business Components Test Suite",
       "Creates a JUnit test suite, including a test fixture and test cases, for a middle-tier project. \n\nTo enable this option, you must select a project or file in the Navigator." // long text

       };

   /**
    * Returns the array of contents of this resource bundle.
    */
   @Override
    protected Object[] getContents() {
     // Supplies the array that the ArrayResourceBundle base class indexes.
     return contents;
   }
 
   /** 
    * Returns an Icon
    * 
    * @param index the runtime ID
    */
   public static Icon getIcon(int index) {
     // FinishPage calls this with WIZARD_IMAGE and casts the result to ImageIcon.
     return resources.getIconImpl(index);
   }
 
   public static Image getImage(int index) {
     return resources.getImageImpl(index);
   }
}  // End of oracle.jbo.dt.ui.wizards.junit.suite.Res.java
