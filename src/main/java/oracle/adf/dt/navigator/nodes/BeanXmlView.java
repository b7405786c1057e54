package oracle.adf.dt.navigator.nodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Explorer view for bean documents. It shows every node and drops the convert action from the
 * context menu.
 */
public class BeanXmlView extends FilteredView {
    public BeanXmlView() {
       super();
    }
    
    /**
     * Override accept node so that every node is rendered in the navigator.
     * @param node
     * @return
     */
    protected short acceptNode(Node node) {
           return NodeFilter.FILTER_ACCEPT;
       }

    /**
     * Override the menu generation for the beans view in the navigator.
     * This method removes the convert option, since converting 
     * a data bean to another data bean has no value.
     * @return
     */
    protected List initContextActions() {
           List actionsList = super.initContextActions();
           // The superclass actions are copied so the removal works on this list and leaves the
           // superclass list unchanged.
           List updatedList = new ArrayList(actionsList.size());
           updatedList.addAll(actionsList);
           //refactoring is not allowed on a java bean so remove all convert actions.
           updatedList.remove(getAction("convertNode"));
           //create an unmodifiable list of the updated actions.
           updatedList = Collections.unmodifiableList(updatedList);

           return updatedList;

       }
}
