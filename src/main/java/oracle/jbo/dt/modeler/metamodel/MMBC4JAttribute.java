package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaNumber;
import oracle.bm.meta.MetaText;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMUMLAttribute;

/**
 * MMBC4J meta model interface for entity "BC4JAttribute".
 * 
 * 
 */
public interface MMBC4JAttribute extends MMUMLAttribute {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JAttribute");

	/**
    * Type Text meta property TYPE.
    */
	MetaText TYPE = (MetaText) ME$.getPropertyAt(14);

	/**
    * Type LOV meta property IS_VISIBLE.
    */
	MetaLOV IS_VISIBLE = (MetaLOV) ME$.getPropertyAt(15);

	/**
    * Type LOV meta property IS_UPDATEABLE.
    */
	MetaLOV IS_UPDATEABLE = (MetaLOV) ME$.getPropertyAt(16);

	/**
    * Type LOV meta property IS_UNIQUE.
    */
	MetaLOV IS_UNIQUE = (MetaLOV) ME$.getPropertyAt(17);

	/**
    * Type LOV meta property IS_SUPER_ATTR.
    */
	MetaLOV IS_SUPER_ATTR = (MetaLOV) ME$.getPropertyAt(18);

	/**
    * Type LOV meta property IS_QUERIABLE.
    */
	MetaLOV IS_QUERIABLE = (MetaLOV) ME$.getPropertyAt(19);

	/**
    * Type LOV meta property IS_PERSISTENT.
    */
	MetaLOV IS_PERSISTENT = (MetaLOV) ME$.getPropertyAt(20);

	/**
    * Type LOV meta property IS_OVERRIDE_ATTR.
    */
	MetaLOV IS_OVERRIDE_ATTR = (MetaLOV) ME$.getPropertyAt(21);

	/**
    * Type LOV meta property IS_NOT_NULL.
    */
	MetaLOV IS_NOT_NULL = (MetaLOV) ME$.getPropertyAt(22);

	/**
    * Type Text meta property ELEM_TYPE.
    */
	MetaText ELEM_TYPE = (MetaText) ME$.getPropertyAt(23);

	/**
    * Type Number meta property DISPLAY_SIZE.
    */
	MetaNumber DISPLAY_SIZE = (MetaNumber) ME$.getPropertyAt(24);

	/**
    * Type LOV meta property ATTR_LOAD.
    */
	MetaLOV ATTR_LOAD = (MetaLOV) ME$.getPropertyAt(25);

	/**
    * Type LOV constants for meta property IS_VISIBLE, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_VISIBLE_val = null;

	/**
    * Type LOV constants for meta property IS_UPDATEABLE, see underliying 
    * domain MMD_BC4JUpdateability for values.
    */
	MMD_BC4JUpdateability IS_UPDATEABLE_val = null;

	/**
    * Type LOV constants for meta property IS_UNIQUE, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_UNIQUE_val = null;

	/**
    * Type LOV constants for meta property IS_SUPER_ATTR, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_SUPER_ATTR_val = null;

	/**
    * Type LOV constants for meta property IS_QUERIABLE, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_QUERIABLE_val = null;

	/**
    * Type LOV constants for meta property IS_PERSISTENT, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_PERSISTENT_val = null;

	/**
    * Type LOV constants for meta property IS_OVERRIDE_ATTR, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_OVERRIDE_ATTR_val = null;

	/**
    * Type LOV constants for meta property IS_NOT_NULL, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_NOT_NULL_val = null;

	/**
    * Type LOV constants for meta property ATTR_LOAD, see underliying 
    * domain MMD_BC4JAttrLoad for values.
    */
	MMD_BC4JAttrLoad ATTR_LOAD_val = null;

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
