package oracle.jbo.dt.ui.wizards.common.chart;

import java.io.File;

import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.dss.graph.Graph;
import oracle.ide.model.Project;

/**
 * AD4J drag/drop handler for the JSP graph control
 */
public class JSPDragDropHandler extends ADFDragDropHandler {
  
  private static final String GRAPH_TAGLIB_PREFIX = "graph";
  private static final String GRAPH_TAGLIB_JAR = "BC4J" + File.separator +
      "jlib" + File.separator + "graphtags.jar";
  private static final String GRAPH_TAGLIB_URI = "/webapp/graph.tld";   
  
  public JSPDragDropHandler() {
  }
  
  public void configureProject(Project p, JUDTControlBinding jucb) {
    
    // Only single-table graph bindings are handled. For any other binding, not even the superclass
    // configuration runs.
    if (!(jucb instanceof JUDTSingleTableGraph)) {
      return;
    }
    
    // Use the graph bean as the control class
    jucb.setControlClassName(Graph.class.getName());
    
    // Let the super class handle the normal configuration of the Project.
    super.configureProject(p, jucb);

    // Register the graph generator servlet
    JspUtils.registerGraphGeneratorServlet(p);
  }
  
  void registerGraphTagLib() {
  } 
       
  public void commitChanges()  {
      super.commitChanges();
  }
}
