package oracle.jbo.dt.ui.wizards.common.chart;

import java.util.Hashtable;

import oracle.dss.graph.Graph;
import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jdeveloper.model.JavaProject;

/**
 * The gallery item of the Swing client graph wizard (templates/jcgraph.xml): in the selected
 * project it writes a panel that shows a graph, the graph's definition and the graph's binding in
 * the panel's page definition, all in the project's default package.
 */
public class JCGraphWizard extends Wizard
{
  static final String GRAPH_WIZARD_DEF = "/oracle/jbo/dt/ui/wizards/common/chart/templates/jcgraph.xml";

  public String getShortLabel()
  {
    return Res.getString(Res.WIZARD_TITLE);
  }

  public boolean isAvailable(Context context)
  {
    return context != null && context.getProject() != null;
  }

  public boolean invoke(Context context)
  {
    if (!isAvailable(context))
      return false;
    ExtWizardEngine engine = new ExtWizardEngine(new BaseWizardState(context), context);
    engine.setUp(new String[] { ExtWizardEngine.WIZARD_DEF + "=" + GRAPH_WIZARD_DEF });
    Hashtable data = engine.getMetaData();
    data.put("Graph", new Graph());
    data.put("BIDefFileName", "BIGraphDef");
    // the name the panel's jbInit (Base.createJbInit) finds the graph's binding by
    data.put("GraphDefName", "GraphDef1");
    data.put("PanelPackageName", JavaProject.getInstance(context.getProject()).getDefaultPackage());
    // this engine runs no task when its wizard finishes: the pages' data is handed to them here
    return engine.launchWizard(Res.getString(Res.WIZARD_TITLE)) && engine.finishPages();
  }
}
