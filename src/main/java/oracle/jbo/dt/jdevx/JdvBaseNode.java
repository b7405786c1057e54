package oracle.jbo.dt.jdevx;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;
import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Navigator node of a business component: a folder of child elements (file nodes, sub-folders)
 * bound to the model object it shows. The object, package, application and client/common/server
 * folder nodes all derive from it.
 */
public class JdvBaseNode extends Node implements Folder
{
  protected JboBaseObject jboObject;
  protected ArrayList items = new ArrayList();

  public JdvBaseNode()
  {
  }

  public JdvBaseNode(URL url)
  {
    super(url);
  }

  public JboBaseObject getJboObject()
  {
    return jboObject;
  }

  public void setJboObject(JboBaseObject newJboObject)
  {
    jboObject = newJboObject;
  }

  /**
   * The node's data is its business component object.
   */
  public Object getData()
  {
    return jboObject;
  }

  /**
   * The child whose URL is the given one, or null.
   */
  public Element findChild(URL url)
  {
    if (url == null)
      return null;
    for (int i = 0; i < items.size(); i++)
    {
      Object child = items.get(i);
      if (child instanceof Locatable && url.equals(((Locatable)child).getURL()))
        return (Element)child;
    }
    return null;
  }

  /**
   * Closes the child folders of this node, drops the children and the object, and closes the
   * node.
   */
  public void closeObject()
  {
    ArrayList children = new ArrayList(items);
    for (int i = 0; i < children.size(); i++)
    {
      if (children.get(i) instanceof JdvBaseNode)
        ((JdvBaseNode)children.get(i)).closeObject();
    }
    items.clear();
    jboObject = null;
    close();
  }

  public String getShortLabel()
  {
    if (jboObject != null && jboObject.getName() != null)
      return jboObject.getName();
    return super.getShortLabel();
  }

  /**
   * Dirty when the node itself or its object has unsaved changes.
   */
  public boolean isDirty()
  {
    return super.isDirty() || (jboObject != null && jboObject.isDirty());
  }

  //--- Folder

  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator getChildren()
  {
    return new ArrayList(items).iterator();
  }

  public boolean canAdd(Element element)
  {
    return element != null && !items.contains(element);
  }

  public boolean add(Element element)
  {
    if (!canAdd(element))
      return false;
    items.add(element);
    UpdateMessage.fireChildAdded(this, element);
    return true;
  }

  public boolean canRemove(Element element)
  {
    return items.contains(element);
  }

  public boolean remove(Element element)
  {
    if (!items.remove(element))
      return false;
    UpdateMessage.fireChildRemoved(this, element);
    return true;
  }

  public void removeAll()
  {
    ArrayList old = new ArrayList(items);
    items.clear();
    if (!old.isEmpty())
      UpdateMessage.fireChildrenRemoved(this, old);
  }

  public boolean containsChild(Element element)
  {
    return items.contains(element);
  }

  public int size()
  {
    return items.size();
  }
}
