package oracle.jbo.dt.modeler.metamodel;

import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReference;
import oracle.bm.uml.metamodel.MMUMLClass;

/**
 * BC4J meta model interface for entity "ApplicationModuleInstance", adding a nested application
 * module reference at property index 11.
 */
public interface MMApplicationModuleInstance extends MMUMLClass
{
   /**
    * Meta entity reflective element, MetaElement instance.
    */
    MetaElement ME$ = MMBC4J.MM$.getElement("ApplicationModuleInstance");

   /**
    * Type Reference meta property NESTED_APPLICATION_MODULE.
    */
   MetaReference NESTED_APPLICATION_MODULE = (MetaReference)ME$.getPropertyAt(11);

   /**
    * EIntityType fast accessor constant.
    */
   String TYPE$ = ME$.getName();
}
