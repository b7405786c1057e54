/*
 * Holds the design time's strings and icon image paths in one array, indexed by the int constants.
 * The static block fills that array. The bundle is then loaded by this class's name, and every
 * static accessor reads through that loaded bundle. Callers pass a constant to getString, getIcon
 * or format. They never touch the array directly.
 */
package oracle.adf.dt.resource;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * English strings and icons of the data binding design time. Each index constant is the position
 * of its entry; the callers that ask by number use the same positions. Positions that no caller
 * asks for hold no entry. Icon entries name image files in the images folder beside this class.
 */
public final class AdfDtRes extends ArrayResourceBundle
{
  /**
   * Each constant is an index into _contents. It must stay below the array length of 149, or the
   * static block throws ArrayIndexOutOfBoundsException while the class loads.
   */
  public static final int UPDATE_WITH_CLASS_CHANGES = 16;
  public static final int EL_PROVIDER_DESCRIPTION = 21;
  public static final int FIND_MODE_TITLE = 29;
  public static final int FIND_MODE_UNSUPPORTED = 30;
  public static final int FIND_MODE_HELP = 31;
  public static final int DATA_CONTROL_PALETTE_SETTINGS = 32;
  public static final int BOOLEAN_TRUE = 33;
  public static final int BOOLEAN_FALSE = 34;
  public static final int FIND_MODE_TRUE = 35;
  public static final int FIND_MODE_FALSE = 36;
  public static final int CONFIRM_REMOVE_NODES = 39;
  public static final int CONFIRM_REMOVE_NODE_TITLE = 41;
  public static final int CONFIRM_REMOVE_NODES_TITLE = 42;
  public static final int PAGE_DEFINITION_DELETE_REFUSED = 43;
  public static final int PAGE_DEFINITION_DELETE_REFUSED_TITLE = 44;
  public static final int EDIT_OBJECT = 46;
  public static final int ITERATOR_EDITOR_TITLE = 56;
  public static final int JAVADOC_NOT_FOUND = 57;
  public static final int NO_ACTIVE_PROJECT = 60;
  public static final int COMPONENT_LIST_DISABLED = 61;
  public static final int COMPONENT_LIST_NODE_NOT_READY = 62;
  public static final int STRUTS_CONFIGURER_MISSING = 64;
  public static final int LOG_PAGE_ICON = 92;
  public static final int EL_PROVIDER_ICON = 93;
  public static final int BINDING_CONTAINER_ICON = 94;
  public static final int CONTROL_BINDING_ICON = 97;
  public static final int UPDATE_ICON = 102;
  public static final int DOCUMENT_ICON = 103;
  public static final int ATTRIBUTE_ICON = 106;
  public static final int TEST_LOG_ICON = 109;
  public static final int JAVADOC_ICON = 111;
  public static final int APPLICATION_FILE_ICON = 115;
  public static final int BEAN_FILE_ICON = 118;
  public static final int DATA_CONTROL_CONFIGURATION_FILE = 123;
  public static final int APPLICATION_FILE = 124;
  public static final int PAGE_DEFINITION_FILE = 125;
  public static final int BEAN_DEFINITION_FILE = 126;
  public static final int ADF_MODEL_SETTINGS = 127;
  public static final int PAGE_DEFINITION_SUB_PACKAGE_LABEL = 128;
  public static final int REGISTERED_RULES_SETTINGS = 129;
  public static final int META_DATA_PACKAGE_LABEL = 130;
  public static final int INVALID_PACKAGE_NAME = 131;
  public static final int DATA_CONTROL_FACTORY_LABEL = 132;
  public static final int VARIABLE_ICON = 137;
  public static final int REFRESH_CONDITION_IGNORED = 138;
  public static final int MULTIPLE_VARIABLE_ITERATORS = 141;
  public static final int BINDING_CREATION_CANCELLED = 142;
  public static final int INVALID_BINDING_ID = 143;
  public static final int BINDING_ID_TAKEN = 144;
  public static final int UNKNOWN_BINDING_TYPE = 145;
  public static final int BINDING_EDITOR_TITLE = 146;
  public static final int CONTROL_BINDING_TOOLTIP = 147;
  public static final int VALIDATION_RULES_TITLE = 148;

  /**
   * The length 149 is one more than the highest index, VALIDATION_RULES_TITLE = 148. A new
   * constant above 148 needs this length raised to match.
   */
  private static final Object[] _contents = new Object[149];

  /**
   * Only the listed positions are assigned here, and every other slot keeps its default null. This
   * block runs before _res is initialized because static initializers run in textual order.
   */
  static
  {
    _contents[UPDATE_WITH_CLASS_CHANGES] = "&Update Data Control Definition from Class";
    _contents[EL_PROVIDER_DESCRIPTION] = "Data binding variables";
    _contents[FIND_MODE_TITLE] = "Find Mode";
    // Entries holding a {0} slot, like this one, are the ones to pass to format with an argument
    // rather than read with getString.
    _contents[FIND_MODE_UNSUPPORTED] = "These data controls do not support find mode:\n{0}";
    // This position holds a help topic name, of the same form the editors pass to setHelpUrl,
    // rather than text shown to the user.
    _contents[FIND_MODE_HELP] = "f1_findmode_html";
    _contents[DATA_CONTROL_PALETTE_SETTINGS] = "Data Control Palette";
    _contents[BOOLEAN_TRUE] = "true";
    _contents[BOOLEAN_FALSE] = "false";
    _contents[FIND_MODE_TRUE] = "true";
    _contents[FIND_MODE_FALSE] = "false";
    _contents[CONFIRM_REMOVE_NODES] = "Remove these data binding files?\n{0}";
    _contents[CONFIRM_REMOVE_NODE_TITLE] = "Remove {0}";
    _contents[CONFIRM_REMOVE_NODES_TITLE] = "Remove Data Binding Files";
    _contents[PAGE_DEFINITION_DELETE_REFUSED] = "A page definition cannot be deleted from its own document.";
    _contents[PAGE_DEFINITION_DELETE_REFUSED_TITLE] = "Delete Page Definition";
    _contents[EDIT_OBJECT] = "&Edit...";
    _contents[ITERATOR_EDITOR_TITLE] = "Iterator Binding Editor";
    _contents[JAVADOC_NOT_FOUND] = "Javadoc not found: ";
    _contents[NO_ACTIVE_PROJECT] = "There is no active project to create the data control in.";
    _contents[COMPONENT_LIST_DISABLED] = "Select a data control node to see the components it can be dropped as.";
    _contents[COMPONENT_LIST_NODE_NOT_READY] = "The selected node cannot be bound yet.";
    _contents[STRUTS_CONFIGURER_MISSING] = "The Struts form binding configurer could not be loaded.";
    // This position and the other icon constants hold image paths rather than display text, so
    // they are read through getIcon.
    _contents[LOG_PAGE_ICON] = "images/datalog.png";
    _contents[EL_PROVIDER_ICON] = "images/elvariable.png";
    _contents[BINDING_CONTAINER_ICON] = "images/bindingcontainer.png";
    _contents[CONTROL_BINDING_ICON] = "images/controlbinding.png";
    _contents[UPDATE_ICON] = "images/update.png";
    _contents[DOCUMENT_ICON] = "images/document.png";
    _contents[ATTRIBUTE_ICON] = "images/attribute.png";
    _contents[TEST_LOG_ICON] = "images/testlog.png";
    _contents[JAVADOC_ICON] = "images/javadoc.png";
    _contents[APPLICATION_FILE_ICON] = "images/application.png";
    _contents[BEAN_FILE_ICON] = "images/bean.png";
    _contents[DATA_CONTROL_CONFIGURATION_FILE] = "Data Control Configuration";
    _contents[APPLICATION_FILE] = "Data Binding Application";
    _contents[PAGE_DEFINITION_FILE] = "Page Definition";
    _contents[BEAN_DEFINITION_FILE] = "JavaBean Definition";
    _contents[ADF_MODEL_SETTINGS] = "Data Binding Model";
    _contents[PAGE_DEFINITION_SUB_PACKAGE_LABEL] = "&Page Definition Sub-Package:";
    _contents[REGISTERED_RULES_SETTINGS] = "Registered Rules";
    _contents[META_DATA_PACKAGE_LABEL] = "Data Binding Package:";
    // The escaped quotes put literal quotation marks around the value that fills {0}.
    _contents[INVALID_PACKAGE_NAME] = "\"{0}\" is not a valid package name.";
    _contents[DATA_CONTROL_FACTORY_LABEL] = "Data Control &Factory Class:";
    _contents[VARIABLE_ICON] = "images/variable.png";
    _contents[REFRESH_CONDITION_IGNORED] = "{0}: a RefreshCondition has no effect when Refresh is \"never\".";
    _contents[MULTIPLE_VARIABLE_ITERATORS] = "A page definition may have only one variableIterator.";
    _contents[BINDING_CREATION_CANCELLED] = "The creation of the binding was cancelled.";
    _contents[INVALID_BINDING_ID] = "\"{0}\" is not a valid binding id.";
    _contents[BINDING_ID_TAKEN] = "The id \"{0}\" is already used in this file.";
    _contents[UNKNOWN_BINDING_TYPE] = "Unknown binding type: {0}";
    _contents[BINDING_EDITOR_TITLE] = "Binding Editor";
    _contents[CONTROL_BINDING_TOOLTIP] = "Control binding {0}";
    _contents[VALIDATION_RULES_TITLE] = "Validation Rules of {0}";
  }

  /**
   * The bundle is looked up by this class's name with this class's own loader. Because of the
   * textual order of static initializers, _contents is already filled by the time this runs.
   */
  private static final ArrayResourceBundle _res =
    (ArrayResourceBundle)BundleLoader.getBundle(AdfDtRes.class.getName(), AdfDtRes.class.getClassLoader());

  /**
   * Every caller gets the same bundle object, the one loaded once when the class is initialized.
   */
  public static ArrayResourceBundle getInstance()
  {
    return _res;
  }

  /**
   * Looks the index up in the loaded bundle through getStringImpl, not in _contents directly. The
   * index should be one of the text constants above.
   */
  public static String getString(int i)
  {
    return _res.getStringImpl(i);
  }

  /**
   * Hands the index to the loaded bundle's getIconImpl. Use it with positions that hold an image
   * path, such as LOG_PAGE_ICON.
   */
  public static Icon getIcon(int i)
  {
    return _res.getIconImpl(i);
  }

  /**
   * Passes the entry at key and the single argument to the loaded bundle's formatImpl. For
   * example, format(BINDING_ID_TAKEN, id) is the call for the message that holds {0}.
   */
  public static String format(int key, Object argument)
  {
    return _res.formatImpl(key, argument);
  }

  /**
   * Returns the array itself rather than a copy, so a write into the returned array changes that
   * entry for every later lookup.
   */
  protected Object[] getContents()
  {
    return _contents;
  }
}
