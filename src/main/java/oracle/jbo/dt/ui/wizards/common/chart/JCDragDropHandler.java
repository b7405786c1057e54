package oracle.jbo.dt.ui.wizards.common.chart;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.ide.model.Project;

/**
 * AD4J drag/drop handler for the Java Client Graph control
 */
public class JCDragDropHandler extends ADFDragDropHandler {
    
  /**
   * Loaded on first use and kept for all later calls and instances.
   */
  private static Class graphDefClass;
  
  public JCDragDropHandler() {
    debug("JCDragDrophandle : construct");
  }
  
  public void configureProject(Project prj, JUDTControlBinding jucb) {
    super.configureProject(prj, jucb);
            
    Class cls = graphDefClass;
    if (cls == null) {
      // A missing class surfaces as NoClassDefFoundError from loadClass, not as a checked
      // exception.
      cls = graphDefClass = loadClass("oracle.jbo.uicli.jui.JUSingleTableGraphDef");
    }

    // Set the JavaClient graph definition class to use.
    jucb.setDefClassName(cls.getName());
  }  
       
  public void commitChanges()  {
      super.commitChanges();
      debug("JCDragDrophandle : commit changes invoked");
  }
  
  /**
   * Turns ClassNotFoundException into an Error, so callers need no throws clause.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  
}
