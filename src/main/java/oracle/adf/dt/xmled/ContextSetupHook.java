package oracle.adf.dt.xmled;

import oracle.adf.dt.xmled.migration.MigratorFactory;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;

import org.w3c.dom.Element;

/**
 * Migrates older ADF Model documents when their XML context is set up.
 */
public class ContextSetupHook implements XmlContextSetupHook
{
    /**
     * See if we think we need to migrate this document
     * @param docElement @return
     */
    private boolean requiresMigration(Element docElement)
    {
        // DCContainer and JboProject always migrate. DataControlConfigs and JavaBean migrate only
        // when version starts with 10.1.2 or 9.0.5 or is missing, because DOM returns "" for an
        // absent attribute.
        String tagName = docElement.getNodeName();
        String release = docElement.getAttributeNS(null, "version");
        if (tagName.equals("DCContainer"))
        {
          return true;
        }
        else if (tagName.equals("JboProject"))
        {
          return true;
        }
        else if (tagName.equals("DataControlConfigs")&&( release.startsWith("10.1.2") || release.startsWith("9.0.5") || "".equals(release)))
        {
          return true;
        }
        else if (tagName.equals("JavaBean")&&( release.startsWith("10.1.2") || release.startsWith("9.0.5") || release.equals("")))
        {
          return true;
        }
        
        return false;
    }
    
    /**
     * See if the namespace belongs to the ADF Model
     * @param uri @return
     */
    private boolean isSupportedURI(String uri)
    {
        // Matching is by prefix, so any namespace that begins with one of these strings is
        // accepted.
        if(     uri.startsWith("http://xmlns.oracle.com/adfm")||
                uri.startsWith("http://xmlns.oracle.com/adfm/application")||
                uri.startsWith("http://xmlns.oracle.com/adfm/configuration")
                )
        {
            return true;
        }
        return false;
    }
    
    public void setup(XmlContext xmlContext){
        
        Element docElement = xmlContext.getModel().getDocument().getDocumentElement();
        // A document with no root element is left untouched.
        if (docElement == null)
        {
          return;
        }
        String namespace = docElement.getNamespaceURI();

        // documents in other namespaces are not migrated
        if( namespace != null )
        {
            if (!isSupportedURI(namespace))
            {
              return;
            }
        }
        // see if this is the file which requires migration
        if (requiresMigration(docElement))
        {
          try
          {
            // The whole migration runs in one transaction named after the root tag, so it commits
            // or rolls back as a unit.
            xmlContext.getModel().startTransaction("migrate:" + docElement.getNodeName());
            if (xmlContext instanceof JDevXmlContext)
            {
                JDevXmlContext jcontext = (JDevXmlContext)xmlContext;
                // The project is set on the factory before the migrator is looked up and run; only
                // JDev contexts supply one.
                MigratorFactory.setCurrentProject(jcontext.getProject());
            }
            
            MigratorFactory.findMigrator(docElement).migrate(xmlContext, docElement);
            xmlContext.getModel().commitTransaction();
          }
          catch (Exception e)
          {
            // log the failure and undo the partial migration
            LogUtil.getLogger().throwing(this.getClass().getName(), "setup", e);
            // Any failure is logged, not rethrown, and rollback returns the document to its state
            // before migration.
            xmlContext.getModel().rollbackTransaction();
          }
        } 
        return;
    }
            
    
}
