package oracle.adf.dt.objects.bindpanels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The texts of the binding editors' panels. Each constant is the index of its entry in contents,
 * so the two change together; an index without a text holds null. {0} in an entry is filled by
 * format. '&' marks the mnemonic character.
 */
public final class BindPanelsArb extends ArrayResourceBundle
{
  public static final int ITERATOR_LABEL = 0;
  public static final int ATTRIBUTE_INST = 1;
  public static final int ATTRIBUTE_LABEL = 2;
  public static final int ATTRIBUTE_LIST_INST = 3;
  public static final int AVAILABLE_ATTRIBUTES = 4;
  public static final int SELECTED_ATTRIBUTES = 5;
  public static final int ADD_BUTTON = 6;
  public static final int ADD_ALL_BUTTON = 7;
  public static final int REMOVE_BUTTON = 8;
  public static final int REMOVE_ALL_BUTTON = 9;
  public static final int MOVE_UP_BUTTON = 10;
  public static final int MOVE_DOWN_BUTTON = 11;
  public static final int BOOLEAN_INST = 12;
  public static final int TRUE_VALUE_LABEL = 13;
  public static final int FALSE_VALUE_LABEL = 14;
  public static final int DYN_TABLE_INST = 15;
  public static final int USE_ESTIMATED_ROW_COUNT = 16;
  public static final int SCROLL_TO_CURRENT_ROW = 17;
  public static final int RANGE_INST = 18;
  public static final int MIN_LABEL = 19;
  public static final int MAX_LABEL = 20;
  public static final int EXTENT_LABEL = 21;
  public static final int MASK_PHONE_NUMBER = 22;
  public static final int MASK_SOC_SECURITY = 23;
  public static final int MASK_CUSTOM = 24;
  public static final int MASK_LABEL = 25;
  public static final int FORMAT_SAMPLE_LABEL = 26;
  public static final int FORMAT_INVALID = 27;
  public static final int DATE_FORMAT_LABEL = 28;
  public static final int NUMBER_FORMAT_LABEL = 29;
  public static final int REGEXP_LABEL = 30;
  public static final int REGEXP_CASE_INSENSITIVE = 31;
  public static final int REGEXP_MULTILINE = 32;
  public static final int REGEXP_DOTALL = 33;
  public static final int REGEXP_UNICODE_CASE = 34;
  public static final int REGEXP_COMMENTS = 35;
  public static final int FORMATTER_LABEL = 36;
  public static final int FORMATTER_MASK = 37;
  public static final int FORMATTER_DATE = 38;
  public static final int FORMATTER_NUMBER = 39;
  public static final int FORMATTER_REGEXP = 40;
  public static final int ATTRIBUTE_TAB = 41;
  public static final int FORMAT_TAB = 42;
  public static final int DEFAULT_VALUE = 43;
  public static final int TABLE_PROPS_INST = 44;
  public static final int TABLE_COLUMN_ATTRIBUTE = 45;
  public static final int TREE_NO_RULE_ERROR = 46;
  public static final int TABLE_COLUMN_WIDTH = 47;
  public static final int TREE_NO_ROOT_RULE_ERROR = 48;
  public static final int TREE_ADD_ROOT_RULE = 49;
  public static final int TABLE_COLUMN_EDITOR = 50;
  public static final int TABLE_COLUMN_LOV_BINDING = 51;
  public static final int ATTRIBUTES_TAB = 52;
  public static final int COLUMN_PROPERTIES_TAB = 53;
  public static final int TREE_INST = 54;
  public static final int TREE_RULE_VIEW_DEF = 55;
  public static final int TREE_RULE_ATTRIBUTES = 56;
  public static final int TREE_RULE_ACCESSORS = 57;
  public static final int TREE_ADD_RULE = 58;
  public static final int TREE_REMOVE_RULE = 59;
  public static final int TREE_NEW_RULE = 60;
  public static final int LOV_TARGET_COLLECTION = 61;
  public static final int LOV_LIST_COLLECTION = 62;
  public static final int LOV_TARGET_ATTRIBUTE = 63;
  public static final int LOV_LIST_ATTRIBUTE = 64;
  public static final int LOV_MAPPING_INST = 65;
  public static final int LOV_DISPLAY_INST = 66;
  public static final int LOV_COLLECTIONS_TAB = 67;
  public static final int LOV_ATTRIBUTES_TAB = 68;
  public static final int LOV_DISPLAY_TAB = 69;
  public static final int LOV_OPTIONS_TAB = 70;
  public static final int LOV_TITLE_LABEL = 71;
  public static final int LOV_DEFAULT_TITLE = 72;
  public static final int LOV_DEFAULT_LOCATION = 73;
  public static final int LOV_X_LABEL = 74;
  public static final int LOV_Y_LABEL = 75;
  public static final int LOV_DEFAULT_SIZE = 76;
  public static final int LOV_WIDTH_LABEL = 77;
  public static final int LOV_HEIGHT_LABEL = 78;
  public static final int LOV_NULL_VALUE = 79;
  public static final int LOV_NULL_VALUE_STRING = 80;
  public static final int NAVBAR_INST = 81;
  public static final int ITERATOR_ID_LABEL = 82;
  public static final int ITERATOR_SOURCE_LABEL = 83;
  public static final int ITERATOR_COLLECTION_LABEL = 84;
  public static final int ITERATOR_RANGE_SIZE_LABEL = 85;
  public static final int ITERATOR_RANGE_SIZE_ERROR = 86;
  public static final int ACTION_LABEL = 87;
  public static final int ENUM_VALUES_LABEL = 88;
  public static final int SPINNER_MODEL_LABEL = 89;
  public static final int SPINNER_LIST_MODEL = 90;
  public static final int SPINNER_NUMBER_MODEL = 91;
  public static final int SPINNER_DATE_MODEL = 92;
  public static final int SPINNER_MIN = 93;
  public static final int SPINNER_MAX = 94;
  public static final int SPINNER_STEP = 95;
  public static final int SPINNER_CURRENT = 96;
  public static final int SPINNER_START_DATE = 97;
  public static final int SPINNER_END_DATE = 98;
  public static final int SPINNER_CURRENT_DATE = 99;
  public static final int SPINNER_DATE_FORMAT = 100;
  public static final int CLASS_NAME_LABEL = 101;
  public static final int CLASS_FOUND = 102;
  public static final int BOOL_VALUES_MISSING = 103;
  public static final int RANGE_NOT_INTEGER = 104;
  public static final int CLASS_NOT_FOUND = 105;
  public static final int AUTH_INST = 106;
  public static final int AUTH_ACTION_COLUMN = 107;
  public static final int AUTH_ROLES_COLUMN = 108;
  public static final int RANGE_MIN_ABOVE_MAX = 147;
  public static final int RANGE_EXTENT_TOO_LARGE = 148;

  private static final Object[] contents =
  {
    "&Iterator Binding:", // ITERATOR_LABEL
    "Select an iterator binding and the attribute you want your control to display.", // ATTRIBUTE_INST
    "&Attribute:", // ATTRIBUTE_LABEL
    "Select an iterator binding and the attributes you want your control to display, in their order.", // ATTRIBUTE_LIST_INST
    "A&vailable Attributes:", // AVAILABLE_ATTRIBUTES
    "&Display Attributes:", // SELECTED_ATTRIBUTES
    "&Add", // ADD_BUTTON
    "Add A&ll", // ADD_ALL_BUTTON
    "&Remove", // REMOVE_BUTTON
    "Re&move All", // REMOVE_ALL_BUTTON
    "Move &Up", // MOVE_UP_BUTTON
    "Move D&own", // MOVE_DOWN_BUTTON
    "Select the attribute your control sets and the values it takes when the control is selected and when it is not.", // BOOLEAN_INST
    "&Selected State Value:", // TRUE_VALUE_LABEL
    "&Unselected State Value:", // FALSE_VALUE_LABEL
    "Select the iterator binding whose rows the table shows. The table shows every attribute of the rows.", // DYN_TABLE_INST
    "Use &Estimated Row Count", // USE_ESTIMATED_ROW_COUNT
    "&Fetch Rows up to the Current Row", // SCROLL_TO_CURRENT_ROW
    "Select the numeric attribute your control shows and the minimum, maximum and extent of its range.", // RANGE_INST
    "Mi&nimum:", // MIN_LABEL
    "Ma&ximum:", // MAX_LABEL
    "&Extent:", // EXTENT_LABEL
    "&Phone Number", // MASK_PHONE_NUMBER
    "&Social Security Number", // MASK_SOC_SECURITY
    "&Custom Mask", // MASK_CUSTOM
    "&Mask:", // MASK_LABEL
    "Sample:", // FORMAT_SAMPLE_LABEL
    "The format is not valid.", // FORMAT_INVALID
    "&Date Format:", // DATE_FORMAT_LABEL
    "&Number Format:", // NUMBER_FORMAT_LABEL
    "&Regular Expression:", // REGEXP_LABEL
    "Case &Insensitive", // REGEXP_CASE_INSENSITIVE
    "&Multiline", // REGEXP_MULTILINE
    "&Dot Matches Line Terminators", // REGEXP_DOTALL
    "&Unicode Case", // REGEXP_UNICODE_CASE
    "Allow White Space and &Comments", // REGEXP_COMMENTS
    "&Formatter:", // FORMATTER_LABEL
    "Mask", // FORMATTER_MASK
    "Date", // FORMATTER_DATE
    "Number", // FORMATTER_NUMBER
    "Regular Expression", // FORMATTER_REGEXP
    "Attribute", // ATTRIBUTE_TAB
    "Format", // FORMAT_TAB
    "<default>", // DEFAULT_VALUE
    "Set the column width and the cell editor of each displayed attribute.", // TABLE_PROPS_INST
    "Attribute", // TABLE_COLUMN_ATTRIBUTE
    "No rule is defined. Add at least one rule.", // TREE_NO_RULE_ERROR
    "Width", // TABLE_COLUMN_WIDTH
    "No rule is defined for the data collection of the root iterator binding.", // TREE_NO_ROOT_RULE_ERROR
    "Add a rule for {0}.", // TREE_ADD_ROOT_RULE
    "Editor", // TABLE_COLUMN_EDITOR
    "LOV Binding", // TABLE_COLUMN_LOV_BINDING
    "Attributes", // ATTRIBUTES_TAB
    "Column Properties", // COLUMN_PROPERTIES_TAB
    "Select the iterator binding of the root rows and define a rule for each level of the tree.", // TREE_INST
    "&View Definition:", // TREE_RULE_VIEW_DEF
    "Display A&ttributes (separated by commas):", // TREE_RULE_ATTRIBUTES
    "A&ccessors (separated by commas):", // TREE_RULE_ACCESSORS
    "&Add Rule", // TREE_ADD_RULE
    "&Remove Rule", // TREE_REMOVE_RULE
    "<new rule>", // TREE_NEW_RULE
    "Select the target iterator binding, whose attributes the list sets.", // LOV_TARGET_COLLECTION
    "Select the LOV iterator binding, whose rows the list offers.", // LOV_LIST_COLLECTION
    "Target Attribute", // LOV_TARGET_ATTRIBUTE
    "LOV Attribute", // LOV_LIST_ATTRIBUTE
    "Map each target attribute to the LOV attribute whose value it takes.", // LOV_MAPPING_INST
    "Select the LOV attributes the list displays.", // LOV_DISPLAY_INST
    "Data Collections", // LOV_COLLECTIONS_TAB
    "Attributes", // LOV_ATTRIBUTES_TAB
    "Display Attributes", // LOV_DISPLAY_TAB
    "Options", // LOV_OPTIONS_TAB
    "&Title:", // LOV_TITLE_LABEL
    "List of Values", // LOV_DEFAULT_TITLE
    "Default &Location", // LOV_DEFAULT_LOCATION
    "&X:", // LOV_X_LABEL
    "&Y:", // LOV_Y_LABEL
    "Default &Size", // LOV_DEFAULT_SIZE
    "&Width:", // LOV_WIDTH_LABEL
    "&Height:", // LOV_HEIGHT_LABEL
    "Include an Entry for &No Selection", // LOV_NULL_VALUE
    "No Selection &Text:", // LOV_NULL_VALUE_STRING
    "Select the iterator binding whose rows the navigation bar walks.", // NAVBAR_INST
    "Iterator &Id:", // ITERATOR_ID_LABEL
    "&Data Control Node:", // ITERATOR_SOURCE_LABEL
    "Data &Collection:", // ITERATOR_COLLECTION_LABEL
    "&Range Size:", // ITERATOR_RANGE_SIZE_LABEL
    "The range size must be a whole number.", // ITERATOR_RANGE_SIZE_ERROR
    "&Action:", // ACTION_LABEL
    "Fixed Values (one per line):", // ENUM_VALUES_LABEL
    "Values:", // SPINNER_MODEL_LABEL
    "List of Values", // SPINNER_LIST_MODEL
    "Number Range", // SPINNER_NUMBER_MODEL
    "Date Range", // SPINNER_DATE_MODEL
    "Minimum Number:", // SPINNER_MIN
    "Maximum Number:", // SPINNER_MAX
    "Step Size:", // SPINNER_STEP
    "Current Number:", // SPINNER_CURRENT
    "Start Date:", // SPINNER_START_DATE
    "End Date:", // SPINNER_END_DATE
    "Current Date:", // SPINNER_CURRENT_DATE
    "Date Format:", // SPINNER_DATE_FORMAT
    "Fully Qualified Class Name:", // CLASS_NAME_LABEL
    "The class is found.", // CLASS_FOUND
    "Enter both the selected state value and the unselected state value.", // BOOL_VALUES_MISSING
    "The minimum, the maximum and the extent must be whole numbers.", // RANGE_NOT_INTEGER
    "No class of that name is found.", // CLASS_NOT_FOUND
    "Enter the roles granted each action, separated by commas, for", // AUTH_INST
    "Action", // AUTH_ACTION_COLUMN
    "Granted Roles", // AUTH_ROLES_COLUMN
    null, // 109: no entry
    null, // 110: no entry
    null, // 111: no entry
    null, // 112: no entry
    null, // 113: no entry
    null, // 114: no entry
    null, // 115: no entry
    null, // 116: no entry
    null, // 117: no entry
    null, // 118: no entry
    null, // 119: no entry
    null, // 120: no entry
    null, // 121: no entry
    null, // 122: no entry
    null, // 123: no entry
    null, // 124: no entry
    null, // 125: no entry
    null, // 126: no entry
    null, // 127: no entry
    null, // 128: no entry
    null, // 129: no entry
    null, // 130: no entry
    null, // 131: no entry
    null, // 132: no entry
    null, // 133: no entry
    null, // 134: no entry
    null, // 135: no entry
    null, // 136: no entry
    null, // 137: no entry
    null, // 138: no entry
    null, // 139: no entry
    null, // 140: no entry
    null, // 141: no entry
    null, // 142: no entry
    null, // 143: no entry
    null, // 144: no entry
    null, // 145: no entry
    null, // 146: no entry
    "The minimum cannot be greater than the maximum.", // RANGE_MIN_ABOVE_MAX
    "The extent cannot be greater than the maximum less the minimum." // RANGE_EXTENT_TOO_LARGE
  };

  /**
   * Loaded by this class's name through its own class loader, so the loader picks the locale
   * variant.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(BindPanelsArb.class.getName(),
                                                BindPanelsArb.class.getClassLoader());

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object argument)
  {
    return resources.formatImpl(key, argument);
  }

  protected Object[] getContents()
  {
    return contents;
  }
}
