/*
 * Represents a bean model XML document whose root element is JavaBean in the beanmodel namespace.
 * It builds a JUDTBean from that root and reacts when a BeanClass attribute changes. Model events
 * are turned on, so the base class's attribute-change handling calls attributeUpdated, which
 * queues a data control update on the Swing event thread. The grammar for the beanmodel and
 * validation schemas is created once and shared by all instances.
 */
package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.builders.BeanXmlBuilder;
import oracle.adf.dt.objects.builders.JSR227BeanXmlBuilder;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * BeanModelXmlNode represents a node for a bean model XML file.
 */
public class BeanModelXmlNode extends BaseXmlNode {
  public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/beanmodel";
  /**
   * Stays null until the first createGrammarProvider call and is then reused by every node.
   */
  protected static SchemaGrammarProvider grammarProvider = null;
  
  public BeanModelXmlNode() {
    super();
  }
  
  protected boolean consumesModelEvents()
  {
    // Returning true makes the base class register this node as a listener on the model it
    // creates.
    return true;
  }

  protected String getDocumentNameSpace() {
    return BeanModelXmlNode.NAMESPACE;
  }
  
  protected String getDocumentRootElementName() {
    return "JavaBean";
  }
  
  protected void intitalizeNewElement(Element newElement) {
    super.intitalizeNewElement(newElement);
    // A newly created root gets the placeholder id "tempid" in addition to the xmlns and version
    // attributes set by the base class.
    newElement.setAttributeNS(null, "id", "tempid");
  }
  
  public JUDTBean getBean() {
    return getBean(true);
  }
  
  public JUDTBean getBean(boolean createNode) {
    JDevXmlContext ctx = getXmlContext(getProject());
    JDevTransactionManager txManager = new JDevTransactionManager(ctx);
    JUDTBean managedBean  = new JUDTBean(txManager);
    Element root = getDocumentElement(ctx);
    managedBean.setNode(this);
    managedBean.setProject(getProject());
    
    // getDocumentElement creates the root inside a transaction if the document is empty, and
    // returns null only if that fails. In that case the bean comes back uninitialized but with its
    // node and project set.
    if (root != null) {
        managedBean.initializeFromElement(txManager, root);
    }
    return managedBean;
  }

  public Icon getIcon() {
      return AdfDtRes.getIcon(AdfDtRes.BEAN_FILE_ICON);
  }
  
  protected void attributeUpdated( Node node,String localName,String newValue )
  {
    // Ignores changes made while either builder is running, so the builders' own writes do not
    // start a data control update.
    if ( node == null || JSR227BeanXmlBuilder.isBuilderRunning() || BeanXmlBuilder.isBuilderRunning() ) {
      return;
    }

    // only listen for BeanClass changes
    if ( newValue != null && !"".equals(newValue) && localName.equals( "BeanClass" ) 
        && Ide.getActiveProject() != null )        
    {
        // post the data control update to run later
        if (BeanManager.shouldHaveMetaData(newValue)) {
          // invokeLater runs the update after the current model event finishes, and only for
          // classes that BeanManager says should have metadata.
          SwingUtilities.invokeLater(new BeanUpdateDataControlsAfterChanges(node, newValue, Ide.getActiveProject()));
        }
    }
  }
  
  protected void registerViewFactories( JDevXmlContext xmlContext )
  {
      xmlContext.registerViewFactory( new BeanXmlViewFactory() );
  }
  
    public GrammarProvider createGrammarProvider( JDevXmlContext context )
    {
        // The first call creates the provider and loads both schemas; later calls return the
        // cached instance.
        if(BeanModelXmlNode.grammarProvider == null) {
            BeanModelXmlNode.grammarProvider = new SchemaGrammarProvider();

            URL url;
            // A GrammarException is swallowed, so the provider keeps whatever schema was added
            // before the failure and is still cached.
            try
            {
                url = SchemaFactory.getSchemaUrl(NAMESPACE);
                BeanModelXmlNode.grammarProvider.addSchema(url);
            
                url = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/validation");
                BeanModelXmlNode.grammarProvider.addSchema(url);
            }
            catch( GrammarException e )
            {
            }
        }
        return BeanModelXmlNode.grammarProvider;
    }
  
}
