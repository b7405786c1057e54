/*
 * Navigator view for page definition documents that hides sortCriteria elements and removes the
 * convert action from the node context menu.
 */
package oracle.adf.dt.navigator.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

public class PageDefXmlView extends FilteredView {
    public PageDefXmlView() {
        super();
    }
    
    protected short acceptNode(Node node) {
        short result = NodeFilter.FILTER_ACCEPT;

        String nodeName = node.getNodeName();

        if ("sortCriteria".equals(nodeName)) {
            // With FILTER_REJECT the view skips the sortCriteria node and everything beneath it.
            result = NodeFilter.FILTER_REJECT;
        }

        return result;
    }

    protected boolean validatesTransactions() {
        return false;
    }
    
    protected List initContextActions() {
        List defaultActions = super.initContextActions();
        List updatedList;
        updatedList = new ArrayList(defaultActions.size());
        updatedList.addAll(defaultActions);
        // Only the first matching entry is removed. If the convert action is absent, the list is
        // left unchanged.
        updatedList.remove(getAction("convertNode"));
        // Wrapped so callers cannot change the menu list.
        updatedList = Collections.unmodifiableList(updatedList);
        
        return updatedList;
    }
}
