package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;

// Tree that displays the primary keys of entities
class EOEntityKeyTree extends DtuEntityTree
{
  public EOEntityKeyTree()
  {
  }

  // Only add nodes for those entities which have a primary key

  protected MutableTreeNode addEntityDetails(final MutableTreeNode rootNode, final JboEntity eo)
  {
    // Entities without a primary key get no node, and returning the root leaves the tree unchanged
    // for them.
    if (!eo.hasPrimaryKey())
    {
        return rootNode;
    }
        
    MutableTreeNode entityNode = addChild(rootNode, eo);

        // need to take *inherited* or *implements* entities' keys as well
        ArrayList keySet = eo.getExtendedKeysList(true);

        // The key list includes keys from extended entities. Only primary keys become child nodes
        // under the entity node.
        for (int i=0; i<keySet.size(); i++)
        {
            // only interested in primary keys
            if ( ((JboKey)keySet.get(i)).isPrimary() )
            {
                addChild(entityNode, (JboKey)keySet.get(i));
            }
        }
        
        return entityNode;
  }

  /**
   * Returns null when nothing is selected or when the selected node holds something other than a
   * key, such as an entity.
   */
  public JboKey getSelectedKey()
  {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)getSelection();
   
      if (node != null)
      {
          Object o = node.getUserObject();
          if (o instanceof JboKey)
            return (JboKey) o;
      }

      return null;
  }

  public void setSelectedObject(final Object aSelectedObject)
  {
    // Selection requests for anything other than a key or an entity are ignored.
    if (   (aSelectedObject instanceof JboKey)
        || (aSelectedObject instanceof JboEntity) )
    {
      super.setSelectedObject(aSelectedObject);
    }
  }

}
