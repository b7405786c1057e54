/*
 * English string bundle for the JUDT editors, addressed by integer index rather than by key. The
 * static accessors delegate to the bundle that BundleLoader returns for this class's name.
 * getContents supplies the array that the ArrayResourceBundle base reads. Each index constant has
 * to match the position of its string in contents.
 */
package oracle.adf.dt.objects.jui.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle 
{   
    /**
     * Loaded once, when the class initializes, and shared by all of the static helpers.
     */
    private static final ArrayResourceBundle resources = 
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), 
                                                    Res.class.getClassLoader());
    
    /**
     * Each value is an array position. For example, LOV_BINDING_SELECTION_ERROR = 3 selects the
     * fourth string, whose {0} is filled by format.
     */
    public static final int TABLE_EDITOR_CHOOSE_VIEW           = 0;
    public static final int TABLE_EDIOR_TOHEADER               = 1;
    public static final int NON_NUMERIC_ERROR                  = 2;           
    public static final int LOV_BINDING_SELECTION_ERROR        = 3;
    public static final int PROGRESSBAR_VIEW__EDITOR_DETAILS   = 4;
    public static final int ILLEGAL_FORMAT                     = 5;
    public static final int INVALID_REGEXP                     = 6;    
    
    /**
     * The order of the entries is the contract with the index constants above, so a new string is
     * appended here with its own new constant. The trailing comma is legal in a Java array
     * initializer.
     */
    private static final Object[] contents =
    {      
        "Data &Collection:", 
        "Di&splay Attributes:", 
        "Control cannot be bound to a Non Numeric Attribute.", 
        "No binding has been selected for attribute {0}. Please select one.",                        
        "Select a data collection you want your control to operate on." +
        " The ProgressBar range is estimated by the number of data objects available in the " +
        "middle-tier. " ,
        "Specified Number Format Is Invalid.",
        "Regular Expression syntax is invalid!",                        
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
    
    protected Object[] getContents() 
    {
        return contents;
    }
    
    /**
     * Substitutes params into the numbered placeholders of the entry at index i. For example,
     * index 3 with {"Dept"} names Dept in the message.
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
