package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.meta.MetaText;
import oracle.bm.uml.metamodel.MMAssociationEnd;
import oracle.bm.uml.metamodel.MMD_Boolean;

/**
 * MMBC4J meta model interface for entity "BC4JAssociationEnd".
 * 
 * 
 */
public interface MMBC4JAssociationEnd extends MMAssociationEnd {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JAssociationEnd");

	/**
    * Type Text meta property FINDER_NAME.
    */
	MetaText FINDER_NAME = (MetaText) ME$.getPropertyAt(15);

	/**
    * Type Text meta property END_LABEL.
    */
	MetaText END_LABEL = (MetaText) ME$.getPropertyAt(16);

	/**
    * Type Text meta property FK_NAME.
    */
	MetaText FK_NAME = (MetaText) ME$.getPropertyAt(17);

	/**
    * Type LOV meta property IS_SUPRESS_EVENT.
    */
	MetaLOV IS_SUPRESS_EVENT = (MetaLOV) ME$.getPropertyAt(18);

	/**
    * Type LOV meta property IS_CASC_VALIDATION.
    */
	MetaLOV IS_CASC_VALIDATION = (MetaLOV) ME$.getPropertyAt(19);

	/**
    * Type LOV constants for meta property IS_SUPRESS_EVENT, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_SUPRESS_EVENT_val = null;

	/**
    * Type LOV constants for meta property IS_CASC_VALIDATION, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean IS_CASC_VALIDATION_val = null;

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
