package oracle.jbo.dt.jsp.impl;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Node;

/**
 * This interface is implemented by factory classes that create additional
 * nodes in a tree based on the tag library declarations in a Webapp's
 * deployment descriptor.
 */
public interface LibraryNodeFactory
{

  /**
   * This method is called for a library element in a tree that has already
   * been matched with this NodeFactory. It is supposed to insert a new node
   * for this library element.
   * @param parent the DefaultMutableTreeNode to which additional child nodes
   *               can be added
   * @param tree the JTree into which the parent node is inserted
   * @param libraryRefNode the reference node inside the Webapp's deployment
   *                       descriptor that still contains the library declaration
   * @param libraryManager the library manager about all the taglibs in this Webapp
   */
  public void createTreeNodesFromLibraryElement( DefaultMutableTreeNode parent,
                                                 JTree tree,
                                                 Node libraryRefNode,
                                                 TagLibraryManager libraryManager );

}
