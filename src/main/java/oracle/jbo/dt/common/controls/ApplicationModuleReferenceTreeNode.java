package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboChangeEvent;

/**
 * A JboTreeNode that is a wrapper around Jbo objects.  Adds itself as a listener
 * to Jbo object changes and updates itself when a change event occurs.
 */
class ApplicationModuleReferenceTreeNode extends JboTreeNode
{
  /**
   * The node listens on the module behind the reference, not on appMod, while its user object is
   * the reference itself.
   */
  public ApplicationModuleReferenceTreeNode(ApplicationModuleTree tree, JboAppModule appMod, JboAppModuleReference ref, String title)
  {
    super(tree, appMod, title);
    ref.getAppModule().addJboChangeListener(this);
    setUserObject(ref);
  }

  /**
   * Any change event from the referenced module rebuilds this node through its tree.
   */
  public void objectChangedAction(JboChangeEvent jce)
  {
    this.getApplicationModuleTree().updateApplicationModuleReferenceNodeFromModel(this);
  }

}
