/*
 * Holds the Japanese strings for the wizard template panels, at the same indices as the English
 * table. Its static getters do not read this class's table directly: they go through a bundle that
 * BundleLoader resolves for the base Res name.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  // Resource Id Constants
  public static final int TITLE_WIZARD = 0;
  /**
   * Values match the constants in Res, so the same id selects the same message in either language.
   */
  public static final int TITLE_PROJECT_TYPE = 1;
  public static final int ERR_TITLE = 2;
  public static final int ERROR_MESSAGE = 3;
  public static final int WELCOME_MSG = 4;
  public static final int TITLE_BORDER = 5;
  public static final int PAGE_SELECT_MNEMONIC = 6;
  public static final int MSG_DONE = 7;
  public static final int MSG_FINISH = 8;

  /**
   * Loads by Res's name and loader, not Res_ja's, so these getters return whatever the loader
   * resolves for that base bundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle( Res.class.getName(), Res.class.getClassLoader() );

  // constructor
  public Res_ja() { }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  // static methods for getting strings, characters or Integers
  public static String getString(int id)
  {
    return resources.getStringImpl(id);
  }

  public static char getChar(int id)
  {
    return resources.getCharImpl(id);
  }

  public static Integer getInteger(int id)
  {
    return resources.getIntegerImpl(id);
  }

  /**
   * The mnemonic entry at index 6 is kept as "S" here too, not translated.
   */
  public static char getMnemonic(int id)
  {
    return resources.getMnemonicImpl(id);
  }

  // overrides
  protected Object [] getContents()
  {
    // Returns the Japanese table; it must keep the same length and order as the English one so
    // every id resolves.
    return contents;
  }

  // table of tags and values; tags must start at 0.
  private static final Object[] contents =
  {
    "エレメント・ウィザード",
    "エレメント・ウィザード",
    "アプリケーション・エラー",
    "アプリケーション・エラー",
    "ページ・ウィザードへようこそ",
    "ページ・タイプの選択",
    "S",
    "DataPageウィザードが完了しました。",
    "「終了」をクリックすると、選択に応じてデータ・バインドされたJSPページが生成されます。"
  };
}
