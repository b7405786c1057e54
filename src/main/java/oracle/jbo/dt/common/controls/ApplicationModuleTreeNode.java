package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;

/**
 * A JboTreeNode that is a wrapper around Jbo objects.  Adds itself as a listener
 * to Jbo object changes and updates itself when a change event occurs.
 */
class ApplicationModuleTreeNode extends JboTreeNode
{
  public ApplicationModuleTreeNode(ApplicationModuleTree tree, JboAppModule appMod, String title)
  {
    super(tree, appMod, title);
    // The node registers on the same module it sets as user object, so
    // JboTreeNode.removeFromParent unregisters it.
    appMod.addJboChangeListener(this);
    setUserObject(appMod);
  }

  public void objectChangedAction(JboChangeEvent jce)
  {
    this.getApplicationModuleTree().updateApplicationModuleNodeFromModel(this);
  }

}
