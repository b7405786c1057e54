/*
 * Japanese counterpart of Res, with the same seven index constants, entries in the same order, and
 * the same static helpers. Its resources field is loaded under Res's class name and class loader,
 * so its accessors resolve through the same base bundle that Res uses.
 */
package oracle.adf.dt.objects.jui.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle 
{
    private static final ArrayResourceBundle resources = 
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), 
                                                    Res.class.getClassLoader());
    /**
     * The values match Res exactly, so one index selects the same message in either language.
     */
    public static final int TABLE_EDITOR_CHOOSE_VIEW         = 0;
    public static final int TABLE_EDIOR_TOHEADER             = 1;
    public static final int NON_NUMERIC_ERROR                = 2; 
    public static final int LOV_BINDING_SELECTION_ERROR      = 3;
    public static final int PROGRESSBAR_VIEW__EDITOR_DETAILS = 4;
    public static final int ILLEGAL_FORMAT                   = 5;
    public static final int INVALID_REGEXP                   = 6;    
        
    /**
     * Must keep the same count and order as Res.contents. A shorter or reordered array would pair
     * an index with the wrong message or with none.
     */
    private static final Object[] contents =
    {  
        "データ・コレクション(&C):",
        "属性の表示(&S)",
        "コントロールは、数値以外の属性にはバインドできません。",
        "属性{0}に選択されたバインディングがありません。選択してください。",
                        
        "コントロールで操作するデータ・コレクションを選択してください。プログレス・バーの範囲は、" +
        "中間層で使用可能なデータ・オブジェクトの数によって推定されます。",  
               
        "指定した数値フォーマットは無効です。",
        "正規表現構文が無効です。", 
    };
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
    
    /**
     * Supplies the Japanese array to the ArrayResourceBundle base when this class itself is used
     * as the bundle.
     */
    protected Object[] getContents() 
    {
        return contents;
    }
    
    /**
     * Fills placeholders such as {0} in the selected entry of the resources bundle with params.
     */
    public static String format(int i, Object[] params) 
    {
        return resources.formatImpl(i, params);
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
}
