/*
 * Holds the editor dialog titles and tooltips for these controls as an indexed array, looked up by
 * the int constants declared here. The static initializer loads the bundle through BundleLoader by
 * this class's name and class loader. getString, getChar and getInteger all read from that loaded
 * instance.
 */
package oracle.adf.dt.objects.jui;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

  /**
   * Each constant is a position in contents, so the values must stay in step with the array order.
   * For example, TREE_EDITOR_TITLE is 18, and getString(18) reads "Tree Binding Editor". A new
   * entry needs the next index, 24, plus a string appended at that position.
   */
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

  private static final ArrayResourceBundle resources;

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int i)
  {
    return resources.getStringImpl(i);
  }

  public static char getChar(int i) {
    return resources.getCharImpl(i);
  }

  public static Integer getInteger(int i) {
    return resources.getIntegerImpl(i);
  }

  
  /**
   * Initialized before the static block below because static initializers run in source order; the
   * index comments mark each position.
   */
  private static final Object contents[] = {
      //0
      "Spinner Binding Editor", 
      //1
      "Spinner Binding Dialog",
      //2
      "Text Binding Editor", 
      //3
      "Text Binding Dialog", 
      //4
      "FormattedTextField Binding Editor", 
      //5
      "Formatted Text Binding Dialog", 
      //6
      "ProgressBar Binding Editor", 
      //7
      "ProgressBar Binding Dialog", 
      //8
      "LOV Binding Editor", 
      //9
      "LOV Binding Dialog", 
      //10
      "Table Binding Editor",
      //11
      "Table Binding Dialog", 
      //12
      "Slider Binding Editor", 
      //13
      "Slider Binding Dialog", 
      //14
      "Default Control Binding Editor", 
      //15
      "Default Control Binding Dialog", 
      //16
      "Bounded Range Binding Editor", 
      //17
      "Bounded Range Binding Dialog",
      //18
      "Tree Binding Editor",
      //19
      "Tree Binding Dialog",
      //20
      "Radio ButtonGroup Binding Editor",
      //21
      "Radio ButtonGroup Binding Dialog",
      //22
      "Formatted TextField Properties",
      //23
      "Editor Properties"
      

  };

  
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The loaded bundle is cast to ArrayResourceBundle and stored in resources. Class initialization
   * runs this block before any static accessor can read that field.
   */
  static
  {
    ArrayResourceBundle bundle = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());
    resources = bundle;
  }
}
