/*
 * Holds the Japanese counterparts of the XSQL element node texts, at the same positions and under
 * the same constant values as the English Res class. Its static getters forward to the bundle
 * loaded under Res's class name, which is the same bundle the English getters use. This array
 * therefore reaches callers only through getContents on a Res_ja instance.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.node;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
   
  /**
   * Passes Res's class name and loader, not Res_ja's, so these getters look up exactly the same
   * bundle name as the getters in Res.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), 
                                                                                                    Res.class.getClassLoader());
  /**
   * Values must stay identical to the constants in Res, because both arrays are laid out in the
   * same order; for example TITLE_WIZARD 0 is the wizard title in either language.
   */
  public static final int TITLE_WIZARD = 0;
  public static final int TITLE_PROJECT_TYPE = 1;
  public static final int ERR_TITLE = 2;
  public static final int ERROR_MESSAGE = 3;
  public static final int WELCOME_MSG = 4;
  public static final int WELCOME_TEXT = 5;
  public static final int MSG_DONE = 6;
  public static final int MSG_FINISH = 7;
  public static final int SEL_XSQL_ELEMENT = 8;
  public static final int PROMPT_XSQL_ELEMENT = 9;
  public static final int XSQL_SMALL_IMAGE = 10;
  public static final int XSQL_NODE_IMAGE = 11;
  public static final int NO_BUSINESS_PROJECTS = 12;
  /**
   * Thirteen entries in the same order as the English array. The two .gif file names are left as
   * they are, so only the text entries differ between the languages.
   */
  private static final Object[] contents = 
    new Object[] { "XSQL\u30a8\u30ec\u30e1\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9", 
                   "\u30a8\u30ec\u30e1\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9", 
                   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", 
                   "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc", 
                   "XSQL\u30a8\u30ec\u30e1\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3078\u3088\u3046\u3053\u305d", 
                   "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067XSQL\u30bf\u30b0\u3092\u751f\u6210\u3057\u307e\u3059\u3002", 
                   "\nXSQL\u30a8\u30ec\u30e1\u30f3\u30c8\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002", 
                   "\n\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u30d5\u30a1\u30a4\u30eb\u306b\u30b3\u30fc\u30c9\u304c\u751f\u6210\u3055\u308c\u307e\u3059\u3002", 
                   "XSQL\u30a8\u30ec\u30e1\u30f3\u30c8\u306e\u9078\u629e", 
                   "XSQL\u30a8\u30ec\u30e1\u30f3\u30c8", "XSQLElemWizard.gif", 
                   "\"xsqlnode.gif\"", 
                   "\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u306bBC4J\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093" };

  /**
   * Returns the bundle loaded under Res's name, not an instance of this class.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }


  public static String getString(int param) {
    return resources.getStringImpl(param);
  }

  public static char getChar(int param) {
    return resources.getCharImpl(param);
  }


  public static Integer getInteger(int param) {
    return resources.getIntegerImpl(param);
  }

  /**
   * The only member that returns the Japanese array; the static getters never call it directly.
   */
  protected Object[] getContents() {
    return contents;
  }


  public static Icon getIcon(int param) {
    return resources.getIconImpl(param);
  }

  public static Image getImage(int param) {
    return resources.getImageImpl(param);
  }
}
