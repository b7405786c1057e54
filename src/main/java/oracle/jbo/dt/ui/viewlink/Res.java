/*
 * Holds the English texts of the view link wizard screens and messages as one array and exposes
 * them through static lookups keyed by int constants. Each constant equals the position of its
 * text in contents, from 0 to 138, and contents has exactly 139 entries, so the two must stay in
 * step. The static block loads the bundle named after this class once, at class initialization,
 * and every static getter and format overload forwards to that loaded instance rather than to a
 * new Res.
 */
package oracle.jbo.dt.ui.viewlink;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so no subclass can add keys; a new text goes at the end of contents with the
 * next free number, 139.
 */
public final class Res extends ArrayResourceBundle
{
   /**
    * Keys 0 to 9 give short labels and bare SQL words: SrcAttrs is "Source Attributes", OtherAttrs
    * is "Role Attributes", SQLPanel is "View Link SQL", and Select through Where give "SELECT",
    * "FROM", "ORDER BY", "GROUP BY" and "WHERE" in that order.
    */
   public static final int SrcAttrs             = 0;
   public static final int DstAttrs             = 1;
   public static final int OtherAttrs           = 2;
   public static final int SQLPanel             = 3;
   public static final int NameTab              = 4;
   public static final int Select               = 5;
   public static final int From                 = 6;
   public static final int OrderBy              = 7;
   public static final int GroupBy              = 8;
   public static final int Where                = 9;
   public static final int AVAILABLE_ATTRS      = 10;
   public static final int SELECTED_ATTRS       = 11;
   public static final int AVAILABLE_ASSOCS     = 12;
   public static final int VIEW_NAME            = 13;
   public static final int SELECT_ATTRS         = 14;
   /**
    * SELECT_ATTRS_MATCH (15) is the message asking for the same number of attributes at each end
    * of the view link.
    */
   public static final int SELECT_ATTRS_MATCH   = 15;
   public static final int QUERY_STATEMENT      = 16;
   public static final int QUERY_CLAUSES        = 17;
   public static final int SELECT_WHERE         = 18;
   public static final int ACCESSOR_            = 19;
   public static final int GENERATE_ACCESSOR    = 20;
   /**
    * ACC_NAME_ (21) and ACC_NAME2_ (22) read the same apart from where the & falls ("Accesso&r
    * Name:" versus "Accessor Na&me:"), so they are separate entries and editing one leaves the
    * other as it was.
    */
   public static final int ACC_NAME_            = 21;
   public static final int ACC_NAME2_           = 22;
   public static final int CREATE_ERROR         = 23;
   public static final int SELECT_ERROR         = 24;
   public static final int VL_NAME              = 25;
   /**
    * rem_SOURCE_ and rem_DESTINATION_ hold "Source: {0}" and "Destination: {0}", so their one slot
    * is filled through a format overload rather than getString.
    */
   public static final int rem_SOURCE_          = 26;
   public static final int rem_DESTINATION_     = 27;
   /**
    * Keys 28 to 31 are the four messages about ? and : markers in the SQL relationship: too many
    * ?, too few ?, a bad number after :, and a parameter number out of range.
    */
   public static final int VIEW_LINK_PARAMS_ERR = 28;
   public static final int VIEW_LINK_PARAMS_ERR2 = 29;
   public static final int VIEW_LINK_PARAMS_COLON_ERR = 30;
   public static final int VIEW_LINK_PARAMS_COLON_ERR2 = 31;
   /**
    * TEST and EXPLAIN are "&Test" and "E&xplain Plan...", and DEFAULTSQLERROR and DEFAULTSQLVALID
    * are "Error in Query." and "Query is valid.".
    */
   public static final int TEST                 = 32; 
   public static final int EXPLAIN              = 33; 
   public static final int DEFAULTSQLERROR      = 34; 
   public static final int DEFAULTSQLVALID      = 35;
   public static final int CHANGE_USAGE_ERROR   = 36;
   public static final int ASSOC_READONLY_VIEW  = 37;
   public static final int ASSOC_READONLY_ENTITY= 38;
   /**
    * ILLEGAL_FINDER_NAME (39) takes the rejected finder name as its {0} argument.
    */
   public static final int ILLEGAL_FINDER_NAME  = 39;
   public static final int MtoMNotSupported     = 40;
   /**
    * Keys 41 to 44 hold the bare cardinality marks "0..1", "1", "*" and "1..*" in that order.
    */
   public static final int A0__1                = 41;
   public static final int A1___                = 42;
   public static final int STAR                 = 43;
   public static final int A1DOTDOT             = 44;
   /**
    * SOURCE_END and DEST_END hold "SourceEnd" and "DestEnd" with no space, unlike SOURCE (49) and
    * DESTINATION (50), which hold "Source" and "Destination".
    */
   public static final int SOURCE_END           = 45;
   public static final int DEST_END             = 46; 
   /**
    * CARDINALITY_ is "&Cardinality:" and CARDINALITY2_ is "Car&dinality:"; SELECT_CARDINALITY
    * (106) repeats the text of CARDINALITY_ as its own entry.
    */
   public static final int CARDINALITY_         = 47;
   public static final int CARDINALITY2_        = 48;   
   public static final int SOURCE               = 49;
   public static final int DESTINATION          = 50;
   /**
    * Keys 51 to 54 each take one {0} argument, e.g. GENSOURCE_FMT is "Generate Source Accessor
    * {0}".
    */
   public static final int SOURCE_FMT           = 51;
   public static final int DESTINATION_FMT      = 52;
   public static final int GENSOURCE_FMT        = 53;
   public static final int GENDESTINATION_FMT   = 54;
   /**
    * FINDER_ERROR's text is three literals joined with + and holds embedded line breaks, yet it
    * fills only one position in contents.
    */
   public static final int FINDER_ERROR         = 55;
   public static final int EJBVL_NAME           = 56;
   public static final int VIEWLINK_WELCOME_MAIN = 57;
   /**
    * Both STEPS texts begin with two line breaks and list steps after "- "; the EJB one lists
    * three steps where the plain one lists four, lacking the association SQL step.
    */
   public static final int VIEWLINK_WELCOME_STEPS = 58;
   public static final int EJB_VIEWLINK_WELCOME_MAIN = 59;
   public static final int EJB_VIEWLINK_WELCOME_STEPS = 60;
   public static final int ATTR_MISMATCH        = 61;
   /**
    * Keys 62 to 65 alternate plain and EJB wording, e.g. SELECT_EXTENDEDOBJECT (64) and
    * EJBSELECT_EXTENDEDOBJECT (65); from 66 the two plain prompts come first and the two EJB
    * prompts follow at 68 and 69.
    */
   public static final int EXTENDED_VIEWLINK_   = 62;
   public static final int EJBEXTENDED_VIEWLINK_= 63;
   public static final int SELECT_EXTENDEDOBJECT= 64;
   public static final int EJBSELECT_EXTENDEDOBJECT = 65;
   public static final int SELECT_SRC_VIEW      = 66;
   public static final int SELECT_DST_VIEW      = 67;
   public static final int EJBSELECT_SRC_VIEW   = 68;
   public static final int EJBSELECT_DST_VIEW   = 69;
   /**
    * Keys 70 to 73 again alternate plain and EJB: "View Objects", "EJB Finder View Objects", "View
    * Link Properties", "EJB Finder View Link Properties".
    */
   public static final int ViewPanel            = 70;
   public static final int EjbViewPanel         = 71;
   public static final int PropTab              = 72;
   public static final int EjbPropTab           = 73;
   /**
    * VIEWOBJECT_ is "View Object: {0}" while EJBVIEWOBJECT_ is "EJB Entity Facade: {0}", so the
    * EJB text names a facade, not a view object.
    */
   public static final int VIEWOBJECT_          = 74;
   public static final int EJBVIEWOBJECT_       = 75; 
   /**
    * Keys 76 to 83 form four pairs of {0} labels in which both texts match and only the & moves,
    * e.g. EXPOSE_ACCESSOR "In &View Object: {0}" and EXPOSE_ACCESSOR2 "In Vie&w Object: {0}".
    */
   public static final int EXPOSE_ACCESSOR      = 76; 
   public static final int EXPOSE_ACCESSOR2     = 77; 
   public static final int EXPOSE_ENTITY_ACCESSOR = 78; 
   public static final int EXPOSE_ENTITY_ACCESSOR2 = 79; 
   public static final int EJBEXPOSE_ACCESSOR     = 80; 
   public static final int EJBEXPOSE_ACCESSOR2    = 81; 
   public static final int EJBEXPOSE_ENTITY_ACCESSOR = 82; 
   public static final int EJBEXPOSE_ENTITY_ACCESSOR2 = 83; 
   public static final int SQL_EXPLAINPANE            = 84; 
   /**
    * VL_SQL_PARAMETERS is "View Link SQL Query Statement" and VO_SQL_PARAMETERS "ViewObject SQL
    * Query Statement"; the next two keys are the column words "Parameter" and "Value".
    */
   public static final int VL_SQL_PARAMETERS   = 85; 
   public static final int VO_SQL_PARAMETERS   = 86; 
   public static final int SQLParametersKey    = 87; 
   public static final int SQLParametersValue  = 88; 
   public static final int VALID_CONNECTION_ERROR = 89; 
   /**
    * SQLQUERYDIRTY is the question "Would you like to test the SQL query syntax for correctness?",
    * and NULLVALUEINPARA names the empty parameter in its {0} slot.
    */
   public static final int SQLQUERYDIRTY       = 90; 
   public static final int NULLVALUEINPARA     = 91; 
   public static final int SQL_EMPTYSQLVALUE   = 92; 
   /**
    * Keys 93 to 96 pair dialog titles with hints: the test query title at 93 goes with its hint at
    * 95, and the explain plan title at 94 with its hint at 96.
    */
   public static final int SQL_QUERY_TEST_PARAMETER= 93; 
   public static final int SQL_EXP_TEST_PARAMETER  = 94; 
   public static final int SQL_QUERY_TEST_HINT     = 95; 
   public static final int SQL_EXP_TEST_HINT       = 96;
   public static final int RESTORE_DEFAULT_WHERE   = 97;
   /**
    * SOURCE_ATTRS (98) reads "&Source:" and WHERE_ (99) reads "&Where:".
    */
   public static final int SOURCE_ATTRS            = 98;
   public static final int WHERE_                  = 99;
   /**
    * Keys 100 to 103 are "Attributes", "Bind Variables", "&Edit..." and "C&ustomize Destination
    * View Object Where Clause".
    */
   public static final int ATTRIBUTES_HEADER       = 100;
   public static final int BINDVAR_HEADER          = 101;
   public static final int EDIT_BTN                = 102;
   public static final int CUSTOMIZE_CB            = 103;
   /**
    * ViewsPanel (104) repeats the "View Objects" text of ViewPanel (70) as its own entry.
    */
   public static final int ViewsPanel              = 104;
   public static final int TIP_CARDINALITY         = 105;
   public static final int SELECT_CARDINALITY      = 106;
   public static final int SELECT_SOURCE           = 107;
   public static final int SELECT_DEST             = 108;
   public static final int SELECT_INTER            = 109;  
   public static final int MAIN_HINT               = 110;
   public static final int EJB_MAIN_HINT           = 111;
   /**
    * MAIN_HINT_MANY describes a two-step add: source with intersection attributes, then
    * intersection with destination attributes.
    */
   public static final int MAIN_HINT_MANY          = 112;
   public static final int REMOVE_BUTTON           = 113;
   /**
    * The _LEFT buttons differ from REMOVE_BUTTON "&Remove" and ADD_BUTTON "&Add" only in the &
    * position: "Re&move" and "A&dd".
    */
   public static final int ADD_BUTTON              = 114;
   public static final int REMOVE_BUTTON_LEFT      = 115;
   public static final int ADD_BUTTON_LEFT         = 116;
   public static final int INTER_ATTR_HEADER       = 117;
   /**
    * ATTR_LEFT_HEADER is "Source Attribute(s)" and ATTR_RIGHT_HEADER "Destination Attribute(s)".
    */
   public static final int ATTR_LEFT_HEADER        = 118;
   public static final int ATTR_RIGHT_HEADER       = 119;
   public static final int NO_ATTRS_ERROR          = 120;
   public static final int NO_ATTRS_WARNING        = 121;
   public static final int ILLEGAL_MANY_TO_MANY        = 122;   
   /**
    * ASSOC_CARDINALITY_MISMATCH places its {0} argument after two line breaks at the end of the
    * message.
    */
   public static final int ASSOC_CARDINALITY_MISMATCH  = 123;
   public static final int END_REMOVAL_ERROR           = 124; 
   public static final int DUP_ATTRS_ERROR             = 125;
   public static final int DUP_ASSOCS_ERROR            = 126;
   public static final int ATTR_TYPEMATCH_ERROR        = 127;
   public static final int BAD_ATTRS_ERROR             = 128;
   /**
    * SEL_SRC_DEST (129) is "Select the view object attributes that define the view link, then
    * click Add.".
    */
   public static final int SEL_SRC_DEST                = 129;     
   /**
    * In keys 130 to 138 the text "0..1" stands where the names say ZERO, e.g. ZERO_TO_MANY is
    * "0..1 to *", ONE_TO_ZERO "1 to 0..1" and MANY_TO_ZERO "* to 0..1".
    */
   public static final int ZERO_TO_MANY                = 130;
   public static final int ONE_TO_MANY                 = 131;
   public static final int ONE_TO_ONE                  = 132;
   public static final int MANY_TO_MANY                = 133;
   public static final int ZERO_TO_ZERO                = 134; 
   public static final int ZERO_TO_ONE                 = 135;
   public static final int ONE_TO_ZERO                 = 136; 
   public static final int MANY_TO_ONE                 = 137; 
   public static final int MANY_TO_ZERO                = 138;
                            
   /**
    * Loaded once in the static block below; every static lookup in this class goes through this
    * one instance.
    */
   private static final ArrayResourceBundle resources;
   static 
   {
     // The bundle name is this class's own fully qualified name.
     String str = Res.class.getName();
     // Passing this class's own loader makes the bundle resolve from where Res was loaded; the
     // cast fails if the loaded bundle is not an ArrayResourceBundle.
     resources = 
       (ArrayResourceBundle)BundleLoader.getBundle(str, Res.class.getClassLoader());
   }
 
   /**
    * Each call hands back the same shared instance.
    */
   public static final ArrayResourceBundle getInstance() { return resources; }
 
   /**
    * key should be one of the constants above, e.g. getString(Res.TEST) looks up position 32,
    * "&Test".
    */
   public static String getString(int key) {
     return resources.getStringImpl(key);
   }
 
   public static char getChar(int key) { return resources.getCharImpl(key); }
 
   public static Integer getInteger(int key) {
     return resources.getIntegerImpl(key);
   }
 
   /**
    * Returns the array itself, not a copy, so any change to its elements is seen by every later
    * lookup.
    */
   protected Object[] getContents() { return contents; }
 
   /**
    * Takes any number of arguments; the overloads below take one to three, although no text in
    * contents has a slot beyond {0}.
    */
   public static String format(int key, Object[] msgArgs) {
     return resources.formatImpl(key, msgArgs);
   }
 
   public static String format(int key, Object arg) {
     return resources.formatImpl(key, arg);
   }
 
   public static String format(int key, Object param1, Object param2) {
     return resources.formatImpl(key, param1, param2);
   }
 
   public static String format(int key, Object param1, Object param2, Object param3)
   {
     return resources.formatImpl(key, param1, param2, param3);
   }
 
    /**
     * Position in this array is the key, so inserting a text anywhere but the end shifts every
     * later text onto the wrong constant.
     */
    private static final Object[] contents = { "Source Attributes", "Destination Attributes", 
      "Role Attributes", "View Link SQL", "Name", "SELECT", 
      "FROM", "ORDER BY", "GROUP BY", "WHERE", "A&vailable Attributes:", 
      "&Selected Attributes:", "Available Ass&ociations:", 
      "View Name:", 
      "Select the attributes to use in the view link.", 
      "Select the same number of attributes for each end of the view link.", 
      "Query Clause", "Query Clauses", "Select * from * where *", 
      "Accessor:", "Generate Accessor", "Accesso&r Name:", 
      "Accessor Na&me:", "Unable to create association.", 
      "Select source and destination view objects for the view link.", 
      "View Link Name:", "Source: {0}", "Destination: {0}", "Too many ? in the SQL relationship.", 
      "Too few ? in the SQL relationship.", "Bad number following the : in the SQL relationship.", 
      "Parameter number out of range in the SQL relationship.", 
      "&Test", "E&xplain Plan...", "Error in Query.", "Query is valid.", 
      "Cannot change source or destination as this object is participating in an application module.", 
      "One or more of the views selected are read-only.  Changes to accessors will not be able to be saved if a view is read-only.", 
      "The entity selected is read-only.  Changes to accessors will not be able to be saved if the entity is read-only.", 
      "The specified finder name {0} is not legal.  Modifying the value to make it legal.", 
      "This view link cannot be converted to a many-to-many view link.", 
      "0..1", "1", "*", "1..*", "SourceEnd", "DestEnd", 
      "&Cardinality:", "Car&dinality:", 
      "Source", "Destination", "Source {0}", "Destination {0}", 
      "Generate Source Accessor {0}", "Generate Destination Accessor {0}", 
      "The selected attributes do not match the finder selected for the EJB finder view object.\n\n" + 
      "You may either select another view object with the correct finder or go back to the \n" + 
      "EJB View Object wizard to select a new finder method.", 
      "EJB Finder View Link", 
      "View Links are used for coordinating hierarchies of master-detail view objects.", 
      "\n\nYou will be asked to specify the following information:\n- The view link name and package.\n- The source and destination view objects.\n- The source and destination role attributes.\n- Association SQL to refine the view link.", 
      "EJB finder view links are used for coordinating hierarchies of master-detail EJB finder view objects.", 
      "\n\nYou will be asked to specify the following information:\n- The EJB finder view link name and package.\n- The source and destination EJB finder view objects.\n- The source and destination role attributes.", 
      "The source attributes and the destination attributes do not match.  \nVisit the attribute panels to ensure that their selections are correct.", 
      "&Extends View Link:", "&Extends EJB Finder View Link:", 
      "Select view link to be extended:", "Select EJB finder view link to be extended:", 
      "&Select Source View Object:", "Select &Destination View Object:", 
      "&Select Source EJB Finder View Object:", "Select &Destination EJB Finder View Object:", 
      "View Objects", "EJB Finder View Objects", 
      "View Link Properties", "EJB Finder View Link Properties", 
      "View Object: {0}", "EJB Entity Facade: {0}", "In &View Object: {0}", "In Vie&w Object: {0}", 
      "In &Entity Object: {0}", "In Entity &Object: {0}", "In Find&er View: {0}", "In Finder &View: {0}", 
      "In Entity &Facade: {0}", "In Entity Faca&de: {0}", 
      "View Link SQL Query Explain Pane", "View Link SQL Query Statement", "ViewObject SQL Query Statement", 
      "Parameter", "Value", 
      "The Business Component Project does not contain a valid connection.", 
      "Would you like to test the SQL query syntax for correctness?", 
      "Warning, there is EMPTY value in the parameter {0}.  Do you wish to continue with EMPTY parameter value?", 
      "Warning, the SQL statement is empty and will not function correctly at runtime.", 
      "View Link Test Query: Query Parameters", 
      "View Link SQL Explain Plan: Query Parameters", 
      "Enter temporary values for your query parameters, then click OK to test the query.", 
      "Enter temporary values for your query parameters, then click OK to generate the explain plan.", 
      "Restoring the default where clause.", 
      "&Source:", "&Where:", "Attributes", "Bind Variables", "&Edit...", "C&ustomize Destination View Object Where Clause", 
      "View Objects", "The cardinality defines how the number of source and target view rows related to each other.", 
      "&Cardinality:", "&Select Source Attribute:", "Select &Destination Attribute:", "Select &Intersection Attribute:", 
      "Select each pair of source and destination view object attributes that define the view link, then click Add.", 
      "Select each pair of source and destination EJB finder view object attributes that define the EJB finder view link, then click Add.", 
      "Select the source and intersection view object attributes, then click Add.  Then select the intersection and destination view object attributes and click Add.", 
      "&Remove", "&Add", "Re&move", "A&dd", "Intersection Attribute(s)", "Source Attribute(s)", "Destination Attribute(s)", 
      "There are no attributes currently defined for the view link. Select the view object attributes that define the association, then click Add.", 
      "WARNING: The view link is incomplete.  It is defined for view objects that have no attributes.", 
      "This many to many view link definition is not allowed.  It must defined based on a many to many association.", 
      "The cardinality of the association does not match the selected cardinality.  Please select the appropriate cardinality.\n\n{0}", 
      "Unable to remove view link attributes until relationships depending on the view link are removed.", 
      "Duplicate attributes are defined in this view link.", 
      "A duplicate association is already defined in this view link.", 
      "Attribute types do not match.", 
      "Error in the attribute definitions.", 
      "Select the view object attributes that define the view link, then click Add.", 
      "0..1 to *", "1 to *", "1 to 1", "* to *", "0..1 to 0..1", "0..1 to 1", "1 to 0..1", "* to 1", 
      "* to 0..1" };
}
