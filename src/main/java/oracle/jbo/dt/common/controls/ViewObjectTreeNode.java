package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * A JboTreeNode that is a wrapper around Jbo objects.  Adds itself as a listener
 * to Jbo object changes and updates itself when a change event occurs.
 */
class ViewObjectTreeNode extends JboTreeNode
{
  public ViewObjectTreeNode(ApplicationModuleTree tree, JboAppModule appMod, JboViewReference vRef, String title)
  {
    super(tree, appMod, title);
    // The node listens on the view reference, which is also its user object. removeFromParent
    // unregisters it when the reference is a JboBaseObject.
    vRef.addJboChangeListener(this);
    setUserObject(vRef);
  }

  public void objectChangedAction(JboChangeEvent jce)
  {
    // Any change event from the view reference rebuilds this node through its tree.
    this.getApplicationModuleTree().updateViewObjectNodeFromModel(this);
  }

}
