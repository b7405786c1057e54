package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMAssociation;

/**
 * MMBC4J meta model interface for entity "BC4JAssociation".
 * 
 * 
 */
public interface MMBC4JAssociation extends MMAssociation {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JAssociation");

	/**
    * Type Reference meta property ENTITY_OBJECT_REFERENCE.
    */
	MetaReference ENTITY_OBJECT_REFERENCE = (MetaReference) ME$.getPropertyAt(8);

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
