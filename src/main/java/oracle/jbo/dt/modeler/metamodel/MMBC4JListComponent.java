package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMModelElement;

/**
 * MMBC4J meta model interface for entity "BC4JListComponent".
 * 
 * 
 */
public interface MMBC4JListComponent extends MMModelElement {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JListComponent");

	/**
    * Type Reference meta property BC4J_ASSOCIATION_END_REFERENCE.
    */
	MetaReference BC4J_ASSOCIATION_END_REFERENCE = (MetaReference) ME$.getPropertyAt(5);

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
