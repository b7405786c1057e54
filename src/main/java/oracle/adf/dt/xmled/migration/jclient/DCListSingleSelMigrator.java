/*
 * Migrates a single-selection list binding through the list migration and copies the ShouldScroll
 * and ScrollPaneClass attributes when present. Its namespace depends on the active project's
 * client type rather than being fixed.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.xmled.migration.DCListMigrator;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate to set the namespace
 */
public class DCListSingleSelMigrator extends DCListMigrator 
{
  public Element migrate (XmlContext context, Element source)
  {
    Element dest = super.migrate (context, source);
    //Set ShouldScroll
    if (source.hasAttributeNS (null, "ShouldScroll"))
    {
      dest.setAttributeNS (null, "ShouldScroll", source.getAttributeNS (null, "ShouldScroll"));
    }
    //Set ScrollPaneClass
    if (source.hasAttributeNS (null, "ScrollPaneClass"))
    {
      dest.setAttributeNS (null, "ScrollPaneClass", source.getAttributeNS (null, "ScrollPaneClass"));
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "list";
  }

  public String getSubType ()
  {
    return "DCListSingleSel";
  }

  public String getURI ()
  {
    // Falls back to the general UI model namespace when no project is active, no application is
    // returned, or the client type is anything other than exactly "JClient" (the comparison is
    // case-sensitive).
    if (Ide.getActiveProject() != null)
    {
      JUDTApplication adfApp = ApplicationManager.findOrCreateApplication(Ide.getActiveProject());
      if (adfApp != null)
      {
        String clientType = adfApp.getClientType();
        if (clientType.equals("JClient"))
          return "http://xmlns.oracle.com/adfm/jcuimodel";
      }
    }
    return "http://xmlns.oracle.com/adfm/uimodel";
  }
}
