package oracle.jbo.dt.common;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.struts.Utils;
import oracle.ide.Ide;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.client.Configuration;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.deploy.JbdProfileChildNode;
import oracle.jbo.dt.jdevx.deploy.JbdProfileNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBMSBPlatform;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.deploy.common.ProfileDep;
import oracle.jdeveloper.deploy.dt.Deployment;
import oracle.jdeveloper.deploy.ejb.EjbProfile;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 *  Static helpers for configuring projects, project dependencies and WAR deployment
 *  profiles from the state of the business components wizards.
 */
public class ProjectManager
{
  /**
   *  Return whether or not the given project contains a web.xml
   *  file, thus indicating it can be added to a war file.
   */
  public static boolean containsWebXml(Project project)
  {
    return WebAppNode.findInElement(project) != null;
  }

  /**
   *  Configure a project that should be configured to contain dependencies on
   *  JBO and client runtime libraries.<br>
   *
   *  This adds the middle tier dependencies (when a wizard state is given)
   *  and the JBO libraries to the project.
   *  @param context The wizard state, may be <code>null</code>.
   *  @param project The project to configure.
   */
  public static void configureBatchAppProject(BaseWizardState context, Project project)
  {
    try
    {
      if (context != null)
      {
        // A failure while adding dependencies is printed and ignored, so the JBO libraries below
        // are still added.
        createMiddleTierDependenciesClientProject(context);
      }
    }

    catch (Exception e)
    {
      e.printStackTrace();
    }

    JdvApplication.addJBOLibrariesToProject(project);
  }

  /**
   *  Create/Update the middle tier dependencies project if needed.<br>
   *  @param context BaseWizardState for the active logical configuration.
   */
  public static void createMiddleTierDependenciesClientProject(BaseWizardState context) throws Exception
  {
    Dependable dependable;

    Project middleTierProject = context.getConfigurationProject();

    // Without a configuration project there is nothing to depend on.
    if (middleTierProject == null)
    {
      return;
    }

    Project deployProject = context.getProject();
    String platformName = getSelectedPlatform(context);

    Node platformNode = null;

    // Embedded or local configuration: depend on the middle tier project itself.
    if (isEmbeddedConfig(context) || "LOCAL".equals(platformName))
    {
      dependable = oracle.jdeveloper.model.ProjectDependencyFactory.findOrCreate(middleTierProject, context.getContext()
          .getWorkspace());
    }

    // Otherwise depend on the common deployment profile.
    else
    {
      platformNode = getCommonProfileNode(context);
      dependable = oracle.jdeveloper.model.ProjectDependencyFactory.findOrCreate(platformNode, middleTierProject);
    }

    // A null dependable, for example when the profile node could not be found, leaves the
    // deployment project's dependencies unchanged.
    if (dependable != null)
    {
      DependencyConfiguration cfg = DependencyConfiguration.getInstance(deployProject);
      cfg.addDependency(dependable);
    }
  }

  /**
   *  Gets the Node that represents the common jbc profile for the selected Config of the business components from tables
   *  wizard.
   *  @param context From BC From Tables Wizard includes getSelectedAppModule() info as well as jse info from which to
   *                 detemrine if embedded.
   */
  protected static Node getCommonProfileNode(BaseWizardState context) throws Exception
  {
    JboConfigFile configFile;
    String relPath;
    URL url;
    Node platformNode = null;

    Project middleTierProject = context.getConfigurationProject();
    String selConfig = context.getSelectedConfigName();

    // The configuration panel's file takes precedence over the selected application module's
    // package file. getSelectedPlatform, isEmbeddedConfig and
    // addEjbReferenceToClientWarFileProject use the same lookup.
    if (context.getConfigPanel() != null)
    {
      configFile = context.getConfigPanel().getAppModuleConfig();
    }

    else
    {
      configFile = context.getSelectedAppModule().getPackage().getConfigFile();
    }

    context.getSelectedAppModule().getPlatform(JboDeployPlatform.BEAN_MANAGED);
    relPath = configFile.getAttributeValue(selConfig, "DtCommonDeploymentProfile");

    URL srcPath = PathsConfiguration.getInstance(middleTierProject).getProjectSourcePath().getFirstEntry();
    // The profile path in the configuration is relative to the first source path entry of the
    // middle tier project.
    url = URLFactory.newURL(srcPath, relPath);

    try
    {
      platformNode = (Node)NodeFactory.findOrCreate(url);
    }

    catch (Exception e)
    {
      // Any lookup failure is reported to the caller as null.
      platformNode = null;
    }

    return platformNode;
  }

  /**
   * Utility function to create or update the default WAR deployment profile of the wizard's
   * project, named after the project's short label with a "_War" suffix.
   *
   * @param state  BaseWizardState that describes the business components from tables
   *               configuration for which the WAR DeploymentProfile will be created.
   */
  public static void createorUpdateDefaultWarDeploymentProfile(BaseWizardState state) throws Exception
  {
    String NODE_NAME = "_War";

    // Dots become underscores. For example, a short label "my.client" yields the profile name
    // "my_client_War".
    String warProfileName = state.getProject().getShortLabel().replace('.', '_');
    ProjectManager.createOrUpdateDefaultWarDeploymentProfile(state, warProfileName + NODE_NAME);
  }

  /**
   * Utility function to create (if none already exists) and update a WAR deployment profile
   * in the wizard's project.
   *
   * @param state            BaseWizardState that describes the business components from tables
   *                         configuration for which the WAR DeploymentProfile will be created.
   * @param profileName      the name of the WAR deployment profile
   * @return                 The new or existing Deployment Profile Node in the WAR project
   */
  public static Node createOrUpdateDefaultWarDeploymentProfile(BaseWizardState state, String profileName)
       throws Exception
  {
    // Defaults to an EJB client, so the EJB profile dependency and the web.xml reference are
    // added.
    return createOrUpdateDefaultWarDeploymentProfile(state,profileName,true);
  }
    
  public static Node createOrUpdateDefaultWarDeploymentProfile(BaseWizardState state, String profileName,boolean isEjbClient)
       throws Exception
  {
    Project middleTierProject = state.getConfigurationProject();
    Project clientWarProject = state.getProject();
    Node newWarNode = null;

    if (middleTierProject == null)
    {
      return null;
    }

    URL warSrcPath = PathsConfiguration.getInstance(clientWarProject).getProjectSourcePath().getFirstEntry();
    // The profile file is <profileName>.deploy in the client project's first source path, such as
    // "my_client_War.deploy".
    URL warUrl = URLFactory.newURL(warSrcPath, profileName + ".deploy");
    newWarNode = (Node)NodeFactory.find(warUrl);

    // An existing profile is reused. A new one is created and added to the project only when none
    // is found.
    if (newWarNode == null)
    {
      newWarNode = (Node)Deployment.newDeploymentProfile(WarProfile.class, warUrl,state.getContext());
      if (newWarNode != null)
      {
        clientWarProject.add(newWarNode, true);
      }
    }

    if (newWarNode != null)
    {
      updateDefaultWarDeploymentProfile(state, newWarNode,isEjbClient);
    }

    return newWarNode;
  }

  /**
   * Utility function to update a WAR deployment profile based on the selections in the
   * wizard state, then save it and add it to the project.
   *
   * @param state                 BaseWizardState that describes the Business Components from tables
   *                              configuration for which the WAR DeploymentProfile is updated.
   * @param deployProfileNode     The WAR Deployment Profile node to be updated
   */
  public static void updateDefaultWarDeploymentProfile(BaseWizardState state, Node deployProfileNode)
       throws Exception
  {
    updateDefaultWarDeploymentProfile(state,deployProfileNode,true);
  }
  
  public static void updateDefaultWarDeploymentProfile(BaseWizardState state, Node deployProfileNode,boolean isEjbClient)
       throws Exception
  {
    Project middleTierProject = state.getConfigurationProject();
    Project clientWarProject = state.getProject();

    if (middleTierProject == null)
    {
      return;
    }

    if (deployProfileNode == null)
    {
      return;
    }

    // Create or update the middle tier dependencies.
    createMiddleTierDependenciesClientProject(state);

    // Load deployment support before accessing the profile.
    Deployment.processLoad();

    WarProfile warDeployProfile = (WarProfile)deployProfileNode.getData();

    // When false, the profile gets no EJB dependency and web.xml gets no EJB reference.
    if(isEjbClient)
      addEjbReferenceToClientWarFileProject(state,warDeployProfile);

    // The profile is saved after the EJB references are added, so the saved file contains them.
    deployProfileNode.save();

    clientWarProject.add(deployProfileNode, true);
  }

  /**
   * Utility function - internal use only.
   * Adds an EJB (local) reference for the selected application module's EJB platform
   * to the project's web.xml, creating the web.xml if needed.
   *
   * @param state          The BaseWizardState of the wizard that provides config information.
   * @param warProfile     The Deployment profile being updated.
   */
  protected static void addEjbReferenceToWebXmlFile(BaseWizardState state, WarProfile warProfile) throws Exception
  {
    JboDeployPlatform appPlatform = state.getSelectedAppModule().getPlatform(JboDeployPlatform.BEAN_MANAGED);

    if (appPlatform == null)
    {
      return;
    }

    // Only JboBMSBPlatform platforms contribute an EJB reference.
    if (!(appPlatform instanceof JboBMSBPlatform))
    {
      return;
    }

    JboBMSBPlatform bmEjbPlatForm = (JboBMSBPlatform)appPlatform;

    // For example, an EJB named "AppModuleBean" gives the reference name "ejb/AppModuleBean".
    String ejbRefName = "ejb/" + bmEjbPlatForm.getEJBName();
    String ejbRefType = "Session";
    String homeClassName = bmEjbPlatForm.getFullHomeInterfaceClassName();
    String remoteClassName = bmEjbPlatForm.getFullRemoteIntfClassName();

    bmEjbPlatForm.getEJBName();

    WebApp webApp;
    WebAppNode webAppNode;

    // web.xml is created in the wizard's project if it does not already exist.
    webAppNode = WebAppNode.findOrCreateIn(state.getProject(), true, false);
    webApp = webAppNode.getWebApp();

    // Local EJBs get an ejb-local-ref and others get an ejb-ref. If a reference with the same name
    // exists, web.xml is left uncommitted.
    if (bmEjbPlatForm.isLocalEjb())
    {
      if (webApp.findEjbLocalRef(ejbRefName) == null)
      {
        webApp.addEjbLocalRef(ejbRefName, ejbRefType, homeClassName, remoteClassName, null);
      }

      else
      {
        return;
      }
    }

    else
    {
      if (webApp.findEjbRef(ejbRefName) == null)
      {
        webApp.addEjbRef(ejbRefName, ejbRefType, homeClassName, remoteClassName, null);
      }

      else
      {
        return;
      }
    }

    // Reached only when a new reference was added.
    webAppNode.commit();
  }

  /**
   * Returns true if the currently selected platform of the business components from tables
   * wizard is the local platform.
   * @param context From BC From Tables Wizard includes getSelectedAppModule() info as well as jse info from which to
   *                detemrine if embedded.
   */
  public static boolean isLocalModeMTProject(BaseWizardState context)
  {
    // Written so that a null platform value yields false.
    return "LOCAL".equals(getSelectedPlatform(context));
  }

  protected static String getSelectedPlatform(BaseWizardState context)
  {
    JboConfigFile configFile;

    if (context.getConfigPanel() != null)
    {
      configFile = context.getConfigPanel().getAppModuleConfig();
    }

    else
    {
      configFile = context.getSelectedAppModule().getPackage().getConfigFile();
    }

    return configFile.getAttributeValue(context.getSelectedConfigName(), PropertyMetadata.DEPLOY_PLATFORM.pName);
  }

  protected static boolean isEmbeddedConfig(BaseWizardState context)
  {
    JboConfigFile configFile;

    if (context.getConfigPanel() != null)
    {
      configFile = context.getConfigPanel().getAppModuleConfig();
    }

    else
    {
      configFile = context.getSelectedAppModule().getPackage().getConfigFile();
    }

    return Configuration.isEmbeddedConfig(configFile.getConfiguration(context.getSelectedConfigName()));
  }

  // Adds the EJB deployment profile as a dependency of the WAR profile and an EJB reference to web.xml.
  protected static void addEjbReferenceToClientWarFileProject(BaseWizardState context, WarProfile warProfile)
       throws Exception
  {

    JboConfigFile configFile;

    if (context.getConfigPanel() != null)
    {
      configFile = context.getConfigPanel().getAppModuleConfig();
    }

    else
    {
      configFile = context.getSelectedAppModule().getPackage().getConfigFile();
    }
    String depType = configFile.getAttributeValue(context.getSelectedConfigName(),
                                                          PropertyMetadata.DEPLOY_PLATFORM.pName);

    // Only the EjbIas and EjbWls platforms get an EJB profile dependency and a web.xml reference.
    if (!(depType.equals("EjbIas") || depType.equals("EjbWls")))
      return;

    Project ejbProject = context.getConfigurationProject();

    String relPath = configFile.getAttributeValue(context.getSelectedConfigName(),
                                                          "DtDeploymentProfile");

    // Without a DtDeploymentProfile attribute, nothing is added, not even the web.xml reference.
    if (relPath == null)
      return;

    URL srcPath = PathsConfiguration.getInstance(ejbProject).getProjectSourcePath().getFirstEntry();

    URL ejbNodeURL = URLFactory.newURL(srcPath, relPath);
    Node ejbNode = null;

    try
    {
      ejbNode = (Node)NodeFactory.findOrCreate(ejbNodeURL);
    }

    catch (Exception e)
    {
      ejbNode = null;
    }

    if (ejbNode == null)
      return;

    EjbProfile ejbProfile = (EjbProfile)ejbNode.getData();
    URL nodeURL = ejbNode.getURL();

    if (nodeURL != null)
    {
      try
      {
        ProfileDep[] referencedDeps = warProfile.getProfileDeps();
        ProfileDep ejbDep = new ProfileDep(ejbProject.getURL(), nodeURL);
        ProfileDep[] deps = null;

        // Existing dependencies keep their order and the EJB profile is appended last. For
        // example, 2 existing entries give 3, with the new one at index 2. An equal dependency
        // already present is not looked for.
        if (referencedDeps != null)
        {
          deps = new ProfileDep[referencedDeps.length + 1];

          for (int i = 0; i < referencedDeps.length; i++)
          {
            deps[i] = referencedDeps[i];
          }
        }

        else
        {
          deps = new ProfileDep[1];
        }

        deps[deps.length - 1] = ejbDep;
        warProfile.setProfileDeps(deps);
      }

      catch (Exception e)
      {
      }
    }

    // Runs even when the dependency could not be added above.
    addEjbReferenceToWebXmlFile(context, warProfile);
  }

  protected static URL getURLForEJBModule(JbdProfileNode node)
  {
    // Returns the URL of the first child whose data is an EjbProfile, or null if there is none.
    Iterator iter = node.getChildren();

    while (iter.hasNext())
    {
      Object next = iter.next();

      if (next instanceof JbdProfileChildNode)
      {
        JbdProfileChildNode childProfNode = (JbdProfileChildNode)next;

        if (childProfNode.getData() instanceof EjbProfile)
        {
          return childProfNode.getURL();
        }
      }
    }

    return null;
  }

  public static boolean isJClientProject()
  {
    Project project = Ide.getActiveProject();

    // True whenever a cpx node can be found or created for the active project.
    if (ApplicationManager.findOrCreateCpxNode(project) == null)
    {
      return false;
    }

    return true;
  }

  public static boolean isBC4JStrutsProject()
  {
    if (!isStrutsProject())
    {
      return false;
    }

    String[] currLibs = JProjectLibraries.getInstance(Ide.getActiveProject()).getLibraryList();

    for (int i = 0; i < currLibs.length; i++)
    {
      // Library names are matched without regard to case.
      if (currLibs[i].equalsIgnoreCase("BC4J Struts Runtime"))
      {
        return true;
      }
    }

    return false;
  }

  public static boolean isStrutsProject(Project project)
  {
    return Utils.isStrutsProject(project);
  }

  public static boolean isStrutsProject()
  {
    return isStrutsProject(Ide.getActiveProject());
  }

  public static ArrayList getApplicationModules(Project targetProject)
  {
    ArrayList searchResult = new ArrayList();

    if (targetProject != null)
    {
      JboApplication jboApp = JdvApplication.findApplicationInstance(targetProject);

      if (jboApp != null)
      {
        // All objects are loaded first so the search sees every package and application module.
        jboApp.loadAllObjects();

        _findObject(jboApp.getObjectsList(), JboAppModule.class,
                    searchResult);
      }
    }

    return searchResult;
  }

  public static JboApplication getJboApplicationForProject(Project targetProject)
  {
    return JdvApplication.findApplicationInstance(targetProject);
  }

  /**
   * Depth-first search. A matching object is added before the contents of a package are searched,
   * and a package that matches is itself added.
   */
  private static void _findObject(ArrayList lookupIn, Class lookingFor, ArrayList resultList)
  {
    int listSize = lookupIn.size();
    Object current = null;

    for (int i = 0; i < listSize; i++)
    {
      current = lookupIn.get(i);

      if (lookingFor.isInstance(current))
      {
        resultList.add(current);
      }

      if (current instanceof JboPackage)
      {
        _findObject(((JboPackage)current).getObjectsList(), lookingFor, resultList);
      }
    }
  }

} // class ProjectManager
