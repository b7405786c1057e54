/*
 * Rebuilds a DataControlConfigs root element in the adfm configuration namespace and puts it in
 * place of the original in the document. migrate creates the new root and stamps id, version and
 * Package on it. It records the configuration URL with ConfigurationManager, then migrates each
 * child through MigratorFactory before swapping the roots. The context must be a JDevXmlContext
 * whose IDE document is a DataControlConfigurationNode.
 */
package oracle.adf.dt.xmled.migration;

import oracle.adf.dt.managers.ConfigurationManager;
import oracle.adf.dt.navigator.nodes.DataControlConfigurationNode;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;
import oracle.jbo.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public 
class DCXMigrator implements ElementMigrator
{
  private Element createNewApplication(XmlContext context, Element fromElement)
  {    
    fromElement.getParentNode();
    org.w3c.dom.Element app = context.getModel().getDocument().createElementNS(
               "http://xmlns.oracle.com/adfm/configuration", "DataControlConfigs"); 
                                       
    // Declares the configuration namespace as the default on the element itself, so it serializes
    // with its own xmlns attribute.
    app.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", 
      "http://xmlns.oracle.com/adfm/configuration");
   
    return app;
  }

  /**
   * @return the migrated DataControlConfigs element, or null if it could not
   * replace the original one
   */
  public Element migrate(XmlContext context, Element elem)
  {
    Element cdmElem = null;
    Document doc = context.getModel().getDocument();
    elem.getParentNode();  
    cdmElem = createNewApplication(context, elem);
   
    cdmElem.setAttributeNS(null, "id", elem.getAttributeNS(null, "id"));
    // The version is the current Version string, not a value taken from the source.
    cdmElem.setAttributeNS(null, "version", Version.getAsString());
    
    // package
    JDevXmlContext xmlContext = (JDevXmlContext)context;
    // Both casts throw ClassCastException when the context is not a JDeveloper context over a data
    // control configuration node.
    DataControlConfigurationNode node = (DataControlConfigurationNode)xmlContext.getIdeDocument();
    Project project   = xmlContext.getProject();
 
    ConfigurationManager.saveConfigurationUrlFromMetadatRegistry(project, node.getURL());
   

    // A Package already on the source is kept; otherwise one is derived from the project and node.
    if (!elem.hasAttributeNS(null, "Package"))
      cdmElem.setAttributeNS(null, "Package",
                             ConfigurationManager.derivePackageName(project, node));
    else
      cdmElem.setAttributeNS(null, "Package", 
        elem.getAttributeNS(null, "Package")); 
    
    // Children come from the first child element of elem; other nodes are skipped. Children with no
    // migrator, or whose migration returns null, are dropped.
    org.w3c.dom.Node first = elem.getFirstChild();
    while (first != null && !(first instanceof Element))
      first = first.getNextSibling();
    // If elem has no child element, its own children are scanned instead. Those contain no
    // elements, so nothing is added.
    NodeList l = (first != null ? first : elem).getChildNodes();
    int em = l.getLength();

    for (int i = 0; i < em; i++)
    {
      if (!(l.item(i) instanceof Element))
        continue;
      org.w3c.dom.Element concreteChild = (org.w3c.dom.Element)l.item(i);
      ElementMigrator elemMigrator = MigratorFactory.findMigrator(concreteChild);
  
      if (elemMigrator != null)
      {
        org.w3c.dom.Element child = elemMigrator.migrate(context, concreteChild);
        
        if (child != null)
          cdmElem.appendChild(child);
      } 
    }
    
    try 
    { 
      // Replacing through the Document works only when elem is a direct child of it, that is the
      // root. On any failure the exception is logged and null is returned.
      doc.replaceChild(cdmElem, elem);    
    } 
    catch (Exception ex)
    { 
      LogUtil.getLogger().throwing(getClass().getName(), "migrate", ex);
      return null;
    }

    return cdmElem;
  }
  
  public boolean knowsHowToMigrate(org.w3c.dom.Element elem)
  {
    // Compares the full tag name, so a prefixed DataControlConfigs does not match.
    if (elem.getTagName().equals("DataControlConfigs"))
      return true;
    else
      return false;
  }  
}
