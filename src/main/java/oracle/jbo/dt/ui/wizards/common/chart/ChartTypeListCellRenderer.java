/*
 * Paints each chart-type list entry from a two-element Object[] holding String text at index 0 and
 * an Icon at index 1. It uses one reused opaque label with a gray border and a fixed 50 by 22
 * size. Any other value type fails on the cast.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ChartTypeListCellRenderer extends JLabel implements ListCellRenderer {

    public ChartTypeListCellRenderer() {
        setBorder(BorderFactory.createLineBorder(Color.gray));
        setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list, Object value,
                                  int index, boolean isSelected, boolean cellHasFocus) {
        {
            // The background is only ever set to the list's background, so selection shows as red
            // text alone.
            if (isSelected) {
        setForeground(Color.red);
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            setFont(list.getFont());

       Object os[] = (Object[])value;
       // Four leading spaces put a gap between the icon and the text.
       setText("    "+(String) os[0]);
       setIcon((Icon)os[1]);
      }
      return this;
    }

   public Dimension getPreferredSize() {
       return new Dimension(50 , 22);
   }
}
