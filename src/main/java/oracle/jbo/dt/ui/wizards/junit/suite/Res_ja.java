/*
 * Supplies the Japanese entries for the same wizard resources as Res, with the same 19 constants,
 * the same index order and the same static getters. The text entries are written as Unicode
 * escapes. The two GIF names at 7 and 8 and the help ID at 15 are identical to the English ones,
 * so the images and help topic stay the same whatever the locale.
 */
package oracle.jbo.dt.ui.wizards.junit.suite;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/** Localizable Strings.
  */
public final class Res_ja extends ArrayResourceBundle {

  /**
   * The lookup uses Res's class name and class loader, not this class's, so these static getters
   * read whatever bundle BundleLoader returns for Res, the same one Res's own getters use.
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

   /**
    * These values must equal those in Res, because a caller picks an entry by index and expects it
    * to mean the same thing in each language.
    */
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
    * Delegates to the shared bundle, so an index behaves exactly as it does in Res.getString.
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
     * Entry count and order mirror Res.contents index for index, so a missing or extra entry here
     * would pair a constant with the wrong text in this language only. Entries 4 and 18 keep the
     * same embedded line breaks as the English text, and entries 5 and 12 to 14 keep the trailing
     * space.
     */
    private static final Object [] contents =
    {
       "JUnit BC4J\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9", // Title
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", // err Title
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", // err message
       "JUnit BC4J\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d", // welcome wizard text
       "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001JUnit\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8\u3001\u30c6\u30b9\u30c8\u30fb\u30d5\u30a3\u30af\u30b9\u30c1\u30e3\u304a\u3088\u3073\u30c6\u30b9\u30c8\u30fb\u30b1\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002\n\n ",
       "BC4J\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u304a\u3088\u3073\u69cb\u6210\u3092\u9078\u629e\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002 ",
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u5404BC4J\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u30c6\u30b9\u30c8\u30fb\u30b1\u30fc\u30b9\u304c\u751f\u6210\u3055\u308c\u307e\u3059\u3002",

       "SmallPageWiz.gif", // small page image
       "JUnitWizard.gif", // banner image

       "JUnit\u30c6\u30b9\u30c8\u30fb\u30af\u30e9\u30b9\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\u3002",
       "\u30b5\u30de\u30ea\u30fc",
       "JUnit BC4J\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002\u3053\u3053\u3067\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u5404\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u3001\u65b0\u898f\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8\u3001\u30c6\u30b9\u30c8\u30fb\u30d5\u30a3\u30af\u30b9\u30c1\u30e3\u304a\u3088\u3073\u30c6\u30b9\u30c8\u30fb\u30b1\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002",
       "\u30af\u30e9\u30b9: ",
       "\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9: ",
       "\u30c6\u30b9\u30c8\u30fb\u30d5\u30a3\u30af\u30b9\u30c1\u30e3\u30fb\u30af\u30e9\u30b9: ",
       "f1_junitbc4jsuitewsummary_html", // F1
       "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u9078\u629e", // Select Application Module title
       "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8",
       "\u30c6\u30b9\u30c8\u30fb\u30d5\u30a3\u30af\u30b9\u30c1\u30e3\u3001\u30c6\u30b9\u30c8\u30fb\u30b1\u30fc\u30b9\u3092\u542b\u3080\u4e2d\u9593\u5c64\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u7528\u306eJUnit\u30c6\u30b9\u30c8\u30fb\u30b9\u30a4\u30fc\u30c8\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002\n\n\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001\u30ca\u30d3\u30b2\u30fc\u30bf\u3067\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u307e\u305f\u306f\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" // long text
       };

   /**
    * Returns the array of contents of this resource bundle.
    */
   @Override
    protected Object[] getContents() {
     // The base class indexes this array when this bundle is the one loaded.
     return contents;
   }

   /**
    * Returns an Icon
    *
    * @param index the runtime ID
    */
   public static Icon getIcon(int index) {
     // Returns the icon named by an image entry such as index 8; because the names match Res, the
     // same image files are found.
     return resources.getIconImpl(index);
   }

   public static Image getImage(int index) {
     return resources.getImageImpl(index);
   }
}
