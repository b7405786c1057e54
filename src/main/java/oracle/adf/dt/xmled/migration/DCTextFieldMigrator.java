package oracle.adf.dt.xmled.migration;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

/**
 * Handles the migration of the text field (attributeValues) to the binding
 * control format
 */
public class DCTextFieldMigrator 
  extends DCControlBindingMigrator
{
  public DCTextFieldMigrator()
  {
  }

 /**
   * create a new attributevalues element
   */
  private org.w3c.dom.Element createTextField(XmlContext context, Element fromElement)
  { 
    // Text fields need nothing beyond the common control binding migration.
    return super.migrate(context, fromElement);
  }

  /**
   * @return the migrated attributeValues element
   */
  public Element migrate(XmlContext context, Element elem)
  {
    return createTextField(context, elem);
  }
  
  /**
   * Gets the tag name for this migrated binding element
   */
  public String getElementTagName()
  {
    return "attributeValues";
  }
  
  /**
   * Gets the subtype name of an element that uses this migrator
   */
  public String getSubType()
  {
    return "DCTextField";
  }
  
  /**
   * Gets the namespace uri
   */
  public String getURI()
  {  
    // Without an active project, or without an application for it, the uimodel namespace is used.
    if (Ide.getActiveProject() != null)
    {
      JUDTApplication app = 
        ApplicationManager.findOrCreateApplication(
                       Ide.getActiveProject());
  
      if (app != null) 
      {
        // Only the JClient client type selects the jcuimodel namespace, so the result depends on
        // the project active at call time.
        if (app.getClientType().equals("JClient"))
        { 
          return "http://xmlns.oracle.com/adfm/jcuimodel";
        }
        else
        { 
          return "http://xmlns.oracle.com/adfm/uimodel";
        }
      }
    }

    return "http://xmlns.oracle.com/adfm/uimodel";
  }
}
