package oracle.adf.dt.navigator.nodes;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.dt.addins.AdapterAddinHelper;
import oracle.adf.dt.addins.EventHandlerRegistry;
import oracle.adf.dt.configurers.WebClientDataControlConfigurer;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adf.dt.xmled.listeners.DataControlChangeEvent;
import oracle.adf.dt.xmled.listeners.DataControlDeleteEvent;
import oracle.adf.dt.xmled.listeners.DataControlListener;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Navigator node for the application definition document, root element Application in the adfm
 * application namespace. It turns model changes into data control rename and delete events.
 */
public class CpxNode extends BaseXmlNode
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/application";
  public static final String EXT = JboFileUtil.DOTAPPDEFINITION_SUFFIX;
  /**
   * Shared by every CpxNode and built once, on the first call to createGrammarProvider.
   */
  protected static SchemaGrammarProvider grammarProvider = null;


  public CpxNode()
  {
    super();
  }
  
  public CpxNode(URL url) {
    super(url);
  }

  public Icon getIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.APPLICATION_FILE_ICON);
  }

  protected String getDocumentNameSpace()
  {
    return NAMESPACE;
  }
  
  protected String getDocumentRootElementName()
  {
    return "Application";
  }
  
  protected void intitalizeNewElement(Element element)
  {
    super.intitalizeNewElement(element);
    // Defaults for a new root element. "Generic" is the client type that configureProjectLibraries
    // checks before it applies web client setup.
    element.setAttributeNS(null, "id", "ADFApplication");
    element.setAttributeNS(null, "SeparateXMLFiles", "false");
    element.setAttributeNS(null, "Package", ".");
    element.setAttributeNS(null, "ClientType", "Generic");
  }  
  
  /**
   * Builds a new JUDTApplication on every call. When there is no document element, the returned
   * application is left uninitialized.
   */
  public JUDTApplication getAppDef()
  {
    JDevXmlContext ctx = getXmlContext(getProject());
    Element docElem = getDocumentElement(ctx);
    JDevTransactionManager manager = new JDevTransactionManager(ctx);    
    JUDTApplication app = new JUDTApplication(manager);
    app.setNode(this);
    if (docElem != null) {
        app.initializeFromElement(manager, docElem);
    }
    return app;
  }
  
  public void modelChanged(XmlModelEvent event)
  {
    super.modelChanged(event);
    
    // Changes that leave the DOM tree alone raise no data control events.
    if (!event.isDomTreeChanged()) {
        return;
    }

    // take care of the data control change first!
    DataControlChangeEvent changeEvent = getDataControlIdChangeEvent(event);
    // When one model event holds both an id change and removed data controls, only the id change
    // is reported.
    if (changeEvent != null) {
        fireDataControlIdChanged(changeEvent);
    } else {
        // Node removals can only be fired if the rename did not!
        List deleteEvents = getDataControlDeleteEvents(event);
        if (deleteEvents != null) {
            for (int i = 0; i < deleteEvents.size(); i++) {
                fireDataControlDeleted((DataControlDeleteEvent)deleteEvents.get(i));
            }
        }
    } 
  }

  /**
   * Constructs a data control change event if the model event is for a data control
   * id change.
   *
   * @param modelEvent
   * @return DataControlChangeEvent, null if no data control associated with the
   * event.
   */
  private DataControlChangeEvent getDataControlIdChangeEvent(XmlModelEvent modelEvent)
  {
    DataControlChangeEvent changeEvent = null;
    // The data control is looked up by the new id, so the event carries the renamed object.
    PropertyChangeEvent pce = getIdChangeEvent(modelEvent, "dataControlUsages");
    if (pce != null) {
        JUDTApplication app = getAppDef();
        changeEvent =
                new DataControlChangeEvent(pce,
                                           app.findDataControl((String)pce.getNewValue()),
                                           app);
    }
    return changeEvent;
  }

  /**
   * Utility function fires the event that a data control id has been changed
   * to all registered DataControlEventHandlers.
   *
   * @param dcce
   */
  private static void fireDataControlIdChanged(DataControlChangeEvent dcce)
  {
    // Handlers run in registry order; an exception from one stops the rest and propagates to
    // modelChanged.
    List dataControlEventHandlers = EventHandlerRegistry.getDataControlEventHandlers();
    for (Iterator it = dataControlEventHandlers.iterator(); it.hasNext(); ) {
        DataControlListener el = (DataControlListener)it.next();
        el.dataControlIdChanged(dcce);
    }
  }

  /**
   * Returns null when no dataControl element was removed. Otherwise it returns one delete event
   * for each removed element that has an id.
   */
  private List getDataControlDeleteEvents(XmlModelEvent modelEvent)
  {
    String id = null;
    List deletedNodes = getDeletedNodes(modelEvent, "dataControl");
    if (deletedNodes != null) {
        List deletedEvents = new ArrayList();

        for (int i = 0; i < deletedNodes.size(); i++) {
            Element dcElem = (Element)deletedNodes.get(i);

            if (deletedNodes != null) {
                id = getNodeId(dcElem);
            }
            if (id != null) {
                JUDTApplication app = getAppDef();
                DataControlDeleteEvent dcde = new DataControlDeleteEvent(id, app);
                deletedEvents.add(dcde);
            }
        }
        return deletedEvents;
    }
    return null;
  }

  /**
   * Utility function fires the event that a data control has been deleted
   * to all registered DataControlEventHandlers.
   *
   * @param dcde
   */
  private static void fireDataControlDeleted(DataControlDeleteEvent dcde)
  {
    List dataControlEventHandlers = EventHandlerRegistry.getDataControlEventHandlers();
    for (Iterator it = dataControlEventHandlers.iterator(); it.hasNext(); ) {
        DataControlListener el = (DataControlListener)it.next();
        el.dataControlDeleted(dcde);
    }
  }

  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    // Built once per class and reused whatever context is passed. A GrammarException leaves the
    // provider holding the schemas added before it, and that provider is still cached and
    // returned.
    if ( grammarProvider == null ) {
      grammarProvider = new SchemaGrammarProvider();
      try {
        // load up the schema for editing the XML.
        URL schemaUrl = SchemaFactory.getSchemaUrl(CpxNode.NAMESPACE);
        grammarProvider.addSchema( schemaUrl );
        // register the data control schema and the adapter schema.
        URL bdcLink = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/datacontrol");
        grammarProvider.addSchema(bdcLink);

        // Adapter schemas are registered after the two base schemas.
        AdapterAddinHelper.registerAdapterSchema(grammarProvider);          
      } catch (GrammarException gex) {
        ;
      }
    }
    return grammarProvider;
  }
  
  /**
   * Returns true so that this node class, calls modelChanged() on all
   * of the subscribed handlers registered in XmlEventRegistry class.
   * <b>NOTE: Use with caution!</b> Typically only return true for the
   * main document node class, such as the Cpx node that contains the resource 
   * id property.
   * @return
   */
  protected boolean consumesModelEvents() {
      return true;
  }
  
  // This will be invoked when an attribute is updated.
  protected void attributeUpdated(Node modifiedNode, String attributeName, String value) {
      // Check whether the configuration of a BC4J data control was changed or not!
      if (attributeName.equals("Configuration") && modifiedNode instanceof Element && 
          modifiedNode.getNodeName().equals("BC4JDataControl")) {
        // we need to make sure the classes for the app module get added to the project.
        configureProjectLibraries(((Element)modifiedNode).getAttribute("id"), value);
      }
  }
  
  /**
   * Adds the BC4J and middle-tier libraries for the data control with the given id, plus web
   * client setup, in one transaction. dcId is expected to name a BC4J data control in this
   * application.
   */
  private void configureProjectLibraries(String dcId, String appModuleName) {
      JUDTApplication appDef = getAppDef();
      JUDTBC4JDataControl dataControl = (JUDTBC4JDataControl)appDef.findBC4JDataControl(dcId);
      JboAppModule appModule = dataControl.getApplicationModule();
      // Without an application module there is nothing to configure, and no transaction is
      // started.
      if (appModule == null) {
          return;
      }

      // The config file is filled from the application module before it is passed to
      // addJBOLibrariesToProject.
      JboConfigFile jfc = new JboConfigFile();
      jfc.loadFromBaseObject(appModule);

      try {
          this.startTransaction("Configure Project Libraries");
          ProjectConfigurer.addJBOLibrariesToProject(getProject(), jfc,
                                                     appModuleName, appModule.getApplication());
          ProjectConfigurer.addLibs(getProject(), ProjectConfigurer.getMiddleTierLibrariesList());
          // Web client setup runs only when the client type is exactly Generic, the default
          // written into a new root element.
          if (appDef.getClientType().equals("Generic")) {
              // Web client specific changes
              WebClientDataControlConfigurer dcBld = new WebClientDataControlConfigurer();
              dcBld.configureProject(dataControl, getProject());
          }
          this.commitTransaction();
      } catch (Exception ex) {
          // Rolls back the steps run inside this transaction; the exception is logged and not
          // rethrown.
          this.rollbackTransaction();
          LogUtil.getLogger().throwing(getClass().getName(), "Configure Project Libraries", ex);
      }
  }
}
