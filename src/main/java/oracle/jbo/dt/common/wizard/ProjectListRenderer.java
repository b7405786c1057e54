/*
 * Renders each Project in a list or combo box as its platform-specific path name, which is also
 * shown as the tooltip, using the look and feel's ComboBox selection or normal colours. One label
 * instance is reused and reconfigured for every cell.
 */
package oracle.jbo.dt.common.wizard;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

class ProjectListRenderer extends JLabel implements ListCellRenderer
  {
        public ProjectListRenderer()
        {
            setOpaque(true);
        }

        public boolean isFocusTraversable()
        {
            return true;
        }


        public Component getListCellRendererComponent(final JList list,
                                                      final Object value,
                                                      final int index,
                                                      final boolean isSelected,
                                                      final boolean cellHasFocus)
        {
            if (value != null)            
            {
                String name = null;
                // Non-null values must be Project; anything else throws ClassCastException here.
                Project project = (Project)value;                
                name = URLFileSystem.getPlatformPathName(project.getURL());
                setText(name);
                setToolTipText(name);
                
                // Need to set the JLabel opaqueness
                // based on the current LF
                if(UIManager.getLookAndFeel().getName().equals("CDE/Motif"))
                {
                    // Swing passes index -1 for the combo box's own display cell; only under
                    // CDE/Motif is that cell transparent, while every other cell and look and feel
                    // paints opaque.
                    if (index == -1)
                    {
                        setOpaque(false);
                    }
                    else
                    {
                        setOpaque(true);
                    }
                }
                else
                {
                    setOpaque(true);
                }
                
                if (isSelected)
                {
                    setBackground(UIManager.getColor("ComboBox.selectionBackground"));
                    setForeground(UIManager.getColor("ComboBox.selectionForeground"));
                }
                else
                {
                    setBackground(UIManager.getColor("ComboBox.background"));
                    setForeground(UIManager.getColor("ComboBox.foreground"));
                }                
            }
            else
            {
                // Because the label is reused, a null value clears only the text; the tooltip,
                // colours and opacity stay as the previous cell left them.
                setText("");
            }
            return this;
        }
    }
