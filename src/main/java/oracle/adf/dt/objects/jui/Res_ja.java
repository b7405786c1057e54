/*
 * Japanese string table for the binding editor titles and dialog tooltips, looked up by the
 * integer index constants declared below. The index constants run 0 to 23 and match the 24 entries
 * of contents one to one, so an index names its label by position. The static accessors do not
 * read contents directly; they delegate to the shared bundle that BundleLoader loads under the
 * name of Res, which in turn serves its entries through getContents.
 */
package oracle.adf.dt.objects.jui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {

    /**
     * Shared bundle behind every static accessor; it is set once in the static block, before
     * contents.
     */
    private static final ArrayResourceBundle resources;

    public static final int SPINNER_EDITOR_TITLE = 0;

    public static final int SPINNER_EDITOR_TOOLTIP = 1;

    public static final int TEXT_EDITOR_TITLE = 2;

    public static final int TEXT_EDITOR_TOOLTIP = 3;

    public static final int FORMATTED_TEXT_EDITOR_TITLE = 4;

    public static final int FORMATTED_TEXT_EDITOR_TOOLTIP = 5;

    public static final int PROGRESSBAR_EDITOR_TITLE = 6;

    public static final int PROGRESSBAR_EDITOR_TOOLTIP = 7;

    public static final int LOV_EDITOR_TITLE = 8;

    public static final int LOV_EDITOR_TOOLTIP = 9;

    public static final int TABLE_TITLE = 10;

    public static final int TABLE_CUSTOM_DIALOG_TOOLTIP = 11;

    public static final int SLIDER_TITLE = 12;

    public static final int SLIDER_CUSTOM_DIALOG_TOOLTIP = 13;

    public static final int DEFAULT_CONTROL_EDITOR_TITLE = 14;

    public static final int DEFAULT_CONTROL_DIALOG_TOOLTIP = 15;

    public static final int BOUNDED_RANGE_EDITOR_TITLE = 16;

    public static final int BOUNDED_RANGE_DIALOG_TOOLTIP = 17;

    public static final int TREE_EDITOR_TITLE = 18;

    public static final int TREE_DIALOG_TOOLTIP = 19;

    public static final int BUTTON_GRP_EDITOR_TITLE = 20;

    public static final int BUTTON_GRP_DIALOG_TOOLTIP = 21;

    public static final int FORMAT_TEXT_PROP_EDITOR_TITLE = 22;

    public static final int LOV_EDITOR_PROP_EDITOR_TITLE = 23;

    /**
     * Label table indexed by the constants above, so adding, removing or reordering an entry
     * shifts every later label unless the constants are renumbered to match.
     */
    private static final Object[] contents;

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Delegates to the shared bundle, so the label returned is whatever that bundle resolves for
     * index i, not necessarily the entry in this class.
     */
    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    /**
     * Index lookup like getString, but returning the entry as an Integer through the shared
     * bundle.
     */
    public static Integer getInteger(int i) {
        return resources.getIntegerImpl(i);
    }

    /**
     * Hands the raw array to ArrayResourceBundle, which uses it for index lookups on this bundle
     * instance.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    static
    {
        // Loaded before contents is filled, so static calls made during class setup already see a
        // bundle.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
        contents = new Object[] { "スピナー・バインディング・エディタ", "スピナー・バインディング・ダイアログ", "テキスト・バインディング・エディタ", "テキスト・バインディング・ダイアログ", "フォーマット済テキスト・フィールド・バインディング・エディタ", "フォーマット済テキスト・バインディング・ダイアログ", "プログレス・バー・バインディング・エディタ", "プログレス・バー・バインディング・ダイアログ", "LOVバインディング・エディタ", "LOVバインディング・ダイアログ", "表バインディング・エディタ", "表バインディング・ダイアログ", "スライダ・バインディング・エディタ", "スライダ・バインディング・ダイアログ", "デフォルトのコントロール・バインディング・エディタ", "デフォルトのコントロール・バインディング・ダイアログ", "バインドされた範囲バインディング・エディタ", "バインドされた範囲バインディング・ダイアログ", "ツリー・バインディング・エディタ", "ツリー・バインディング・ダイアログ", "ラジオ・ボタン・グループ・バインディング・エディタ", "ラジオ・ボタン・グループ・バインディング・ダイアログ", "フォーマット済テキスト・フィールド・プロパティ", "エディタ・プロパティ" };
    }
}
