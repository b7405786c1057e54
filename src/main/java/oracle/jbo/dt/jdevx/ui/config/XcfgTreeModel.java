/*
 * Tree model with an invisible holder node, vRoot, whose first child is the configuration root.
 * That root becomes the displayed root; configuration nodes hang below it and property nodes below
 * each configuration. Call addRoot before adding, finding or removing configuration nodes, because
 * those methods use the root field it sets. Single adds and removes go through addChildNode or
 * removeChildNode, which change the children and then fire matching insert or remove events so
 * attached trees refresh; bulk removals fire a structure change instead. Configurations and
 * properties are looked up by a case-insensitive match on their short label.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

class XcfgTreeModel extends DefaultTreeModel
{
  DefaultMutableTreeNode vRoot;
  /**
   * The displayed root; null until addRoot runs.
   */
  DefaultMutableTreeNode root;

  public XcfgTreeModel()
  {
    super(new DefaultMutableTreeNode("vroot"));
    vRoot = (DefaultMutableTreeNode)getRoot();
  }

  void addRoot(XcfgRootNode xcfgRootNode)
  {
    // The new root node is appended under vRoot, then read back as vRoot's first child and made
    // the model root through setRoot, which tells listeners the whole structure changed.
    addChildNode(vRoot, xcfgRootNode);
    root = findRootNode();
    vRoot.add(root);
    setRoot(root);
  }

  void addConfigNode(XcfgConfigNode xcfgConfigNode)
  {
    addChildNode(root, xcfgConfigNode);
  }
  
  void addConfigNode(XcfgConfigNode[] xcfgConfigNode)
  {
    Debug.log("treemodel : adding config node");
    addChildNode(root, xcfgConfigNode);
  }

  void addConfigPropertyNode(String configName, XcfgNodeBase xcfgNodeBase ) 
  {
    // Does nothing when no configuration has that label.
    DefaultMutableTreeNode configNode = findConfigNode(configName);
    if (configNode != null)
    {
      addConfigPropertyNode(configNode, xcfgNodeBase);
    }
  }

  void addConfigPropertyNode(DefaultMutableTreeNode configNode, XcfgNodeBase xcfgNodeBase)
  {
    addChildNode(configNode, xcfgNodeBase);
  }

  void addChildNode(DefaultMutableTreeNode treeNode, XcfgNodeBase nodeBase)
  {
    addChildNode(treeNode, new XcfgNodeBase[]{nodeBase});
  }

  void addChildNode(DefaultMutableTreeNode treeNode, XcfgNodeBase[] nodeBase)
  {
    // Indices are counted from the child count before appending: with 2 existing children and 3
    // new nodes, the event reports indices 2, 3 and 4.
    int treeNodeCount = treeNode.getChildCount();
    int[] indices = new int[nodeBase.length];
    for(int i=0; i<nodeBase.length; i++)
    {
      treeNode.add(new DefaultMutableTreeNode(nodeBase[i]));
      indices[i] = treeNodeCount+i;
    }
    nodesWereInserted(treeNode, indices);
  }

  void removeAll()
  {
    vRoot.removeAllChildren();
    // A structure change is fired because many children go at once and their indices are not
    // collected.
    nodeStructureChanged(vRoot);
  }

  void removeAllConfigNodes()
  {
    DefaultMutableTreeNode rootNode = findRootNode();
    if (rootNode != null)
    {
      rootNode.removeAllChildren();
      nodeStructureChanged(rootNode);
    }
  }

  void removeConfigNodeChildren(String configName)
  {
    DefaultMutableTreeNode configNode = findConfigNode(configName);
    if (configNode != null)
    {
      configNode.removeAllChildren();
      nodeStructureChanged(configNode);
    }
  }

  void removeRoot()
  {
    removeChildNode(vRoot, root);
  }

  void removeConfigNode(String configName)
  {
    DefaultMutableTreeNode configNode = findConfigNode(configName);
    if (configNode != null)
    {
      removeConfigNode(configNode);
    }
  }
  
  void removeConfigNode(DefaultMutableTreeNode configNode)
  {
    removeChildNode(root, configNode);
  }

  void removeChildNode(DefaultMutableTreeNode parent, DefaultMutableTreeNode child)
  {
    // The index is read before removal, since afterwards getIndex no longer finds the child, and
    // listeners need the old position.
    int childIndex = parent.getIndex(child);
    parent.remove(child);
    nodesWereRemoved(parent, new int[]{childIndex}, 
                     new Object[]{child});
  }

  DefaultMutableTreeNode findRootNode()
  {
    // Throws ArrayIndexOutOfBoundsException when vRoot has no children, as after removeAll.
    return (DefaultMutableTreeNode)vRoot.getChildAt(0);
  }
  
  DefaultMutableTreeNode findConfigNode(String name)
  {
    return findChildNode(root, name);
  }

  DefaultMutableTreeNode findConfigPropertyNode(String configName, String nodePropertyName)
  {

    DefaultMutableTreeNode configNode = findConfigNode(configName);
    if (configNode != null)
    {
      return findConfigPropertyNode(configNode, nodePropertyName);
    }
    return null;
  }

  DefaultMutableTreeNode findConfigPropertyNode(DefaultMutableTreeNode configNode, String nodePropertyName)
  {
    return findChildNode(configNode, nodePropertyName);
  }

  // findChildNode finds the matching nodePropertyName amonge the children of the treeNode.
  DefaultMutableTreeNode findChildNode(DefaultMutableTreeNode treeNode, String nodePropertyName)
  {
    // Children whose user object is not an XcfgNodeBase are skipped, and the first
    // case-insensitive label match wins, so "Config1" matches "config1"; null is returned when
    // nothing matches.
    Enumeration enumeration = treeNode.children();
    while(enumeration.hasMoreElements())
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)enumeration.nextElement();
      Object userObject = node.getUserObject();
      if ((userObject instanceof XcfgNodeBase) && 
          ((XcfgNodeBase)userObject).getShortLabel().equalsIgnoreCase(nodePropertyName))      
      {
        return node;
      }
    }
    return null;
  }

}
