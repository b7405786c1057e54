/*
 * Japanese counterpart of the wizard string table, with the same index constants and the same
 * static getters. Its contents array keeps the entry order of the English table, so each constant
 * picks the translated text; the image file name at index 10 is left as it is. The static
 * initializer resolves the shared bundle through BundleLoader using Res's class name and class
 * loader. The static getters here therefore look up the same base bundle as Res rather than
 * reading this class's array directly.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

// ---------------------------------------------------------------------
// ---    All translatable strings should be in this res file
// ---------------------------------------------------------------------

public final class Res_ja extends ArrayResourceBundle
{

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public Res_ja()
  {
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

  public static Icon getIcon(int i)
  {
    return resources.getIconImpl(i);
  }

  public static Image getImage(int i)
  {
    return resources.getImageImpl(i);
  }

  /**
   * The values must equal those in Res, because both classes index arrays that have the same
   * layout.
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
  public static final int UNDO_TEXT_NAME = 11;
  // Technology
  public static final int XSQL_TECH_NAME = 12;
  public static final int XSQL_TECH_DESCRIPTION = 13;

  private static final ArrayResourceBundle resources;

  /**
   * The bundle is named after Res, not Res_ja, so this field refers to the same lookup as
   * Res.resources.
   */
  static
  {
    String s = Res.class.getName();
    resources = (ArrayResourceBundle)BundleLoader.getBundle(s, Res.class.getClassLoader());
  }

  /**
   * Index 10 keeps the same file name as in English, because getIcon resolves it to an image.
   */
  private static final Object contents[] = {
    "XSQLエレメント・ウィザード",                        // String TITLE_WIZARD = 0;
    "エレメント・ウィザード",                            // String TITLE_PROJECT_TYPE = 1;
    "アプリケーション・エラー",                          // String ERR_TITLE = 2;
    "アプリケーション・エラー",                          // String ERROR_MESSAGE = 3;
    "XSQLエレメント・ウィザードへようこそ",             // String WELCOME_MSG = 4;
    "このウィザードでXSQLタグを生成します。",            // String WELCOME_TEXT = 5;
    "\nXSQLエレメント・ウィザードが完了しました。",      // String MSG_DONE = 6;
    "\n「終了」をクリックするとファイルにコードが生成されます。",// String MSG_FINISH = 7;
    "XSQLエレメントの選択",                              // String SEL_XSQL_ELEMENT = 8;
    "XSQLエレメント",                                    // String PROMPT_XSQL_ELEMENT = 9;
    "XSQLElemWizard.gif",                                // String XSQL_SMALL_IMAGE = 10;
    "XSQLタグの挿入",                                    // String UNDO_TEXT_NAME = 11;
    // Technology
    "XSQLドキュメント",             // String XSQL_TECH_NAME = 12;
    "XSQLドキュメントは、XML(eXtensible Markup Language)とSQL" +
    "(Structured Query Language)を組み合せて、SQL問合せ、クラスおよび" +
    "問合せ結果を格納するための、言語およびデータベースに依存しない" +
    "方法を提供します。",                                // String XSQL_TECH_DESCRIPTION = 13;

  };
}
