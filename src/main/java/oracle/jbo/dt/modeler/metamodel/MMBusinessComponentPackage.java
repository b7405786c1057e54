package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMUMLPackage;

/**
 * MMBC4J meta model interface for entity "BusinessComponentPackage".
 * 
 * 
 */
public interface MMBusinessComponentPackage extends MMUMLPackage {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("BusinessComponentPackage");

	/**
    * Type LOV meta property HAS_JAVA.
    */
	MetaLOV HAS_JAVA = (MetaLOV) ME$.getPropertyAt(5);

	/**
    * Type LOV constants for meta property HAS_JAVA, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean HAS_JAVA_val = null;

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
