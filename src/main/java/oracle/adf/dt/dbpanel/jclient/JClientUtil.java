package oracle.adf.dt.dbpanel.jclient;

import java.awt.Component;
import java.io.File;
import java.io.FilenameFilter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.configurers.JClientProject;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.dbpanel.DbPanelBindingConfigurer;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTSingleTableGraph;
import oracle.adf.dt.objects.jui.JUDTAction;
import oracle.adf.dt.objects.jui.JUDTFormattedTextField;
import oracle.adf.dt.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adf.dt.objects.jui.JUDTLovButton;
import oracle.adf.dt.objects.jui.JUDTSpinner;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.VariableDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceVariable;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTPanelBinding;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.wizards.util.JClientEditorListener;
import oracle.jbo.uicli.controls.JUPanel;
import oracle.jdeveloper.cmt.CmtComponent;
import oracle.jdeveloper.cmt.CmtComponentManager;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtComponents;
import oracle.jdeveloper.cmt.CmtProperty;
import oracle.jdeveloper.cmt.CmtPropertyState;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Static helpers that set a project's JUDTApplication to the "JClient" client type and adjust
 * newly dropped control bindings. Where a Project argument is null, the project is taken from the
 * DataBindingManager context or from the current editor, depending on the method.
 */
public class JClientUtil
{

  /**
   * Name of the field whose declaration marks a source file as a version-2 JClient panel in
   * isJClientVer2File; it is also the variable name used when a dropped JUPanel is handed to the
   * editor listener.
   */
  public static final String PANEL_BINDING_VAR_NAME = "panelBinding";
  /**
   * Being zero-length, this array cannot be changed, so one shared instance can be returned to any
   * caller.
   */
  public static final String[] EMPTY_STRING_ARRAY = new String[0];

  /**
   * Call this method to ensure that the BindingFactory associated with this
   * project's JUDTApplication remains a JUDTJClientControlBindingFactory
   */
  public static void ensureFactoryCorrectness()
  {
    // Null makes getDTApplication use the project of DataBindingManager's current context.
    ensureFactoryCorrectness(null);
  }

  /**
   * The factory is replaced only when it is not already a JUDTJClientControlBindingFactory, so
   * repeated calls leave it alone. Nothing happens if the project has no JUDTApplication.
   */
  public static void ensureFactoryCorrectness(Project project)
  {
    JUDTApplication dtApplication = JClientUtil.getDTApplication(project);
    if (dtApplication != null &&
        !(dtApplication.getControlBindingFactory()
            instanceof JUDTJClientControlBindingFactory))
    {
      dtApplication.setControlBindingFactory(
          JUDTJClientControlBindingFactory.getInstance());
    }
  }

  /**
   * This provides a convenient way of retrieving the JUDTApplication object.
   */
  public static JUDTApplication getDTApplication()
  {
    return JClientUtil.getDTApplication(null);
  }

  /**
   * Can return null when ApplicationManager holds no application for the project;
   * configureDTApplication is the method that creates one.
   */
  public static JUDTApplication getDTApplication(Project project)
  {
    if (project == null)
    {
      project = DataBindingManager.getContext().getProject();
    }
    JUDTApplication dtApplication = ApplicationManager.getDTApplication(project);
    return dtApplication;
  }

  /** Configures for a control, specific logic will be added for various types
   *  of controls such as graphs, formatted text fields, lists, spinners,
   *  trees and actions.
   */
  public static void configureProject(Object binding, final DataControlTreeNode treeNode)
  {
    // Null project: the three-argument form takes the project from the current editor's context.
    configureProject(binding, treeNode, null);
  }

  /*
   * This goes through the process of adding the required client specific jars
   * to the library list.
   */
  public static void configureJClientProject(final Context context)
  {
    // Order matters: configureDTApplication creates the application if needed, and
    // addClientSpecificLibrary reads it with no null check.
    Project project = context.getProject();
    // First step is to configure the DT Application:
    configureDTApplication(project);

    // Add the client jar in config library list
    addClientSpecificLibrary(project);

    BaseWizardState state = new BaseWizardState(context);

    new JClientProject().configureProject(state, project);
  }

  /**
   * Configures prj, or the current editor's project when prj is null, for JClient. Only a
   * JUDTControlBinding that has a binding container then gets control-specific changes; other
   * bindings get only the project setup.
   */
  public static void configureProject(
      Object binding, final DataControlTreeNode treeNode, Project prj)
  {
    if (prj == null)
    {
      // Needs an open editor; getContextFromEditor dereferences the current editor.
      Context context = getContextFromEditor();
      prj = context.getProject();
    }

    // Final copy so the anonymous Task can capture it.
    final Project taskProject = prj;

    // First step is to configure the DT Application:
    configureDTApplication(taskProject);

    final JClientProject configurer = new JClientProject();
    // The wizard state always comes from the current editor's context, even when prj was passed
    // in.
    BaseWizardState state = new BaseWizardState(getContextFromEditor());
    configurer.configureProject(state, prj);

    // Add the client jar in config library list
    addClientSpecificLibrary(taskProject);

    final JUDTBaseBindingContainer bindingContainer;
    if (binding instanceof JUDTControlBinding)
    {
      bindingContainer = ((JUDTControlBinding)binding).getBindingContainer();
    }
    else
    {
      bindingContainer = null;
    }

    // Without a binding container there is no transaction manager to run the Task, so the
    // per-control steps are skipped.
    if (bindingContainer == null)
    {
      return;
    }

    Task task = new Task()
    {
      public void run()
      {
        // Only the first matching branch runs. A JUDTSpinner is also a JUDTCtrlList, so it takes
        // the list branch and then gets the spinner step too.
        if (binding instanceof JUDTSingleTableGraph)
        {
          handleGraphBinding(taskProject, (JUDTSingleTableGraph)binding);
        }
        else if (binding instanceof JUDTFormattedTextField)
        {
          handleFormattedTextFieldBinding((JUDTFormattedTextField)binding);
        }
        else if (binding instanceof JUDTCtrlList)
        {
          handleListBinding((JUDTCtrlList)binding, treeNode);
          if (binding instanceof JUDTSpinner)
          {
            handleSpinnerBinding((JUDTSpinner)binding, treeNode);
          }
        }
        else if (binding instanceof JUDTTree)
        {
          handleTreeBinding((JUDTTree)binding, treeNode);
        }
        else if (binding instanceof JUDTCtrlAction)
        {
          handleActionBinding((JUDTCtrlAction)binding, treeNode);
        }
      }
    };
    // The handler's changes run as one task under the container's transaction manager, with an
    // empty name.
    bindingContainer.getTransactionManager().runTaskUnderTransaction("", task);
  }

  /**
   * Always returns true. treeNode is not read, and only a JUDTAction whose action is 41 is
   * changed.
   */
  static boolean handleActionBinding(
      JUDTCtrlAction action, final DataControlTreeNode treeNode)
  {
    // switch action 41 to action 40
    if (action instanceof JUDTAction &&
        ((JUDTAction)action).getAction() == 41)
    {
      ((JUDTAction)action).setAction(40);
    }
    return true;
  }

  public static void configureDTApplication()
  {
    configureDTApplication(null);
  }

  /**
   * Marks the project's application, found or newly created, with client type "JClient". On a
   * project that already has one, this only resets the client type.
   */
  public static void configureDTApplication(Project project)
  {
    // First step is to configure the DT Application:
    if (project == null)
    {
      project = DataBindingManager.getContext().getProject();
    }
    JUDTApplication dtApplication = JClientUtil.getDTApplication(project);
    JUDTApplication dtAppCreated = null;
    if (dtApplication == null)
    {
      dtAppCreated = ApplicationManager.findOrCreateApplication(project);
    }
    else
    {
      dtAppCreated = dtApplication;
    }
    // set the client type to JClient
    dtAppCreated.setClientType("JClient");

  }

  /**
   * Adds platform-specific libraries for each BC4J data control of the application; other data
   * control types are skipped.
   */
  public static void addClientSpecificLibrary(Project project)
  {
    JUDTApplication dtApplication = JClientUtil.getDTApplication(project);
    ArrayList dcNames = dtApplication.getDataControlNames();

    for (int i = 0; i < dcNames.size(); i++)
    {
      JUDTDataControl dc =
        dtApplication.findDataControl((String)dcNames.get(i));
      if (dc instanceof JUDTBC4JDataControl)
      {
        addClientSpecificLibrary(project, (JUDTBC4JDataControl)dc);
      }
    }
  }

  /**
   * The library list comes from the config file of the application module's package and from the
   * data control's configuration.
   */
  public static void addClientSpecificLibrary(Project project,
                                              JUDTBC4JDataControl dc)
  {
    ProjectConfigurer
        .addPlatformSpecificLibList(project,
                                dc.getApplicationModule().getPackage()
                                .getConfigFile(), dc.getConfiguration());
  }

  /**
   * With a null treeNode the selected node instance name is left unset, but the binding is
   * modified anyway.
   */
  static void handleTreeBinding(JUDTControlBinding tree,
                                DataControlTreeNode treeNode)
  {
    JUDTTreeDefModifier defModifier = new JUDTTreeDefModifier(tree);
    if (treeNode != null)
    {
      defModifier.setSelectedNodeInstanceName(treeNode.getInstanceName());
    }
    defModifier.modifyBinding();
  }

  /**
   * Handle spinner binding special logic: shows an error message when the
   * tree node is of type NODE_ATTRIBUTE.
   */
  static void handleSpinnerBinding(JUDTControlBinding spinner,
                                   DataControlTreeNode treeNode)
  {
    // Shows an error dialog only; the binding is not changed here.
    if ( treeNode != null && treeNode.getNodeType() == DataControlTreeNode.NODE_ATTRIBUTE )
    {
      String title = Res.getString(Res.SPINNER_BINDING_TITLE);
      String text = Res.getString(Res.SPINNER_BINDING_MSG);
      DtuUtil.errorMessageDialog(Ide.getMainWindow(), title, text, null);
    }
  }

  /**
   * Does nothing without a tree node. A node type other than NODE_ATTRIBUTE uses VIEW mode;
   * NODE_ATTRIBUTE uses ATTR mode.
   */
  static void handleListBinding(JUDTCtrlList list,
                                final DataControlTreeNode treeNode)
  {

    DefModifier defModifier = null;
    // ensure tree node is not null
    if (treeNode == null)
    {
      return;
    }
    
    if (treeNode != null && treeNode.getNodeType() != DataControlTreeNode.NODE_ATTRIBUTE)
    {
      defModifier = new JUDTListDefModifier(list, JUDTListDefModifier.VIEW);
    }
    else
    {
      defModifier = new JUDTListDefModifier(list, JUDTListDefModifier.ATTR);
    }
    // For NODE_ATTRIBUTE, spinners and LOV buttons get no dialog. Other lists see the error, and
    // the ATTR modification still runs after it.
    if (treeNode != null && treeNode.getNodeType() == DataControlTreeNode.NODE_ATTRIBUTE
        && !(list instanceof JUDTSpinner) && !((Object)list instanceof JUDTLovButton))
    {
      String title = Res.getString(Res.CTRLLIST_BINDING_TITLE);
      String text = Res.getString(Res.CTRLLIST_BINDING_MSG);
      DtuUtil.errorMessageDialog(Ide.getMainWindow(), title, text, null);
   }
    defModifier.modifyBinding();
  }

  static void handleFormattedTextFieldBinding(
      JUDTFormattedTextField formattedTextField)
  {
    DefModifier defModifier = new JUDTFormatDefModifier(formattedTextField);

    defModifier.modifyBinding();
  }


  static void handleGraphBinding(Project project, JUDTSingleTableGraph graph)
  {
    DbPanelBindingConfigurer configurer = createGraphConfigurer();
    configurer.configureProject(project, graph);
    configurer.commitChanges();
  }

  /**
   * The configurer is referenced only by class name and created reflectively through JBOClass. Any
   * exception is logged as a warning and returns null, as does an object that is not a
   * DbPanelBindingConfigurer.
   */
  static DbPanelBindingConfigurer createGraphConfigurer()
  {

    try
    {
      Object obj =
        JBOClass.forName(getConfigurerClassName()).newInstance();

      if (obj != null && obj instanceof DbPanelBindingConfigurer)
      {
        return (DbPanelBindingConfigurer)obj;
      }
    }
    catch (Exception e)
    {
      LogUtil.getLogger().warning(e.getMessage());
    }
    return null;
  }

  private static String getConfigurerClassName()
  {
    return "oracle.jbo.dt.ui.wizards.common.chart.JCDragDropHandler";
  }


  /**
   * Drops everything up to and including the first '.'. "AppModule.DeptView" gives "DeptView",
   * "a.b.C" gives "b.C", and a name without '.' is returned unchanged.
   */
  public static String getCollectionName(JUDTIteratorBinding itb)
  {
    String voName = itb.getVOName();
    int index = voName.indexOf('.');

    if (index != -1)
    {
      voName = voName.substring(index+1);
    }

    return voName;
  }


  /**
   * Only classes not already recognised as version-2 JClient panels are converted. After
   * conversion and the configurer run, a live JUPanel child is passed to the editor listener as
   * panelBinding. A null childSubComp or any other instance type skips that step.
   */
  public static void convert2JClientPanelIfNeeded(
    CmtSubcomponent childSubComp, CmtComponentSource parent,
    SourceMethod constructor)
  {
    Context context = getContextFromEditor();
    Project prj = context.getProject();
    SourceClass superClass = (SourceClass)constructor.getOwningClass();

    JClientPanelChecker checker = new JClientPanelChecker();
    boolean isJClientVer2 = checker.isJClientPanelVer2(superClass);

    if (!isJClientVer2)
    {
      Swing2JClientPanel swing2new = new Swing2JClientPanel();

      swing2new.convert2JClientPanel(
        prj, superClass.getOwningSourceFile());

      // invoke JClient configurer
      swing2new.invokeJClientConfigurer(getContextFromEditor());

      // handle the drop of the panel binding
      JClientEditorListener listener = JClientEditorListener.getInstance();
      Object instance = null;
      if (childSubComp!= null)
      {
        instance = childSubComp.getLiveInstance();
      }

      if(instance instanceof JUPanel)
      {
        listener.handleDropofJUPanel(
          PANEL_BINDING_VAR_NAME, (JUPanel)instance, childSubComp);
      }
    }
  }

  /**
   * Assumes an editor is open; a null current editor fails here.
   */
  public static Context getContextFromEditor()
  {
    Editor editor =
      EditorManager.getEditorManager().getCurrentEditor();

    return editor.getContext();
  }


  /**
   * Trims up to the last '.', then up to the last '_' in the rest. "java.lang.String" gives
   * "String", and "pkg.Outer_Inner" gives "Inner". The '_' trim runs only when a '.' sits above
   * index 0, so "Outer_Inner" and ".x_y" come back unchanged.
   */
  public static String trimPackage(String fullName)
  {
    String simpleName = fullName;

    // trim package name
    int pos = simpleName.lastIndexOf('.');
    if (pos > 0)
    {
      simpleName = simpleName.substring(pos+1);

      // also trim everything up to the last '_'
      pos = simpleName.lastIndexOf('_');
      if (pos > 0)
      {
        simpleName = simpleName.substring(pos+1);
      }
    }
    return simpleName;
  }

  /**
   * Builds a label such as "getEmp(Integer, String)" from the trimmed parameter type names. With
   * no parameters the label is "getEmp()".
   */
  public static String getOperationDefinitionNameWithParameterType(
      OperationDefinition appDef)
  {
    String methodName = appDef.getName();
    // get the parameters
    DefinitionContainer parameters = appDef.getOperationParameters();
    if ( (parameters == null) || parameters.isEmpty() )
    {
      methodName += "()";
    }
    else
    {
      Iterator pits = parameters.iterator();
      // A null iterator gives the bare name, without parentheses.
      if (pits == null)
      {
        return methodName;
      }

      methodName += '(';
      String typeName = "";
      while ( pits.hasNext() )
      {
        Object pDef = pits.next();
        if ( pDef instanceof VariableDefinition )
        {
          VariableDefinition pValueDef = (VariableDefinition)pDef;
          String fullName = pValueDef.getJavaTypeString();
          String shortedName = trimPackage(fullName);
          typeName += shortedName + ", ";
        }
      }

      // trim the last ", "
      typeName = typeName.substring(0, typeName.length() - 2);
      methodName += typeName + ')';
    }

    return methodName;
  }

  /**
   * Null when the node has no definition or its definition is not an operation; otherwise an
   * iterator over the operation's parameters.
   */
  public static Iterator getParametersDefinitions(DataControlTreeNode node)
  {
    NamedDefinition def = node.getDefinition();

    if ( def == null )
    {
      return null;
    }

    if ( !(def instanceof OperationDefinition) )
    {
      return null;
    }
    OperationDefinition appDef = (OperationDefinition)def;

    // get the parameters
    DefinitionContainer parameters = appDef.getOperationParameters();
    return parameters.iterator();
  }

  /**
   * False both for nodes that are not operations and for operations without parameters.
   */
  public static boolean hasParameters(DataControlTreeNode node)
  {
    Iterator pits = getParametersDefinitions(node);
    if ( (pits == null) || (pits.hasNext() == false) )
    {
      return false;
    }

    return true;
  }


  /**
   * Finds or creates the page definition usage for srcFileURL under panelBindingId in the
   * project's CPX application, then marks that application as JClient.
   */
  public static JUDTPageDefinitionUsage generateEmptyPageDef(Project prj, URL srcFileURL,
                                                          String panelBindingId)
  {
    JUDTApplication judtApplication = ApplicationManager.findOrCreateCpxNode(prj).getAppDef();

    // panelBindingId is passed in
    JUDTPageDefinitionUsage pageDef = PageDefinitionManager.findOrCreatePageDefinitionUsage(
                                judtApplication, prj, srcFileURL, panelBindingId);
    // set client type to JClient
    judtApplication.setClientType("JClient");

    return pageDef;
  }


  /**
   * When there is no state for the property yet, one is added, but only if the live instance is an
   * AWT Component. If setting the value source fails, the failure is logged and then ignored.
   */
  public static void setPropertyForSubComponent(
    CmtSubcomponent subc, JClientControlPropeties JClientProp)
  {
    CmtPropertyState state = subc.getPropertyState(JClientProp.getPropertyState());

    if (state == null)
    {
      Object liveInstance = subc.getLiveInstance();
      if (liveInstance instanceof Component)
      {
        CmtComponentSource subcSrc = (CmtComponentSource)subc.getComponent();
        CmtProperty prop = subcSrc.addProperty(
          JClientProp.getPropertyType(), JClientProp.getPropertyName());
        state = subc.addPropertyState(prop);
      }
    }

    if (state != null)
    {
      try
      {
        state.setValueSource(JClientProp.getPropertyValue());
      }
      catch (Exception ex)
      {
        LogUtil.getLogger().warning("Failed to set property--" +
          JClientProp.getPropertyName());
      }
    }
  }

  /**
   * True only when the parsed file for srcFileURL has a primary class that declares a field named
   * panelBinding. A null project gives false.
   */
  public static boolean isJClientVer2File(URL srcFileURL,
                                          Project project)
  {
    if (project == null)
    {
      return false;
    }

    JavaManager javaManager = JavaManager.getJavaManager(project);
    javaManager.getSourceFile(srcFileURL);
    if (javaManager.getFile(srcFileURL) != null)
    {
      if (javaManager.getFile(srcFileURL).getPrimaryClass().getDeclaredField(PANEL_BINDING_VAR_NAME) !=
          null)
      {
        return true;
      }
    }

    return false;
  }

  /**
        * Returns an array containing the absolute paths of the files and
        * directories below the project's source path that match the given filter.
        * 
        * @param project the project that we want to get a list of the source files
        * for
        * @param filter the filename filter to use in order to get a list of the files
        * we want, or null for all files
        * 
        * @return an array of all matching files in the project
        */
       public static String[] getAllFilesNameInProjectPath(Project project, FilenameFilter filter)
       {
               // list to hold all (source) files we find in this project
               URLPath paths = null;
               List ret = new ArrayList();
               // get the paths configuration for this project (giving us access to the
               // project's source paths)
               try
               {
                       PathsConfiguration pathsConfig =
                               PathsConfiguration.getInstance(project);

                       // get a url path holding the source path info for this project
                       paths = pathsConfig.getProjectSourcePath();
               }
               catch (Exception ex)
               {
                       // ignored; falls back to the 'src' directory below
               }

               if (paths != null)
               {
                       // loop through the path entries and collect the matching files
                       // of each entry
                       URL[] entries = paths.getEntries();
                       for (int i = 0; i < entries.length; i++)
                       {
                               // The results of all source path entries are joined in entry order,
                               // so a file under overlapping entries appears more than once.
                               ret.addAll(getAllFilesInDirectory(entries[i].getPath(), filter));
                       }
               }
               else
               {
                       // no source path seems to be set for this project so we will simulate
                       // a search of the 'src' sub-directory of the base directory...
                       ret = getAllFilesInDirectory(project.getBaseDirectory() + "/src/", filter);
               }

               // create a string array to hold the files that we are going to return 
               String[] classes = new String[ret.size()];

               // populate the array with the elements from the list
               for (int i = 0; i < ret.size(); i++)
               {
                       classes[i] = ret.get(i).toString();
               }

               return classes;
       }

  /**
        * Converts the given filename to a path relative to the given project's
        * source path.
        * 
        * @param project the project that contains the given file
        * @param absName the absolute path of the file
        * 
        * @return the path relative to the project's source path
        */
       public static String getPathRelativeToSource(Project project, String absName)
       {
               // get the URL path of this project's source path
               PathsConfiguration pathsConfig = PathsConfiguration.getInstance(project);
               URLPath path = pathsConfig.getProjectSourcePath();

               // Only the first source path entry is used as the base, so a file under a later
               // entry is made relative to the first one.
               URL source = null;
               // if there is no source folder defined for this project then a source
               // directory called 'src' will be assumed and used
               if (path.getFirstEntry() == null)
               {
                       source =
                               URLFactory.newFileURL(project.getBaseDirectory() + "/src/");
               }
               else
               {
                       // the URL of the current project's source folder for this project
                       source = path.getFirstEntry();
               }

               // return the filename converted from absolute to relative based on the
               // project's source path
               return URLFactory.newFileURL(URLFileSystem.toRelativeSpec(
                       URLFactory.newFileURL(absName), source)).getPath();
       }

  /**
        * Returns a list that contains the absolute paths of all directories and
        * files that match the given FilenameFilter (if non-null), searching the
        * given directory and its matching sub-directories.
        * 
        * @param startPath the start/root path to search under
        * @param filter the filter to test (files and directories)
        * 
        * @return a List containing all of the matching directories and files
        */
       public static List getAllFilesInDirectory(String startPath, FilenameFilter filter)
       {
               // the list that will hold all files that match the criteria - and will
               // eventually be returned
               List ret = new ArrayList();

               // populate the list based on this recursive forwarder call...
               populateFileNamesFromDirectory(startPath, filter, ret);

               // return the list to the caller
               return ret;
       }

  /**
        * This method does the real work for getAllFilesInDirectory(); it is
        * recursive and adds the absolute paths of the matching files and
        * directories to the given list.
        * 
        * @param startPath the start/root path to search under
        * @param filter the filter to test (files and directories)
        * @param list the list the matching paths are added to
        */
       public static void populateFileNamesFromDirectory(String startPath,
                                                         FilenameFilter filter, List list)
       {
               // get the start folder we want to start looking in
               File startFolder = new File(startPath);

               // if the start folder does not actually exist - just return
               if (!startFolder.exists())
               {
                       return;
               }

               // holds all files and directories that meet the criteria given...
               File files[] = null;

               // if there is no filter in place then we want ALL files and directories
               // that we find
               if (filter == null)
               {
                       files = startFolder.listFiles();
               }
               else
               {
                       // get the files and directories in the given directory that
                       // match the filter
                       files = startFolder.listFiles(filter);
               }

               for (int i = 0; i < files.length; i++)
               {
                       // the current element in the list of files (files and directories)
                       // that we are processing/analyzing
                       File curr = files[i];

                       // if we have a directory then called 'this' method again on that
                       // directory (recursive - i.e. will continue to recurse until all
                       // directories are processed...)
                       if (curr.isDirectory())
                       {
                               // A directory's matching contents are added before the directory
                               // itself. The filter applies to directories too, so a directory it
                               // rejects is neither listed nor searched.
                               populateFileNamesFromDirectory(curr.getAbsolutePath(), filter, list);
                       }

                       // it matches our criteria so add it to the list
                       list.add(curr.getAbsolutePath());
               }
       }

  /**
   * Returns the string literal given as the first constructor argument of a panel binding
   * subcomponent whose variable starts as a new expression. If the first such match has no
   * literal, the search goes on to the next; if none matches, the result is null.
   */
  public static String getPanelBindingId(CmtComponentSource comp)
  {
    CmtSubcomponent subcomponents[] = comp.getSubcomponents();
    for (int i = 0; i < subcomponents.length; i++)
    {
      Object instance = subcomponents[i].getLiveInstance();
      if (instance != null)
      {
        Class instanceCls = instance.getClass();
        // Matches when the live instance's class is DTPanelBinding or one of its supertypes.
        if (instanceCls.isAssignableFrom(DTPanelBinding.class))
        {
          SourceVariable var = subcomponents[i].getVariable();
          if (var != null)
          {
            SourceExpression expr = var.getInitializer();
            if (expr != null && expr.getSymbolKind() == SourceElement.SRC_NEW_CLASS_EXPRESSION)
            {
              SourceNewClassExpression newClassExpr = (SourceNewClassExpression)expr;
              // Operand 0 of the new-class expression is read as its argument list.
              SourceListExpression arguments = (SourceListExpression)newClassExpr.getOperands().get(0);
              SourceExpression argument = arguments.getFirstOperand();
              if (argument instanceof SourceLiteralExpression)
              {
                Object value = ((SourceLiteralExpression)argument).getLiteral().getConstantValue();
                if (value instanceof String)
                {
                  return (String)value;
                }
              }
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * True only when the project's application exists and its client type is exactly "JClient".
   */
  public static boolean isJClientProject(Project prj)
  {
    if (prj == null)
    {
      return false;
    }

    JUDTApplication dtApplication = ApplicationManager.getDTApplication(prj);
    if (dtApplication == null)
    {
      return false;
    }

    String clientType = dtApplication.getClientType();
    if (clientType == null)
    {
      return false;
    }

    if (clientType.equals("JClient"))
    {
      return true;
    }
    return false;
  }

  /**
   * Returns the first jbInit overload that takes no parameters; a null or empty parameter type
   * array both count as none.
   */
  public static SourceMethod getJBInitMethodFromClass(SourceClass clsName)
  {
    Iterator mth_it = clsName.getSourceMethods("jbInit").iterator();
    while (mth_it.hasNext())
    {
      SourceMethod initMth = (SourceMethod)mth_it.next();
      JavaType[] prmType = initMth.getParameterTypes();
      if ( (prmType == null) || (prmType.length <= 0) )
      {
        return initMth;
      }
    }
    return null;
  }

  /**
   * Null unless the project lists the ADF Swing Runtime library and its component model holds a
   * source component for the file.
   */
  public static String getPageDefIdFromSourceFile(Project prj, URL srcFileURL)
  {
    if (prj == null)
    {
      return null;
    }

    if (!hasJClientLibrary(prj))
    {
      return null;
    }

    JavaManager jmgr = JavaManager.getJavaManager(prj);

    SourceFile srcFile = jmgr.getSourceFile(srcFileURL);
    CmtComponents cmpts = CmtComponentManager.getCmtComponents(prj);

    if (cmpts != null)
    {
      CmtComponent cmpt = cmpts.getComponent(srcFile);
      if (cmpt instanceof CmtComponentSource)
      {
        return getPanelBindingId((CmtComponentSource)cmpt);
      }
    }

    return null;
  }

  /**
   * The library name must match exactly, including case. A null library list counts as no library.
   */
  public static boolean hasJClientLibrary(Project prj)
  {

    JProjectLibraries projectLibraries = JProjectLibraries.getInstance(prj);
    String[] projLibs = projectLibraries.getLibraryList();

    boolean hasJClient = false;
    if ( (projLibs != null))
    {
      for (int i = 0; i < projLibs.length; i++)
      {
        if (projLibs[i].equals("ADF Swing Runtime"))
        {
          hasJClient = true;
          break;
        }
      }
    }

    return hasJClient;
  }

}
