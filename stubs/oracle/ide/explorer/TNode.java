// Stand-in for the host IDE's oracle.ide.explorer.TNode: a node of an explorer tree that shows one
// model element.
package oracle.ide.explorer;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode {
    public TNode(Element element) {
        super(element);
    }

    public Element getData() {
        return (Element) getUserObject();
    }

    /** The node under this one (this one included) that shows the element; null when none does. */
    public TNode find(Element element) {
        for (Enumeration e = depthFirstEnumeration(); e.hasMoreElements();) {
            TNode node = (TNode) e.nextElement();
            if (node.getUserObject() == element) {
                return node;
            }
        }
        return null;
    }

    public String toString() {
        Element element = getData();
        return element == null ? "" : element.getShortLabel();
    }
}
