package oracle.jbo.dt.ui.main.tree;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.server.JboEventObject;

// This tree panel is an extension to a DtuEntityTree. We just
// need to override the way the entity is added to the tree and
// set some other entity event specific information.

public class DtuEntityEventsTree extends DtuEntityTree
{
  public DtuEntityEventsTree()
  {
    super();
  }


  /**
    * Create and populate the Entity node in the tree.
    * Populate the events as the Entity child nodes.
    */
  protected MutableTreeNode addEntityDetails(MutableTreeNode parent, JboEntity entity)
  {
    Iterator iter = entity.getEventsTable().values().iterator();
    // only add an entity if it has events defined
    if (iter.hasNext())
      parent = addChild(parent,entity);
    while (iter.hasNext())
    {
      // Events are added in the order the events table iterates its values.
      addChild(parent, iter.next());
    }
    return parent;
  }  

  // can not find children of an event in this tree
  // so overwriting this method from DTUBaseTree
  public MutableTreeNode find(MutableTreeNode start, Object userObject) 
  {
    MutableTreeNode treeNode = null;

    // A null start node returns null instead of going to the base search.
    if(start != null)
      treeNode = super.find(start, userObject);
 
    return treeNode;
  }

  // Rebuild the tree from scratch
  public void refresh()
  {
    // The order matters: nodes are cleared, then rebuilt, and only then is the default package
    // expanded, which needs the rebuilt nodes.
    removeAll();
    populateTree();
    expandDefaultPackage();
  }
  
  // Determine the selected item and return it's value
  public JboEventObject getSelectedEvent()
  {
    JboEventObject event = null;
    MutableTreeNode selected = getSelection();

    if (selected != null){

      Object obj = ((DefaultMutableTreeNode)selected).getUserObject();
      if (obj instanceof JboEventObject)
        event = (JboEventObject)obj;
    }

    return event;
  }
  // Determine the selected item and return it's parent entity
  public JboEntity getSelectedEntity()
  {
    JboEntity entity = null;
    MutableTreeNode selEvent = getSelection();

    if (selEvent != null){

      Object obj = ((DefaultMutableTreeNode)selEvent).getUserObject();
      // An entity node gives itself; an event node gives the entity held by its parent node.
      if (obj instanceof JboEntity)
        entity = (JboEntity)obj;  
      else if (obj instanceof JboEventObject)
        entity = (JboEntity)(((DefaultMutableTreeNode)selEvent.getParent()).getUserObject());
    }

    return entity;
  }  
  // Build the full name of the selected event from its parent entity
  public String getSelectedEventFullName()
  {
    String fullName = null;
    MutableTreeNode theNode = getSelection();
    JboEntity subs = null;
    if (theNode != null)
    {
        Object obj = ((DefaultMutableTreeNode)theNode).getUserObject();
        if (obj instanceof JboEventObject) 
        {
            subs = (JboEntity)(((DefaultMutableTreeNode)theNode.getParent()).getUserObject());
            // Example: event Ev under an entity with full name pkg.Emp gives pkg.Emp.Ev.
            fullName = subs.getFullName()+"."+obj.toString();
        }
    }
    return fullName;    
  }

  // Set selectedItem to the selected node
  public void setSelectedObject(Object obj)
  {
    // Entities and other nodes are ignored; only events can be selected.
    if (obj instanceof JboEventObject)
      super.setSelectedObject(obj);
  }
}
