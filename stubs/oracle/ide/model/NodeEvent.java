// Stand-in for the host IDE's oracle.ide.model.NodeEvent: tells a NodeListener which node was opened,
// closed or deleted.
package oracle.ide.model;

import java.util.EventObject;

public class NodeEvent extends EventObject {
    public NodeEvent(Node node) {
        super(node);
    }

    public Node getNode() {
        return (Node) getSource();
    }
}
