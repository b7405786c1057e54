/*
 * Holds the English UI strings for the binding actions as a positional array bundle, with an int
 * constant naming each position. The static getters look up by index in one shared bundle
 * instance, loaded once when the class initializes. Callers pass a constant such as ERROR and get
 * its text.
 */
package oracle.adf.dt.objects.actions;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  public static final ArrayResourceBundle getInstance()
  {
    return _res;
  }

  public static String getString(int i)
  {
    // Delegates to the shared bundle's lookup for index i rather than reading this class's array
    // directly.
    return _res.getStringImpl(i);
  }
  
  public static char getChar(int i)
  {
    return _res.getCharImpl(i);
  }
  
  public static Integer getInteger(int i)
  {
    return _res.getIntegerImpl(i);
  }
  
  protected Object[] getContents()
  {
    return _contents;
  }

  /**
   * Order matters here: each entry's index must equal its constant below, because lookups go by
   * position. For example, ERROR is 20 and the twenty-first entry is the Error string. A new
   * string is appended here and given the next constant.
   */
  private static final Object _contents[] =
  { 
    "Table Binding Editor",  // TABLE_TITLE
    "Table Binding Dialog",  // TABLE_CUSTOM_DIALOG_TOOLTIP
    "Iterator Binding Editor", // ITERATOR_DIALOG_TITLE
    "Launch Iterator Binding Dialog",  // ITERATOR_DIALOG_TOOLTIP
    "List Binding Editor",      // CNTRL_LIST_TITLE
    "List Binding Dialog", // CNTRL_LIST_DIALOG_TOOLTIP
    "Attribute Binding Editor",   // CNTRL_ATTRS_TITLE
    "Attribute Binding Dialog",  // CNTRL_ATTRS_DIALOG_TOOLTIP
    "Boolean Binding Editor",      // CNTRL_BOOL_TITLE
    "Boolean Binding Dialog", // CNTRL_BOOL_DIALOG_TOOLTIP
    "ScrollBar Binding Editor",      // CNTRL_SCROLL_TITLE
    "ScrollBar Binding Dialog", // CNTRL_SCROLL_DIALOG_TOOLTIP
    "Graph Editor",      // GRAPH_TITLE
    "Launch Graph Binding Dialog", // GRAPH_TOOLTIP
    "Action Binding Editor",      // ACTION_TITLE
    "Action Binding Dialog", // ACTION_TOOLTIP    
    "Generate Resource Bundle", // GENERATE_BUNDLE
    "key", // KEY
    "value", // VALUE
    "Resource Bundle file already exists.", // FILE_EXISTS_ERROR
    "Error",   // ERROR  
    "Add DataCo&ntrol Definition",  // CONTEXT_MENU_ITEM
    "DataBindings", // CPX_FILE_NAME
    "DataControl Selector", // DIALOG_TITLE
    "Edit &Authorization..",  // AUTHORIZATON_MENU_ITEM
    "Authorization Editor" // AUTHORIZATION_TITLE
  };
   
  
  /**
   * Constants run from 0 to 25 with no gaps, one per array entry.
   */
  public static final int TABLE_TITLE = 0;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP = 1;
  
  public static final int ITERATOR_DIALOG_TITLE = 2;
  public static final int ITERATOR_DIALOG_TOOLTIP = 3;
  
  public static final int CNTRL_LIST_TITLE = 4;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP = 5;
  
  public static final int CNTRL_ATTRS_TITLE = 6;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP = 7;

  public static final int CNTRL_BOOL_TITLE = 8;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP = 9;
  
  public static final int CNTRL_SCROLL_TITLE = 10;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP = 11;  

  public static final int GRAPH_TITLE = 12;
  public static final int GRAPH_TOOLTIP = 13;
  
  public static final int ACTION_TITLE = 14;
  public static final int ACTION_TOOLTIP = 15;
  
  public static final int GENERATE_BUNDLE = 16;
  public static final int KEY = 17;
  public static final int VALUE = 18;
  public static final int FILE_EXISTS_ERROR = 19;
  public static final int ERROR = 20;
  
  public static final int CONTEXT_MENU_ITEM = 21;
  public static final int CPX_FILE_NAME = 22;
  public static final int DIALOG_TITLE = 23;  
  
  public static final int AUTHORIZATON_MENU_ITEM = 24;
  public static final int AUTHORIZATION_TITLE = 25;  
  
  /**
   * Built during static initialization from this class's name and class loader; every static
   * getter reads it.
   */
  private static final ArrayResourceBundle _res = 
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), 
                                   Res.class.getClassLoader());
}
