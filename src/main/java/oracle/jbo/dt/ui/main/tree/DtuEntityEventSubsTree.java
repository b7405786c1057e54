/*
 * Shows the publisher entities that one subscribing entity listens to, each under its container
 * node, with the subscribed events as children of each publisher. The constructor walks the
 * subscriber's subscription map and adds each entry through addPublisherObject, which finds or
 * creates the container and publisher nodes before adding event nodes. All nodes are then
 * expanded. The selection helpers map a selected publisher or event back to the subscription entry
 * held in mSubscriber's map, or to a "publisher.event" full name. Removal prunes parents that
 * would be left empty, and the inner renderer draws events and the objects folder with fixed
 * icons.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEventSubscriber;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.server.JboEventObject;

public class DtuEntityEventSubsTree extends DtuEntityTree
{
    /**
     * The subscribing entity whose subscription map is read again by getSelectedSubscriberObject.
     */
    JboEntity mSubscriber;
    // add all children found in JboEventSubscribers map
    // 
    public DtuEntityEventSubsTree(JboEntity entity)
    {
        super();
        getTree().setCellRenderer(new EOSubsEventTreeCellRenderer(this));
        mSubscriber = entity;
        // add all subscribed entity names
        Map subsTable = entity.getSubscriptionInfo();
        // Only the map's values are used. Each value is cast to JboEventSubscriber, so a value of
        // any other type throws ClassCastException here.
        Iterator keys = subsTable.values().iterator();
        while(keys.hasNext())
        {
            JboEventSubscriber subInfo = (JboEventSubscriber)keys.next();
            addPublisherObject(subInfo);
        }
        expandAllNodes(); 
    }


    protected Comparator createComparator() 
    {
        //no sort for myself
        return null;       
    }

    // can not find children of an event in this tree
    // so overwriting this method from DTUBaseTree
    //
    public MutableTreeNode find(MutableTreeNode start, Object userObject) 
    {
        MutableTreeNode treeNode = null;
        // A null start node yields null instead of being passed to the base find.
        if(start != null)
            treeNode = super.find(start, userObject);
        return treeNode;
    }
    
    
    public void removeObjectFromTree(Object obj)
    {
        MutableTreeNode foundNode = find(obj);
        // Only events and entities get parent pruning. Any other object is removed on its own node
        // alone.
        if(foundNode != null && (obj instanceof JboEventObject || obj instanceof JboEntity)
        )
        {
            MutableTreeNode parentNode = (MutableTreeNode)foundNode.getParent();            
            // When the found node is its parent's only child, removing it alone would leave an
            // empty parent. For an event, the call recurses on the parent publisher, which may in
            // turn take its container with it. For a publisher, the container node is removed
            // instead. Example: a publisher with one event, and the only publisher in its package;
            // removing the event removes the package node.
            if(parentNode.getChildCount() == 1)
            {
                if(obj instanceof JboEventObject)
                {
                    removeObjectFromTree(((DefaultMutableTreeNode) parentNode).getUserObject());
                    return;
                }
                // it must have been a publisher
                foundNode = parentNode;
            }
        }
        if(foundNode != null)
            removeNodeFromTree(foundNode);
    }

    public MutableTreeNode addPublisherObject(JboEventSubscriber sub)
    {
        MutableTreeNode pubNode = null;
        // Event names are resolved against the publisher entity, and the resulting event objects
        // become children of the publisher node.
        JboEntity eo = sub.getPub();
        pubNode = addPublisherEntity(eo);
        String[] eventNames = sub.getEventNames();
        for (int j = 0; j < eventNames.length; j++)
            addChild(pubNode, eo.getEvent(eventNames[j]));
        return pubNode;
    }

    public MutableTreeNode addPublisherEntity(JboEntity eo)
    {
        // Find-or-create keeps one node per publisher and one per container, even when several
        // subscriptions share them. Container nodes hang directly under the root.
        MutableTreeNode pubNode = find(eo);
        if (pubNode == null) {
            JboPackage pg = eo.getContainer();
            MutableTreeNode parentNode = find(pg);
            if(parentNode == null)
                parentNode = addChild(getRoot(), pg);
            pubNode = addChild(parentNode,eo);
        }
        return pubNode;
    }

    protected MutableTreeNode addEntityDetails(MutableTreeNode parent, JboEntity entity)
    {
        return addChild(parent,entity);
    }

    // Determine the selected item and return it's value
    public JboEventObject getSelectedEvent()
    {
        JboEventObject event = null;
        MutableTreeNode selected = getSelection();

        if (selected != null)
        {

            Object obj = ((DefaultMutableTreeNode)selected).getUserObject();
            if (obj instanceof JboEventObject)
                event = (JboEventObject)obj;
        }

        return event;
    }
    
    public JboEventSubscriber getSelectedSubscriberObject()
    {
        JboEventSubscriber subsPubObj = null;
        MutableTreeNode theNode = getSelection();
        JboEntity subs = null;
        if (theNode != null)
        {
            Object obj = ((DefaultMutableTreeNode)theNode).getUserObject();
            if (obj instanceof JboEntity)
                subs = (JboEntity)obj;
            else if (obj instanceof JboEventObject)
                subs = (JboEntity)(((DefaultMutableTreeNode)theNode.getParent()).getUserObject());
            if(subs != null)
            {
                // The subscription map is keyed by publisher full name. A missing entry, or a
                // value that is not a JboEventSubscriber, leaves the result null.
                Object subscription = mSubscriber.getSubscriptionInfo().get(subs.getFullName());
                if(subscription instanceof JboEventSubscriber)
                    subsPubObj = (JboEventSubscriber)subscription;
            }
        }
        return subsPubObj;    
    }
    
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
                // Example: a publisher full name "pkg.Dept" with an event whose text is "Changed"
                // gives "pkg.Dept.Changed".
                fullName = subs.getFullName()+"."+obj.toString();
            }
        }
        return fullName;    
    }


    // Set selectedItem to the selected node
    public void setSelectedObject(Object obj)
    {
        // Objects that are not events are ignored. After a successful selection, the selected node
        // is expanded so its position is shown.
        if (obj instanceof JboEventObject)
        {
            super.setSelectedObject(obj);
            // now expand the selection
            expandNode(getSelection());
        }
    }

    class EOSubsEventTreeCellRenderer extends DtuTreeCellRenderer
    {
        public EOSubsEventTreeCellRenderer(DtuBaseTree aTree)
        {
            super(aTree);
        }

        public void setTextAndIcon(JTree tree, Object value, boolean sel, boolean expanded,  boolean leaf,
                                   int row, boolean hasFocus)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            Object obj = node.getUserObject();
            // Events get a fixed icon, and a String node equal to the OBJECTS string is drawn as a
            // folder; everything else falls through to the base renderer.
            if (obj instanceof JboEventObject)
            {
                // Every event node gets the same fixed icon, loaded on each render, and its label
                // and tooltip are the event's string form.
                setIcon (new ImageIcon(DtuImageLoader.getImage("events.png")));
                setText(obj.toString());
                setToolTipText(obj.toString());
            }
            else
                if ((obj instanceof String)&&(((String)obj).equals(Res.getString(Res.OBJECTS))))
                {
                    setIcon (new ImageIcon(DtuImageLoader.getImage("folder.png")));
                    setText((String)obj);
                }
                else
                    super.setTextAndIcon(tree, value, sel, expanded, leaf, row, hasFocus);
        }
    }
}
