package oracle.jbo.dt.ui.wizards.tagswebapp;

import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.ide.Context;
import oracle.ide.util.IdeUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.configurers.StrutsProject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.templatew.intr.ResourceBundleCollection;
import oracle.jbo.dt.ui.wizards.templatew.intr.WizardConstants;
import oracle.jbo.dt.ui.wizards.wiztemplate.codegen.FileCodeGenerator;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;

/**
 * The data of one web application generation session. The application type names the pages
 * generated: "default" gives the browse, query and edit pages of every view object usage of
 * the selected application module and a master-detail page for every view link usage; any other
 * type is a comma separated list of the steps (BrowseForm, BrowseOnlyForm, QueryForm, EditForm,
 * Assoc). The last step (LastStep) always follows.
 */
public class WizardState extends BaseWizardState
{
  public static final String DEFAULT_APP_TYPE = "default";
  static final String DEFAULT_STEPS = "BrowseForm,QueryForm,EditForm,Assoc";
  static final String ASSOC_STEP = "Assoc";

  /** The character set of the generated pages. */
  public String sNewEncoding;

  private ExtWizardEngine engine;
  private String appType = DEFAULT_APP_TYPE;
  private String browseTitle;
  private String queryTitle;

  /**
   * The project to generate into is the project of the context.
   */
  public WizardState(Context context)
  {
    super(context);
    setProject((context != null) ? context.getProject() : null);
    sNewEncoding = IdeUtil.getIdeIanaEncoding();
    if (sNewEncoding == null)
    {
      sNewEncoding = "UTF-8";
    }
  }

  /**
   * Hands the state to the engine: the engine looks up the wizard's texts in the custom
   * resources, and generation starts when the user finishes the wizard.
   */
  public void setWizardEngine(ExtWizardEngine engine)
  {
    this.engine = engine;
    engine.setResourceBundleCollection(CustomRes.getResourceBundleCollection());
    engine.addWizardListener(new WebAppWizardAdapter(this));
  }

  public ExtWizardEngine getWizardEngine()
  {
    return engine;
  }

  public void setAppType(String appType)
  {
    this.appType = appType;
  }

  public String getAppType()
  {
    return appType;
  }

  /**
   * Reads the titles of the generated pages from the custom resources (BROWSE_TITLE,
   * QUERY_TITLE), else from this package's resources.
   */
  public void readStringResources()
  {
    browseTitle = readString("BROWSE_TITLE", Res.getString(Res.BROWSE));
    queryTitle = readString("QUERY_TITLE", Res.getString(Res.QUERY));
  }

  private static String readString(String key, String fallback)
  {
    ResourceBundleCollection res = CustomRes.getResourceBundleCollection();
    String s = (res != null) ? res.getString(key) : null;
    return (s != null) ? s : fallback;
  }

  /**
   * The name of the data definition the generated Struts actions name: the one chosen in the
   * wizard, else the full name of the selected application module.
   */
  public String getDataDefinitionName()
  {
    Object name = getValue("DataDefName");
    if (name != null)
    {
      return name.toString();
    }
    JboAppModule am = getSelectedAppModule();
    return (am != null) ? am.getFullName() : null;
  }

  /**
   * The steps of the application type, in order.
   */
  public String[] getSteps()
  {
    String steps = (appType == null || appType.equalsIgnoreCase(DEFAULT_APP_TYPE))
      ? DEFAULT_STEPS : appType;
    StringTokenizer st = new StringTokenizer(steps, ",");
    ArrayList list = new ArrayList();
    while (st.hasMoreTokens())
    {
      String step = st.nextToken().trim();
      if (step.length() > 0)
      {
        list.add(step);
      }
    }
    return (String[])list.toArray(new String[list.size()]);
  }

  /**
   * Configures the project as a Struts web project (StrutsProject: its libraries, web.xml and
   * Struts configuration), then generates the pages of the application type for the selected
   * application module, one step after the other through the engine, and then the last step.
   * Does nothing when no module is selected; a step that fails ends the generation. The last step
   * gets the links of the pages written before it as PageLinks.
   */
  public void generate()
  {
    JboAppModule am = getSelectedAppModule();
    if (am == null || engine == null)
    {
      return;
    }
    new StrutsProject().configureProject(this, getProject());
    String amName = am.getFullName();
    engine.setGlobalVariable(WizardConstants.APPMODULE_NAME, amName);
    engine.setGlobalVariable("AppModuleShortName", am.getName());
    engine.setGlobalVariable("AppModulePackage", am.getPackageName());
    engine.setGlobalVariable(WizardConstants.CONFIG_NAME, getSelectedConfigName());
    engine.setGlobalVariable(WizardConstants.CHARSET, sNewEncoding);
    engine.setGlobalVariable("DataDefName", getDataDefinitionName());
    engine.setGlobalVariable("BrowseTitle", browseTitle);
    engine.setGlobalVariable("QueryTitle", queryTitle);
    ArrayList written = new ArrayList();
    engine.getWizardContext().setProperty(FileCodeGenerator.GENERATED_FILES, written);

    String[] steps = getSteps();
    for (int s = 0; s < steps.length; s++)
    {
      if (ASSOC_STEP.equalsIgnoreCase(steps[s]))
      {
        ArrayList usages = am.getViewLinkUsageList();
        for (int i = 0; usages != null && i < usages.size(); i++)
        {
          AssocBridgeTask task = new AssocBridgeTask(this);
          task.setViewLinkState(new ViewLinkState((JboViewLinkUsage)usages.get(i)));
          task.setSelectedItem(ASSOC_STEP);
          if (!engine.generateStep(task))
          {
            return;
          }
        }
      }
      else
      {
        ArrayList refs = am.getViewReferenceList();
        for (int i = 0; refs != null && i < refs.size(); i++)
        {
          ViewObjectBridgeTask task = new ViewObjectBridgeTask(this);
          task.setViewState(new ViewState((JboViewReference)refs.get(i)));
          task.setSelectedItem(steps[s]);
          if (!engine.generateStep(task))
          {
            return;
          }
        }
      }
    }
    StringBuffer links = new StringBuffer();
    for (int i = 0; i < written.size(); i++)
    {
      String page = (String)written.get(i);
      if (page.endsWith(".jsp"))
      {
        links.append("<li><a href=\"").append(page).append("\">").append(page).append("</a></li>\n");
      }
    }
    engine.setGlobalVariable("PageLinks", links.toString());
    engine.generateStep(new LastStepBridgeTask(this));
  }
}
