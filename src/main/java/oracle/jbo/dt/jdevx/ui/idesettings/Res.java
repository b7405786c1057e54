/*
 * Supplies the text for a group of Business Components preference panels as one indexed table.
 * Each int constant is a position in the contents array, and getContents hands that array to the
 * ArrayResourceBundle base. The static getters use no instance of their own: they read through a
 * bundle that BundleLoader fetches once under this class's name. A caller writes
 * Res.getString(Res.GENERAL_LABEL) and gets whatever text that loaded bundle holds at position 34.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, and its contents order is fixed here; Res_ja keeps its Japanese strings in the same
 * positions so the same constants work for both.
 */
public final class Res
  extends ArrayResourceBundle
{
  /**
   * Loaded once, when the class initializes, using Res's own name and class loader, so every
   * static getter reads this single shared bundle.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  /**
   * Each constant is an index into contents, 0 through 50 for its 51 strings; for example
   * JAVA_SETTINGS_LABEL is 13 and contents[13] is "Java Generation". A new string has to be
   * appended and given the next number, because inserting one in the middle would shift every
   * later constant here and the matching positions in Res_ja.
   */
  public static final int BLANK_PROJECT_LABEL = 0;
  public static final int NO_BUSINESS_COMPONENTS = 1;
  public static final int CONNECTION_SETTINGS_TOOLTIP = 2;
  public static final int INIT_BUSINESS_COMPONENTS = 3;
  public static final int IDESETTINGS_ERROR = 4;
  public static final int CLASSES_SETTINGS_LABEL = 5;
  public static final int CLASSES_SETTINGS_TOOLTIP = 6;
  public static final int EJBCLASSES_SETTINGS_LABEL = 7;
  public static final int EJBCLASSES_SETTINGS_TOOLTIP = 8;
  public static final int NAMING_RULES_LABEL = 9;
  public static final int NAMING_RULES_TOOLTIP = 10;
  public static final int PACKAGE_RULES_LABEL = 11;
  public static final int PACKAGE_RULES_TOOLTIP = 12;
  public static final int JAVA_SETTINGS_LABEL = 13;
  public static final int JAVA_SETTINGS_TOOLTIP = 14;
  public static final int JAVA_OPTION_HINT = 15;
  public static final int AM_JAVA = 16;
  public static final int VO_JAVA = 17;
  public static final int EO_JAVA = 18;
  public static final int AM_CLASS_JAVA = 19;
  public static final int AM_DEF_JAVA = 20;
  public static final int VO_DEF_JAVA = 21;
  public static final int VO_COLL_JAVA = 22;
  public static final int VO_ROW_JAVA = 23;
  public static final int VO_CLIENT_ACCESSORS_JAVA = 24;
  public static final int EO_ROW_JAVA = 25;
  public static final int EO_COLL_JAVA = 26;
  public static final int EO_DEF_JAVA = 27;
  public static final int BLANK_OPTIONS_LABEL = 28;
  public static final int SUBSTITUTE_SETTINGS_TOOLTIP = 29;
  public static final int CLIENT_PROJECT_SETTINGS_TOOLTIP = 30;
  public static final int OPTIONS_SETTINGS_TOOLTIP = 31;
  public static final int REGISTERED_RULES_TOOLTIP = 32;
  public static final int REGISTERED_RULES = 33;
  public static final int GENERAL_LABEL = 34;
  public static final int GENERAL_TOOLTIP = 35;
  public static final int COMMENT_CHECK = 36;
  public static final int COPY_PKG_XML_CHECK = 37;
  public static final int JUNIT_TESTS = 38;
  public static final int CLEANUP_CHECKBOX = 39;
  public static final int RESET_STAGED_CHECKBOX = 40;
  public static final int FACADE_CHECKBOX = 41;
  public static final int ADDTESTMETHODS_CHECKBOX = 42;
  public static final int ENTITY_TUNING_LABEL = 43;
  public static final int ENTITY_TUNING_TOOLTIP = 44;
  public static final int VIEW_TUNING_LABEL = 45;
  public static final int VIEW_TUNING_TOOLTIP = 46;
  public static final int AMTUNING_LABEL = 47;
  public static final int AMTUNING_TOOLTIP = 48;
  public static final int CUSTOM_HINTS_LABEL = 49;
  public static final int CUSTOM_HINTS_TOOLTIP = 50;
  /**
   * Order is the contract with the constants above, and most labels are followed by their tooltip,
   * such as CLASSES_SETTINGS_LABEL at 5 "Base Classes" and its tooltip at 6. Entry 4 holds a
   * literal <0> placeholder, and several entries carry an ampersand inside a word; both are stored
   * exactly as written.
   */
  private static final Object[] contents = { "To edit a Business Components preferences category for this project, select it from the tree control.", "Currently there are no Business Components contained in this project.", "Business Components Project Connection", "&Initialize Project for Business Components", "The settings for panel <0> are not valid.", "Base Classes", "Business Components Default Base Classes", "EJB Base Classes", "Business Components Default Base Classes for EJB based components", "Class Naming", "Business Components Class Naming Rules", "Class Packages", "Business Components Class Package Rules", "Java Generation", "Business Components Default Java Generation", "Select the checkboxes for the class types that you would like Java classes generated for by default.  If all the checkboxes are unselected for a given object type, the objects will have XML files only.  These settings may be overridden for individual objects.", "Application Module", "View Object", "Entity Object", "Object Cla&ss", "Definit&ion Class", "De&finition Class", "O&bject Class", "Ro&w Class", "E&xpose Accessors to Client", "&Row Class", "&Collection Class", "&Definition Class", "To edit a Business Components preferences category, select it from the tree control.", "Business Components Object Substitutions", "Business Components Client Project", "Business Components Project Options", "Business Components Validation Rules Registration", "Registered Rules", "General", "Business Components General Settings", "&Generate Comments for Custom Code Location", "Co&py Package XML Files to Class Path", "JUnit Tests", "Cleanup Projects on Completion", "Reset Staged Projects on Initialization", "Enable Facade Tests", "Add Exportable Methods to Views and App Modules", "Entities", "Business Components Entity Objects Tuning Parameters", "View Objects", "Business Components View Objects Tuning Parameters", "Application Modules", "Business Components Application Module Tuning Parameters", "Property Names", "Business Components Custom Property Names" };
  
  /**
   * Hands out the shared loaded bundle rather than a new Res, so a caller that needs a bundle
   * object gets the one the static getters read.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  
  public static String getString(int index)
  {
    // Delegates to getStringImpl on the loaded bundle; index should be one of the constants above,
    // since contents has no entry past 50.
    return resources.getStringImpl(index);
  }
  
  public static char getChar(int index)
  {
    // Reads the entry at index through getCharImpl; every entry in contents is a String, so the
    // result for any constant here rests on how getCharImpl treats a String.
    return resources.getCharImpl(index);
  }
  
  public static Integer getInteger(int index)
  {
    // Same path as getChar but through getIntegerImpl; no entry in contents is an Integer.
    return resources.getIntegerImpl(index);
  }
  
  protected Object[] getContents()
  {
    // Returns the array itself, not a copy, for the base class to read when this class is the
    // loaded bundle, so the shared array must not be modified.
    return contents;
  }
}
