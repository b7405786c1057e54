/*
 * When an IDE node is deleted, treats it as a binding container XML node and derives the container
 * id from its label. It then removes that id's page map entries and its binding container
 * reference from the active project's design-time application, but only if such an application
 * already exists.
 */
package oracle.adf.dt.listeners;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.ide.Ide;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

public class BindingContainerNodeListener extends NodeListener {
  public void nodeDeleted(NodeEvent nodeEvent) {
    oracle.ide.model.Node ideNode = nodeEvent.getNode();
    BindingContainerXmlNode bcn = (BindingContainerXmlNode)ideNode;
    String xmlFileName = bcn.getShortLabel();
    /* Get the id of the binding container - remove the ".xml" */
    String idName = xmlFileName.substring(0, xmlFileName.indexOf(".xml"));
    JUDTApplication dtApplication = ApplicationManager.getDTApplicationIfExists(Ide.getActiveProject());
    if (dtApplication != null) {
      dtApplication.removePageMapEntriesWithUsageId(idName);
      JUDTPageDefinitionUsage beanContainerUsage = dtApplication.getBindingContainerReference(idName);
      // The reference is removed only when a usage with this id is found; the page map entries are
      // removed in either case.
      if (beanContainerUsage != null) {
        dtApplication.removeBindingContainerDefReference(beanContainerUsage);
      }
    }
  }

}
