// Stand-in for the host IDE's oracle.ide.model.NodeListener: hears when a node of the type it was
// registered for (Project.addNodeListenerForType) is opened, closed or deleted. Subclasses override the
// steps they care about.
package oracle.ide.model;

public class NodeListener {
    public NodeListener() {
    }

    public void nodeOpened(NodeEvent event) {
    }

    public void nodeClosed(NodeEvent event) {
    }

    public void nodeDeleted(NodeEvent event) {
    }
}
