package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;

/**
 * Design-time model of a tree bound to a tree binding: the root carries the binding's id and
 * under it stands one node for each node type of the binding, named after its view definition,
 * with a child for each accessor that leads to the next level.
 */
public class DTJTreeBinding extends DefaultTreeModel implements ADFProxy
{
  private JUDTBaseObject mADFBinding;

  public DTJTreeBinding()
  {
    super(new DefaultMutableTreeNode(""));
  }

  /**
   * Builds the nodes from the binding; no binding leaves an empty root.
   */
  public void setADFBinding(JUDTBaseObject adfBinding)
  {
    mADFBinding = adfBinding;
    DefaultMutableTreeNode root =
      new DefaultMutableTreeNode((adfBinding == null || adfBinding.getId() == null) ? "" : adfBinding.getId());
    if (adfBinding instanceof JUDTCtrlHier)
    {
      ArrayList types = ((JUDTCtrlHier)adfBinding).getTypeBindings();
      for (int i = 0; i < types.size(); i++)
      {
        root.add(createTypeNode((JUDTCtrlHierTypeBinding)types.get(i)));
      }
    }
    setRoot(root);
  }

  public JUDTBaseObject getADFBinding()
  {
    return mADFBinding;
  }

  private static DefaultMutableTreeNode createTypeNode(JUDTCtrlHierTypeBinding type)
  {
    String defName = type.getViewDefName();
    if (defName == null)
    {
      defName = "";
    }
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(defName.substring(defName.lastIndexOf('.') + 1));
    String[] accessors = type.getAccessorNamesArray();
    for (int i = 0; accessors != null && i < accessors.length; i++)
    {
      node.add(new DefaultMutableTreeNode(accessors[i]));
    }
    return node;
  }
}
