/*
 * Holds the English texts for the class-selection, superclass, control-hint, method-mapping,
 * naming-rule, package-move and variable dialogs as one Object array, and exposes them by integer
 * key. Each public int constant is the zero-based position of its text in contents, from
 * IMPLEMENTING at 0 to UIHINTSTAB at 138. The static accessors forward the key to the single
 * bundle that BundleLoader loads under this class name, so callers use Res.getString or Res.format
 * and never build an instance. Entries that contain placeholders such as {0} pair with the format
 * overloads, which pass one, two, three or an array of arguments.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Keys and array entries must stay in the same order, because inserting a string mid-array shifts
 * every later key onto the wrong text.
 */
public final class Res extends ArrayResourceBundle {
   /**
    * The bundle is built once and every static accessor shares it.
    */
   private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
   /**
    * IMPLEMENTING and EXTENDING select 'Select a Class implementing {0} :' and 'Select a Class
    * extending {0} :', so format(EXTENDING, someName) supplies the one value for {0}.
    */
   public static final int IMPLEMENTING = 0;
   public static final int EXTENDING = 1;
   public static final int CREATE = 2;
   public static final int CREATENEWCLASS = 3;
   /**
    * The FSC keys at 4 to 7 hold the 'Find Superclass' title, its wait message, the
    * invalid-selection message and 'Other Packages'.
    */
   public static final int FSCTITLE = 4;
   public static final int FSCWAIT = 5;
   public static final int FSCINVALIDSELECTION = 6;
   public static final int FSCOTHERPACKAGES = 7;
   public static final int FWK_BASE_CLASSES = 8;
   /**
    * From 9 to 27 each object kind has a field label followed by an _ACCESS description, such as
    * EO_ROW 'Ro&w:' then 'Entity Row Class'; VO_INTF, VO_ROW_INTF and AM_INTF have no _ACCESS
    * partner.
    */
   public static final int EO_DEFINITION = 9;
   public static final int EO_DEFINITION_ACCESS = 10;
   public static final int EO_ROW = 11;
   public static final int EO_ROW_ACCESS = 12;
   public static final int EO_COLLECTION = 13;
   public static final int EO_COLLECTION_ACCESS = 14;
   public static final int VO_OBJECT = 15;
   public static final int VO_OBJECT_ACCESS = 16;
   public static final int VO_INTF = 17;
   public static final int VO_ROW = 18;
   public static final int VO_ROW_ACCESS = 19;
   public static final int VO_ROW_INTF = 20;
   public static final int VO_DEFINITION = 21;
   public static final int VO_DEFINITION_ACCESS = 22;
   public static final int AM_OBJECT = 23;
   public static final int AM_OBJECT_ACCESS = 24;
   public static final int AM_DEFINITION = 25;
   public static final int AM_DEFINITION_ACCESS = 26;
   /**
    * VO_INTF and AM_INTF both hold 'Interface:', so editing one text leaves the other unchanged.
    */
   public static final int AM_INTF = 27;
   /**
    * JAVA_HINT and EJB_JAVA_HINT hold the same explanation of overriding framework base classes,
    * the second adding 'for EJB-based Business Components'.
    */
   public static final int JAVA_HINT = 28;
   public static final int EJB_JAVA_HINT = 29;
   public static final int TIP_BROWSING = 30;
   public static final int TIP_EXTENDS = 31;
   /**
    * BAD_SUPERCLASS_ERROR uses {1} and {2} inside the sentence and {0} after a blank line, which
    * matches the three-argument format; BAD_NEWSUPERCLASS_ERROR uses {1} and then {0}, matching
    * the two-argument one.
    */
   public static final int BAD_SUPERCLASS_ERROR = 32;
   public static final int BAD_NEWSUPERCLASS_ERROR = 33;
   /**
    * EMPTY_SUPERCLASS is a plain notice with no placeholder.
    */
   public static final int EMPTY_SUPERCLASS = 34;
   /**
    * BROWSE_ through BROWSE6_ all read 'Browse...' with the & placed before a different letter (B,
    * e, s, r, o, w), and BROWSE7_ has no & at all.
    */
   public static final int BROWSE_ = 35;
   public static final int BROWSE2_ = 36;
   public static final int BROWSE3_ = 37;
   public static final int BROWSE4_ = 38;
   public static final int BROWSE5_ = 39;
   public static final int BROWSE6_ = 40;
   public static final int BROWSE7_ = 41;
   /**
    * Keys 42 to 49 name the base-class kind in the text, for example BROWSE_AM_DEF is 'Browse
    * Application Module Definition Base Classes...'.
    */
   public static final int BROWSE_EO_DEF = 42;
   public static final int BROWSE_EO_COLL = 43;
   public static final int BROWSE_EO_ROW = 44;
   public static final int BROWSE_VO_OBJ = 45;
   public static final int BROWSE_VO_DEF = 46;
   public static final int BROWSE_VO_ROW = 47;
   public static final int BROWSE_AM_OBJ = 48;
   public static final int BROWSE_AM_DEF = 49;
   /**
    * Keys 50 to 58 are the control-hint field labels, each with one & marker, from 'For&mat Type:'
    * to 'F&orm Type:'; CONTROL_HINTS_PANELNAME follows as 'Control Hints'.
    */
   public static final int FORMAT_TYPE_ = 50;
   public static final int FORMAT_ = 51;
   public static final int LABEL_TEXT_ = 52;
   public static final int TOOLTIP_TEXT_ = 53;
   public static final int DISPLAYHINT_ = 54;
   public static final int CONTROLTYPE_ = 55;
   public static final int DISPLAYWIDTH_ = 56;
   public static final int DISPLAYHEIGHT_ = 57;
   public static final int FORMTYPE_ = 58;
   public static final int CONTROL_HINTS_PANELNAME = 59;
   /**
    * The two mapping column headers read 'Method Parameters' and 'Attributes';
    * METHOD_ATTRIBUTE_MAPPING reads 'Select Method' and EMPTY_ATTRS warns about unmapped
    * parameters, so the names alone do not tell the text.
    */
   public static final int MAPPINGCOLUMN1HEADER = 60;
   public static final int MAPPINGCOLUMN2HEADER = 61;
   public static final int METHOD_MAPPING_HINT = 62;
   public static final int METHODS_LABEL = 63;
   public static final int METHOD_ATTRIBUTE_MAPPING = 64;
   public static final int EMPTY_ATTRS = 65;
   /**
    * Package-move texts sit at 66 to 71; SELECT_NEW_PARENT and MOVE_PKG_TITLE each carry one {0},
    * as in 'Move {0}', so they take the one-argument format.
    */
   public static final int READONLY_MOVE_PACKAGE_ERROR = 66;
   public static final int SELECT_NEW_PARENT = 67;
   public static final int MOVE_PKG_TITLE = 68;
   public static final int MOVE_BC = 69;
   public static final int MOVE_PACKAGE_ERROR = 70;
   public static final int SAME_PACKAGE_ERROR = 71;
   public static final int SUFFIX_LABEL = 72;
   public static final int PREFIX_LABEL = 73;
   public static final int PKG_LABEL = 74;
   /**
    * From 75 to 84 come labels with an & marker, then 85 to 88 the matching plain descriptions;
    * the VO_COLL_ keys hold 'Object' wording, not 'Collection', for example VO_COLL_LABEL is
    * 'O&bject'.
    */
   public static final int EO_DEF_LABEL = 75;
   public static final int EO_ROW_LABEL = 76;
   public static final int EO_COLL_LABEL = 77;
   public static final int VO_ROW_LABEL = 78;
   public static final int VO_COLL_LABEL = 79;
   public static final int VO_DEF_LABEL = 80;
   public static final int VO_ROW_EXPORT_LABEL = 81;
   public static final int VO_COLL_EXPORT_LABEL = 82;
   public static final int VO_ROW_CLIENT_LABEL = 83;
   public static final int VO_COLL_CLIENT_LABEL = 84;
   public static final int VO_ROW_EXPORT_ACCESS = 85;
   public static final int VO_COLL_EXPORT_ACCESS = 86;
   public static final int VO_ROW_CLIENT_ACCESS = 87;
   public static final int VO_COLL_CLIENT_ACCESS = 88;
   /**
    * The application-module set repeats that pattern: four labels at 89 to 92, then two
    * descriptions at 93 and 94, with none for AM_LABEL or AM_DEF_LABEL.
    */
   public static final int AM_LABEL = 89;
   public static final int AM_DEF_LABEL = 90;
   public static final int AM_EXPORT_LABEL = 91;
   public static final int AM_CLIENT_LABEL = 92;
   public static final int AM_EXPORT_ACCESS = 93;
   public static final int AM_CLIENT_ACCESS = 94;
   /**
    * Hint text and panel title for the naming rules, then the same pair for the package rules.
    */
   public static final int NAMING_RULES_HINT = 95;
   public static final int NAMING_RULES_PANEL = 96;
   public static final int PACKAGE_RULES_HINT = 97;
   public static final int PACKAGE_RULES_PANEL = 98;
   public static final int CLIENT_PKG_LABEL = 99;
   public static final int EXPORT_INTF_PKG_LABEL = 100;
   public static final int DEFAULT_BUTTON = 101;
   /**
    * BAD_SUFFIX_ERROR and DUP_SUFFIX_ERROR put {0} after a blank line under a fixed sentence.
    */
   public static final int BAD_SUFFIX_ERROR = 102;
   public static final int DUP_SUFFIX_ERROR = 103;
   /**
    * DELETE and DELETEBUTTON both hold '&Remove', while EDIT holds '&Update' and EDITBUTTON
    * '&Edit...', so a shared wording must be changed at every position that holds it.
    */
   public static final int DELETE = 104;
   public static final int EDIT = 105;
   /**
    * The PARAM_ keys label name, type and value fields and a parameter list, but several texts
    * from 111 to 117 speak of variables: BAD_PROPERTY_ERROR reads 'Variable not found.' and
    * PARAMS_PANEL reads 'Variables'.
    */
   public static final int PARAM_NAME_ = 106;
   public static final int PARAM_TYPE_ = 107;
   public static final int PARAM_DEFAULT_VALUE_ = 108;
   public static final int PARAM_LIST_LABEL_ = 109;
   public static final int ADD = 110;
   public static final int EMPTY_HINT_ERROR = 111;
   public static final int BAD_PROPERTY_ERROR = 112;
   public static final int HINTS_HINT = 113;
   public static final int PARAMS_PANEL = 114;
   public static final int PARAM_NAME_HEADER = 115;
   public static final int PARAM_TYPE_HEADER = 116;
   public static final int PARAM_VALUE_HEADER = 117;
   public static final int NOT_COMPATIBLE_VAR_ERROR = 118;
   /**
    * VARS_PANEL_NAME repeats the 'Variables' text of PARAMS_PANEL, and VARS_LABEL adds the & form
    * '&Variables:'.
    */
   public static final int VARS_PANEL_NAME = 119;
   public static final int VARS_LABEL = 120;
   public static final int NEWBUTTON = 121;
   public static final int EDITBUTTON = 122;
   public static final int DELETEBUTTON = 123;
   /**
    * Variable-editing texts run from 124 to 132; ATTR_UNIQUE_ERROR is the only one with a
    * placeholder, {0} after a blank line.
    */
   public static final int ADD_ATTRIBUTE_ERROR = 124;
   public static final int EO_ATTR_PANEL_HINT = 125;
   public static final int DELETEERRORTITLE = 126;
   public static final int OVERRIDE_VAR = 127;
   public static final int VAR_PANEL_NAME = 128;
   public static final int ATTR_UNIQUE_ERROR = 129;
   public static final int UPDATE_ERROR = 130;
   public static final int INVALID_TYPE = 131;
   public static final int INVALID_DEFAULT_VALUE = 132;
   public static final int UPDATEABLE_CHECKBOX = 133;
   public static final int ATTRIBUTE = 134;
   /**
    * UI_HINT_TYPE and UI_HINT_NAME read '&Object Type:' and '&Property Name:', and UIHINTSTAB, the
    * last key at 138, reads 'Custom Property Names'; a new text goes after it with key 139.
    */
   public static final int UI_HINT_TYPE = 135;
   public static final int UI_HINT_NAME = 136;
   public static final int CUSTOM_HINTS_HINT = 137;
   public static final int UIHINTSTAB = 138;
   /**
    * Position i holds the text for the constant whose value is i; the array holds exactly 139
    * strings, one per key.
    */
   private static final Object[] contents = new Object[]{"Select a Class implementing {0} :", "Select a Class extending {0} :", "Create...", "Create new class", "Find Superclass", "Initializing the dialog", "Invalid Selection, Select a Class Name", "Other Packages", "Extends", "&Definition:", "Entity Definition Class", "Ro&w:", "Entity Row Class", "&Collection:", "Entity Collection Class", "Ob&ject:", "View Object Class", "Interface:", "&Row:", "View Row Class", "Row Interface:", "D&efinition:", "View Definition Class", "Objec&t:", "Application Module Object Class", "Def&inition:", "Application Module Definition Class", "Interface:", "Specify the names of the framework base classes you wish to override. You would usually override the framework base class to add custom functionality to all objects of a given type.", "Specify the names of the framework base classes you wish to override for EJB-based Business Components. You would usually override the framework base class to add custom functionality to all objects of a given type.", "Click to browse for subclasses", "Enter class that extends required subclass", "The selected class is not a valid replacement for {1}.  Either it does not implement the interface {2} or it has an invalid modifier.\n\n{0}", "The selected class is not a valid superclass.  Either it does not implement the interface {1} or it has an invalid modifier.\n\n{0}", "One or more of the fields had no superclass entered.  It has been replaced with the default value.", "&Browse...", "Brows&e...", "Brow&se...", "B&rowse...", "Br&owse...", "Bro&wse...", "Browse...", "Browse Entity Definition Base Classes...", "Browse Entity Collection Base Classes...", "Browse Entity Row Base Classes...", "Browse View Object Base Classes...", "Browse View Object Definition Base Classes...", "Browse View Object Row Base Classes...", "Browse Application Module Base Classes...", "Browse Application Module Definition Base Classes...", "For&mat Type:", "&Format:", "&Label Text:", "&Tooltip Text:", "Dis&play Hint:", "&Control Type:", "Display &Width:", "Display Hei&ght:", "F&orm Type:", "Control Hints", "Method Parameters", "Attributes", "Select the method to use and then map the method parameters to an object attribute.", "&Methods:", "Select Method", "There are one or more parameters that still need to be mapped.", "Unable to move the component to a new package, since it is read-only.", "Select a new package to contain {0}:", "Move {0}", "Business Components", "Unable to move the object to a new package.", "Unable to move the object to a new package.  The new package is the same as the old.", "Suffix", "Prefix", "Relative Package Specification", "D&efinition", "&Row", "&Collection", "R&ow", "O&bject", "De&finition", "Ro&w Client Interface", "Ob&ject Client Interface", "Row C&lient Implementation", "Object Clie&nt Implementation", "View Row Client Interface", "View Object Client Interface", "View Row Client Implementation Class", "View Object Client Implementation Class", "Objec&t", "Def&inition", "Client Interf&ace", "Client I&mplementation", "Application Module Client Interface", "Application Module Client Implementation", "Specify the rules for naming each of the specified classes.", "Object Naming Rules", "Specify the rules for the packages of the specified classes.", "Object Package Rules", "Client I&mplementation:", "Clie&nt Interface:", "Defa&ults", "This is not a valid value.  \n\n{0}", "Cannot have duplicate values.\n\n{0}", "&Remove", "&Update", "Na&me:", "&Type:", "&Value:", "&Parameters:", "A&dd", "This property has no value.", "Variable not found.", "Enter a variable name, type, and default value and click Add or Update to replace the current definition.", "Variables", "Variable Name", "Type", "Default Value", "A variable of this name already exists, but it is for a different type.", "Variables", "&Variables:", "Ne&w", "&Edit...", "&Remove", "Unable to add the variable.", "Click New to create new variables.", "Delete Error", "Would you like to override the existing variable?", "Variable", "Variable name is a reserved word, or a variable or attribute of the given name already exists, or an accessor for this name already exists.\n\n{0}", "Error updating variable.", "Invalid type.", "Invalid default value for this type.", "&Updatable", "Attribute", "&Object Type:", "&Property Name:", "Enter a property name and click Add or Update to replace the current value.  Properties will be available in the Custom Properties panel for the specified object.", "Custom Property Names"};

   /**
    * Returns the shared bundle itself, for callers that need the ArrayResourceBundle rather than a
    * single text.
    */
   public static final ArrayResourceBundle getInstance() {
      return resources;
   }

   /**
    * Looks the key up through getStringImpl on the shared bundle; getString(FSCTITLE) targets
    * position 4, 'Find Superclass'.
    */
   public static String getString(int key) {
      return resources.getStringImpl(key);
   }

   /**
    * Forwards the key unchanged to getCharImpl on the shared bundle, which decides what character
    * a text entry yields.
    */
   public static char getChar(int key) {
      return resources.getCharImpl(key);
   }

   /**
    * Forwards the key unchanged to getIntegerImpl on the shared bundle, which decides what number
    * a text entry yields.
    */
   public static Integer getInteger(int key) {
      return resources.getIntegerImpl(key);
   }

   /**
    * Returns the static table itself, so every instance exposes the same array and writing into it
    * would change the text each key reaches.
    */
   protected Object[] getContents() {
      return contents;
   }

   /**
    * Array form for any number of placeholder values; the fixed-arity overloads below cover one,
    * two and three.
    */
   public static String format(int key, Object[] args) {
      return resources.formatImpl(key, args);
   }

   /**
    * One argument, for single-placeholder entries such as IMPLEMENTING or DUP_SUFFIX_ERROR.
    */
   public static String format(int key, Object arg0) {
      return resources.formatImpl(key, arg0);
   }

   /**
    * Two arguments, matching BAD_NEWSUPERCLASS_ERROR with its {0} and {1}.
    */
   public static String format(int key, Object arg0, Object arg1) {
      return resources.formatImpl(key, arg0, arg1);
   }

   /**
    * Three arguments, matching BAD_SUPERCLASS_ERROR, which reads {0}, {1} and {2}.
    */
   public static String format(int key, Object arg0, Object arg1, Object arg2) {
      return resources.formatImpl(key, arg0, arg1, arg2);
   }
}
