/*
 * Turns the chart wizard's selections into ADF binding metadata for a graph. init stores the
 * wizard context and active project. performTask copies the wizard's extra-info table into fields,
 * runs the subclass's createBIGraphProperties, and then calls createOrEditFormDef.
 * createOrEditFormDef uses nested application and form transactions to find or create the page
 * definition and add an iterator and a graph control binding over the first data control. The
 * derived graph file name set by createBIGraphDefNode links the subclass step to the graph
 * definition, and the getters expose the stored selections to subclasses and code generators.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.adf.dt.objects.jui.JUDTForm;
import oracle.adf.dt.objects.jui.JUIDTNodeObjectFactory;
import oracle.dss.addins.graphExt.GraphNode;
import oracle.dss.graph.Graph;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Node;

abstract class BaseCodeGenTask implements WizardTask {

  /**
   * mContext and mProject are set only by init, so init must run before performTask. Other fields
   * come from setVariables and stay null for keys the table lacks.
   */
  WizardContext mContext=null;
  Project mProject=null;
  Graph mGraph=null;
  String mChartTypeAsString=null;
  String mDataDefName=null;
  String mClientModelName=null;
  String mBIDefFileName=null;
  String mPageDefFileName=null;
  String mGraphDefName=null;
  String mPanelPackageName=null;
  Boolean mGenerateMain=null;
  String mPanelClassName=null;
  String mStrutsActionClassName =null;
  String mJspPageName=null;
  Boolean mGenerateImageMap=null;
  String mGroupLabel=null;
  String mSeriesLabel=null;
  String mDataValueAttrList=null;
  String mGraphViewName=null;
  String mLabelViewName=null;
  String mSeriesType=null;
  /**
   * Set only when findOrCreateForm creates a new page definition, and left unchanged when the form
   * already exists.
   */
  String mBindingContainerReference=null;
  /**
   * Set by createBIGraphDefNode and read by both graph definition builders to name the graph
   * properties file.
   */
  String mDerivedGraphDefFileName;

  public BaseCodeGenTask() {

  }

  protected WizardContext getContext() {
    return mContext;
  }

  protected Project getProject() {
    return mProject;
  }


  protected Graph getGraph() {
    return mGraph;
  }

  public void reset() {
  }


  /**
   * The project is read from the context property ActiveProject. The two Node arguments are not
   * used.
   */
  public void init(WizardContext contextIn, Node param2,
                   Node param3) {
    mContext=contextIn;
    mProject=(Project)mContext.getProperty("ActiveProject");

  }


  /**
   * setVariables runs outside the try, so a wrongly typed map entry throws ClassCastException to
   * the caller. If either of the two steps throws, false is returned; otherwise true.
   * createBIGraphProperties runs first because createControlDef later reads the derived graph file
   * name, which only createBIGraphDefNode sets.
   */
  public boolean performTask(WizardUserSelection param1,
                             Hashtable param2) {
    setVariables(param1, param2);
    try
    {
        createBIGraphProperties(param1,param2);
        createOrEditFormDef(param1,param2);
    } catch(Exception e) { return false; } ;
    return true;
  }

  /**
   * Every call overwrites all these fields. Some keys differ from the field names: JBODefFileName
   * fills mPageDefFileName, ClientModelFullName fills mClientModelName, and GraphView and
   * LabelView fill the two view names.
   */
  private void setVariables(WizardUserSelection userSelection,Hashtable extraInfo) {
    mChartTypeAsString = (String)extraInfo.get("ChartTypeAsString");
    mGraph = (Graph)extraInfo.get("Graph");
    mDataDefName = (String)extraInfo.get("DataDefName");
    mClientModelName = (String)extraInfo.get("ClientModelFullName");
    mBIDefFileName = (String)extraInfo.get("BIDefFileName");
    mPageDefFileName = (String)extraInfo.get("JBODefFileName");
    mGraphDefName = (String)extraInfo.get("GraphDefName");
    mPanelPackageName = (String)extraInfo.get("PanelPackageName");
    mGenerateMain = (Boolean)extraInfo.get("GenerateMain");
    mPanelClassName = (String)extraInfo.get("PanelClassName");
    mStrutsActionClassName = (String)extraInfo.get("StrutsActionClassName");
    mJspPageName = (String)extraInfo.get("JspPageName");
    mGenerateImageMap = (Boolean)extraInfo.get("GenerateImageMap");
    mGroupLabel = (String)extraInfo.get("GroupLabel");
    mSeriesLabel = (String)extraInfo.get("SeriesLabel");
    mDataValueAttrList = (String)extraInfo.get("DataValueAttrList");
    mGraphViewName = (String)extraInfo.get("GraphView");
    mLabelViewName = (String)extraInfo.get("LabelView");
    mSeriesType = (String)extraInfo.get("SeriesType");
  }


  protected abstract void createBIGraphProperties(WizardUserSelection param1,Hashtable param2);

  protected String getGraphViewName() {
    return mGraphViewName;
  }


  protected String getLabelViewName() {
    return mLabelViewName;
  }


  /**
   * "SingleSeries" selects a single-series graph; any other value a master-detail one
   */
  protected String getSeriesType() {
    return mSeriesType;
  }


  protected String getGroupLabel() {
    return mGroupLabel;
  }


  protected String getSeriesLabel() {
    return mSeriesLabel;
  }


  protected String getDataValueAttrList() {
    return mDataValueAttrList;
  }

  /**
   * Quotes are stripped before splitting on commas, so "Sal","Comm" becomes [Sal, Comm]. Empty
   * entries such as a,,b are skipped and spaces are kept. The list must not be null.
   */
  protected String[] getDataValueAttrListAsArray() {
    String listAsString = getDataValueAttrList();
    StringBuffer temp = new StringBuffer();
    for (int i=0; i < listAsString.length(); i++) { // strip "
      char c = listAsString.charAt(i);
      if (c != '\"')
        temp.append(c);
    }
    StringTokenizer tokenizer =
      new StringTokenizer(temp.toString(), ",", false);
    // countTokens counts the same tokens the loop then returns, so the array is filled exactly.
    String[] array = new String[tokenizer.countTokens()];
    int arrayIndex = 0;
    while (tokenizer.hasMoreTokens()) {
      String currentToken = tokenizer.nextToken();
      array[arrayIndex++] = currentToken;
    }
    return array;
  }

  protected String getStrutsActionClassName() {
    return mStrutsActionClassName;
  }


  protected String getJSPPageName() {
    return mJspPageName;
  }



  protected Boolean getGenerateImageMap() {
    return mGenerateImageMap;
  }


  /**
   * A missing package name is replaced by package1 and stored, so every later call sees the same
   * value.
   */
  protected String getPanelPackageName() {
    if ( mPanelPackageName == null)
      mPanelPackageName = "package1";
    return mPanelPackageName;
  }

  protected String  getPanelClassName() {
    return mPanelClassName;
  }

  protected Boolean getGenerateMain() {
    return mGenerateMain;
  }


  /**
   * Integer.parseInt throws NumberFormatException when the chart type string is null or not
   * numeric.
   */
  protected int getChartTypeAsInt() {
    return (Integer.parseInt(getChartTypeAsString()));
  }

  protected String getChartTypeAsString() {
    return mChartTypeAsString;
  }


  protected String getDataDefName() {
    return mDataDefName;
  }


  protected String getClientModelName() {
    return mClientModelName;
  }


  protected String getBIGraphDefFileName() {
    return mBIDefFileName;
  }

  protected String getPageDefFileName() {
    return mPageDefFileName;
  }


  protected String getGraphDefName() {
    return mGraphDefName;
  }
  /**
   * For example, package1 and ChartPageDef give package1.ChartPageDef, which becomes the page
   * definition name.
   */
  protected String getPackageQualifiedDefFileName() {
    StringBuffer qualifiedName = new StringBuffer();
    qualifiedName.append(getPanelPackageName());
    qualifiedName.append(".");
    qualifiedName.append(getPageDefFileName());
    return qualifiedName.toString();
  }


  void setDerivedGraphDefFileName(String derivedNameIn) {
    mDerivedGraphDefFileName = derivedNameIn;
  }


  String getDerivedGraphDefFileName() {
    return mDerivedGraphDefFileName;
  }


  /**
   * Does nothing when graph is null, which leaves the derived name unset.
   */
  protected void createBIGraphDefNode(Project project, Graph graph, URL url,
                                      String s) {
    // The derived file name feeds setGraphPropertiesFileName in the graph definition builders.
    if (graph != null) {
      GraphNode graphExtNode = GraphNode.create(project, graph, url, s,
                                                GraphNode.class, false);
      setDerivedGraphDefFileName(getFileNameNoExt(graphExtNode.getURL()));
    }
  }

  /**
   * Cuts at the last dot, so graph1.xml gives graph1. A file name with no dot makes substring
   * throw StringIndexOutOfBoundsException.
   */
  private String getFileNameNoExt(URL url) {

    String fileNameWithExtension = URLFileSystem.getFileName(url);
    return fileNameWithExtension.substring(0,fileNameWithExtension.lastIndexOf('.'));
  }


  /**
   * For package a.b this gives the directory a/b/ under the first source root.
   */
  protected URL getPackageURL(Project project) throws MalformedURLException {
    return URLFactory.newDirURL(getProjectSource(project),
                                getPanelPackageName().replace('.', '/'));
  }


  protected static URL getProjectSource(Project project) throws MalformedURLException {
    return PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry();
  }


  /**
   * Both arguments are ignored; the form name is always the package-qualified page definition
   * name.
   */
  void createOrEditFormDef(WizardUserSelection selection, Hashtable extraData) throws Exception {
     createOrEditFormDef(getPackageQualifiedDefFileName());
  }


  /**
   * A failure inside the form transaction rolls back the form and is rethrown, so the outer
   * handler then rolls back the application as well. With no data control, the application
   * transaction commits without changes.
   */
  void createOrEditFormDef(String name) throws Exception {
    JUDTApplication application = findApplication();
    try {

      application.startTransaction();
      JUDTDataControl dataControl = findDataControl(application);
      if (dataControl != null) {
        JUDTForm form = findOrCreateForm(name);
        try {
          form.startTransaction();
          if (form != null) {
            form.addIterator(createIterator(dataControl.getId()));
            form.addControlBinding(createControlDef());
            form.commitTransaction();
          }
        } catch (Exception e) {
          form.rollbackTransaction();
          throw e;
        }
      }
      application.commitTransaction();
    } catch (Exception e) {
      application.rollbackTransaction();
      throw e;
    }

  }


  /**
   * A SingleSeries graph iterates the graph view; any other series type iterates the label view,
   * which is the master. The view object name is dataControlId.viewName. An exception from setId
   * is swallowed and leaves the id unset. The series type must not be null.
   */
  JUDTIteratorBinding createIterator(String dataControlId) {
    JUDTIteratorBinding iteratorDef = new JUDTIteratorBinding();
    if (getSeriesType().equals("SingleSeries")) {
      try {
        iteratorDef.setId(getGraphViewName());
      } catch (Exception e) {
      }
      iteratorDef.setVOName(dataControlId + "." + getGraphViewName());
    } else {
      try {
        iteratorDef.setId(getLabelViewName());
      } catch (Exception e) {
      }
      iteratorDef.setVOName(dataControlId + "." + getLabelViewName());
    }
    iteratorDef.setRangeSize(-1);
    return iteratorDef;
  }


  JUDTCtrlValue createControlDef() {
    if (getSeriesType().equals("SingleSeries"))
      return createSingleSeriesDef();
    else
      return createMasterDetailDef();
  }

  /**
   * The attribute names double as column labels. The properties file name is the package plus the
   * derived name, for example package1.graph1.
   */
  JUDTSingleTableGraph createSingleSeriesDef() {
    String[] attrs = getDataValueAttrListAsArray();
    JUDTSingleTableGraph graphDef = new JUDTSingleTableGraph();
    try {
      graphDef.setId(getGraphDefName());
    } catch (Exception e) {
    }
    graphDef.setAttrNames(attrs);
    graphDef.setColumnLabels(attrs);
    graphDef.setIterBindingName(getGraphViewName());
    graphDef.setSeriesLabelAttrName(getSeriesLabel());
    graphDef.setGraphPropertiesFileName(getPanelPackageName() + "." + getDerivedGraphDefFileName());
    graphDef.setSeriesType("SINGLE_SERIES");
    return graphDef;
  }


  /**
   * The label view drives the iterator and the graph view is used as the child accessor. No column
   * labels are set here.
   */
  JUDTSingleTableGraph createMasterDetailDef() {
    JUDTSingleTableGraph masterDetailGraph = new JUDTSingleTableGraph();
    masterDetailGraph.setAttrNames(getDataValueAttrListAsArray());
    masterDetailGraph.setSeriesType("MASTER_DETAIL");
    try {
      masterDetailGraph.setId(getGraphDefName());
    } catch (Exception e) {
    }
    masterDetailGraph.setSeriesLabelAttrName(getSeriesLabel());
    masterDetailGraph.setIterBindingName(getLabelViewName());
    masterDetailGraph.setGraphPropertiesFileName(getPanelPackageName() + "." + getDerivedGraphDefFileName());
    masterDetailGraph.setChildAccessorName(getGraphViewName());
    return masterDetailGraph;
  }

  /**
   * Goes through findOrCreateCpxNode, so the lookup may create the project's cpx node.
   */
  String findFirstDataControlName() {
    return (findFirstDataControl(findApplication()).getId());
  }

  private JUDTApplication findApplication() {
    return ApplicationManager.findOrCreateCpxNode(getProject()).getAppDef();
  }


  private JUDTDataControl findDataControl(JUDTApplication application) {
    return findFirstDataControl(application);
  }


  /**
   * An existing form is returned as is. A new one is created, added to the project, given the name
   * as its id, and registered in the application through a usage with the same id, whose id is
   * then recorded as the reference name.
   */
  private JUDTForm findOrCreateForm(String name) {
    JUDTForm form = getForm(name);
    if (form == null) {
      form = JUIDTNodeObjectFactory.findOrCreateJUForm(getProject(), name);
      form.setProject(getProject());
      getProject().add(form.getNode(), true);
      try {
        form.setId(name);
      } catch (Exception e) {
      }
      JUDTPageDefinitionUsage formReference =
        new JUDTPageDefinitionUsage();
      try {
        formReference.setId(name);
      } catch (Exception e) {
      }
      ApplicationManager.getDTApplication(getProject()).addBindingContainerDefReference(formReference);
      formReference.setPageDefinition(form);
      setBindingContainerReferenceName(formReference.getId());
    }
    return form;
  }

  protected void setBindingContainerReferenceName(String nameIn) {
    mBindingContainerReference = nameIn;
  }

  protected String getBindingContainerReferenceName() {
    return mBindingContainerReference;
  }

  /**
   * Only the name at index 0 is consulted. The result is null when the list is empty or that name
   * is null.
   */
  private JUDTDataControl findFirstDataControl(JUDTApplication application) {
    // only the first data control name is used
    if (application.getDataControlNames().isEmpty())
      return null;
    String dataControlName = (String)application.getDataControlNames().get(0);
    return (dataControlName != null ? application.findDataControl(dataControlName) : null);
  }

  public JUDTForm getForm(String formName) {
    return (JUDTForm)getBaseBindingContainer(formName);
  }

  /**
   * Resolves the usage by name in the project's DT application and returns null when no usage has
   * that name.
   */
  public JUDTBaseBindingContainer getBaseBindingContainer(String formName) {
    JUDTPageDefinitionUsage formReference =
      ApplicationManager.getDTApplication(getProject()).getBindingContainerReference(formName);
    return formReference == null ? null : formReference.getPageDefinition(getProject());
  }
}
