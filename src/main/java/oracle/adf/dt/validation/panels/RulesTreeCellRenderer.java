/*
 * Draws validation tree nodes with an icon, label and tooltip chosen by the type of the node's
 * user object. The base renderer prepares the component first, and then the chosen values replace
 * its icon, text and tooltip.
 */
package oracle.adf.dt.validation.panels;

import java.awt.Component;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.adf.dt.objects.JUDTCtrlValue;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidationManagerImpl;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class RulesTreeCellRenderer extends DefaultTreeCellRenderer
{
  public Component getTreeCellRendererComponent(JTree tree,
                                                Object value,
                                                boolean sel,
                                                boolean expanded,
                                                boolean leaf,
                                                int row,
                                                boolean hasFocus)
  {
    Component comp =
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf,
                                           row, hasFocus);

    // Every node must be a DefaultMutableTreeNode, or this cast fails.
    Object nodeObject = ((DefaultMutableTreeNode)value).getUserObject();
    String toolTip = null;
    String text = null;
    Icon icon = null;

    // The first matching type wins, so an object matching several types takes the earliest branch.
    if (nodeObject instanceof JUDTCtrlValue)
    {
      JUDTCtrlValue info = (JUDTCtrlValue)nodeObject;
      toolTip = info.getToolTipText();
      text = nodeObject.toString();
      icon = info.getIcon();
    }
    else if (nodeObject instanceof JUDTGenericAttr)
    {
      text = toolTip = ((JUDTGenericAttr)nodeObject).getName();
      icon = AdfDtRes.getIcon(AdfDtRes.ATTRIBUTE_ICON);
    }
    else if (nodeObject instanceof JboValidationManagerImpl)
    {
      // The tooltip shows the manager's name, while the label uses its toString.
      toolTip = ((JboValidationManagerImpl)nodeObject).getName();
      text = nodeObject.toString();
      icon = AdfDtRes.getIcon(AdfDtRes.ATTRIBUTE_ICON);
    }
    else if (nodeObject instanceof JboValidator)
    {
      text = ((JboValidator)nodeObject).toString();
      // The two-slot pattern receives the validator's object type name and full name.
      toolTip =
          Res.format(Res.OBJECT_TOOLTIP,
                     new Object[] { ((JboNamedObject)nodeObject).getObjectTypeName(),
                                    ((JboNamedObject)nodeObject).getFullName() });

      // The image location depends on whether the node is expanded. If no image is found, the icon
      // stays null.
      Image image =
        DtuImageLoader.getImage(((JboValidator)nodeObject).getImageLoc(expanded));
      if (image != null)
        icon = new ImageIcon(image);
    }

    // When no branch matches, all three values are null, so the node shows no icon, text or
    // tooltip.
    setIcon(icon);
    setText(text);
    setToolTipText(toolTip);

    return comp;
  }
}
