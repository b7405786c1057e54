package oracle.jbo.dt.ui.wizards.palette.taglibs;

import java.net.URL;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.dss.graph.Graph;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.wizard.AppModulePanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JavaProject;

/**
 * The base of the helpers of the graph tags: the graph's type and columns are chosen on the pages
 * of the graph wizard (templates/jspgraph.xml of the chart wizards) before the tag's attributes
 * are entered, and finishing runs the graph wizard's tasks, which write the graph's definition.
 * Subclasses name their tag and may preset the chart type.
 */
public abstract class jbo_GraphHelperBase extends DataTagHelper
{
  /**
   * The wizard state value that holds the name of the graph tag.
   */
  public static final String GRAPH_TAG_KEY = "GraphTag";

  /**
   * The definition of the graph wizard.
   */
  static final String GRAPH_WIZARD_DEF = "/oracle/jbo/dt/ui/wizards/common/chart/templates/jspgraph.xml";

  private ExtWizardEngine graphWizard;

  public jbo_GraphHelperBase()
  {
    super();
  }

  /**
   * The name of the graph tag.
   */
  protected abstract String getTagName();

  /**
   * Keeps the state and records the graph tag in it.
   */
  public void setWizardState(BaseWizardState wizardState)
  {
    super.setWizardState(wizardState);
    wizardState.putValue(GRAPH_TAG_KEY, getTagName());
  }

  /**
   * The application module of the graph's data, the graph type, the data collection and its
   * columns, then the tag's attributes.
   */
  public Vector getPanelsForTag()
  {
    Vector panels = new Vector();
    panels.add(new AppModulePanel(state.getContext()));
    graphWizard = new ExtWizardEngine(state, state.getContext());
    graphWizard.setUp(new String[] { ExtWizardEngine.WIZARD_DEF + "=" + GRAPH_WIZARD_DEF });
    List graphPages = graphWizard.createPages();
    if (graphPages == null)
    {
      graphWizard = null;
    }
    else
    {
      panels.addAll(graphPages);
    }
    panels.addAll(super.getPanelsForTag());
    return panels;
  }

  /**
   * Adds the tags to the project, then the graph wizard's pages write the type and the columns
   * chosen and its tasks write the graph: its definition (a graph of the type chosen) in the
   * project's default package, its binding (named after the tag, on the columns chosen) in the
   * page definition of the page, on the data control of the application module chosen, and the
   * graph runtime of the project.
   */
  public void configureProject() throws Exception
  {
    super.configureProject();
    if (graphWizard != null)
    {
      Project project = state.getContext().getProject();
      JboAppModule appModule = state.getSelectedAppModule();
      if (appModule != null)
      {
        ApplicationManager.findOrCreateDataControlInApplication(
          ApplicationManager.findOrCreateApplication(project),
          new BC4JDataControlProvider().createDataControl(appModule, state.getSelectedConfigName(),
                                                          appModule.getName() + "DataControl"));
      }
      URL pageURL = state.getContext().getNode().getURL();
      String page = URLFileSystem.getFileName(pageURL);
      Hashtable data = graphWizard.getMetaData();
      data.put("JspPageName", URLFileSystem.toRelativeSpec(
        pageURL, J2eeSettings.getInstance(project).getHtmlRootDirectory()));
      data.put("Graph", new Graph());
      data.put("BIDefFileName", "BIGraphDef");
      data.put("GraphDefName", getTagName());
      data.put("JBODefFileName", page.substring(0, page.lastIndexOf('.')) + PageDefinitionManager.PAGE_DEF_SUFFIX);
      data.put("PanelPackageName", JavaProject.getInstance(project).getDefaultPackage());
      graphWizard.finishPages();
    }
  }
}
