package oracle.jbo.dt.modeler.diagram;

import oracle.bm.addinUtil.ModelAddin;
import oracle.jbo.dt.modeler.diagram.registry.RBC4JDiagramComponent;

/**
 * Registers the BC4J diagram type; the node and context classes are looked up by name when the
 * addin is built.
 */
public class BC4JModelAddin extends ModelAddin
{
  private static  Class cachedBC4JNodeClass       = null;
  private static  Class cachedBC4JAppContextClass = null;
  //----------------------------------------------------------------------------
  public BC4JModelAddin()
  {
    super("oxd_bc4j", new RBC4JDiagramComponent(),
          BC4JModelAddin.bc4JNodeClass(),
          BC4JModelAddin.bc4JAppContextClass());
  }

  //----------------------------------------------------------------------------
  private static Class bc4JNodeClass() {
    // Loaded once and then reused from the static field.
    if(cachedBC4JNodeClass == null) {
      cachedBC4JNodeClass = loadClass("oracle.jbo.dt.modeler.diagram.BC4JNode");
    }
    return cachedBC4JNodeClass;
  }
  
  private static Class bc4JAppContextClass() {
    if(cachedBC4JAppContextClass == null) {
      cachedBC4JAppContextClass = loadClass("oracle.jbo.dt.modeler.diagram.BC4JAppContext");
    }
    return cachedBC4JAppContextClass;
  }
  
  static private Class loadClass(String className)  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class becomes a linkage error instead of a checked exception, so the constructor
      // needs no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

} // BC4JModelAddin
