package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMClassifierGeneralization;

/**
 * MMBC4J meta model interface for entity "AMGeneralization".
 * 
 * 
 */
public interface MMAMGeneralization extends MMClassifierGeneralization {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("AMGeneralization");

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
