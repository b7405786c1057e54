// Stand-in for the host IDE's oracle.jdevimpl.webapp.xsql.XsqlSourceNode: the node of an XSQL
// page, and the icon the gallery shows for XSQL pages.
package oracle.jdevimpl.webapp.xsql;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.TextNode;

public class XsqlSourceNode extends TextNode
{
    private static final Icon GALLERY_ICON = new PageIcon();

    public XsqlSourceNode()
    {
    }

    public XsqlSourceNode(URL url)
    {
        super(url);
    }

    public static Icon getGalleryIcon()
    {
        return GALLERY_ICON;
    }

    public Icon getIcon()
    {
        return GALLERY_ICON;
    }

    /** A 16 by 16 page with a folded corner. */
    private static final class PageIcon implements Icon
    {
        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            g.setColor(Color.WHITE);
            g.fillRect(x + 2, y + 1, 11, 14);
            g.setColor(Color.DARK_GRAY);
            g.drawLine(x + 2, y + 1, x + 9, y + 1);
            g.drawLine(x + 9, y + 1, x + 13, y + 5);
            g.drawLine(x + 13, y + 5, x + 13, y + 15);
            g.drawLine(x + 13, y + 15, x + 2, y + 15);
            g.drawLine(x + 2, y + 15, x + 2, y + 1);
            g.drawLine(x + 9, y + 1, x + 9, y + 5);
            g.drawLine(x + 9, y + 5, x + 13, y + 5);
            g.setColor(Color.BLUE);
            for (int row = 7; row <= 13; row += 2)
            {
                g.drawLine(x + 4, y + row, x + 11, y + row);
            }
        }

        public int getIconWidth()
        {
            return 16;
        }

        public int getIconHeight()
        {
            return 16;
        }
    }
}
