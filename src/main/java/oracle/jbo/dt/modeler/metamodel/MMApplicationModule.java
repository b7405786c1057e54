package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaLOV;
import oracle.bm.uml.metamodel.MMD_Boolean;
import oracle.bm.uml.metamodel.MMUMLClass;

/**
 * MMBC4J meta model interface for entity "ApplicationModule".
 * 
 * 
 */
public interface MMApplicationModule extends MMUMLClass {

	/**
    * Meta entity reflective element, MetaElement instance.
    */
	MetaElement ME$ = MMBC4J.MM$.getElement("ApplicationModule");

	/**
    * Type LOV meta property GEN_CLASS_FILE.
    */
	MetaLOV GEN_CLASS_FILE = (MetaLOV) ME$.getPropertyAt(11);

	/**
    * Type LOV constants for meta property GEN_CLASS_FILE, see underliying 
    * domain MMD_Boolean for values.
    */
	MMD_Boolean GEN_CLASS_FILE_val = null;

	/**
    * EIntityType fast accessor constant.
    */
	String TYPE$ = ME$.getName();

}
