/*
 * Connects the adapter framework to the IDE design time and registers adapter XML schemas with an
 * editor grammar provider. A static block runs once, when the class is loaded, before any of its
 * methods. It initializes the adapter definitions, registers a "jdev" handler that hands data
 * control work to a DCFactoryAdapter, and installs JDevDTContext as the DTContext implementation.
 * initialize() then registers its own, separate DCFactoryAdapter with DataControlFactoryManager.
 * registerAdapterSchema() goes through every adapter's schema locations and adds each one it can
 * resolve.
 */
package oracle.adf.dt.addins;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import oracle.adf.dt.DataControlFactoryManager;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.datacontrols.JUDTAdapterDataControl;
import oracle.adf.dt.factories.adapter.DCFactoryAdapter;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.ContextHandler;
import oracle.adf.model.adapter.DTContext;
import oracle.adf.model.adapter.MetaDef;
import oracle.adf.share.logging.ADFLogger;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.binding.meta.DataControlDefinition;

/**
 * Adapter-specific services for the ADF addin.
 **/
public final class AdapterAddinHelper {
    static {
        AdapterDefinition.initialize();
        // The handler keeps its own DCFactoryAdapter in dcFact. It creates, looks up and refreshes
        // data controls by name, and it acts only on JUDTAdapterDataControl instances.
        MetaDef.registerHandler("jdev", new ContextHandler() {
                void init() {
                    dcFact = new DCFactoryAdapter();
                }
                
                public void createMetaDC(AbstractDefinition adf, Map attrs) throws Exception {
                    dcFact.createDataControl(adf, attrs);
                }
                
                public DataControlDefinition getDefinition(String dcName, Map metaAttrs) {
                    JUDTDataControl dc = dcFact.getDataControl(dcName);
                    if (dc != null && dc instanceof JUDTAdapterDataControl) {
                        return ((JUDTAdapterDataControl)dc).getNativeDataControlDefinition();
                    }
                    // Null covers two cases: no data control has that name, or the control found
                    // is not an adapter data control.
                    return null;
                }
                
                public void refreshDCDef(AbstractDefinition adf, Map metaAttrs) throws Exception {
                    JUDTDataControl dc = dcFact.getDataControl(adf.getName());
                    if (dc != null && dc instanceof JUDTAdapterDataControl) {
                        // The transaction token in metaAttrs is set to null before the control is
                        // rebuilt from the new definition. A name that matches nothing is skipped
                        // without an error.
                        dcFact.setTransactionToken(metaAttrs, null);
                        ((JUDTAdapterDataControl)dc).initializeFromDef(adf);
                    }
                }
                
                public void refreshDCStructureDef(AbstractDefinition adf, Map metaAttrs) throws Exception {
                    JUDTDataControl dc = dcFact.getDataControl(adf.getName());
                    if (dc != null && dc instanceof JUDTAdapterDataControl) {
                        dcFact.setTransactionToken(metaAttrs, null);
                        ((JUDTAdapterDataControl)dc).cacheStructureDefinition(dc.getDefProject());
                        // Listeners are notified only after the structure has been cached, so they
                        // see the new structure.
                        DataControlManager.getInstance().notifyDataControlSetChanged();
                    }
                }
                
                {
                    // The instance initializer runs init() when the anonymous class is
                    // constructed. The dcFact declaration below has no initializer, so it keeps
                    // this assignment. Adding "= null" there would wipe the factory, because
                    // initializers run in source order.
                    init();
                }
                
                DCFactoryAdapter dcFact;
            });
        DTContext.setCurrentContextImpl(new JDevDTContext());
    }
    
    /**
     *  initialize the support for ADF.  register factories and adapters.
     */
    static void initialize() {
        ADFLogger logger = DTContext.getInstance().getLogger();
        logger.fine("Initializing the adapter framework addin.");
        logger.fine("Registering data control factory.");
        // This is a different DCFactoryAdapter instance from the one held by the "jdev" handler.
        DataControlFactoryManager.getInstance().registerDataControlFactory(new DCFactoryAdapter());
    }
    
    /**
     * register adapter schemas
     * @param sgp SchemaGrammarProvider
     * @throws GrammarException if an adapter schema cannot be added
     */
    public static void registerAdapterSchema(SchemaGrammarProvider sgp)  throws GrammarException {
        ADFLogger logger = DTContext.getInstance().getLogger();
        //register adapter schemas with the xmled's grammar provider
        logger.fine("Regsitering adapter schemas.");
        Iterator adapters = AdapterDefinition.enumAdapters();
        while (adapters.hasNext()) {
            AdapterDefinition ad = (AdapterDefinition)adapters.next();
            logger.fine("Adapter: " + ad.getName());
            Iterator schemaLocations = ad.enumSchemaLocations();
            while (schemaLocations.hasNext()) {
                String schema = (String)schemaLocations.next();
                logger.fine("Schema; " + schema);
                // Class.getResource resolves a relative location against this class's package, and
                // a path that starts with "/" against the classpath root. It returns null when
                // nothing is found.
                URL schemaUrl = AdapterAddinHelper.class.getResource(schema);
                if (schemaUrl != null) {
                    sgp.addSchema(schemaUrl);
                } else {
                    // An unresolvable location is logged and skipped, and the loop goes on. A
                    // GrammarException from addSchema ends the whole registration at that schema.
                    logger.warning("Adapter [" + ad.getName() + "]: " +
                                   "Failed to create a URL for the schema location  ", schema);
                }
            }
            
        }
    }
}
