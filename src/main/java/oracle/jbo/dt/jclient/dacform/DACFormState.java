package oracle.jbo.dt.jclient.dacform;

import java.util.ArrayList;
import java.util.StringTokenizer;

import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jclient.dtutil.JavaFile;
import oracle.jbo.dt.jclient.templategen.CodeGen;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.wizards.util.JDevDT;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The state the ADF Swing form and panel wizards share between their pages: how the form is
 * implemented, whether it shows one view object or a master and a detail, the templates, the
 * view objects and attributes shown, the options, and the classes to generate.
 * <p>
 * Unless a page sets them, the generated classes are named after the views shown and go to the
 * default package of the active project: for the master view object instance DeptView1 the
 * form class is FormDeptView1, the master panel PanelDeptView1, the detail panel PanelEmpView1
 * and the master-detail layout panel PanelDeptView1EmpView1.
 */
public class DACFormState extends BaseWizardState
{
  /** form implementations */
  public static final int FORM_IMPLEMENTATION_FRAME = 0;
  public static final int FORM_IMPLEMENTATION_EMPTY_FRAME = 1;
  public static final int FORM_IMPLEMENTATION_APPLET = 2;

  /** form types */
  public static final int FORM_TYPE_SINGLE = 0;
  public static final int FORM_TYPE_MASTER_DETAIL = 1;

  static final String FRAME_PREFIX = "Form";
  static final String PANEL_PREFIX = "Panel";

  private int _formImplementation = FORM_IMPLEMENTATION_FRAME;
  private int _formType = FORM_TYPE_SINGLE;
  private CodeGen _masterGen;
  private CodeGen _detailGen;
  private JboViewReference _masterView;
  private JboViewReference _detailView;
  private ArrayList _masterSelectedAttributes = new ArrayList();
  private ArrayList _detailSelectedAttributes = new ArrayList();
  private boolean _generateLoginDialog = false;
  private boolean _generateMenus = true;
  private boolean _generateInternalFrame = false;
  private boolean _generateEmptyFrame = false;
  private boolean _panelRunnable = false;
  private boolean _generateFrame = true;
  private String _packageName;
  private String _frameClassName;
  private String _layoutClassName;
  private String _masterClassName;
  private String _detailClassName;
  private String _loginDialogPackageName;
  private String _dataDefinitionName;
  private String _nestedAppModuleName;
  private JavaSourceNode _internalFrameNode;

  public DACFormState(Context context)
  {
    super(context);
    if (context != null)
    {
      setProject(context.getProject());
    }
  }

  /**
   * The suffix of the name of a generated panel's page definition.
   */
  public static String getPageDefFileNameSuffix()
  {
    return PageDefinitionManager.PAGE_DEF_SUFFIX;
  }

  public int getFormImplementation()
  {
    return _formImplementation;
  }

  /**
   * 0 a frame showing the data, 1 an empty frame, 2 an applet.
   */
  public void setFormImplementation(int formImplementation)
  {
    _formImplementation = formImplementation;
  }

  public int getFormType()
  {
    return _formType;
  }

  /**
   * 0 one view object, 1 a master and a detail view object.
   */
  public void setFormType(int formType)
  {
    _formType = formType;
  }

  public CodeGen getMasterGen()
  {
    return _masterGen;
  }

  public void setMasterGen(CodeGen gen)
  {
    _masterGen = gen;
  }

  public CodeGen getDetailGen()
  {
    return _detailGen;
  }

  public void setDetailGen(CodeGen gen)
  {
    _detailGen = gen;
  }

  public JboViewReference getMasterView()
  {
    return _masterView;
  }

  /**
   * A new master view object drops the attributes selected for the one before.
   */
  public void setMasterView(JboViewReference view)
  {
    if (view != _masterView)
    {
      _masterSelectedAttributes = new ArrayList();
    }
    _masterView = view;
  }

  public JboViewReference getDetailView()
  {
    return _detailView;
  }

  public void setDetailView(JboViewReference view)
  {
    if (view != _detailView)
    {
      _detailSelectedAttributes = new ArrayList();
    }
    _detailView = view;
  }

  /**
   * The attributes (JboViewAttr) shown of the master view object, in their order.
   */
  public ArrayList getMasterSelectedAttributes()
  {
    return _masterSelectedAttributes;
  }

  public void setMasterSelectedAttributes(ArrayList attributes)
  {
    _masterSelectedAttributes = (attributes != null) ? attributes : new ArrayList();
  }

  public ArrayList getDetailSelectedAttributes()
  {
    return _detailSelectedAttributes;
  }

  public void setDetailSelectedAttributes(ArrayList attributes)
  {
    _detailSelectedAttributes = (attributes != null) ? attributes : new ArrayList();
  }

  public boolean getGenerateLoginDialog()
  {
    return _generateLoginDialog;
  }

  public void setGenerateLoginDialog(boolean generate)
  {
    _generateLoginDialog = generate;
  }

  public boolean getGenerateMenus()
  {
    return _generateMenus;
  }

  public void setGenerateMenus(boolean generate)
  {
    _generateMenus = generate;
  }

  /**
   * true when the form is a multiple document form whose panels show in internal frames, and
   * when the empty panel wizard makes an internal frame rather than a panel.
   */
  public boolean getGenerateInternalFrame()
  {
    return _generateInternalFrame;
  }

  public void setGenerateInternalFrame(boolean generate)
  {
    _generateInternalFrame = generate;
  }

  /**
   * true when the empty panel wizard also makes a form that runs the panel.
   */
  public boolean getGenerateEmptyFrame()
  {
    return _generateEmptyFrame;
  }

  public void setGenerateEmptyFrame(boolean generate)
  {
    _generateEmptyFrame = generate;
  }

  /**
   * true when a generated panel gets a main method that runs it on its own.
   */
  public boolean getPanelRunnable()
  {
    return _panelRunnable;
  }

  public void setPanelRunnable(boolean runnable)
  {
    _panelRunnable = runnable;
  }

  /**
   * The internal frame class the form generator made, or null.
   */
  public JavaSourceNode getInternalFrameNode()
  {
    return _internalFrameNode;
  }

  public void setInternalFrameNode(JavaSourceNode node)
  {
    _internalFrameNode = node;
  }

  /**
   * The data control the generated code looks up: the one set, else the data model definition
   * chosen in the wizard, else the one of the selected application module
   * ("&lt;module name&gt;DataControl").
   */
  public String getDataDefinitionName()
  {
    if (_dataDefinitionName != null)
    {
      return _dataDefinitionName;
    }
    Object chosen = getValue("DataDefName");
    if (chosen != null)
    {
      return chosen.toString();
    }
    JboAppModule appModule = getSelectedAppModule();
    return (appModule != null) ? appModule.getName() + "DataControl" : null;
  }

  public void setDataDefinitionName(String name)
  {
    _dataDefinitionName = name;
  }

  /**
   * The instance name of the nested application module the views belong to, or null when they
   * belong to the root module.
   */
  public String getNestedAppModuleName()
  {
    return _nestedAppModuleName;
  }

  public void setNestedAppModuleName(String name)
  {
    _nestedAppModuleName = name;
  }

  /**
   * The default package of the active project, or "" when it has none.
   */
  public String getActiveProjectDefaultPackage()
  {
    Project project = getActiveProject();
    String pkg = (project != null) ? JavaProject.getInstance(project).getDefaultPackage() : null;
    return (pkg != null) ? pkg : "";
  }

  /**
   * The package of the generated classes: the one set, else the project's default package.
   */
  public String getPackageName()
  {
    return (_packageName != null) ? _packageName : getActiveProjectDefaultPackage();
  }

  public void setPackageName(String packageName)
  {
    _packageName = packageName;
  }

  /**
   * The package of an existing login dialog the form uses, or null when the form generator
   * makes the login dialog.
   */
  public String getLoginDialogPackageName()
  {
    return _loginDialogPackageName;
  }

  public void setLoginDialogPackageName(String packageName)
  {
    _loginDialogPackageName = packageName;
  }

  public String getFrameClassName()
  {
    if (_frameClassName != null)
    {
      return _frameClassName;
    }
    return FRAME_PREFIX + ((_masterView != null) ? _masterView.getName() : "1");
  }

  public void setFrameClassName(String name)
  {
    _frameClassName = name;
  }

  /**
   * The class of the layout panel: the panel that holds the master and the detail panel, and
   * the panel the empty panel wizard makes.
   */
  public String getLayoutClassName()
  {
    if (_layoutClassName != null)
    {
      return _layoutClassName;
    }
    if (_masterView == null)
    {
      return PANEL_PREFIX + "1";
    }
    return PANEL_PREFIX + _masterView.getName()
      + ((_detailView != null) ? _detailView.getName() : "");
  }

  public void setLayoutClassName(String name)
  {
    _layoutClassName = name;
  }

  public String getMasterClassName()
  {
    if (_masterClassName != null)
    {
      return _masterClassName;
    }
    return PANEL_PREFIX + ((_masterView != null) ? _masterView.getName() : "1");
  }

  public void setMasterClassName(String name)
  {
    _masterClassName = name;
  }

  public String getDetailClassName()
  {
    if (_detailClassName != null)
    {
      return _detailClassName;
    }
    return PANEL_PREFIX + ((_detailView != null) ? _detailView.getName() : "2");
  }

  public void setDetailClassName(String name)
  {
    _detailClassName = name;
  }

  /**
   * true when a form class is generated; the empty panel wizard makes one only on request.
   */
  public boolean getGenerateFrame()
  {
    return _generateFrame;
  }

  public void setGenerateFrame(boolean generate)
  {
    _generateFrame = generate;
  }

  /**
   * The form class, or null when no form is generated.
   */
  public JavaFile getFrameJavaFile()
  {
    return _generateFrame ? createJavaFile(getFrameClassName()) : null;
  }

  public JavaFile getLayoutJavaFile()
  {
    return createJavaFile(getLayoutClassName());
  }

  public JavaFile getMasterJavaFile()
  {
    return createJavaFile(getMasterClassName());
  }

  public JavaFile getDetailJavaFile()
  {
    return createJavaFile(getDetailClassName());
  }

  /**
   * The id of the usage of the layout panel's page definition: its class name made a valid name,
   * followed by the page definition suffix.
   */
  public String getLayoutPageRefId()
  {
    return JboNameUtil.stripToValidName(getLayoutClassName()) + getPageDefFileNameSuffix();
  }

  /**
   * true for a package name made of valid Java names joined by '.', or an empty one.
   */
  public static boolean isPackageNameValid(String packageName)
  {
    if (packageName.length() == 0)
    {
      return true;
    }
    if (packageName.startsWith(".") || packageName.endsWith(".")
        || packageName.indexOf("..") >= 0)
    {
      return false;
    }
    StringTokenizer parts = new StringTokenizer(packageName, ".");
    while (parts.hasMoreTokens())
    {
      if (!JboNameUtil.isNameValid(parts.nextToken()))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The message refusing the classes to generate when the file of one of them is there already
   * ("A file named PanelDeptView1.java already exists."), or null when none is; a null stands for
   * a class not generated.
   */
  public static String getFileExistsMessage(JavaFile[] files)
  {
    for (int i = 0; i < files.length; i++)
    {
      if (files[i] != null && files[i].getURL() != null && JDevDT.urlExists(files[i].getURL()))
      {
        return DACFormArb.format(DACFormArb.ALREADY_EXISTS, files[i].getClassName());
      }
    }
    return null;
  }

  /**
   * A class of the generated package in the first source directory of the active project.
   */
  private JavaFile createJavaFile(String className)
  {
    Project project = getActiveProject();
    Object basePath = (project != null)
      ? PathsConfiguration.getInstance(project).getProjectSourcePath() : null;
    return new JavaFile(className, getPackageName(), basePath);
  }
}
