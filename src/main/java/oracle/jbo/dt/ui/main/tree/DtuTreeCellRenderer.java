package oracle.jbo.dt.ui.main.tree;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * Draws a node of a design time tree with the text of its node and the icon of its object.
 * Subclasses change setTextAndIcon for the objects they know.
 */
public class DtuTreeCellRenderer extends DefaultTreeCellRenderer
{
  protected DtuBaseTree aTree;

  public DtuTreeCellRenderer(DtuBaseTree aTree)
  {
    this.aTree = aTree;
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                boolean expanded, boolean leaf, int row,
                                                boolean hasFocus)
  {
    super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    setTextAndIcon(tree, value, sel, expanded, leaf, row, hasFocus);
    return this;
  }

  /**
   * Sets the text, tool tip and icon of the node.
   */
  public void setTextAndIcon(JTree tree, Object value, boolean sel, boolean expanded,
                             boolean leaf, int row, boolean hasFocus)
  {
    if (!(value instanceof DefaultMutableTreeNode))
    {
      return;
    }
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
    Object obj = node.getUserObject();
    String text = (node instanceof DtuTreeNode) ? ((DtuTreeNode)node).getDisplayText()
                                                : String.valueOf(obj);
    setText(text);
    setToolTipText((obj instanceof JboNamedObject) ? ((JboNamedObject)obj).getFullName() : text);

    String imageLoc = getImageLoc(obj, expanded);
    // Images are prepared on the IDE's frame; without an IDE the look and feel's icon stays.
    if (imageLoc != null && SysIde.getInstance() != null)
    {
      Image image = DtuImageLoader.getImage(imageLoc);
      if (image != null)
      {
        setIcon(new ImageIcon(image));
      }
    }
  }

  /**
   * The image of an object: the one it names itself, else the one of its type.
   */
  protected String getImageLoc(Object obj, boolean expanded)
  {
    if (!(obj instanceof JboNamedObject))
    {
      return null;
    }
    String loc = ((JboNamedObject)obj).getImageLoc(expanded);
    if (loc != null)
    {
      return loc;
    }
    if (obj instanceof JboPackage)
      return DtuImageLoader.PKNODE;
    if (obj instanceof JboEntity)
      return DtuImageLoader.EONODE;
    if (obj instanceof JboView)
      return DtuImageLoader.VONODE;
    if (obj instanceof JboAssociation)
      return DtuImageLoader.ASNODE;
    if (obj instanceof JboViewLink)
      return DtuImageLoader.VLNODE;
    if (obj instanceof JboAppModule)
      return DtuImageLoader.AMNODE;
    if (obj instanceof JboDomain)
      return DtuImageLoader.DONODE;
    if (obj instanceof JboAttribute)
      return DtuImageLoader.ATTRNODE;
    if (obj instanceof JboKey)
      return DtuImageLoader.EOKEYNODE;
    return null;
  }
}
