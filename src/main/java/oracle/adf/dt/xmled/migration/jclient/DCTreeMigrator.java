/*
 * Migrates a tree binding through the hierarchy control migration. Only when the namespace
 * resolves to the JClient model does it also copy ScrollPaneClass and ShowsRootHandles. The
 * namespace is chosen from the active project's client type at call time.
 */
package oracle.adf.dt.xmled.migration.jclient;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.xmled.migration.DCCtrlHierMigrator;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;

import org.w3c.dom.Element;

/**
 *   This class is extends the method migrate
 */
public class DCTreeMigrator extends DCCtrlHierMigrator {
  public Element migrate (XmlContext context, Element source) {
    Element dest = super.migrate (context, source);
    // getURI is evaluated on each call, so the same source can yield different output depending on
    // which project is active. In the general UI namespace both attributes are skipped.
    if (getURI().equals("http://xmlns.oracle.com/adfm/jcuimodel")){
      // set the properties specific to jclient modeling 
      if (source.hasAttributeNS (null, "ScrollPaneClass"))
      {
        dest.setAttributeNS (null, "ScrollPaneClass", source.getAttributeNS (null, "ScrollPaneClass"));
      }
      if (source.hasAttributeNS (null, "ShowsRootHandles"))
      {
        dest.setAttributeNS (null, "ShowsRootHandles", source.getAttributeNS (null, "ShowsRootHandles"));
      }
    }
    return dest;
  }

  public String getElementTagName ()
  {
    return "tree";
  }

  public String getSubType ()
  {
    return "DCTree";
  }

  public String getURI ()
  {
    // Returns the general UI namespace unless a project is active, an application is returned for
    // it, and its client type equals "JClient" exactly.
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
