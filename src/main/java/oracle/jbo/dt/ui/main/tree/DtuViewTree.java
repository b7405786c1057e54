/*
 * Narrows the base component tree to views and the packages that hold them, and gives back the
 * selected node as a view.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;

public class DtuViewTree extends DtuJboTree 
{

  /**
   * Filter hook: only views and packages pass, and every other component type is rejected.
   */
  protected boolean isObjectAllowed(JboBaseObject object) 
  {
    return (object instanceof JboView || object instanceof JboPackage);
  }

  public JboView getSelectedView ()
  {
    MutableTreeNode node = this.getSelection();
    if (node == null) return null;
 
    Object object = ((DefaultMutableTreeNode)node).getUserObject();
    if (object instanceof JboView) return (JboView) object;

    return null;
  }

  /**
   * Objects that are not views are ignored rather than passed to the base tree.
   */
  public void setSelectedObject(Object object)
  {
    if (object instanceof JboView)
      super.setSelectedObject(object);
  }

}
