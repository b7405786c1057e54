package oracle.jbo.dt.common.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.util.VetoException;

/**
 * A JboTreeNode is the superclass of the specialized
 * nodes of the application module tree.
 *
 */
public class JboTreeNode extends DefaultMutableTreeNode implements JboChangeListener
{
  private JboAppModule _appModule;
  private ApplicationModuleTree _amTree;

  /**
   * Sole constructor.
   * @param tree the tree that owns this node
   * @param appModule the Application Module that contains the object this node represents
   * @param title the text of this node
   */
  public JboTreeNode(ApplicationModuleTree tree, JboAppModule appModule, String title)
  {
    // The title is the initial user object. Subclasses replace it with the Jbo object they listen
    // to.
    super(title);
    _appModule = appModule;
    _amTree = tree;
  }

  /**
   * Retrieve the tree that contains this tree node
   * @return return the tree that contains this tree node
   */
  protected ApplicationModuleTree getApplicationModuleTree()
  {
    return _amTree;
  }

  /**
   * Retrieve the Application Module of this tree node
   * @return retrieve the Application Module of this tree node
   */
  public JboAppModule getAppModule()
  {
    return _appModule;
  }

  /**
   * All listener callbacks here are no-ops, so a plain node never vetoes a change. Subclasses
   * override objectChangedAction to refresh themselves.
   */
  public void instanceChangeQuery(JboChangeEvent event, boolean evenIfInUse) throws VetoException
  {
  }
  public void objectReferencedQuery(JboChangeEvent event) throws VetoException
  {
  }
  public void objectRemoveQuery(JboChangeEvent event) throws VetoException
  {
  }
  public void objectRemoved(JboChangeEvent event)
  {
  }
  public void attributeChangeQuery(JboChangeEvent event, boolean evenIfInUse) throws VetoException
  {
  }
  public void objectRenameQuery(JboChangeEvent event) throws VetoException
  {
  }
  public void setSuperObjectQuery(JboChangeEvent event) throws VetoException
  {
  }
  public void objectTypeChangeQuery(JboChangeEvent event) throws VetoException
  {
  }
  public void expertModeChangeQuery(JboChangeEvent event) throws VetoException
  {
  }
  public void objectChangedAction(JboChangeEvent event)
  {
  }

  /**
   * The node unregisters before it detaches, so a removed node stops receiving change events. A
   * node whose user object is not a JboBaseObject has nothing to unregister.
   */
  public void removeFromParent()
  {
    Object obj = this.getUserObject();
    if (obj instanceof JboBaseObject)
      ((JboBaseObject)obj).removeJboChangeListener(this);
    super.removeFromParent();
  }

}
