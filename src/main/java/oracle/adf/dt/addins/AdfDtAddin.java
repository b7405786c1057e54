/*
 * Registers ADF model design-time support with the IDE in two phases. `initialize` runs first and
 * wires up the XML editor setup hook, metadata providers for several ADFM namespaces, file
 * recognizers and icons, the editor context menu listener, the EL variable provider, settings
 * panels, compiler copy listeners, drag and data-transfer support, event handlers, profiler
 * events, a keystroke context and the refactoring handler. It also adds this object as an IDE
 * listener, so `addinsLoaded` runs later and finishes the job. That later phase adds data control
 * providers and factories, adapter setup, embedded OC4J and logger configuration, and a container
 * change listener. Within metadata registration, the datacontrol namespace must be registered
 * before the application and configuration providers, because they look it up as their base.
 */
package oracle.adf.dt.addins;

import buildsys.ConfigureOc4jHelper;

import java.io.File;
import java.net.URL;

import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.compiler.MetaFileCopyListener;
import oracle.adf.dt.datatransfer.ConnMgrBasedDataControlTreeNodePluginFactory;
import oracle.adf.dt.datatransfer.DBPanelBasedDataControlTreeNodePluginFactory;
import oracle.adf.dt.datatransfer.GenericTableNodeDragHelper;
import oracle.adf.dt.dbpanel.jclient.UIEditorContextMenuListener;
import oracle.adf.dt.dbpanel.jclient.UIEditorListener;
import oracle.adf.dt.dbpanel.settings.DbPanelSettings;
import oracle.adf.dt.dbpanel.settings.DbPanelSettingsPanel;
import oracle.adf.dt.factories.generic.DCFactoryGeneric;
import oracle.adf.dt.insight.ADFVariableProvider;
import oracle.adf.dt.listeners.bc4j.JboContainerChangeListenerImpl;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.migration.ProjectMigrator;
import oracle.adf.dt.navigator.nodes.BeanModelXmlNode;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.providers.BC4JDataControlProvider;
import oracle.adf.dt.providers.DCXDataControlProvider;
import oracle.adf.dt.providers.JSR227TestDataControlProvider;
import oracle.adf.dt.refactoring.DCXRefactoringHandler;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adf.dt.settings.ADFMSettingsPanel;
import oracle.adf.dt.xmled.ContextSetupHook;
import oracle.adf.dt.xmled.handlers.DataControlEventHandler;
import oracle.adf.dt.xmled.handlers.IterBindingEventHandler;
import oracle.adfdt.view.common.action.JDevGotoPageDefController;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.config.ClientSetting;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Recognizer;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.Navigable;
import oracle.ide.runner.Profiler;
import oracle.ide.util.dnd.DragDropManager;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.jbo.dt.jdevx.ui.idesettings.IDSProjectRules;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.xml.oc4j.Oc4jConfigAdmin;

/**
 * Implements both `Addin` (for the `initialize` entry point) and `IdeListener` (for the later
 * `addinsLoaded` phase); the two window callbacks are left empty.
 */
public final class AdfDtAddin implements IdeListener, Addin {

  /**
   * Holds the listener added to the editor context menu in `registerContextMenuListeners`, so the
   * same instance stays reachable; it is null until `initialize` has run.
   */
  private UIEditorContextMenuListener _editorCtxMenuLsnr;

  /**
   * Called only from the constructor; it leaves the listener field null until `initialize` creates
   * it.
   */
  void initFields() {
    _editorCtxMenuLsnr = null;
  }

  public AdfDtAddin() {
    initFields();
  }

  /** Add model specific customizations */
  public void initialize() {
    // Each register step below reads or writes global IDE registries or singletons, so the order
    // matters where one step looks up what an earlier step put there, as the metadata providers
    // do.
    registerXmlEditorCustomizations();
    registerMetaDataProviders();
    registerNodeRecognizers();
    registerContextMenuListeners();
    AdfMenuController.getInstance();
    registerELProvider();
    registerSettings();
    registerCopyTranslators();
    // After this call the IDE can deliver events to this object; `addinsLoaded` is where the
    // second phase of setup runs.
    Ide.addIdeListener(this);
    registerProjectMigrator();
    registerDragHelpers();
    // Passes the global registry to the public static helper below, which can also be called with
    // any other registry to add the same two factories.
    registerDataTransferPlugins(DataTransferPluginRegistry.getGlobalInstance());

    //register DataControl/IteratorBinding event handlers.
    DataControlEventHandler dataControlHandler = new DataControlEventHandler();
    // A new handler instance is created and registered here, once per call to `initialize`.
    EventHandlerRegistry.addDataControlEventHandler(dataControlHandler);
    IterBindingEventHandler iterBindingHandler = new IterBindingEventHandler();
    EventHandlerRegistry.addIteratorBindingEventHandler(iterBindingHandler);

    // register profile events
    Profiler.getProfiler().addInitialEvent(
      "G(BC4J Events;(" + "E(1000;JBO_MISCELLANEOUS;-4144960;1);" +
      "E(1001;JDBC_SELECT;-256;1);" +
      "E(1002;JDBC_CREATE_STATEMENT;-256;1);" +
      "E(1003;JDBC_CONNECT;-256;1);" +
      "E(1004;JDBC_CREATE_PREPARED_STATEMENT;-256;1);" +
      "E(1005;JDBC_EXECUTE;-256;1);" +
      "E(1006;METAOBJECT_LOAD;-65281;1);" +
      "E(1007;EXECUTE_QUERY;-16776961;1);" +
      "E(1008;BC4J_CREATE_COMPOBJ;-65281;0);" +
      "E(1009;BC4J_CREATE_ROOTAM;-65281;1);" +
      "E(1010;BC4J_CREATE_VIEWOBJECT;-65281;0);" +
      "E(1011;BC4J_CREATE_AM;-65281;0);" +
      "E(1012;BC4J_CREATE_VIEWLINK;-65281;0);" +
      "E(1013;SQLB_DOENTITYDML;-16776961;1);" +
      "E(1014;SQLB_DOENTITYSELECT;-16776961;1);" +
      "E(1015;VIEWOBJECT_GETSTATEMENT;-16776961;1);" +
      "E(1016;REMOTE_METHOD_CALL;-65536;1);" + "));");

    // Installs the keystroke context on the shared singleton controller, so the accelerator is
    // active IDE-wide rather than per editor.
    registerGlobalAccelerator();
    
    // The handler registers itself, so nothing here keeps a reference to it.
    registerRefactoringHandlers();
  }
    
  private void registerRefactoringHandlers() {
    DCXRefactoringHandler.registerSelf();      
  }


  private void registerCopyTranslators() {
    // If no compiler is available, no copy listeners are added at all. Otherwise they are added
    // unless the system property `disableADFMFileValidation` is set to any value, including an
    // empty one.
    if (oracle.ide.compiler.Compiler.getCompiler() != null) {
      if (System.getProperty("disableADFMFileValidation") == null) {
        // One listener is added per ADFM node class, four in all, each built with the node class
        // it handles.
        oracle.ide.compiler.Compiler.getCompiler().addCopyListener(new MetaFileCopyListener(DataControlConfigurationNode.class));
        oracle.ide.compiler.Compiler.getCompiler().addCopyListener(new MetaFileCopyListener(BeanModelXmlNode.class));
        oracle.ide.compiler.Compiler.getCompiler().addCopyListener(new MetaFileCopyListener(BindingContainerXmlNode.class));
        oracle.ide.compiler.Compiler.getCompiler().addCopyListener(new MetaFileCopyListener(CpxNode.class));
      }
    }
  }

  private void registerGlobalAccelerator() {
      // The controller is a singleton, so calling this again would install the keystroke context
      // on the same instance.
      JDevGotoPageDefController g = JDevGotoPageDefController.getInstance();
      g.installKeyStrokeContext();
  }
    
    public static void registerDataTransferPlugins(DataTransferPluginRegistry registry)
    {
        // Adds two factories to the given registry: one based on the database panel and one based
        // on the connection manager.
        registry.registerFactory(new DBPanelBasedDataControlTreeNodePluginFactory());
        registry.registerFactory(new ConnMgrBasedDataControlTreeNodePluginFactory());
    }

    private void registerDragHelpers(){
      // The helper is registered by type, so it applies to drags of `TableNode` objects.
      DragDropManager.getInstance().registerDragHelperForType(new GenericTableNodeDragHelper(), TableNode.class);
    }


    /**
     * Builds a standalone metadata file from the schema URL and wraps it in a fresh registry. It
     * chains that to the global base metadata provider and registers the result under the
     * namespace `ns`.
     */
    private void registerMetaDataProvider(String ns, URL schemaURL) {
        try {
          StandaloneMetadataFile metaDataFile =
            OracleStandaloneMetadataFactory.createStandaloneMetadataFile(schemaURL);
          
          StandaloneMetadataFileRegistry registry =
            new StandaloneMetadataFileRegistry();
          registry.addStandaloneMetadataFile(metaDataFile);
          
          StandaloneMetadataProvider metaDataProvider =
            new StandaloneMetadataProvider(MetadataRegistry.getInstance().getBaseMetadataProvider(), registry);
          
          MetadataRegistry.getInstance().registerMetadataProvider(ns,  metaDataProvider);
          
        }catch (Exception ne){
          LogUtil.getLogger().throwing(getClass().getName(), "registerMetaDataProvider", ne);
          ne.printStackTrace();
        }
      
    }

    /**
     * Follows the same pattern as `registerMetaDataProvider`, but its base is the provider already
     * registered for the datacontrol namespace. That is why `registerMetaDataProviders` registers
     * the datacontrol provider before calling this method.
     */
    private void registerApplicationMetaDataProvider() {
      URL schemaURL = 
        SchemaFactory.class
              .getResource("/oracle/adf/dt/schema/metadata/applicationmeta.xml");
      try {
        MetadataProvider baseMetaProvider = 
          MetadataRegistry.getInstance().getMetadataProvider("http://xmlns.oracle.com/adfm/datacontrol");
        
        StandaloneMetadataFile metaDataFile =
          OracleStandaloneMetadataFactory.createStandaloneMetadataFile(schemaURL);
        
        StandaloneMetadataFileRegistry registry =
          new StandaloneMetadataFileRegistry();
        registry.addStandaloneMetadataFile(metaDataFile);
        
        StandaloneMetadataProvider metaDataProvider =
          new StandaloneMetadataProvider(baseMetaProvider, registry);
        
        MetadataRegistry.getInstance().registerMetadataProvider("http://xmlns.oracle.com/adfm/application", metaDataProvider);
        
      }catch (Exception ne){
        LogUtil.getLogger().throwing(getClass().getName(), "registerApplicationMetaDataProvider", ne);
        ne.printStackTrace();
      }
    }

    /**
     * Follows the same chaining pattern, using the provider under
     * `JUDTBaseObject.JCLIENT_NAME_SPACE` as the base and registering the result under the uimodel
     * namespace.
     */
    private void registerPagedefMetaDataProvider() {
      URL schemaURL = 
        SchemaFactory.class
              .getResource("/oracle/adf/dt/schema/metadata/uimodelmeta.xml");
      try {
        MetadataProvider baseMetaProvider = 
          MetadataRegistry.getInstance().getMetadataProvider(JUDTBaseObject.JCLIENT_NAME_SPACE);
        
        StandaloneMetadataFile metaDataFile =
          OracleStandaloneMetadataFactory.createStandaloneMetadataFile(schemaURL);
        
        StandaloneMetadataFileRegistry registry =
          new StandaloneMetadataFileRegistry();
        registry.addStandaloneMetadataFile(metaDataFile);
        
        StandaloneMetadataProvider metaDataProvider =
          new StandaloneMetadataProvider(baseMetaProvider, registry);
        
        MetadataRegistry.getInstance().registerMetadataProvider("http://xmlns.oracle.com/adfm/uimodel", metaDataProvider);
        
      }catch (Exception ne){
        LogUtil.getLogger().throwing(getClass().getName(), "registerPagedefMetaDataProvider", ne);
        ne.printStackTrace();
      }
    }

    /**
     * Uses the datacontrol namespace provider as its base, like the application provider, so it
     * too depends on the datacontrol registration happening first.
     */
    private void registeradfmConfigDataProvider() {
      URL schemaURL = 
        SchemaFactory.class
              .getResource("/oracle/adf/dt/schema/metadata/adfmconfigurationmeta.xml");
      try {
        MetadataProvider baseMetaProvider = 
          MetadataRegistry.getInstance().getMetadataProvider("http://xmlns.oracle.com/adfm/datacontrol");
        
        StandaloneMetadataFile metaDataFile =
          OracleStandaloneMetadataFactory.createStandaloneMetadataFile(schemaURL);
        
        StandaloneMetadataFileRegistry registry =
          new StandaloneMetadataFileRegistry();
        registry.addStandaloneMetadataFile(metaDataFile);
        
        StandaloneMetadataProvider metaDataProvider =
          new StandaloneMetadataProvider(baseMetaProvider, registry);
        
        MetadataRegistry.getInstance().registerMetadataProvider("http://xmlns.oracle.com/adfm/configuration", metaDataProvider);
        
      }catch (Exception ne){
        LogUtil.getLogger().throwing(getClass().getName(), "registeradfmConfigDataProvider", ne);
        ne.printStackTrace();
      }
    }
    
    /**
     * Order matters: datacontrol and beanmodel come first, then application and configuration,
     * which look up the datacontrol provider as their base. The page definition provider is set up
     * last, by `PageDefinitionManager`.
     */
    private void registerMetaDataProviders() {        
      // Both URLs come from resources next to SchemaFactory.
      URL schemaURL = 
        SchemaFactory.class
              .getResource("/oracle/adf/dt/schema/metadata/datacontrolmeta.xml");
      URL schemaURL1 = 
        SchemaFactory.class
              .getResource("/oracle/adf/dt/schema/metadata/beanmeta.xml");
            
       // `getResource` returns null when a resource is absent; that null URL is passed on as is,
       // and any resulting exception is caught inside `registerMetaDataProvider`.
       registerMetaDataProvider("http://xmlns.oracle.com/adfm/datacontrol", schemaURL);
       registerMetaDataProvider("http://xmlns.oracle.com/adfm/beanmodel", schemaURL1);
       registerApplicationMetaDataProvider();
       registeradfmConfigDataProvider();
       PageDefinitionManager.initializeMetadataProvider();
    }
    
    private void registerXmlEditorCustomizations() {
          // Registers a single setup hook with `XmlContext`, applied to XML contexts created from
          // then on.
          XmlContext.registerSetupHook(new ContextSetupHook());
    }

    private void registerSettings() {
      String title = AdfDtRes.getString(AdfDtRes.DATA_CONTROL_PALETTE_SETTINGS);
      
      
      // Adds the data control palette settings page, titled from the resource bundle, to the
      // IDE-level client settings.
      ClientSetting.registerUI(
        new Navigable(
          title,
          DbPanelSettingsPanel.class));
        ClientSetting setting = ClientSetting.findOrCreate("oracle.BC4J");
        // A default settings object is stored only when none exists under this key, so values
        // already saved in the `oracle.BC4J` setting are not overwritten.
        if (!setting.hasData("DataControlPaletteSettings")) {
            setting.putData("DataControlPaletteSettings", new DbPanelSettings());
        }
      // ADFM configuration panel with the Registered Rules navigable as child
      title = AdfDtRes.getString(AdfDtRes.ADF_MODEL_SETTINGS); 
      // The ADF model panel is the parent and the registered-rules panel is its child. Only the
      // parent is passed to `addPanel`, which brings the child along with it.
      Navigable configPanel =
          new Navigable(title, 
                        ADFMSettingsPanel.class);

      String title2 = AdfDtRes.getString(AdfDtRes.REGISTERED_RULES_SETTINGS); 
      
      configPanel.addChildNavigable(new Navigable(title2, 
              IDSProjectRules.class));
      ProjectPropertiesDialog.addPanel(configPanel);
    }

    private void registerELProvider() {
        // Adds the ADF variable provider to the global EL manager for expression support.
        ELManager.getELManager().registerVariableProvider(new ADFVariableProvider());
    }

    private void registerContextMenuListeners() {
        // The listener is stored in the field before it is added, so the field and the context
        // menu refer to the same instance.
        _editorCtxMenuLsnr = new UIEditorContextMenuListener();
        EditorManager.getEditorManager()
                     .getContextMenu()
                     .addContextMenuListener(_editorCtxMenuLsnr);
    }

    private void registerNodeRecognizers() {

        // //////////////////////////////////////////////////////////////////////////////////
        // Map file extensions to node classes
        // //////////////////////////////////////////////////////////////////////////////////

        Recognizer.mapExtensionToClass(".dcx", DataControlConfigurationNode.class);
      // Only `.dcx` and `.cpx` are mapped by extension. The bean and page definition nodes use
      // `.xml` and are recognized by root element further down.
      Recognizer.mapExtensionToClass(".cpx", CpxNode.class);

        // //////////////////////////////////////////////////////////////////////////////////
        // Register document icons for ADFM file extensions
        // //////////////////////////////////////////////////////////////////////////////////

        Recognizer.registerDocumentInfo(DataControlConfigurationNode.class,
                                        new DocumentInfo(AdfDtRes.getString(AdfDtRes.DATA_CONTROL_CONFIGURATION_FILE),
                                                         AdfDtRes.getInstance(),
                                                         103));

        // All four document infos share the same resource bundle instance and the same number,
        // 103; only the title string differs.
        Recognizer.registerDocumentInfo(CpxNode.class,
                                        new DocumentInfo(AdfDtRes.getString(AdfDtRes.APPLICATION_FILE),
                                                         AdfDtRes.getInstance(),
                                                         103));

      // The title comes from the bundle's page definition key, and `BindingContainerXmlNode` is
      // also the class mapped to two root elements below.
      Recognizer.registerDocumentInfo(BindingContainerXmlNode.class,
                                        new DocumentInfo(AdfDtRes.getString(AdfDtRes.PAGE_DEFINITION_FILE),
                                                         AdfDtRes.getInstance(),
                                                         103));


      // Gives `BeanModelXmlNode` the bean definition title; it is the class mapped to the
      // `JavaBean` root element.
      Recognizer.registerDocumentInfo(BeanModelXmlNode.class,
                                      new DocumentInfo(AdfDtRes.getString(AdfDtRes.BEAN_DEFINITION_FILE),
                                                       AdfDtRes.getInstance(),
                                                         103));

        // Root-element mapping: a file whose root is `JavaBean` becomes a bean model node.
        XMLRecognizer.mapRootElementToClass("JavaBean",
      BeanModelXmlNode.class);
        // Both `DCContainer` and `pageDefinition` root elements map to the same binding container
        // node class.
        XMLRecognizer.mapRootElementToClass("DCContainer",
      BindingContainerXmlNode.class);
      XMLRecognizer.mapRootElementToClass("pageDefinition",
      BindingContainerXmlNode.class);

        // Each class is registered with the XML editor under its extension, with null and false
        // passed for the last two arguments.
        XMLEditorAddin.register(DataControlConfigurationNode.class, ".dcx", null,
                                false);
        // Two classes share the `.xml` extension here; the root-element mappings above are the
        // only place in this class that tells them apart.
        XMLEditorAddin.register(BeanModelXmlNode.class, ".xml", null,
                                false);
        XMLEditorAddin.register(BindingContainerXmlNode.class, ".xml", null,
                                false);
        XMLEditorAddin.register(CpxNode.class, ".cpx", null, false);
    }

    /**
     * Called from `addinsLoaded`, not `initialize`, so the generic factory is added only after all
     * add-ins have loaded.
     */
    private void registerDataControlFactories() {
        DataControlFactoryManager.getInstance().registerDataControlFactory(new DCFactoryGeneric());
    }

    /**
     * The DCX provider is added before the BC4J one, and both go into the shared
     * `DataControlManager` singleton.
     */
    private void registerDataControlProviders() {
        DataControlManager.getInstance().addControlProvider(new DCXDataControlProvider());
        DataControlManager.getInstance().addControlProvider(new BC4JDataControlProvider());
      // The JSR 227 test provider is added only when the system property `testjsr227` exists,
      // whatever its value.
      if (null != System.getProperties().get("testjsr227")) {
        DataControlManager.getInstance().addControlProvider(new JSR227TestDataControlProvider());  
      }
    }

    private void registerProjectMigrator() {
       // Delegates to the static initializer on `ProjectMigrator`.
       ProjectMigrator.initProjectMigrator();
    }

  /**
   * Uses the `adf.logger.in` property in the embedded OC4J config directory as a done marker. For
   * example, a value of "TRUE" or "true" returns at once, while null or "false" leads to the
   * property being written as true and the logger configured. Any exception is printed and
   * swallowed.
   */
  private void configureADFLogger() {
    try {
      File configDirFile = Oc4jConfigAdmin.getEmbeddedOc4jConfigDir();
      String configDirStr = configDirFile.getAbsolutePath();
      String mse = ConfigureOc4jHelper.getOc4jProperty(configDirStr, ADF_LOGGER_IN);
      if (mse != null && mse.equalsIgnoreCase("true")) {
        return;
      }
     // The marker is written before the logger configuration call, so the next start sees "true"
     // and skips both steps.
     ConfigureOc4jHelper.addOrRemoveOc4jProperty(configDirStr, ADF_LOGGER_IN, true);
     ConfigureOc4jHelper.configureADFLogger(configDirStr);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

    /**
     * Applies the JBO settings to the embedded OC4J configuration and to the
     * configuration shipped under the Oracle home, unless already enabled.
     */
    private void configureOc4j(){
        // Checks two config directories independently. Each one is updated only when its JBO
        // property is not "true" (case-insensitive), and any exception stops the remaining work
        // but is swallowed after printing.
        try{
            File configDirFile = Oc4jConfigAdmin.getEmbeddedOc4jConfigDir();
            String configDirStr = configDirFile.getAbsolutePath();
            String mse = ConfigureOc4jHelper.getJboProperty(configDirStr);
            if( mse == null || !mse.equalsIgnoreCase("true"))
            {
                // The embedded directory uses the three-argument form of `execute`, while the
                // shipped one below uses the two-argument form.
                ConfigureOc4jHelper.execute(configDirStr,true,false);
                ConfigureOc4jHelper.editJboProperty(configDirStr,true);
            }
            // do the same for the shipped config file.
            String configStr = Ide.getOracleHomeDirectory() + File.separatorChar +
                               "j2ee" + File.separatorChar + "home" + File.separatorChar + "config";
            // The shipped directory is built as the Oracle home followed by `j2ee`, `home` and
            // `config`, joined with the platform separator.
            mse = ConfigureOc4jHelper.getJboProperty(configStr);
            if( mse == null || !mse.equalsIgnoreCase("true"))
            {
                ConfigureOc4jHelper.execute(configStr,false);
                ConfigureOc4jHelper.editJboProperty(configStr,true);
            }
        }catch(Exception e){
            e.printStackTrace();
          }
    }

    /**
     * This runs once the IDE reports that all add-ins are loaded. Because the OC4J and logger
     * steps catch their own exceptions, the final container listener is still registered if either
     * of them fails.
     */
    public void addinsLoaded(IdeEvent ideEvent) {
      EditorManager.getEditorManager().addEditorListener(new UIEditorListener()); 
      registerDataControlProviders();
      registerDataControlFactories();
      AdapterAddinHelper.initialize();
      configureOc4j();
      configureADFLogger();
      JboApplication.addJboApplicationInstanceListener(new JboContainerChangeListenerImpl()); 
    }

    /**
     * Empty implementation required by `IdeListener`.
     */
    public void mainWindowOpened(IdeEvent ideEvent) {
    }

    /**
     * Empty implementation required by `IdeListener`; no cleanup is done on closing.
     */
    public void mainWindowClosing(IdeEvent ideEvent) {
    }

  /**
   * The key used both to read and to write the logger marker in `configureADFLogger`, in the
   * embedded OC4J config directory.
   */
  private static final String ADF_LOGGER_IN = "adf.logger.in";
    /**
     * A public constant that gives other code the `JavaSourceNode` class; nothing in this class
     * reads it.
     */
    public static final Class JAVA_UIMODEL_EXPLORER = JavaSourceNode.class;
}
