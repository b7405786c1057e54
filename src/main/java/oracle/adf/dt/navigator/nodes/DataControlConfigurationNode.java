/*
 * Navigator node for a data control configuration XML document whose root element is
 * DataControlConfigs in the configuration namespace. getConfiguration builds a JUDTConfiguration
 * from that root through a transaction manager bound to the project's XML context. Closing the
 * node, and setting a non-empty supportsTransactions attribute, both queue a
 * ConfigurationUpdateDataControlsAfterChanges on the Swing event thread so the data controls are
 * refreshed. The grammar provider is a static field shared by every instance and is built on the
 * first call only.
 */
package oracle.adf.dt.navigator.nodes;

import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.adf.dt.addins.AdapterAddinHelper;
import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DataControlConfigurationNode extends BaseXmlNode {
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/configuration";
    protected static SchemaGrammarProvider grammarProvider = null;

    protected String getDocumentNameSpace() {
        return NAMESPACE;
    }

    protected String getDocumentRootElementName() {
        return "DataControlConfigs";
    }

    public JUDTConfiguration getConfiguration() {
        JUDTConfiguration config = null;
        JDevXmlContext context = getXmlContext(this.getProject());
        JDevTransactionManager manager = new JDevTransactionManager(context);
        // The root can be null, for example when the document has no content yet; the method then
        // returns null, so callers must check the result.
        Element root = getDocumentElement(context);

        if (root != null) {
           config = new JUDTConfiguration(manager);
            config.setNode(this);
            config.initializeFromElement(manager, root);
        }

        return config;
    }
    
    protected void closeImpl() throws IOException {
        // The refresh is queued with invokeLater so it runs on the event thread after close has
        // finished, not during it.
        super.closeImpl();
        // Some attributes may have changed, so refresh the data controls.
        SwingUtilities.invokeLater(new ConfigurationUpdateDataControlsAfterChanges());
    }

    public Icon getIcon() {
        return AdfDtRes.getIcon(AdfDtRes.APPLICATION_FILE_ICON);
    }

    // This will be invoked when the supportsTransactions attribute is changed.
    protected void attributeUpdated(   Node modifiedNode,  String attributeName,  String value){
        // The attribute name is matched without regard to case. Null or empty values queue no
        // refresh, so clearing the attribute does not refresh the data controls.
        if (value != null && !"".equals(value) && attributeName.equalsIgnoreCase("supportsTransactions")) {
             SwingUtilities.invokeLater(new ConfigurationUpdateDataControlsAfterChanges());
        } 

    }

    public GrammarProvider createGrammarProvider(JDevXmlContext context) {
        // Once the field is set, later calls return the same provider whatever context they pass.
        if (grammarProvider == null) {
            grammarProvider = new SchemaGrammarProvider();
            try {
                // load up the schema for editing the XML.
                URL schemaUrl = SchemaFactory.getSchemaUrl(NAMESPACE);
                grammarProvider.addSchema(schemaUrl);
                // register the data control schema and the adapter schema.
                URL bdcLink = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/datacontrol");
                grammarProvider.addSchema(bdcLink);

                AdapterAddinHelper.registerAdapterSchema(grammarProvider);
            } catch (GrammarException gex) {
                // A GrammarException is swallowed. The provider stays assigned with only the
                // schemas added before the failure, and because the field is no longer null it is
                // never rebuilt.
                ;
            }
        }
        return grammarProvider;
    }
}
