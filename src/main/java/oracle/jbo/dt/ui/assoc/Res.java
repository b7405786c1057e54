/*
 * Holds the English text for the association wizard's labels, hints, tooltips and messages in one
 * object array, addressed by int constants whose value is the entry's position. The bundle is
 * loaded once through BundleLoader while the class initializes. The static getString, getChar,
 * getInteger and format methods forward to that loaded instance, and getContents hands the array
 * to the ArrayResourceBundle base. New text is appended to contents together with the next free
 * constant. Inserting an entry in the middle would shift every later entry away from its constant.
 */
package oracle.jbo.dt.ui.assoc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Final, and used through static methods only. Callers pass the int constants below as keys
 * instead of string names.
 */
public final class Res extends ArrayResourceBundle {

    /**
     * Fetched by class name and class loader during class initialization, so every static accessor
     * shares this one bundle. The cast means BundleLoader must return an ArrayResourceBundle for
     * this name; otherwise class initialization throws an ExceptionInInitializerError and no
     * accessor can be used.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    /**
     * Each constant is an index into contents, not a string key: SrcAttrs (0) resolves to "Source
     * Attributes" and DstAttrs (1) to "Destination Attributes". The values run from 0 to 137 with
     * no gaps or repeats, matching the 138 entries of contents one for one.
     */
    public static final int SrcAttrs                   = 0;
    public static final int DstAttrs                   = 1;
    public static final int OtherAttrs                 = 2;
    public static final int EntitiesPanel              = 3;
    public static final int NameTab                    = 4;
    public static final int PropTab                    = 5;
    /**
     * The stored text includes the double-quote characters, so the result is "None" with its
     * quotes.
     */
    public static final int ITEM_NONE                  = 6;
    public static final int SELECT_INTERSECT_ENTITY    = 7;
    public static final int SOURCE_ATTRS               = 8;
    public static final int DESTN_ATTRS                = 9;
    /**
     * BROWSE (10) is "Browse..." with no ampersand, unlike most of the neighbouring label texts.
     */
    public static final int BROWSE                     = 10;
    public static final int ATTRIBUTES_                = 11;
    public static final int AVAILABLE_ATTRS            = 12;
    public static final int SELECTED_ATTRS             = 13;
    public static final int AVAIL_KEYS                 = 14;
    /**
     * ENTITY_ (15) contains a {0} placeholder and is meant for format. EO_NAME (16) and EO_NAMEX
     * (17) are the same label text without a placeholder, and they differ only in the ampersand in
     * EO_NAMEX.
     */
    public static final int ENTITY_                    = 15;
    public static final int EO_NAME                    = 16;
    public static final int EO_NAMEX                   = 17;
    public static final int AVAIL_ATTR_IN              = 18;
    /**
     * Resolves to the single character ":", exactly as stored.
     */
    public static final int PERIOD                     = 19;
    public static final int AVAILABLE_KEYS             = 20;
    public static final int PICK_ATTRS                 = 21;
    /**
     * PICK_1_ATTR and PICK_N_ATTRS hold the same sentence in singular and plural wording, each
     * with a {0} for the count, so a caller can choose by the number of source attributes: one
     * uses 22 and several use 23.
     */
    public static final int PICK_1_ATTR                = 22;
    public static final int PICK_N_ATTRS               = 23;
    public static final int ASSOC_CREATE_ERROR         = 24;
    /**
     * NAME_ (25) and NAME__ (27) both resolve to "Name:". Because they are separate indices, one
     * can be changed without affecting the other.
     */
    public static final int NAME_                      = 25;
    public static final int CARDINALITY                = 26;
    public static final int NAME__                     = 27;
    public static final int CARDINALITY_               = 28;
    public static final int TIP_CARDINALITY            = 29;
    public static final int ASSOC_NAME                 = 30;
    /**
     * Cardinality labels for one end: A0__1 is "0..1", A1___ is "1", STAR is "*" and A1DOTDOT is
     * "1..*".
     */
    public static final int A0__1                      = 31;
    public static final int A1___                      = 32;
    public static final int STAR                       = 33;
    public static final int A1DOTDOT                   = 34;
    /**
     * SOURCE_END and DEST_END resolve to "SourceEnd" and "DestEnd", written without spaces.
     */
    public static final int SOURCE_END                 = 35;
    public static final int DEST_END                   = 36;
    public static final int ASSOC_WELCOME_MAIN         = 37;
    /**
     * ASSOC_WELCOME_STEPS starts with two line breaks and lists its steps on lines separated by
     * \n, so the line breaks are part of the stored text.
     */
    public static final int ASSOC_WELCOME_STEPS        = 38;
    /**
     * Mixed-case name, same index scheme: the value 39 resolves to the many-to-many refusal
     * message.
     */
    public static final int MtoMNotSupported            = 39;
    public static final int HINT_ATTRS                 = 40;
    public static final int SELECT_EXTENDEDOBJECT      = 41;
    public static final int ERR_NO_ENTITY              = 42;
    public static final int ERR_SRC_ATTR_MISMATCH      = 43;
    public static final int ERR_DST_ATTR_MISMATCH      = 44;
    public static final int ERR_WHEN_NOT_MANYTOMANY    = 45;
    public static final int HINT_INTERSECT_PANEL       = 46;
    public static final int HINT_INTERSECT_ENTITY      = 47;
    public static final int HINT_INTERSECT_SRC_ATTRS   = 48;
    public static final int HINT_INTERSECT_DST_ATTRS   = 49;
    public static final int LABEL_INTERSECT_GEN_ASSOCS = 50;
    public static final int INTERSECT_SRC_ASSOC        = 51;
    public static final int INTERSECT_DST_ASSOC        = 52;
    /**
     * INTERSECT_SRC_ASSOCX (53) and INTERSECT_DST_ASSOCX (54) are "Source" and "Destination"
     * without the ampersands that 51 and 52 carry.
     */
    public static final int INTERSECT_SRC_ASSOCX       = 53;
    public static final int INTERSECT_DST_ASSOCX       = 54;
    public static final int TIP_INTERSECT_SRC_ASSOC    = 55;
    public static final int TIP_INTERSECT_DST_ASSOC     = 56;
    public static final int HINT_INTERSECT_GEN_ASSOCS  = 57;
    public static final int INTERSECT_GEN_ASSOCS_PANEL  = 58;
    public static final int NEED_CARDINALITY           = 59;
    public static final int NEED_ACCESSOR_NAME         = 60;
    public static final int VALIDATE_ASSOC_ERROR       = 61;
    /**
     * DUPLICATENAMEERROR (62), ILLEGALNAMEERROR (63), SOURCE_FMT (64) and DESTINATION_FMT (65)
     * each hold one {0} slot, filled through a one-argument format call.
     */
    public static final int DUPLICATENAMEERROR         = 62;
    public static final int ILLEGALNAMEERROR           = 63;
    public static final int SOURCE_FMT                 = 64;
    public static final int DESTINATION_FMT            = 65;
    /**
     * From this index on, the contents entries have no trailing index comment, so the pairing must
     * be checked by counting. 66 is "Cannot select this cardinality because it conflicts with key
     * {0}.", and 67 to 69 are the primary-key, mandatory and unique cardinality messages, in that
     * order.
     */
    public static final int INVALID_CARDINALITY_UNIQUE_KEY = 66;
    public static final int INVALID_CARDINALITY_PRIMARY_KEY= 67;
    public static final int INVALID_CARDINALITY_ATTRIBUTE_MANDATORY = 68;
    public static final int INVALID_CARDINALITY_ATTRIBUTE_UNIQUE=69;
    /**
     * SQLPanel (70) resolves to "Association SQL".
     */
    public static final int SQLPanel = 70;
    /**
     * Same text as CARDINALITY (26), "&Cardinality:", kept at its own index.
     */
    public static final int SELECT_CARDINALITY = 71;                                             
    public static final int SELECT_SOURCE = 72;                                                
    public static final int SELECT_DEST = 73;                                                  
    public static final int SELECT_INTER = 74;                                                 
    /**
     * MAIN_HINT (75) is the single-step hint for source and destination pairs. MAIN_HINT_MANY (76)
     * is the two-step hint that goes through the intersection entity.
     */
    public static final int MAIN_HINT = 75;                                                    
    public static final int MAIN_HINT_MANY = 76;                                               
    /**
     * REMOVE_BUTTON "&Remove" and REMOVE_BUTTON_LEFT "Re&move" differ only in where the ampersand
     * sits; ADD_BUTTON "&Add" and ADD_BUTTON_LEFT "A&dd" likewise.
     */
    public static final int REMOVE_BUTTON = 77;                                                
    public static final int ADD_BUTTON = 78;                                                   
    public static final int REMOVE_BUTTON_LEFT = 79;                                           
    public static final int ADD_BUTTON_LEFT = 80;                                              
    /**
     * The header texts end in "(s)": INTER_ATTR_HEADER (81) is "Intersection Attribute(s)",
     * followed by the source (82) and destination (83) headers.
     */
    public static final int INTER_ATTR_HEADER = 81;                                            
    public static final int ATTR_LEFT_HEADER = 82;                                             
    public static final int ATTR_RIGHT_HEADER = 83;                                            
    /**
     * NO_ATTRS_ERROR (84) through BAD_ATTRS_ERROR (88) are plain sentences without placeholders.
     * In the array, 84 is preceded by a blank line, which adds no element.
     */
    public static final int NO_ATTRS_ERROR = 84;                                               
    public static final int NO_ATTRS_WARNING = 85;                                             
    public static final int DUP_ATTRS_ERROR = 86;                                             
    public static final int ATTR_TYPEMATCH_ERROR = 87;                                         
    public static final int BAD_ATTRS_ERROR = 88;                                           
    /**
     * SEL_SRC_DEST (89) is the short form of the NO_ATTRS_ERROR instruction, without its opening
     * sentence.
     */
    public static final int SEL_SRC_DEST = 89;   
    public static final int ASSOC_READONLY_ENTITY = 90;
    /**
     * Combined cardinality texts, source end first: ZERO_TO_MANY (91) resolves to "0..1 to *",
     * ONE_TO_MANY (92) to "1 to *", and MANY_TO_ZERO (99) to "* to 0..1". The names use ZERO where
     * the stored text says 0..1.
     */
    public static final int ZERO_TO_MANY     = 91;
    public static final int ONE_TO_MANY      = 92;                                               
    public static final int ONE_TO_ONE       = 93;                                                
    public static final int MANY_TO_MANY     = 94;                                              
    public static final int ZERO_TO_ZERO     = 95;                                              
    public static final int ZERO_TO_ONE      = 96;                                               
    public static final int ONE_TO_ZERO      = 97;                                               
    public static final int MANY_TO_ONE      = 98;                                               
    public static final int MANY_TO_ZERO     = 99;                                              
    /**
     * SRC_ENTITY (100) and DST_ENTITY (101) are "Source:" and "Destination:" without ampersands.
     * SELECT_INTERSECTION (102) is "&Intersection:".
     */
    public static final int SRC_ENTITY       = 100;                                            
    public static final int DST_ENTITY       = 101;                                            
    public static final int SELECT_INTERSECTION = 102;                                        
    /**
     * SRC_ATTR (103) is "Source Attributes:" without the ampersand that SOURCE_ATTRS (8) has.
     */
    public static final int SRC_ATTR         = 103;                                             
    public static final int DST_ATTR         = 104;                                          
    public static final int INTERSECTION_HINT = 105;                                          
    /**
     * INTERSECTION_ENTITY_PANEL (106) and INT_HEADER (109) both resolve to "Intersection".
     * SRC_HEADER (107) and DST_HEADER (108) are "Source" and "Destination".
     */
    public static final int INTERSECTION_ENTITY_PANEL = 106;                                         
    public static final int SRC_HEADER        = 107;                                             
    public static final int DST_HEADER        = 108;                                            
    public static final int INT_HEADER        = 109;                                              
    /**
     * SEL_INTERSECT_ERROR (110) to INTER_ATTR_ERROR (112) are the intersection-step messages. 111
     * is the read-only intersection warning.
     */
    public static final int SEL_INTERSECT_ERROR = 110;                                      
    public static final int INTER_READONLY_ENTITY = 111;                                 
    public static final int INTER_ATTR_ERROR = 112;                                         
    /**
     * The four accessor tips pair up as check (113, 114) and name edit (115, 116), each as source
     * then destination.
     */
    public static final int TIP_ACCESSOR_SRC_CHECK = 113;                                    
    public static final int TIP_ACCESSOR_DST_CHECK = 114;                                    
    public static final int TIP_ACCESSOR_NAME_SRC_EDIT = 115;                               
    public static final int TIP_ACCESSOR_NAME_DST_EDIT = 116;                               
    public static final int HINT_COMPOSITION = 117;                                       
    /**
     * EXPOSE_ACCESSOR (118) "E&xpose Accessor" and EXPOSE_ACCESSOR2 (119) "Ex&pose Accessor"
     * differ only in the ampersand, as do ACCESSOR_ (120) and ACCESSOR2_ (121). In the array, 118
     * follows a blank line.
     */
    public static final int EXPOSE_ACCESSOR = 118;                                           
    public static final int EXPOSE_ACCESSOR2 = 119;                                        
    public static final int ACCESSOR_ = 120;                                                     
    public static final int ACCESSOR2_ = 121;                                           
    /**
     * Each option label is followed by its tooltip: CASCADE_UPDATE (122) with 123, and USE_DB_KEY
     * (124) with 125.
     */
    public static final int CASCADE_UPDATE = 122;                                            
    public static final int TIP_CASCADE_UPDATE = 123;                                       
    public static final int USE_DB_KEY = 124;                                                    
    public static final int TIP_USE_DB_KEY = 125;                                           
    /**
     * The four option labels 126 to 129 come first and their four hints 130 to 133 follow in the
     * same order. For example, DELETE_CONTAINEE (127) "&Implement Cascade Delete" pairs with
     * HINT_DELETE_CONTAINEE (131).
     */
    public static final int DB_CASCADE_DELETE = 126;                                        
    public static final int DELETE_CONTAINEE = 127;                                    
    public static final int LOCK_TOP_MASTER = 128;                                     
    public static final int UPDATE_HISTORY_COLUMN = 129;                                      
    public static final int HINT_DB_CASCADE_DELETE = 130;                                    
    public static final int HINT_DELETE_CONTAINEE = 131;                                     
    public static final int HINT_LOCK_TOP_MASTER = 132;                                     
    public static final int HINT_UPDATE_HISTORY_COLUMN_MASTER = 133;                         
    /**
     * CASCADE_VALIDATION (134) resolves to "Cascade Validation" and COMPOSITION (135) to
     * "&Composition Association".
     */
    public static final int CASCADE_VALIDATION = 134;  
    public static final int COMPOSITION = 135;
    public static final int READONLY_ENTITY_KEY_ERROR = 136;
    /**
     * The last entry, whose {0} takes an entity name. A new string would take index 138 and be
     * appended after it.
     */
    public static final int MULTIPLE_MASTERS_WARNING = 137;

    /**
     * The order is the contract: entry n must be the text for the constant with value n. Blank
     * lines inside the initializer add no elements, and the comma after the last entry is legal
     * Java and adds none either.
     */
    private static final Object[] contents =
        {"Source Attributes",                                                                                          /* (0) SrcAttrs */
         "Destination Attributes",                                                                                     /* (1) DstAttrs */
         "Role Attributes",                                                                                            /* (2) OtherAttrs */
         "Entity Objects",                                                                                             /* (3) EntitiesPanel */
         "Association Name",                                                                                           /* (4) NameTab */
         "Association Properties",                                                                                     /* (5) PropTab */
         "\"None\"",                                                                                                   /* (6) ITEM_NONE */
         "Select &Intersection Entity Object",                                                                         /* (7) SELECT_INTERSECT_ENTITY */
         "&Source Attributes:",                                                                                        /* (8) SOURCE_ATTRS */
         "&Destination Attributes:",                                                                                   /* (9) DESTN_ATTRS */
         "Browse...",                                                                                                  /* (10) BROWSE */
         "A&ttributes:",                                                                                               /* (11) ATTRIBUTES_ */
         "A&vailable Attributes:",                                                                                     /* (12) AVAILABLE_ATTRS */
         "&Selected Attributes:",                                                                                      /* (13) SELECTED_ATTRS */
         "Available &Keys:",                                                                                           /* (14) AVAIL_KEYS */
         "Entity Object: {0}",                                                                                         /* (15) ENTITY_ */
         "Entity Object:",                                                                                             /* (16) EO_NAME */
         "&Entity Object:",                                                                                            /* (17) EO_NAMEX */
         "Available attributes in",                                                                                    /* (18) AVAIL_ATTR_IN */
         ":",                                                                                                          /* (19) PERIOD */
         "Available keys in",                                                                                          /* (20) AVAILABLE_KEYS */
         "Select the attributes to use in the association.",                                                          /* (21) PICK_ATTRS */
         "The source end of the association uses {0} attribute.  Select one attribute for this end of the association.",/* (22) PICK_1_ATTR */
         "The source end of the association uses {0} attributes.  Select the same number of attributes for this end of the association.",/* (23) PICK_N_ATTRS */
         "Unable to create association.",                                                                              /* (24) ASSOC_CREATE_ERROR */
         "Name:",                                                                                                      /* (25) NAME_ */
         "&Cardinality:",                                                                                              /* (26) CARDINALITY */
         "Name:",                                                                                                      /* (27) NAME__ */
         "Ca&rdinality:",                                                                                              /* (28) CARDINALITY_ */
         "The cardinality defines how the number of source and target entities related to each other.",                /* (29) TIP_CARDINALITY */
         "Association Name:",                                                                                          /* (30) ASSOC_NAME */
         "0..1",                                                                                                       /* (31) A0__1 */
         "1",                                                                                                          /* (32) A1___ */
         "*",                                                                                                          /* (33) STAR */
         "1..*",                                                                                                       /* (34) A1DOTDOT */
         "SourceEnd",                                                                                                  /* (35) SOURCE_END	*/                           
         "DestEnd",                                                                                                    /* (36) DEST_END    */                               
         "Associations are for relating and composing your entity objects to capture all their relationships.",        /* (37) ASSOC_WELCOME_MAIN */
         "\n\nYou will be asked to specify the following information:\n- The association name and package.\n- The source and destination role attributes.\n- The association properties.",/* (38) ASSOC_WELCOME_STEPS */
         "This association cannot be converted to a many-to-many association.",                                       /* (39) MtoMNotSupported */
         "Select the list of attributes to use for this end of the association.  Selecting a key automatically selects all attributes for the columns that it contains.", /* (40) HINT_ATTRS */
         "Select Association to be extended:",                                                                         /* (41) SELECT_EXTENDEDOBJECT */
         "Need to select an intersection entity object for m:n association",                                           /* (42) ERR_NO_ENTITY */
         "Count mismatch between source role attributes for the association source and intersection entities", /* (43) ERR_SRC_ATTR_MISMATCH */
         "Count mismatch between destination role attributes for the association destination and intersection entities",/* (44) ERR_DST_ATTR_MISMATCH */
         "Intersection Details can be edited only for many-to-many associations.", /* (45) ERR_WHEN_NOT_MANYTOMANY */
         "Choose an intersection entity object and specify attribute mappings for the many-to-many association.", /* (46) HINT_INTERSECT_PANEL */
         "Select entity that maps to an intersection table for this many-to-many association", /* (47) HINT_INTERSECT_ENTITY */
         "Add attributes to define a join between the source entity to the intersection entity object", /* (48) HINT_INTERSECT_SRC_ATTRS */
         "Add attributes to define a join between the destination entity to the intersection entity object", /* (49) HINT_INTERSECT_DST_ATTRS */
         "Generate related one-to-many associations with the intersection entity object", /* (50) LABEL_INTERSECT_GEN_ASSOCS */
         "&Source", /* (51) INTERSECT_SRC_ASSOC */
         "&Destination", /* (52) INTERSECT_DST_ASSOC */
         "Source", /* (53) INTERSECT_SRC_ASSOCX */
         "Destination", /* (54) INTERSECT_DST_ASSOCX */
         "Select to generate one-to-many association between the source role and intersection entity object", /* (55) TIP_INTERSECT_SRC_ASSOC */
         "Select to generate one-to-many association between the destination role and intersection entity object", /* (56) TIP_INTERSECT_DST_ASSOC */
         "To generate a one-to-many association from the source or destination entity object to the intersection entity object, select source, destination or both and type the association name(s).",/* (57) HINT_INTERSECT_GEN_ASSOCS */
         "Generate Related Associations", /* (58) INTERSECT_GEN_ASSOCS_PANEL */
         "Please specify cardinality of the source and/or destination.", /* (59) NEED_CARDINALITY */
         "If Expose Accessor is selected you must specify a corresponding Accessor Name.", /* (60) NEED_ACCESSOR_NAME */
         "Association is invalid.", /* (61) VALIDATE_ASSOC_ERROR */
         "Duplicate name: {0}.", /* (62) DUPLICATENAMEERROR */
         "Illegal name: {0}.", /* (63) ILLEGALNAMEERROR */
         "Source {0}",      /* (64) SOURCE_FMT */ 
         "Destination {0}", /* (65) DESTINATION_FMT */ 
         "Cannot select this cardinality because it conflicts with key {0}.",
         "Cannot select a cardinality of * for association ends with primary key attributes.",
         "Cannot select a cardinality of 0..1 for association ends with mandatory attributes.",
         "Cannot select a cardinality of * for association ends with unique attributes.",
         "Association SQL",
         "&Cardinality:",   
         "&Select Source Attribute:", 
         "Select Desti&nation Attribute:", 
         "Select &Intersection Attribute:", 
         "Select each pair of source and destination entity attributes that define the association, then click Add.", 
         "Select the source and intersection entity attributes, then click Add.  Then select the intersection and destination entity attributes and click Add.", 
         "&Remove", 
         "&Add", 
         "Re&move", 
         "A&dd", 
         "Intersection Attribute(s)", 
         "Source Attribute(s)", 
         "Destination Attribute(s)", 
               
         "There are no attributes currently defined for the association. Select the entity attributes that define the association, then click Add.", 
         "WARNING: The association is incomplete.  It is defined for entity objects that have no attributes.",
         "Duplicate attributes are defined in this association.",
         "Attribute types do not match.",
         "Error in the attribute definitions.",
         "Select the entity attributes that define the association, then click Add.", 
         "Warning: One or more of the entities selected are read-only.  Changes to the entity accessors will not be able to be saved if an entity is read-only.", 
         "0..1 to *",
         "1 to *",
         "1 to 1",
         "* to *",
         "0..1 to 0..1",
         "0..1 to 1",
         "1 to 0..1",
         "* to 1", 
         "* to 0..1",
         "Source:",        
         "Destination:",
         "&Intersection:",
         "Source Attributes:",
         "Destination Attributes:",
         "Select the intersection entity object and the attributes that define the association.",
         "Intersection",
         "Source",  
         "Destination", 
         "Intersection",
         "Select the intersection entity object for the many-to-many association.",
         "The intersection entity object is read-only.  Changes will not be able to be saved if an entity object is read-only.",
         "One of the intersection attributes is not defined or its type does not match the source or destination attribute types.",
         "Select Expose Accessor to generate an accessor method on the source entity object.",
         "Select Expose Accessor to generate an accessor method on the destination entity object.",
         "Enter a valid Accessor Name if it is to be exposed at the source end of this association.",
         "Enter a valid Accessor Name if it is to be exposed at the destination end of this association.",
         "Enables Composition between the two entities.",

         "E&xpose Accessor",
         "Ex&pose Accessor",
         "Acce&ssor Name:",
         "Access&or Name:",
         "Cascade &Update Key Attributes",
         "Select to implement cascade update of foreign key attributes in all the destination objects when these attributes change in the source entity.",
         "Use Database &Key Constraints",
         "Select to generate Database Constraints based on this association when database objects are created for source and destination entity objects.",
         "&Optimize for Database Cascade Delete",
         "&Implement Cascade Delete",
         "&Lock Top-level Container",
         "Up&date Top-level History Columns",
         "Optimizes database DML to use Cascade Delete to delete rows for the destination entities when deleting the source entity.",
         "Select Implement Cascade Delete if runtime should first remove all destination entities before removing the source entity.",
         "Locks the top-most container entity in this composition hierarchy before a child entity is updated.",
         "Update history columns on the top-most container Entity in this composition hierarchy before a child entity is updated.",

         "Cascade Validation",
         "&Composition Association",
         "Warning:  Unable to use database key constraints since the following entity is read-only and cannot be saved.",
         "Warning: Entity {0} participates in more than one composition association. This will require custom composition management in your application for secondary masters.",

         };

    /**
     * Returns the shared bundle loaded at class initialization, not a fresh instance.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }
    
    /**
     * Looks up by index in the shared bundle. For example, getString(SELECT_EXTENDEDOBJECT)
     * returns "Select Association to be extended:", which ASNamePanel uses as its association
     * panel label.
     */
    public static String getString( int obj) {
        return resources.getStringImpl(obj);
    }

    /**
     * Forwards the index unchanged to getCharImpl; what comes back for a text entry is decided
     * there.
     */
    public static char getChar( int obj) {
        return resources.getCharImpl(obj);
    }

    /**
     * Forwards the index unchanged to getIntegerImpl on the shared bundle.
     */
    public static Integer getInteger( int obj) {
        return resources.getIntegerImpl(obj);
    }
    
    /**
     * The hook through which the ArrayResourceBundle base reads the entries. It returns the static
     * array itself, so a caller that writes into it changes the text for everyone.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The format overloads differ only in how the arguments arrive: as an array, or as one, two or
     * three objects. Each passes the key and the arguments to formatImpl on the shared bundle, not
     * to this instance.
     */
    public static String format(int key, Object[] argv) {
        return resources.formatImpl(key, argv);
    }

    /**
     * Fits the entries with a single {0}, such as DUPLICATENAMEERROR (62) "Duplicate name: {0}."
     * or MULTIPLE_MASTERS_WARNING (137).
     */
    public static String format(int key, Object argv) {
        return resources.formatImpl(key, argv);
    }

    public static String format(int key, Object argv1, Object argv2) {
        return resources.formatImpl(key, argv1, argv2);
    }

    public static String format(int key, Object argv1, Object argv2, Object argv3) {
        return resources.formatImpl(key, argv1, argv2, argv3);
    }

}
