package oracle.adf.dt.objects.editors;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * A strongly-typed resource bundle for this package.
 */
public final class Res_ja extends ArrayResourceBundle 
{
  /**
   * The bundle is loaded under the base name of the Res class, with Res's own loader, not under
   * this class's name or loader.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)BundleLoader.getBundle(
          Res.class.getName(), 
          Res.class.getClassLoader());

  /**
   * <code><html>Title for list binding editor</html></code>
   */
  public static final int LIST_EDITOR_TITLE = 0;
  
  /**
   * <code><html>Attribute has not been selected in the ListBinding Table ERROR message for dynamic listbind</html></code>
   */
  public static final int LIST_EDITOR_ERR_ENUM_ATTR_SELECTION_EMPTY = 1;

  /**
   * <code><html>Data Collection not selected</html></code>
   */
  public static final int ACTION_EDITOR_ERR_NO_VIEW_SELECTED = 2;

  /**
   * <code><html>Title for ActionBinding Editor</html></code>
   */
  public static final int ACTION_EDITOR_TITLE = 3;

  /**
   * <code><html>No Action Available in Selected DC object</html></code>
   */
  public static final int ACTION_EDITOR_ERR_NO_ACTION_AVAILABLE = 4;

  /**
   * <code><html>Button Text cannot be null</html></code>
   */
  public static final int ACTION_EDITOR_BUTTON_TEXT_NULL = 5;

  /**
   * <code><html>MethodAction Not Supported by ADF Swing Clients</html></code>
   */
  public static final int ACTION_EDITOR_ERROR_FOR_JCLIENT = 6;

  /**
   * <code><html>MethodActionType Not Suitable for Action creation</html></code>
   */
  public static final int ACTION_EDITOR_ERROR_FOR_ACTION = 7;

  /**
   * <code><html>MethodActionType Not Suitable for MethodAction creation</html></code>
   */
  public static final int ACTION_EDITOR_ERROR_FOR_METHOD = 8;

  /**
   * <code><html>Data Collection not selected</html></code>
   */
  public static final int ERR_NO_VIEW_SELECTED = 9;

  /**
   * <code><html>Attribute not Selected</html></code>
   */
  public static final int ERR_NO_ATTRB_SELECTED = 10;

  /**
   * <code><html>Please Select a Single Attribute</html></code>
   */
  public static final int ERR_SELECT_SINGLE_ATTRIB = 11;

  /**
   * <code><html>No Attribute selected to be Displayed. 
Please select the <bold>Attribute To Be Displayed</bold> List in LOV Tab</code>
   */
  public static final int ERR_NO_DISPLAY_ATTRIB_SELECTED = 12;

  /**
   * <code><html>NULL_EXPR strings can't be empty</html></code>
   */
  public static final int ERR_NO_EXPRESSION_SELECTED = 13;

  /**
   * <code><html>Navigation Mode</html></code>
   */
  public static final int CONTAINED_NAV_BINDPANEL_DISPLAYNAME = 14;

  /**
   * <code><html>Enum Mode</html></code>
   */
  public static final int CONTAINED_ENUM_BINDPANEL_DISPLAYNAME = 15;

  /**
   * <code><html>LOV Mode</html></code>
   */
  public static final int CONTAINED_LOV_BINDPANEL_DISPLAYNAME = 16;

  /**
   * <code><html>Please select a tabular Data collection, for the control. Select the attributes you want to display on the Control</html></code>
   */
  public static final int CONTAINED_NAV_BINDPANEL_DETAILS = 17;

  /**
   * <code><html>Please select a tabular Data collection for the control. Select the attribute you want to display on the Control</html></code>
   */
  public static final int CONTAINED_NAV_BINDPANEL_SINGLE_ATTRIB_DETAILS = 18;

  /**
   * <code><html>The data type of an attribute in the LOV data collection does not match the corresponding attribute in the target data collection. This may cause problems while running the application. Continue?</html></code>
   */
  public static final int DATA_TYPE_MISMATCH = 19;

  /**
   * <code><html>&Bind Mode:</html></code>
   */
  public static final int MODE_COMBO_LABEL = 20;

  /**
   * <code><html>Select the binding mode to use for the control.</html></code>
   */
  public static final int COMBO_INST = 21;

  /**
   * <code><html>Select the data collection that the control acts upon. The range of the slider is estimated from the number of data objects available in the middle tier.</html></code>
   */
  public static final int SLIDER_EDITOR_DETAILS = 22;

  /**
   * <code><html>Select the data collection that the control acts upon. The scroll range is estimated from the number of data objects available in the middle tier.</html></code>
   */
  public static final int SCROLL_EDITOR_DETAILS = 23;

  /**
   * <code><html>
<LI> Select the data collection and the attribute that the text field displays.
</LI></html></code>
   */
  public static final int TEXT_EDITOR_DETAILS = 24;

  /**
   * <code><html>
<LI> Select the data collection and the attributes that the items displays.
</LI></html></code>
   */
  public static final int EDITOR_WITH_ITER_DETAILS = 25;

  /**
   * <code><html>Current date value has to be between start and end dates</html></code>
   */
  public static final int CURRENT_DATE_ERROR = 26;

  /**
   * <code><html>The start date should be before end date </html></code>
   */
  public static final int START_DATE_ERROR = 27;

  /**
   * <code><html>Current number value should be between start and end numbers.</html></code>
   */
  public static final int CURRENT_NUMBER_ERROR = 28;

  /**
   * <code><html>The start number should be less than or equal to the end number.</html></code>
   */
  public static final int START_NUM_ERROR = 29;

  /**
   * <code><html>Step Number is not a valid one.</html></code>
   */
  public static final int STEP_NUM_ERROR = 30;

  /**
   * <code><html>There are no static values to display.</html></code>
   */
  public static final int EMPTY_STATIC_VALUES_MSG = 31;

  /**
   * <code><html>Invalid character(s) in the specified iterator id.</html></code>
   */
  public static final int INVALID_BINDING_ID = 32;

  /**
   * <code><html>Iterator id cannot be empty.</html></code>
   */
  public static final int ITERATOR_ID_EMPTY = 33;

  /**
   * <code><html>Data Collection cannot be changed for a method iterator or an accessor iterator.</html></code>
   */
  public static final int NODE_CHANGE_ERROR = 34;

  /**
   * <code><html>Cannot create an iterator for the selected node.</html></code>
   */
  public static final int ITERATOR_CREATION_ERROR = 35;

  /**
   * <code><html>An iterator binding already exists for the given id.</html></code>
   */
  public static final int ITERATOR_ALREADY_EXIST = 36;

  /**
   * <code><html>Iterator not defined for the selected Data collection.</html></code>
   */
  public static final int ITERATOR_NOT_SELECTED = 37;

  /**
   * <code><html>JClient OrdMediaControl Binding Editor</html></code>
   */
  public static final int ORDMEDIACONTROL_TITLE = 38;

  /**
   * <code><html>JClient OrdMediaControl Binding Dialog</html></code>
   */
  public static final int ORDMEDIACONTROL_DIALOG_TOOLTIP = 39;

  /**
   * <code><html>JUImageControl Binding Editor</html></code>
   */
  public static final int JUIMAGECONTROL_TITLE = 40;

  /**
   * <code><html>JUImageControl Binding Dialog</html></code>
   */
  public static final int JUIMAGECONTROL_DIALOG_TOOLTIP = 41;

  /**
   * <code><html>JUArrayComboBox Binding Editor</html></code>
   */
  public static final int JUARRAYCOMBOBOX_TITLE = 42;

  /**
   * <code><html>JUArrayComboBox Binding Dialog</html></code>
   */
  public static final int JUARRAYCOMBOBOX_DIALOG_TOOLTIP = 43;

  /**
   * <code><html>Iterator binding does not exists.
Create iterator binding before creating tree binding.</html></code>
   */
  public static final int ITERATOR_NOT_DEFINED = 44;

  /**
   * <code><html>Iterator binding not selected.
Select iterator binding</html></code>
   */
  public static final int ITERATOR_NOT_SELECTED_TREE = 45;

  /**
   * <code><html>LOV data collection can not be the same as target data collection</html></code>
   */
  public static final int LOV_TARGET_DATA_SAME_ERR = 46;

  /**
   * <code><html>A detail data collection is selected as the target and its master as the source. The target data collection is not changed but is navigated based on the LOV selection. Continue?</html></code>
   */
  public static final int MASTER_DETAILS_VO_MISMATCH = 47;

  /**
   * <code><html>LOV source, ideally one should use a non-related/non-viewlinked list </html></code>
   */
  public static final int For = 48;

  /**
   * <code><html>The selected data collection changes the existing iterator binding. After the change, web pages of the project may need to be edited to refer to the changed binding.</html></code>
   */
  public static final int VIEW_DEFINITION_CHANGED = 49;

  /**
   * <code><html>X Coordinate value is not a number.Specify a number</html></code>
   */
  public static final int LOV_X_CORD_NAN = 50;

  /**
   * <code><html>Y Coordinate value is not a number.Specify a number</html></code>
   */
  public static final int LOV_Y_CORD_NAN = 51;

  /**
   * <code><html>Width value is not a number.Specify a number</html></code>
   */
  public static final int LOV_WIDTH_NAN = 52;

  /**
   * <code><html>Height value is not a number.Specify a number</html></code>
   */
  public static final int LOV_HEIGHT_NAN = 53;

  /**
   * <code><html>Cannot specify negative values for Width.Specify a positive value</html></code>
   */
  public static final int LOV_WIDTH_NEG = 54;

  /**
   * <code><html>Cannot specify negative values for Height.Specify a positive value</html></code>
   */
  public static final int LOV_HEIGHT_NEG = 55;

  /**
   * <code><html>Cannot specify negative values for X Coordinate.Specify a positive value</html></code>
   */
  public static final int LOV_X_NEG = 56;

  /**
   * <code><html>Cannot specify negative values for Y Coordinate.Specify a positive value</html></code>
   */
  public static final int LOV_Y_NEG = 57;

  /**
   * <code><html>No sort</html></code>
   */
  public static final int ITERATOR_CONST_NOSORT = 58;

  /**
   * <code><html>ascending order</html></code>
   */
  public static final int ITERATOR_CONST_ASCE = 59;

  /**
   * <code><html>descending order</html></code>
   */
  public static final int ITERATOR_CONST_DESC = 60;

  /**
   * <code><html>Accessor Iterator cannot be created for selected node. Select other node or try creating iterator or method iterator.</html></code>
   */
  public static final int ITERATOR_NOT_ACCESSOR = 61;

  /**
   * <code><html>Method Iterator cannot be created for selected node. Select other node or try creating iterator.</html></code>
   */
  public static final int ITERATOR_NOT_METHOD = 62;

  /**
   * <code><html>Unable to detect Role Principal</html></code>
   */
  public static final int AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL = 63;

  /**
   * <code><html>Authorization Editor</html></code>
   */
  public static final int AUTHORIZATION_EDITOR_TITLE = 64;

  /**
   * <code><html>The target property selected does not have update access.  Please select an updatable property.</html></code>
   */
  public static final int READ_ONLY_ATTR_ERROR = 65;

  /**
   * <code><html>Select the type of list binding to create.</html></code>
   */
  public static final int LIST_CREATOR_HINT = 66;

  /**
   * <code><html>List Binding Type Selection...</html></code>
   */
  public static final int LIST_CREATOR_TITLE = 67;

  /**
   * <code><html>Create Navigation List Binding</html></code>
   */
  public static final int CREATE_NAVIGATION_MODE = 68;

  /**
   * <code><html>Create Dynamic/Static List Binding</html></code>
   */
  public static final int CREATE_DYNAMIC_MODE = 69;

  /**
   * Position N in this array is the text for the int constant whose value is N. For example,
   * LIST_EDITOR_TITLE = 0 reads entry 0, and CREATE_DYNAMIC_MODE = 69 reads the last entry. Keep
   * both in step. Append new entries at the end with the next constant value, and never reorder or
   * delete an entry without renumbering every constant after it. Entry 48, read through the
   * constant `For`, holds the same text as its doc comment. A leading "&" or "(&X)" in a label
   * marks a mnemonic character, as in MODE_COMBO_LABEL.
   */
  private static final Object[] contents =
  {
      /* 0 */ "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
      /* 1 */ "\u5c5e\u6027\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044", 
      /* 2 */ "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 3 */ "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
      /* 4 */ "\u9078\u629e\u3057\u305f\u30a2\u30a4\u30c6\u30e0\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u3042\u308a\u307e\u305b\u3093\u3002", 
      /* 5 */ "\u30dc\u30bf\u30f3\u30fb\u30c6\u30ad\u30b9\u30c8\u306fNULL\u306b\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 6 */ "\u9078\u629e\u3057\u305f\u30a2\u30af\u30b7\u30e7\u30f3\u306fADF Swing\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u308c\u306fWeb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u56fa\u6709\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3067\u3059\u3002", 
      /* 7 */ "\u9078\u629e\u3057\u305fActionType\u306f\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u4f5c\u6210\u306b\u7121\u52b9\u3067\u3059\u3002", 
      /* 8 */ "\u9078\u629e\u3057\u305fActionType\u306fMethodAction\u306e\u4f5c\u6210\u306b\u7121\u52b9\u3067\u3059\u3002", 
      /* 9 */ "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 10 */ "\u5c5e\u6027\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 11 */ "\u5358\u4e00\u306e\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 12 */ "\u8868\u793a\u3059\u308b\u5c5e\u6027\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u300cLOV\u306e\u8868\u793a\u5c5e\u6027\u300d\u30bf\u30d6\u306e\u30ea\u30b9\u30c8\u3067\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 13 */ "NULL\u5f0f\u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u7a7a\u767d\u306b\u3067\u304d\u307e\u305b\u3093", 
      /* 14 */ "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30fc\u30c9", 
      /* 15 */ "\u5217\u6319\u30e2\u30fc\u30c9", 
      /* 16 */ "LOV\u30e2\u30fc\u30c9", 
      /* 17 */ "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u6a2a\u65ad\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b1\u3064\u4ee5\u4e0a\u306e\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 18 */ "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u6a2a\u65ad\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 19 */ "LOV\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u3044\u305a\u308c\u304b\u306e\u5c5e\u6027\u306e\u30c7\u30fc\u30bf\u578b\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u5bfe\u5fdc\u3059\u308b\u5c5e\u6027\u3068\u4e00\u81f4\u3057\u3066\u3044\u307e\u305b\u3093\u3002\n\u3053\u308c\u306b\u3088\u3063\u3066\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u5b9f\u884c\u4e2d\u306b\u554f\u984c\u304c\u767a\u751f\u3059\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002\n\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002", 
      /* 20 */ "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30e2\u30fc\u30c9(&B):", 
      /* 21 */ "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u4f7f\u7528\u3059\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30e2\u30fc\u30c9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 22 */ "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b9\u30e9\u30a4\u30c0\u306e\u7bc4\u56f2\u306f\u3001\u4e2d\u9593\u5c64\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6570\u306b\u3088\u3063\u3066\u63a8\u5b9a\u3055\u308c\u307e\u3059\u3002", 
      /* 23 */ "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u64cd\u4f5c\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30b9\u30af\u30ed\u30fc\u30eb\u7bc4\u56f2\u306f\u3001\u4e2d\u9593\u5c64\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6570\u306b\u3088\u3063\u3066\u63a8\u5b9a\u3055\u308c\u307e\u3059\u3002", 
      /* 24 */ "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 25 */ "\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u304a\u3088\u3073\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3067\u8868\u793a\u3059\u308b\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 26 */ "\u73fe\u5728\u306e\u65e5\u4ed8\u306e\u5024\u306f\u3001\u958b\u59cb\u65e5\u3068\u7d42\u4e86\u65e5\u306e\u9593\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", 
      /* 27 */ "\u958b\u59cb\u65e5\u306f\u7d42\u4e86\u65e5\u306e\u524d\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", 
      /* 28 */ "\u73fe\u5728\u306e\u756a\u53f7\u306e\u5024\u306f\u3001\u6700\u5c0f\u756a\u53f7\u3068\u958b\u59cb\u756a\u53f7\u306e\u9593\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", 
      /* 29 */ "\u6700\u5c0f\u756a\u53f7\u306f\u3001\u6700\u5927\u756a\u53f7\u3088\u308a\u5c0f\u3055\u3044\u5024\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002", 
      /* 30 */ "\u30b9\u30c6\u30c3\u30d7\u756a\u53f7\u306f\u3001\u6700\u5927\u756a\u53f7\u3068\u6700\u5c0f\u756a\u53f7\u306e\u5dee\u3088\u308a\u5927\u304d\u3044\u5024\u306b\u306f\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 31 */ "\u9759\u7684\u5024\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 32 */ "\u6307\u5b9a\u3057\u305f\u30a4\u30c6\u30ec\u30fc\u30bfID\u306b\u7121\u52b9\u306a\u6587\u5b57\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002", 
      /* 33 */ "\u30a4\u30c6\u30ec\u30fc\u30bfID\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 34 */ "\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u304a\u3088\u3073\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u3067\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306e\u5909\u66f4\u306f\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 35 */ "\u9078\u629e\u3057\u305f\u30ce\u30fc\u30c9\u306b\u30a4\u30c6\u30ec\u30fc\u30bf\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 36 */ "\u6307\u5b9a\u306eID\u306b\u3088\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002", 
      /* 37 */ "\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306f\u3042\u308a\u307e\u305b\u3093\u3002", 
      /* 38 */ "JClient OrdMediaControl\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
      /* 39 */ "JClient OrdMediaControl\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
      /* 40 */ "JUImageControl\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
      /* 41 */ "JUImageControl\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
      /* 42 */ "JUArrayComboBox\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf", 
      /* 43 */ "JUArrayComboBox\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0", 
      /* 44 */ "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u524d\u306b\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 45 */ "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 46 */ "LOV\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3068\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306f\u540c\u3058\u306b\u3067\u304d\u307e\u305b\u3093\u3002", 
      /* 47 */ "\u8a73\u7d30\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306f\u30bf\u30fc\u30b2\u30c3\u30c8(\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3)\u3068\u3057\u3066\u3001\u30de\u30b9\u30bf\u30fc\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306f\u30bd\u30fc\u30b9(\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3)\u3068\u3057\u3066\u9078\u629e\u3055\u308c\u3066\u3044\u307e\u3059\u3002\n\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306f\u3001\u5909\u66f4\u3055\u308c\u307e\u305b\u3093\u304c\u3001LOB\u306e\u9078\u629e\u5185\u5bb9\u306b\u57fa\u3065\u3044\u3066\u30ca\u30d3\u30b2\u30fc\u30c8\u3055\u308c\u307e\u3059\u3002\n\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002", 
      /* 48 */ "LOV source, ideally one should use a non-related/non-viewlinked list ", 
      /* 49 */ "\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u306b\u3088\u3063\u3066\u3001\u65e2\u5b58\u306e\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u5909\u66f4\u3055\u308c\u307e\u3059\u3002\n\u3053\u306e\u5909\u66f4\u304c\u884c\u308f\u308c\u308b\u3068\u3001\u5909\u66f4\u3055\u308c\u305f\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u53c2\u7167\u3059\u308b\u305f\u3081\u306b\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306eWeb\u30da\u30fc\u30b8\u3092\u7de8\u96c6\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002", 
      /* 50 */ "X\u5ea7\u6a19\u306b\u6570\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 51 */ "Y\u5ea7\u6a19\u306b\u6570\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 52 */ "\u5e45\u306b\u6570\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 53 */ "\u9ad8\u3055\u306b\u6570\u5024\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 54 */ "\u5e45\u306b\u8ca0\u306e\u6570\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002\u6b63\u306e\u6570\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 55 */ "\u9ad8\u3055\u306b\u8ca0\u306e\u6570\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002\u6b63\u306e\u6570\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 56 */ "X\u5ea7\u6a19\u306b\u8ca0\u306e\u6570\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002\u6b63\u306e\u6570\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 57 */ "Y\u5ea7\u6a19\u306b\u8ca0\u306e\u6570\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002\u6b63\u306e\u6570\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 58 */ "\u30bd\u30fc\u30c8\u306a\u3057", 
      /* 59 */ "\u6607\u9806", 
      /* 60 */ "\u964d\u9806", 
      /* 61 */ "\u73fe\u5728\u306e\u30ce\u30fc\u30c9\u306b\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u4ed6\u306e\u30ce\u30fc\u30c9\u3092\u9078\u629e\u3059\u308b\u304b\u3001\u3042\u308b\u3044\u306f\u30a4\u30c6\u30ec\u30fc\u30bf\u307e\u305f\u306f\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u4f5c\u6210\u3092\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 62 */ "\u73fe\u5728\u306e\u30ce\u30fc\u30c9\u306b\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u4ed6\u306e\u30ce\u30fc\u30c9\u3092\u9078\u629e\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u30a4\u30c6\u30ec\u30fc\u30bf\u306e\u4f5c\u6210\u3092\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 63 */ "\u30ed\u30fc\u30eb\u30fb\u30d7\u30ea\u30f3\u30b7\u30d1\u30eb\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093", 
      /* 64 */ "\u8a8d\u53ef\u30a8\u30c7\u30a3\u30bf", 
      /* 65 */ "\u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u5c5e\u6027\u306f\u3001\u8aad\u53d6\u308a\u5c02\u7528\u30a2\u30af\u30bb\u30b9\u306e\u307f\u53ef\u80fd\u3067\u3059\u3002\u66f4\u65b0\u53ef\u80fd\u306a\u5c5e\u6027\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", 
      /* 66 */ "\u4f5c\u6210\u3059\u308b\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u307e\u3059\u3002", 
      /* 67 */ "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30bf\u30a4\u30d7\u306e\u9078\u629e...", 
      /* 68 */ "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210(&N)", 
      /* 69 */ "\u52d5\u7684/\u56fa\u5b9a\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210(&D)", 
  };

  /**
   * Returns the single bundle built during class initialization. It is never null unless
   * BundleLoader returned null, because a failed class lookup stops initialization first.
   */
  public static final ArrayResourceBundle getInstance()
  {
    // This is the same object on every call; no new lookup is done.
    return resources;
  }

  /**
   * `id` is one of the int constants above, which run from 0 to 69. Lookup is delegated to the
   * bundle loaded for the Res base name, so the text comes from that bundle, not necessarily from
   * `contents` here.
   */
  public static String getString(int id)
  {
    // Whatever getStringImpl does with an id outside 0 to 69 applies here unchanged; nothing is
    // checked in this method.
    return resources.getStringImpl(id);    
  }
  
  /**
   * Uses the same id scheme as getString. The value comes from the entry at that position in the
   * loaded bundle.
   */
  public static char getChar(int id)
  { 
    // Delegates directly with no conversion or check of the id here.
    return resources.getCharImpl(id);    
  }

  /**
   * Uses the same id scheme as getString. Every entry in `contents` is a String, so turning one
   * into an Integer is left to getIntegerImpl.
   */
  public static Integer getInteger(int id)
  { 
    // Delegates directly with no conversion or check of the id here.
    return resources.getIntegerImpl(id);    
  }
  
  /**
   * Hands this class's own array to ArrayResourceBundle. The static getters below do not read it
   * directly; they go through `resources`.
   */
  protected Object[] getContents()
  { 
    // Returns the shared array itself, not a copy, so a caller that writes into it changes what
    // later lookups see.
    return contents;    
  }

  /**
   * Uses the same id scheme as getString. Every entry in `contents` is text, so any resolving of
   * an icon from it is left to getIconImpl.
   */
  public static Icon getIcon(int id)
  { 
    // Delegates directly with no conversion or check of the id here.
    return resources.getIconImpl(id);    
  }

  /**
   * Uses the same id scheme as getString. Any resolving of an image from the text entry is left to
   * getImageImpl.
   */
  public static Image getImage(int id)
  { 
    // Delegates directly with no conversion or check of the id here.
    return resources.getImageImpl(id);    
  }
}
