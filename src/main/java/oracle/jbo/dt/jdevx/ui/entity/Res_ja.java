/*
 * Serves the Japanese texts of the entity wizard's user interface by integer index. Each public
 * int constant is a zero-based position in the contents array, while the bracketed numbers in the
 * comments above the array entries count from one; for example, XEO_WIZNAME2 = 0 selects the entry
 * marked [1]. The static block assigns the shared resources field once. It uses the bundle that
 * BundleLoader returns for the name and class loader of Res. Every static getter and format method
 * then reads through that single object. The contents array itself is reached only through
 * getContents.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The collections of Strings used in user interface.
 * 
 * <HR>
 * Japanese Localization
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * The only instance
   */
  private static final ArrayResourceBundle resources;

  /**
   * This index corresponds to the name used by a wizard dealing with entity
   * beans and objects.
   */
  public static final int XEO_WIZNAME2 = 0;

  /**
   * Index 1 selects the entry marked [2]. Its text ends in a newline, so when it is shown directly
   * before ENTITY_WELCOME_DESCRIPTION a line break already separates the two.
   */
  public static final int ENTITY_WELCOME_MAIN = 1;

  /**
   * Index 2, entry [3], has no newline at either end. Any separation from the texts at indices 1
   * and 3 comes from the newlines those neighbouring entries carry.
   */
  public static final int ENTITY_WELCOME_DESCRIPTION = 2;

  /**
   * Index 3, entry [4], starts with a newline and puts each requested item on its own line behind
   * a \n- prefix. It therefore shows as a short dashed list wherever newlines are honoured.
   */
  public static final int ENTITY_WELCOME_STEPS = 3;

  /**
   * Indices 4 and 5 hold a short title and a longer hint. Neither contains a {n} placeholder, so a
   * plain getString call reads them.
   */
  public static final int GENERATION = 4;

  public static final int GENERATE_HINT = 5;

  /**
   * Text label
   */
  public static final int XCONNECTION_LABEL = 6;

  /**
   * Text label
   */
  public static final int XAPP_NAME_LABEL = 7;

  /**
   * Button label
   */
  public static final int XNEW_CONN_BTN = 8;

  /**
   * Button label
   */
  public static final int XNEW_DEPLOY_BTN = 9;

  /**
   * Text label
   */
  public static final int XCREATE_ENTITY_BEAN = 10;

  /**
   * Text displayed during the progress of the entity bean creation
   */
  public static final int ENTITYBEANCREATEWAIT = 11;

  /**
   * Tool Tip message
   */
  public static final int NEW_BCDEPLOY_TIP = 12;

  /**
   * Text label
   */
  public static final int CREATE_DEFAULT_VIEW = 13;

  /**
   * Tool tip text.
   */
  public static final int NEW_CONNECTION_TIP = 14;

  /**
   * Text label
   */
  public static final int DO_DEFAULT_VIEW = 15;

  /**
   * Indices 16 and 17 end in the markers (&J) and (&Y). The marker is stored inside the text
   * itself rather than in a separate entry, so editing the text must keep it in place.
   */
  public static final int EJB_ENTITIES_DT = 16;

  public static final int EJB_ENTITIES_RT = 17;

  public static final int EJB_LIST_LABEL = 18;

  public static final int INSERT_EJB = 19;

  public static final int EJB_CHOOSER_TITLE = 20;

  public static final int EJB_DESCRIPTOR = 21;

  /**
   * Index 22 (entry [23]) differs from XCONNECTION_LABEL at index 6. That entry's stored text is
   * the plain ASCII AppServer: with no marker, while this one adds further words and the (&C)
   * marker.
   */
  public static final int CONNECTION_LABEL = 22;

  /**
   * Indices 23 and 24 share the same leading text and differ only in their markers, (&E) and (&W).
   * Both end in an ellipsis.
   */
  public static final int JNDI_BROWSE_BUTTON = 23;

  public static final int APP_BROWSE_BUTTON = 24;

  public static final int JNDI_NAME_LABEL = 25;

  /**
   * Label
   */
  public static final int APP_NAME_LABEL = 26;

  /**
   * Index 27 (entry [28]) stores exactly the same text as EJB_OBJECT at index 39 (entry [40]).
   * They remain separate slots, so changing one leaves the other as it is.
   */
  public static final int EJBJAR_PICKER_NAME = 27;

  /**
   * Tool Tip
   */
  public static final int EJBJAR_PICKER_HINT = 28;

  /**
   * Index 29 ends in a colon and carries no marker, unlike most other labels in this table.
   */
  public static final int APP_LIST_LABEL = 29;

  /**
   * Tool Tip
   */
  public static final int APP_PICKER_HINT = 30;

  public static final int APP_PICKER_NAME = 31;

  public static final int ACCESS_JNDI_BROWSE = 32;

  public static final int ACCESS_APP_BROWSE = 33;

  public static final int INCOMPLETE_EJB_INFO = 34;

  /**
   * Index 35 (entry [36]) ends with two newlines followed by {0}. Read it through a format method
   * with the list of classes as the first argument, for example format(CLASSPATH_WARNING, names),
   * so the placeholder receives a value.
   */
  public static final int CLASSPATH_WARNING = 35;

  public static final int NO_SELECTIONS = 36;

  public static final int JPR_SELECT = 37;

  public static final int ENTITY_SELECT = 38;

  /**
   * Index 39 shares its text with EJBJAR_PICKER_NAME at index 27. Each constant still addresses
   * its own slot.
   */
  public static final int EJB_OBJECT = 39;

  /**
   * Index 40 (entry [41]) holds the same text as XNEW_CONN_BTN at index 8 (entry [9]), including
   * the (&E) marker and ellipsis. The two are independent slots, so an edit to one does not reach
   * the other.
   */
  public static final int NEW_CONN_BTN = 40;

  /**
   * Index 41 is a single sentence with no placeholder. It is meant to be read whole with
   * getString.
   */
  public static final int REMOTE_ENTITY = 41;

  public static final int VALUE_LIST_BUTTON = 42;

  /**
   * Index 43 and EXTENDEDOBJECT_ at index 52 share the same leading text and differ only in the
   * marker, (&X) here and (&D) there.
   */
  public static final int EXTENDEDVALUE_ = 43;

  /**
   * Indices 44, 45 and 46 each end in {0}, so each needs format(int, Object). For example,
   * format(ENTITY_BEAN_NAME, name) puts the name after the colon and space.
   */
  public static final int ENTITY_BEAN_NAME = 44;

  public static final int ENTITY_FACADE_NAME = 45;

  public static final int VALUE_COLLECTION_NAME = 46;

  /**
   * Index 47 (entry [48]) combines the (&E) marker and a trailing {0} in one text. It is read
   * through format, and the substituted value lands after the marker and colon.
   */
  public static final int VIEW_EXTENDS = 47;

  /**
   * Button label.
   */
  public static final int NEW_ENTITY_BUTTON = 48;

  /**
   * Index 49 is plain text with no placeholder, unlike GEN_EJB at index 51, which needs an
   * argument.
   */
  public static final int EJB_WAIT = 49;

  /**
   * Index 50 (entry [51]) stores only the ASCII text J2EE, with no placeholder.
   */
  public static final int EJBGENERATIONWAIT = 50;

  /**
   * Index 51 (entry [52]) begins with {0}, so the value passed to format(int, Object) appears at
   * the very start of the result.
   */
  public static final int GEN_EJB = 51;

  public static final int EXTENDEDOBJECT_ = 52;

  /**
   * Index 53 and ATTRNAME_LABEL at index 68 share the same leading text and differ only in their
   * markers, (&E) and (&M).
   */
  public static final int NAME_LABEL = 53;

  /**
   * Index 54 has the same leading text and (&O) marker as BROWSE3 at index 80, but this one adds
   * an ellipsis.
   */
  public static final int XOBROWSE_ = 54;

  /**
   * Indices 55 through 59 are consecutive labels for the bean class and the four interface fields.
   * They carry the markers (&C), (&O), (&R), (&L) and (&I) in that order.
   */
  public static final int BEAN_LABEL = 55;

  /**
   * Label for the text field for the EJBHome interface.
   */
  public static final int HOMEINTF_LABEL = 56;

  /**
   * Label for the text field for the EJBObject interface.
   */
  public static final int REMOTEINTF_LABEL = 57;

  /**
   * Label for the text field for the LocalHome interface.
   */
  public static final int LOCAL_HOMEINTF_LABEL = 58;

  /**
   * Label for the text field for the Local interface.
   */
  public static final int LOCAL_INTF_LABEL = 59;

  /**
   * Displayed as a hint for the text boxes with Bean, Home and Local Interfaces.
   */
  public static final int EJBCLASSES_HINT = 60;

  public static final int EMPTY_SUPERCLASS = 61;

  public static final int EJB_CLASSES = 62;

  public static final int EJB_METHATTR_NAME = 63;

  /**
   * Index 64 (entry [65]) uses the (&T) marker and ends in a colon. It is not the same text as
   * ATTRNAME_LABEL at index 68.
   */
  public static final int RENAME_LABEL = 64;

  public static final int SETTER_LIST_LABEL = 65;

  public static final int GETTER_LIST_LABEL = 66;

  public static final int ATTR_LIST_LABEL = 67;

  /**
   * Label on UI element
   */
  public static final int ATTRNAME_LABEL = 68;

  /**
   * Label on UI element
   */
  public static final int ATTRTYPE_LABEL = 69;

  public static final int EJB_ATTR_HINT = 70;

  /**
   * Indices 71 and 72 each end in {0} after a colon and space. They are read through format(int,
   * Object) with the method to show.
   */
  public static final int SETTER_LABEL = 71;

  public static final int GETTER_LABEL = 72;

  /**
   * Index 73 (entry [74]) has exactly the same text as NONE at index 94 (entry [95]), yet the two
   * are separate slots.
   */
  public static final int NO_METHOD = 73;

  public static final int SETTER_PARAM_ERROR = 74;

  public static final int UNIQUE_NAME_ERROR = 75;

  public static final int INVALID_HOME_CLASS = 76;

  public static final int EMPTY_CREATE_FINDER = 77;

  /**
   * Indices 78 to 81 share the same leading text and differ only in the markers (&W), (&R), (&O)
   * and (&S). None of them ends in an ellipsis.
   */
  public static final int BROWSE = 78;

  public static final int BROWSE2 = 79;

  public static final int BROWSE3 = 80;

  public static final int BROWSE4 = 81;

  /**
   * Label on UI element.
   */
  public static final int CREATE_METHOD = 82;

  /**
   * Label on UI element.
   */
  public static final int FINDER_METHOD = 83;

  /**
   * Index 84 (entry [85]) ends in a question and holds no placeholder, so getString reads it in
   * full.
   */
  public static final int USE_DEFAULT_SETTER = 84;

  /**
   * Index 85 (entry [86]) contains one newline, which splits the warning from the advice that
   * follows it.
   */
  public static final int NO_CREATE_PARAMS = 85;

  public static final int ATTR_HINT = 86;

  public static final int METHOD_NOT_FOUND = 87;

  /**
   * Index 88 (entry [89]) ends with {0} -> {1} on its own line after a blank line. It needs
   * format(int, Object, Object), with the old name first and the new name second.
   */
  public static final int ATTR_RENAME_QUESTION = 88;

  public static final int INVALID_ATTR_NAME = 89;

  public static final int OVERRIDE_ATTR_NAME = 90;

  public static final int ATTR_UNIQUE_ERROR = 91;

  /**
   * Indices 92 and 93 both end in {0} -> {1} after a blank line, so each is filled through the
   * two-argument format overload.
   */
  public static final int MISSING_METH_ATTR = 92;

  public static final int METH_ATTR_DELETE_ERROR = 93;

  public static final int NONE = 94;

  /**
   * Index 95 is the last slot; the contents array holds 96 entries, indices 0 to 95. A new
   * constant must be given the next index and its text appended at the same position, or every
   * lookup after it shifts.
   */
  public static final int DEFAULT_VIEW_SUMMARY = 95;

  /**
   * Construct an instance of this resource bundle.
   */
  static
  {
    // Runs once during class initialization and assigns resources before any static getter can use
    // it. Static initializers run in textual order, so the contents array declared further down is
    // assigned after this block.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  }

  /**
   * Returns the sole instance of this resource bundle.
   */
  public static final ArrayResourceBundle getInstance()
  {
    // Returns the same object that the static block stored, so repeated calls share a single
    // bundle.
    return resources;
  }

  /**
   * Returns the String which is stored in the resource
   * bundle at the specified index.
   */
  public static String getString(int index)
  {
    // Delegates to getStringImpl on the shared bundle with the caller's index. Callers pass one of
    // the constants above, such as getString(GENERATION) for index 4.
    return resources.getStringImpl(index);
  }

  /**
   * Returns the char which is stored in the resource
   * bundle at the specified index.
   */
  public static char getChar(int index)
  {
    // Same delegation as getString, but through getCharImpl, so the entry at the index is returned
    // as a char.
    return resources.getCharImpl(index);
  }

  /**
   * Returns the int which is stored in the resource
   * bundle at the specified index.
   */
  public static Integer getInteger(int index)
  {
    // Same delegation through getIntegerImpl, returning an Integer object rather than a primitive
    // int.
    return resources.getIntegerImpl(index);
  }

  /**
   * Returns the contents of this resource bundle.
   */
  protected Object[] getContents()
  {
    // Hands the base class this file's table; element i is the text for the constant whose value
    // is i.
    return contents;
  }

  /**
   * Returns the indexth string in resources with the 
   * parameters substituted in.
   */
  public static String format(int index,Object[] o)
  {
    // Passes an array of arguments to formatImpl, which suits texts with any number of
    // placeholders.
    return resources.formatImpl(index,o);
  }

  /**
   * Single-argument form, used for texts with only {0}, such as ENTITY_FACADE_NAME at index 45.
   */
  public static String format(int index,Object o)
  {
    return resources.formatImpl(index,o);
  }

  /**
   * Two-argument form, used for texts with {0} and {1}, such as METH_ATTR_DELETE_ERROR at index
   * 93.
   */
  public static String format(int index,Object o1,Object o2)
  {
    return resources.formatImpl(index,o1,o2);
  }

  /**
   * Three-argument form; no text in this table uses a {2} placeholder.
   */
  public static String format(int index,Object o1,Object o2,Object o3)
  {
    return resources.formatImpl(index,o1,o2,o3);
  }

  /**
   * The contents in Japanese
   */
  private static final Object[] contents =
  {
    // [1]XEO_WIZNAME2
    "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9",
    // [2]ENTITY_WELCOME_MAIN
    "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u65b0\u898fEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u304a\u3088\u3073EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002\n",
    // [3]ENTITY_WELCOME_DESCRIPTION
    "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30c7\u30fc\u30bf\u306e\u30ab\u30d7\u30bb\u30eb\u5316\u306b\u4f7f\u7528\u3055\u308c\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067EJB\u5c64\u3068\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5c64\u306e\u9593\u306e\u5909\u66f4\u3092\u900f\u904e\u7684\u306b\u8abf\u6574\u3067\u304d\u308b\u3088\u3046\u306b\u3057\u307e\u3059\u3002",
    // [4]ENTITY_WELCOME_STEPS
    "\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059:\n- EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306e\u540d\u524d\u3068\u30d1\u30c3\u30b1\u30fc\u30b8\n- EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306e\u5b9a\u7fa9\u306b\u4f7f\u7528\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\n- EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306e\u5c5e\u6027\u3068\u5c5e\u6027\u30d7\u30ed\u30d1\u30c6\u30a3\n- \u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306efinder\u3068create\u30e1\u30bd\u30c3\u30c9",
    // [5]GENERATION
    "\u751f\u6210",
    // [6]GENERATE_HINT
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3059\u308b\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3001\u5404\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c5e\u6027\u306b\u5bfe\u3059\u308b\u5c5e\u6027\u304c\u542b\u307e\u308c\u307e\u3059\u3002",
    // [7]XCONNECTION_LABEL
    "AppServer:",
    // [8]XAPP_NAME_LABEL
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(&L):",
    // [9]XNEW_CONN_BTN
    "\u65b0\u898f(&E)...",
    // [10]XNEW_DEPLOY_BTN
    "\u65b0\u898f(&W)...",
    // [11]XCREATE_ENTITY_BEAN
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean(CMP)\u306e\u751f\u6210",
    // [12]ENTITYBEANCREATEWAIT
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u3092\u4f5c\u6210\u4e2d: {0}",
    // [13]NEW_BCDEPLOY_TIP
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210",
    // [14]CREATE_DEFAULT_VIEW
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u751f\u6210(&V)",
    // [15]NEW_CONNECTION_TIP
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u63a5\u7d9a\u306e\u4f5c\u6210",
    // [16]DO_DEFAULT_VIEW
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    // [17]EJB_ENTITIES_DT
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean(&J)",
    // [18]EJB_ENTITIES_RT
    "\u30c7\u30d7\u30ed\u30a4\u6e08\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean(&Y)",
    // [19]EJB_LIST_LABEL
    "\u4f7f\u7528\u53ef\u80fd\u306a\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean:",
    // [20]INSERT_EJB
    "EJB\u306e\u8ffd\u52a0...",
    // [21]EJB_CHOOSER_TITLE
    "ejb-jar.xml\u3092\u9078\u629e\u3057\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3057\u307e\u3059",
    // [22]EJB_DESCRIPTOR
    "EJB\u30c7\u30a3\u30b9\u30af\u30ea\u30d7\u30bfXML\u30d5\u30a1\u30a4\u30eb",
    // [23]CONNECTION_LABEL
    "AppServer\u63a5\u7d9a(&C):",
    // [24]JNDI_BROWSE_BUTTON
    "\u53c2\u7167(&E)...",
    // [25]APP_BROWSE_BUTTON
    "\u53c2\u7167(&W)...",
    // [26]JNDI_NAME_LABEL
    "JNDI\u540d(&J):",
    // [27]APP_NAME_LABEL
    "OC4J\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3(&L):",
    // [28]EJBJAR_PICKER_NAME
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean",
    // [29]EJBJAR_PICKER_HINT
    "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306e\u30ea\u30b9\u30c8\u304b\u3089EJB JNDI\u540d\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u300cEJB\u306e\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u3092\u8ffd\u52a0\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // [30]APP_LIST_LABEL
    "\u4f7f\u7528\u53ef\u80fd\u306a\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3:",
    // [31]APP_PICKER_HINT
    "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u6307\u5b9a\u3057\u305fJ2EE\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8\u30fb\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3067\u6307\u5b9a\u3057\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3Bean\u306e\u30ea\u30b9\u30c8\u304b\u3089\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u540d\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    // [32]APP_PICKER_NAME
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3",
    // [33]ACCESS_JNDI_BROWSE
    "JNDI\u540d\u53c2\u7167",
    // [34]ACCESS_APP_BROWSE
    "AppServer\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u53c2\u7167",
    // [35]INCOMPLETE_EJB_INFO
    "\u4e0d\u5b8c\u5168\u306a\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u60c5\u5831\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
    // [36]CLASSPATH_WARNING
    "\u6b21\u306e\u30af\u30e9\u30b9\u304c\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30af\u30e9\u30b9\u30d1\u30b9\u307e\u305f\u306f\u30bd\u30fc\u30b9\u30d1\u30b9\u306b\u3042\u308a\u307e\u305b\u3093\u3002\u30b3\u30f3\u30d1\u30a4\u30eb\u524d\u306b\u8ffd\u52a0\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n\n{0}",
    // [37]NO_SELECTIONS
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    // [38]JPR_SELECT
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8(&J):",
    // [39]ENTITY_SELECT
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean(&T):",
    // [40]EJB_OBJECT
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean",
    // [41]NEW_CONN_BTN
    "\u65b0\u898f(&E)...",
    // [42]REMOTE_ENTITY
    "\u8b66\u544a: \u9078\u629e\u3057\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306f\u3001\u30ea\u30e2\u30fc\u30c8\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u3067\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
    // [43]VALUE_LIST_BUTTON
    "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    // [44]EXTENDEDVALUE_
    "\u62e1\u5f35\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&X):",
    // [45]ENTITY_BEAN_NAME
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean: {0}",
    // [46]ENTITY_FACADE_NAME
    "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9: {0}",
    // [47]VALUE_COLLECTION_NAME
    "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}",
    // [48]VIEW_EXTENDS
    "\u62e1\u5f35EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&E): {0}",
    // [49]NEW_ENTITY_BUTTON
    "\u65b0\u898f(&W)...",
    // [50]EJB_WAIT
    "\u30b3\u30f3\u30c6\u30ca\u7ba1\u7406\u306e\u6c38\u7d9a\u6027\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u3092\u4f5c\u6210\u4e2d",
    // [51]EJBGENERATIONWAIT
    "J2EE",
    // [52]GEN_EJB
    "{0}\u3092\u751f\u6210\u4e2d",
    // [53]EXTENDEDOBJECT_
    "\u62e1\u5f35\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&D):",
    // [54]NAME_LABEL
    "\u540d\u524d(&E):",
    // [55]XOBROWSE_
    "\u53c2\u7167(&O)...",
    // [56]BEAN_LABEL
    "Bean\u30af\u30e9\u30b9(&C):",
    // [57]HOMEINTF_LABEL
    "\u30db\u30fc\u30e0\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&O):",
    // [58]REMOTEINTF_LABEL
    "\u30ea\u30e2\u30fc\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&R):",
    // [59]LOCAL_HOMEINTF_LABEL
    "\u30ed\u30fc\u30ab\u30eb\u30fb\u30db\u30fc\u30e0\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&L):",
    // [60]LOCAL_INTF_LABEL
    "\u30ed\u30fc\u30ab\u30eb\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&I):",
    // [61]EJBCLASSES_HINT
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
    // [62]EMPTY_SUPERCLASS
    "\u30af\u30e9\u30b9\u540d\u304c\u5165\u529b\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306b\u7f6e\u63db\u3055\u308c\u307e\u3059\u3002",
    // [63]EJB_CLASSES
    "EJB\u30af\u30e9\u30b9",
    // [64]EJB_METHATTR_NAME
    "EJB\u5c5e\u6027\u306e\u9078\u629e",
    // [65]RENAME_LABEL
    "\u5c5e\u6027\u540d(&T):",
    // [66]SETTER_LIST_LABEL
    "\u30bb\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9(&S):",
    // [67]GETTER_LIST_LABEL
    "\u30b2\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9(&G):",
    // [68]ATTR_LIST_LABEL
    "\u5c5e\u6027(&A):",
    // [69]ATTRNAME_LABEL
    "\u540d\u524d(&M):",
    // [70]ATTRTYPE_LABEL
    "\u578b:",
    // [71]EJB_ATTR_HINT
    "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u306e\u5c5e\u6027\u3092\u4f5c\u6210\u3057\u3001\u305d\u306e\u5c5e\u6027\u3092\u5b9a\u7fa9\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306e\u5c5e\u6027\u30a2\u30af\u30bb\u30c3\u30b5\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    // [72]SETTER_LABEL
    "\u30bb\u30c3\u30bf\u30fc: {0}",
    // [73]GETTER_LABEL
    "\u30b2\u30c3\u30bf\u30fc: {0}",
    // [74]NO_METHOD
    "<\u306a\u3057>",
    // [75]SETTER_PARAM_ERROR
    "\u30bb\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u3001\u30b2\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9\u304c\u8fd4\u3057\u305f\u578b\u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002\u30bb\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002",
    // [76]UNIQUE_NAME_ERROR
    "\u5c5e\u6027\u540d\u304c\u4e00\u610f\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u5225\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // [77]INVALID_HOME_CLASS
    "EJB\u30db\u30fc\u30e0\u30fb\u30af\u30e9\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30af\u30e9\u30b9\u5b9a\u7fa9\u307e\u305f\u306fAppServer\u63a5\u7d9a\u304c\u6709\u52b9\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // [78]EMPTY_CREATE_FINDER
    "create\u30e1\u30bd\u30c3\u30c9\u307e\u305f\u306f\u30c7\u30d5\u30a9\u30eb\u30c8\u306efinder\u30e1\u30bd\u30c3\u30c9\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u300c\u53c2\u7167\u300d\u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u3057\u3066\u30e1\u30bd\u30c3\u30c9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // [79]BROWSE
    "\u53c2\u7167(&W)",
    // [80]BROWSE2
    "\u53c2\u7167(&R)",
    // [81]BROWSE3
    "\u53c2\u7167(&O)",
    // [82]BROWSE4
    "\u53c2\u7167(&S)",
    // [83]CREATE_METHOD
    "create\u30e1\u30bd\u30c3\u30c9(&C):",
    // [84]FINDER_METHOD
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306efinder(&F):",
    // [85]USE_DEFAULT_SETTER
    "\u30bb\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u4e88\u671f\u3057\u305f\u30bb\u30c3\u30bf\u30fc\u30fb\u30e1\u30bd\u30c3\u30c9\u306e\u30e1\u30bd\u30c3\u30c9\u30fb\u30b7\u30b0\u30cd\u30c1\u30e3\u3068\u4e00\u81f4\u3057\u3066\u3044\u307e\u305b\u3093\u3002\u6b21\u306e\u30e1\u30bd\u30c3\u30c9\u3092\u4f7f\u7528\u3057\u307e\u3059\u304b\u3002",
    // [86]NO_CREATE_PARAMS
    "\u8b66\u544a: \u9078\u629e\u3057\u305fcreate\u30e1\u30bd\u30c3\u30c9\u306b\u30d1\u30e9\u30e1\u30fc\u30bf\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u65b0\u898fBean\u306e\u4f5c\u6210\u306e\u5b9f\u884c\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3059\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n\u300c\u53c2\u7167\u300d\u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u3057\u3066\u5225\u306e\u30e1\u30bd\u30c3\u30c9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // [87]ATTR_HINT
    "\u5c5e\u6027\u306e\u4f5c\u6210\u306f\u300c\u65b0\u898f\u300d\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3Bean\u306ecreate\u30e1\u30bd\u30c3\u30c9\u3068\u30c7\u30d5\u30a9\u30eb\u30c8\u306efinder\u30e1\u30bd\u30c3\u30c9\u3092\u6307\u5b9a\u3059\u308b\u306b\u306f\u300c\u53c2\u7167\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
    // [88]METHOD_NOT_FOUND
    "\u9078\u629e\u3057\u305fcreate\u30e1\u30bd\u30c3\u30c9\u307e\u305f\u306ffinder\u30e1\u30bd\u30c3\u30c9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
    // [89]ATTR_RENAME_QUESTION
    "\u65b0\u898f\u5c5e\u6027\u540d\u304c\u4fdd\u5b58\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5c5e\u59d3\u540d\u3092\u5909\u66f4\u3057\u307e\u3059\u304b\u3002\n\n   {0} -> {1}",
    // [90]INVALID_ATTR_NAME
    "\u5c5e\u6027\u540d\u307e\u305f\u306f\u30bf\u30a4\u30d7\u306b\u7121\u52b9\u306a\u8b58\u5225\u5b50\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002",
    // [91]OVERRIDE_ATTR_NAME
    "\u4e0a\u66f8\u304d\u3055\u308c\u305f\u5c5e\u6027\u306e\u540d\u524d\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002",
    // [92]ATTR_UNIQUE_ERROR
    "\u5c5e\u6027\u540d\u304c\u4e88\u7d04\u8a9e\u304b\u3001\u307e\u305f\u306f\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u5c5e\u6027\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059",
    // [93]MISSING_METH_ATTR
    "\u6b21\u306e\u30e1\u30bd\u30c3\u30c9\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u5c5e\u6027\u3092\u4f7f\u7528\u3057\u3066\u30de\u30c3\u30d7\u3055\u308c\u307e\u3057\u305f\u304c\u3001\u305d\u306e\u5c5e\u6027\u306f\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002\n\u300c\u53c2\u7167\u300d\u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u3057\u3066\u30e1\u30bd\u30c3\u30c9\u306e\u5c5e\u6027\u3092\u518d\u30de\u30c3\u30d7\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n\n{0} -> {1}",
    // [94]METH_ATTR_DELETE_ERROR
    "\u5c5e\u6027\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\u6b21\u306e\u30e1\u30bd\u30c3\u30c9\u3067\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\n\n{0} -> {1}",
    // [95]NONE
    "<\u306a\u3057>",
    // [96]DEFAULT_VIEW_SUMMARY
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}"
  };

}
