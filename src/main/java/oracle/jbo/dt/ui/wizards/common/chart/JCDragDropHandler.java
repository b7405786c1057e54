package oracle.jbo.dt.ui.wizards.common.chart;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.ide.model.Project;
import oracle.jbo.uicli.jui.JUSingleTableGraphDef;

/**
 * AD4J drag/drop handler for the Java Client Graph control
 */
public class JCDragDropHandler extends ADFDragDropHandler {
    
  public JCDragDropHandler() {
    debug("JCDragDrophandle : construct");
  }
  
  public void configureProject(Project prj, JUDTControlBinding jucb) {
    super.configureProject(prj, jucb);
            
    // Set the JavaClient graph definition class to use.
    jucb.setDefClassName(JUSingleTableGraphDef.class.getName());
  }  
       
  public void commitChanges()  {
      super.commitChanges();
      debug("JCDragDrophandle : commit changes invoked");
  }
}
