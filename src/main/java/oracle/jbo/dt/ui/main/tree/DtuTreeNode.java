package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboPackage;

/**
 * A node of the design time trees. Its text is the package name for a package and the object's
 * text for any other object.
 */
public class DtuTreeNode extends DefaultMutableTreeNode
{
  public DtuTreeNode(Object userObject)
  {
    super(userObject);
  }

  /**
   * The text shown for the node and used to sort it among its siblings.
   */
  public String getDisplayText()
  {
    Object obj = getUserObject();
    if (obj instanceof JboPackage && ((JboPackage)obj).getPackageName() != null)
    {
      return ((JboPackage)obj).getPackageName();
    }
    return (obj != null) ? obj.toString() : null;
  }

  public String toString()
  {
    String text = getDisplayText();
    return (text != null) ? text : "";
  }
}
