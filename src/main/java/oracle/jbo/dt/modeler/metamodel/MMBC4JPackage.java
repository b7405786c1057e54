package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMUMLPackage;

/**
 * MMBC4J meta model interface for entity "BC4JPackage".
 * 
 * 
 */
public interface MMBC4JPackage extends MMUMLPackage {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JPackage");

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
