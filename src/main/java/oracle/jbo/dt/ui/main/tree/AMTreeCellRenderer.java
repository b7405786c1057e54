/*
 * Gives view link and view link usage nodes a "via" label and an icon chosen by location, and
 * hands every other node to the base renderer unchanged. The label is formatted from the
 * destination view name and the link or usage name, and it is also used as the tooltip.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class AMTreeCellRenderer extends DtuTreeCellRenderer
{
    // Application View Links
    //
    public AMTreeCellRenderer(DtuBaseTree aTree)
    {
        super(aTree);
        this.aTree = aTree;
    }


    public void setTextAndIcon(JTree tree, Object value, boolean sel, boolean expanded, 
                               boolean leaf, int row, boolean hasFocus)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
        Object obj = node.getUserObject();
        String imageLoc = null;
        String displayValue = "";

        // A null user object also goes to the base renderer. The early return keeps the base
        // renderer's text and icon from being overwritten below.
        if ((obj == null) || (!(obj instanceof JboViewLink) && !(obj instanceof JboViewLinkUsage)))
        {
            super.setTextAndIcon(tree, value, sel, expanded, leaf, row, hasFocus);
            return;
        }
        else if (obj instanceof JboViewLink)
        {
            JboViewLink link = (JboViewLink) obj;
            // A link always gets the generic view icon, whatever its expanded state. If it has no
            // destination view, displayValue stays empty, so both the label and the tooltip are
            // blank.
            imageLoc = JboView.getImageLoc();
            if (link.getDstView() != null)
                displayValue = Res.format(Res.VIA_Format, 
                                          new Object[]
                                          { link.getDstView().getName(), link.toString() });
        }
        else
        {
            JboViewLinkUsage usage = (JboViewLinkUsage) obj;
            if (usage != null)
            {
                JboViewReference ref = usage.getDstViewRef();
                if (ref != null)
                {
                    // With a destination reference, the icon follows the reference's expanded
                    // state and the label pairs the reference name with the usage name. Without
                    // one, the usage's own icon and bare name are used.
                    imageLoc = ref.getImageLoc(expanded);
                    displayValue =
                            Res.format(Res.VIA_Format, new Object[]{ref.getName(), usage.getName()});
                }
                else
                {
                    imageLoc = usage.getImageLoc(expanded);
                    displayValue = usage.getName();
                }
            }
        }

        // When no image is found for imageLoc, setIcon is skipped and the icon is left as it was.
        // The text is still set.
        Image image = DtuImageLoader.getImage(imageLoc);
        if (image != null)
            setIcon(new ImageIcon(image));

        setText(displayValue);
        setToolTipText(displayValue);
    }
}
