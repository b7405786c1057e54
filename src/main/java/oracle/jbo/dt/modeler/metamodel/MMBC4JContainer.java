package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMInternalContainer;

/**
 * MMBC4J meta model interface for entity "BC4JContainer".
 * 
 * 
 */
public interface MMBC4JContainer extends MMInternalContainer {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JContainer");

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
