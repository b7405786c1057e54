/*
 * Renders each Project in a list or combo box as the platform path of its URL, used as both the
 * text and the tooltip. Colors come from the ComboBox keys of the current look and feel. One
 * JLabel is reused for every cell, so any property a call does not set keeps its value from the
 * previous cell.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

class ProjectListRenderer
    extends JLabel
    implements ListCellRenderer
{

    public ProjectListRenderer()
    {
        // Opaque by default so the background color set for each cell is painted.
        setOpaque(true);
    }

    public boolean isFocusTraversable()
    {
        return true;
    }

    public Component getListCellRendererComponent(JList lst,
                                                  Object obj,
                                                  int idx,
                                                  boolean flag,
                                                  boolean flag2)
    {
        if(obj != null)
        {
            // Casts without a check, so the model may hold only Project objects or nulls.
            String s = URLFileSystem.getPlatformPathName(((Project)obj).getURL());
            setText(s);
            setToolTipText(s);
            // Under CDE/Motif, index -1, which JComboBox passes when painting its closed display
            // area, is drawn transparent. List rows, and every row under other look and feels,
            // stay opaque.
            if(UIManager.getLookAndFeel().getName().equals("CDE/Motif"))
            {
                if(idx == -1)
                    setOpaque(false);
                else
                    setOpaque(true);
            } else
            {
                setOpaque(true);
            }
            // flag is the selected state, which picks the selection colors over the normal ones.
            if(flag)
            {
                setBackground(UIManager.getColor("ComboBox.selectionBackground"));  
                setForeground(UIManager.getColor("ComboBox.selectionForeground"));
            } else
            {
                setBackground(UIManager.getColor("ComboBox.background"));  
                setForeground(UIManager.getColor("ComboBox.foreground"));
            }
        } else
        {
            // Null items show empty text; colors and opacity stay as the previous cell left them.
            setText("");
        }
        return (Component) this;
    }

}
