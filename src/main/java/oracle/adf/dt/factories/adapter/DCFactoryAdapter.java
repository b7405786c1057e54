package oracle.adf.dt.factories.adapter;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.dt.DataControlFactory;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.datacontrols.JUDTAdapterDataControl;
import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.model.adapter.AbstractAdapter;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * DataControlFactory implementation for the Adapter framework.
 */ 
public class DCFactoryAdapter implements DataControlFactory 
{
  /**
   * Key under which an annotations map may carry a TransactionToken. setTransactionToken reads it.
   */
  public static final String PROP_TRANSACTION_TOKEN = "__TransactionToken__";

  /**
   * Implementation of the DataControlFactory interface
   * @return always false
   */  
  public boolean compileProjectBeforeGenerating(Context ctx)
  {
    return false;
  }

  
  /**
   * Collects the source classes supported by all registered adapters.
   * @return the supported source classes
   */  
  public Class[] getNodeClasses()
  {
    Class[] defaultNodeClasses = null;
    List resultList = new ArrayList();
    
    // Classes supported by several adapters appear once per adapter. With no adapters the result
    // is an empty array.
    Iterator it = AdapterDefinition.enumAdapters();
    while (it.hasNext()) {
        AdapterDefinition def = (AdapterDefinition)it.next();
        Iterator classIter = def.getSupportedSourceClasses();
        while (classIter.hasNext()) {
          Class clazz = (Class) classIter.next();
          resultList.add(clazz);
        }
    }

    Class[] result =(Class[])resultList.toArray(new Class[resultList.size()]);
    return result;
  }


  /**
   * Main function to determine whether we can create a dataControl for a given source type.
   *   This determination is relatively light weight, as it uses the AdapterDefinition
   * interface.
   * @param context the currently selected node
   * @return boolean
   */  
  public boolean canCreateDataControl(Context context) 
  {
    // no active project to create the data control in
    if (Ide.getActiveProject() == null) return false;

    // The context must have an element. A null data object cannot be handled.
    Object source = context.getElement().getData();
    if (source != null) {
        Iterator it = AdapterDefinition.enumAdapters();
        while (it.hasNext()) {
            AdapterDefinition def = (AdapterDefinition)it.next();
            if (def.canHandle(source))
              return true;
        }
    }
    return false;
  }

  /**
   * Shows the adapter's UI and builds a data control from the resulting definition. It returns
   * null when no adapter fits, when the user cancels, or on any exception, which is shown in a
   * dialog rather than rethrown.
   */
  public JUDTDataControl createDataControl(Context context) 
  {
    try {
        // The loop below repeats the adapter search to get the definition itself. The first
        // adapter in enumeration order that can handle the source wins, as in
        // canCreateDataControl.
        if  (!canCreateDataControl(context))
            return null;

        Object source = context.getElement().getData();
        if (source == null) return null;
        
        AdapterDefinition definition = null;
        Iterator it = AdapterDefinition.enumAdapters();
        while (it.hasNext()) {
            definition = (AdapterDefinition)it.next();
            if (definition.canHandle(source))
              break;
            else
              definition = null;
        }
        if (definition == null)
            return null;
        
        AbstractAdapter adapter;
        adapter = definition.createAdapterInstance();
        DTContext adapterContext = DTContext.getInstance();
        adapterContext.put("jdev_context", context);
        adapter.initialize(source, adapterContext);
        // A false result, such as a cancelled dialog, ends with no data control.
        if (!adapter.invokeUI())
            return null;
        AbstractDefinition dataControlDefinition = adapter.getDefinition();
        return createDataControl(dataControlDefinition, new HashMap());

      } catch (Exception ex) {
        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
        return null;
      } 
  }
  
  public JUDTDataControl createDataControl(AbstractDefinition dataControlDefinition)
      throws Exception {
      // With no annotations no transaction token is set. The capacity has no effect on behavior.
      return createDataControl(dataControlDefinition, new HashMap(10));
  }
  /**
   * Programmatic method to allow adding a dataControl to a project.
   * @param dataControlDefinition of the DataControl, typically obtained in the user interface.
   * @param annotations may carry a transaction token
   * @return datacontrol created, null if the operation generated an exception.
   */
  public JUDTDataControl createDataControl(AbstractDefinition dataControlDefinition, Map annotations) 
      throws Exception
  {
    // Handle the case where we have a null dataControlDefinition passed in. Throw an exception
    if (dataControlDefinition == null)
      throw new Exception("Unexpected: null DC definition");

    Project project = Ide.getActiveProject();

    // compile before create
    if (dataControlDefinition.shouldCompileProjectOnCreate() && !ProjectManager.compileProject(project)) {
      return null;
    }

    dataControlDefinition.setAdapterContext(DTContext.getInstance());

    // The two libraries are added between taking the project state and sending its change
    // notifications.
    ProjectState projectState = new ProjectState(project);
    JProjectLibraries.getInstance(project).addLibrary("ADF Model Runtime");
    JProjectLibraries.getInstance(project).addLibrary("ADF Model Generic Runtime");
    projectState.sendChangeNotifications();

    // Get (or create and get) a configuration
    DataControlConfigurationNode configNode =
          ConfigurationManager.findOrCreateConfigurationNodeInProject(project);
    configNode.setProject(project);
    JUDTConfiguration config = configNode.getConfiguration();
    JUDTDataControl dataControl = null;

    // An existing control with the same name is reinitialized from the definition instead of
    // duplicated. A non-adapter control with that name is returned unchanged.
    dataControl= config.findDataControl(dataControlDefinition.getName());
    try {
      // Runs before createAndInitDC, so its task runs under the configuration's transaction
      // manager with the supplied token.
      setTransactionToken(annotations, config);
      if (dataControl == null) {       
        dataControl = createAndInitDC(dataControlDefinition, config, project, annotations);
        if (dataControl == null) throw new Exception();
        config.addDataControl(dataControl);
      }
      else if (dataControl instanceof JUDTAdapterDataControl) {
        JUDTAdapterDataControl adapter = (JUDTAdapterDataControl)dataControl;
        adapter.initializeFromDef(dataControlDefinition);
        adapter.refreshStructure();
      }
      config.setProject(project);
    }
    catch (Exception e) {
      // Failures are logged and turned into null, and the palette is then not notified.
      LogUtil.getLogger().throwing(getClass().getName(), "createDataControl", e);
      return null;
    }
    
    // this is required to refresh the Data Controls Palette
    DataControlManager.getInstance().notifyDataControlSetChanged();    
    return dataControl;
  }


  /**
   * Only looks up an existing configuration and never creates one. Returns null when there is none
   * or when no control has that name.
   */
  public JUDTDataControl getDataControl(String dataControlName)
  {
    Project project = Ide.getActiveProject();
    // Find an existing configuration
    DataControlConfigurationNode configNode =
      ConfigurationManager.findConfigurationNodeInProject(project);
    if (configNode == null)
        return null;
    configNode.setProject(project);
    JUDTConfiguration config = configNode.getConfiguration();
    JUDTDataControl dataControl = null;
    dataControl= config.findDataControl(dataControlName);    
    return dataControl;
  }

  /**
   * The annotations may carry an adapter-specific TransactionToken. If so,
   * it is set in the configuration's TransactionManager.
   */
  public void setTransactionToken(Map annotations, JUDTConfiguration config)
  {
    // config may be null; fall back to the active project's configuration.
    if (config == null) {
      Project project = Ide.getActiveProject();
      if (project == null) return;
      // Find an existing configuration
      DataControlConfigurationNode configNode =
        ConfigurationManager.findConfigurationNodeInProject(project);
      if (configNode == null) return;
      configNode.setProject(project);
      config = configNode.getConfiguration();      
    }
    Object tokenObj = annotations.get(DCFactoryAdapter.PROP_TRANSACTION_TOKEN);    
    if (tokenObj != null) {
      // get at the transactiontoken, and set it
      TransactionManager tManager = config.getTransactionManager();
      if (tManager instanceof JDevTransactionManager) {
        TransactionToken token = (TransactionToken)tokenObj;
        ((JDevTransactionManager)tManager).setTransactionToken(token);
      }
    }
  }
  
  /**
   * Main method to create the data control and initialize it from the Definition. 
   * The initialization runs as a task under a transaction.
   */
  private JUDTAdapterDataControl createAndInitDC(final AbstractDefinition definition,
                                   final JUDTConfiguration config,
                                   final Project project,
                                   Map annotations) 
        throws Exception
  {                                     
    // The element comes from the configuration's own document, so it belongs to that document.
    final JUDTAdapterDataControl adapterDataControl = new JUDTAdapterDataControl();
    final boolean[] failed = new boolean[1];
    
    Document configDoc = config.getDocument();
    final Element element =
        configDoc.createElementNS(adapterDataControl.getNameSpaceUrl(), adapterDataControl.getXMLElementTag());

    // run a task to finish initializing the Data Control from the new element
    Task task = new Task() {
        public void run() {
          try {
                adapterDataControl.initializeFromElement(config.getTransactionManager(), element);
                adapterDataControl.setId(definition.getName());
                adapterDataControl.initializeFromDef(definition);
                adapterDataControl.setDefProject(project);
                JavaProject.getInstance(project).getDefaultPackage();
                // The structure is cached into the project only for CACHE_TO_SOURCEPATH.
                if (definition.getCachingMode() ==
                    AbstractDefinition.CACHE_TO_SOURCEPATH) {
                   adapterDataControl.cacheStructureDefinition(project);
                }
                String definitionClass = definition.getStructure().getFullName();
                adapterDataControl.setDefinitionClass(definitionClass);
                adapterDataControl.setDefProject(project);
          }
          catch (PropertyVetoException e) {
                failed[0] = true;
                LogUtil.getLogger().throwing(getClass().getName(), "createAndInitDC", e);
                e.printStackTrace();
            }
            catch (Exception e) { 
                failed[0] = true;
                LogUtil.getLogger().throwing(getClass().getName(), "createAndInitDC", e);
                e.printStackTrace();
            }
        }
    };

    // Runs under the configuration's transaction manager, with any token installed by
    // setTransactionToken.
    config.getTransactionManager().runTaskUnderTransaction("initadapter",
                                                            task);
    if (failed[0])
      return null;
    return adapterDataControl;
  }
}
