package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaText;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMDatatype;

/**
 * MMBC4J meta model interface for entity "BC4JDomain".
 * 
 * 
 */
public interface MMBC4JDomain extends MMDatatype {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JDomain");

	/**
    * Type Text meta property TYPE.
    */
	MetaText TYPE = (MetaText) ME$.getPropertyAt(10);

	/**
    * Type Text meta property DEFAULT_VALUE.
    */
	MetaText DEFAULT_VALUE = (MetaText) ME$.getPropertyAt(11);

	/**
    * Type LOV meta property IS_UPDATEABLE.
    */
	MetaLOV IS_UPDATEABLE = (MetaLOV) ME$.getPropertyAt(12);

	/**
    * Type LOV meta property IS_QUERIABLE.
    */
	MetaLOV IS_QUERIABLE = (MetaLOV) ME$.getPropertyAt(13);

	/**
    * Type Text meta property COLUMN_TYPE.
    */
	MetaText COLUMN_TYPE = (MetaText) ME$.getPropertyAt(14);

	/**
    * Type LOV meta property IS_PERSISTENT.
    */
	MetaLOV IS_PERSISTENT = (MetaLOV) ME$.getPropertyAt(15);

	/**
    * Type LOV meta property IS_UNIQUE.
    */
	MetaLOV IS_UNIQUE = (MetaLOV) ME$.getPropertyAt(16);

	/**
    * Type LOV meta property IS_NOT_NULL.
    */
	MetaLOV IS_NOT_NULL = (MetaLOV) ME$.getPropertyAt(17);

	/**
    * Type LOV meta property IS_PRIMARY_KEY.
    */
	MetaLOV IS_PRIMARY_KEY = (MetaLOV) ME$.getPropertyAt(18);

	/**
    * Type LOV meta property RETRIEVED_ON_INSERT.
    */
	MetaLOV RETRIEVED_ON_INSERT = (MetaLOV) ME$.getPropertyAt(19);

	/**
    * Type LOV meta property RETRIEVED_ON_UPDATE.
    */
	MetaLOV RETRIEVED_ON_UPDATE = (MetaLOV) ME$.getPropertyAt(20);

	/**
    * Type Text meta property JAVA_FILE.
    */
	MetaText JAVA_FILE = (MetaText) ME$.getPropertyAt(21);

	/**
    * Type LOV constants for meta property IS_UPDATEABLE, see underliying 
    * domain MMD_BC4JUpdateability for values.
    */
	MMD_BC4JUpdateability IS_UPDATEABLE_val = null;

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
    * Type LOV constants for meta property IS_UNIQUE, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_UNIQUE_val = null;

	/**
    * Type LOV constants for meta property IS_NOT_NULL, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_NOT_NULL_val = null;

	/**
    * Type LOV constants for meta property IS_PRIMARY_KEY, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_PRIMARY_KEY_val = null;

	/**
    * Type LOV constants for meta property RETRIEVED_ON_INSERT, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean RETRIEVED_ON_INSERT_val = null;

	/**
    * Type LOV constants for meta property RETRIEVED_ON_UPDATE, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean RETRIEVED_ON_UPDATE_val = null;

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
