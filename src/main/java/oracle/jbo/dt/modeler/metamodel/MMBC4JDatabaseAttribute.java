package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaNumber;
import oracle.bm.meta.MetaText;

/**
 * MMBC4J meta model interface for entity "BC4JDatabaseAttribute".
 * 
 * 
 */
public interface MMBC4JDatabaseAttribute extends MMBC4JAttribute {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JDatabaseAttribute");

	/**
    * Type Text meta property COLUMN_NAME.
    */
	MetaText COLUMN_NAME = (MetaText) ME$.getPropertyAt(26);

	/**
    * Type Text meta property COLUMN_TYPE.
    */
	MetaText COLUMN_TYPE = (MetaText) ME$.getPropertyAt(27);

	/**
    * Type Number meta property PRECISION.
    */
	MetaNumber PRECISION = (MetaNumber) ME$.getPropertyAt(28);

	/**
    * Type Number meta property SCALE.
    */
	MetaNumber SCALE = (MetaNumber) ME$.getPropertyAt(29);

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
