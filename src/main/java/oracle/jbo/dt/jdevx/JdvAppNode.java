/*
 * Explorer folder node for an application, keeping its children in the inherited items list. The
 * add and remove pairs ignore duplicate or missing elements, return whether the list changed and
 * fire child-added or child-removed notices; add stays silent while the application is loading.
 * getChildren calls ensureOpen before iterating. removeAll either clears the list silently or
 * swaps in a new list and fires one children-removed notice carrying the old one.
 */
package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jdeveloper.model.JavaSourceNode;

public class JdvAppNode extends JdvJpxNode
{
  protected static final String JBO_APP_NODE_NAME = "JdvAppNode";
  
  public JdvAppNode(URL url, JboApplication app) {
    super(url, app);
  }
  
  public JdvAppNode() {
    this(null, null);
  }
  
  /********* add/removing nodes fires no events while app loading */
  public void resetObject() {
    super.resetObject();
    items.clear();
  }
  
  /*******************************************************************************/
  /*- Add Element/Elements to items ArrayList                                   -*/
  /*******************************************************************************/
  public boolean add(Element element, boolean fireEvent) {
    // A notice is fired only when the caller asks and the application is not loading; for example
    // add(e, true) during loading adds e silently and still returns true.
    fireEvent = (fireEvent & !((JboApplication)jboObject).isLoading());
    if(!items.contains(element)) {
      items.add(element);
      if(fireEvent)
        UpdateMessage.fireChildAdded(this, element);
      return true;
    } else
      return false;
  }
  
  public boolean remove(Element element, boolean fireEvent) {
    if(items.contains(element)) {
      items.remove(element);
      if(fireEvent)
        UpdateMessage.fireChildRemoved(this, element);
      return true;
    } else
      return false;
  }
  
  public void removeAll(boolean clearOnly) {
    if(clearOnly) {
      items.clear();
    } else {
      // The old list is replaced before the notice, so observers see the node already empty and
      // get the removed children in oldItems, which is cleared only after the notice.
      ArrayList oldItems = items;
      items = null;
      items = new ArrayList();
      UpdateMessage.fireChildrenRemoved(this, oldItems);
      oldItems.clear();
    }
  }

  /*******************************************************************************/
  /*- Methods from Navigable interface                                          -*/
  /*******************************************************************************/
  public boolean canAdd(Element element) {
    return (element!=null);
  }
  
  public boolean add(Element element) {
    return add(element, true);
  }
  
  public boolean canRemove(Element element) {
    // don't allow user to remove Java source or XML nodes
    return ((element!=null &&
              !JboUtil.isInstanceOf(element, JavaSourceNode.class) && 
                !JboUtil.isInstanceOf(element, JdvXmlNode.class)));
  }
  
  public boolean remove(Element element) {
    return remove(element, true);
  }
  
  public void removeAll() {
    removeAll(false);
  }
  
  public int size() {
    return items.size();
  }
  
  public boolean containsChild(Element element) {
    return items.contains(element);
  }
  
  public Iterator getChildren() {
    ensureOpen();
    return items.iterator();
  }
  
  public boolean mayHaveChildren() { return true; }
}
