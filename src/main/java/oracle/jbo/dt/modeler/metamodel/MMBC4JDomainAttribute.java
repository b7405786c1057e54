package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;

/**
 * MMBC4J meta model interface for entity "BC4JDomainAttribute".
 * 
 * 
 */
public interface MMBC4JDomainAttribute extends MMBC4JDatabaseAttribute {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BC4JDomainAttribute");

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
