package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaDomain;

/**
 * The BC4JAttrLoad domain.
 * 
 * 
 */
public interface MMD_BC4JAttrLoad {

	/**
    * MetaDomain instance accessor.
    */
	MetaDomain MD$ = MMBC4J.MM$.getDomain("BC4JAttrLoad");

	/**
    * String value.
    */
	String LOAD_EACH = MD$.getStrValue(0);

	/**
    * String value.
    */
	String LOAD_BULK = MD$.getStrValue(1);

	/**
    * String value.
    */
	String LOAD_SKIP = MD$.getStrValue(2);

}
