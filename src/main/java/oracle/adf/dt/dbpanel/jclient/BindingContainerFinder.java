/*
 * Locates the page definition node for a panel source file by building candidate URLs from the
 * panel's own URL. findBindingContainer calls findNode, which first looks next to the panel for
 * the path without extension plus "PageDef.xml". Only when that URL gives no node does it try the
 * same file name inside the active project's page definition sub package. A container comes back
 * only when the node found is a BindingContainerXmlNode.
 */
package oracle.adf.dt.dbpanel.jclient;

import java.net.URL;

import oracle.adf.dt.managers.ProjectManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

class BindingContainerFinder
{
    private static final String BINDING_CONTAINER_SUFFIX = "PageDef.xml";

    JUDTBaseBindingContainer findBindingContainer(URL panelURL)
    {
        Object node = findNode(panelURL);
        // A missing node or any other node type makes the method return null.
        if (node != null && (node instanceof BindingContainerXmlNode))
            return ((BindingContainerXmlNode) node).getContainer();

        return null;
    }

    Object findNode(URL panelURL)
    {
        Object node = null;
        URL url = findBindingNodeURL(panelURL);
        if (url != null)
            node = NodeFactory.find(url);
        // The second location is tried only after the first URL was built and NodeFactory found
        // nothing there, so a page definition beside the panel wins over one in the sub package.
        if (url != null && node == null)
        {
            // Fall back to the page definition sub package
            url = findNewBindingNodeURL(panelURL);

            if (url != null)
            {
                return NodeFactory.find(url);
            }
        }
        return node;
    }

    URL findBindingNodeURL(URL panelURL)
    {
        String noExt = URLFileSystem.getPathNoExt(panelURL);
        // If the path without extension is .../view/Panel1, the URL built is
        // .../view/Panel1PageDef.xml.
        URL url = URLFactory.newFileURL(noExt + BINDING_CONTAINER_SUFFIX);
        return url;
    }

    URL findNewBindingNodeURL(URL panelURL)
    {
        String noExt = URLFileSystem.getPathNoExt(panelURL);
        String sPageDefNameWithSubpackage = noExt + BINDING_CONTAINER_SUFFIX;
        StringBuffer panelBindingName = new StringBuffer(sPageDefNameWithSubpackage);

        // The sub package goes right after the last slash, so .../view/Panel1PageDef.xml with sub
        // package "sub" becomes .../view/sub/Panel1PageDef.xml; with no slash, lastIndexOf gives
        // -1 and the insert is at the front.
        int dotIndex = panelBindingName.lastIndexOf("/");
        panelBindingName.insert(dotIndex + 1, ProjectManager.getPageDefinitionSubPackage(Ide.getActiveProject()) + "/");
        URL bindingURL = URLFactory.newFileURL(panelBindingName.toString());
        return bindingURL;
    }
}
