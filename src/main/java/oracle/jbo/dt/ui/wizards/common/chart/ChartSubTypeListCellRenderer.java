/*
 * Paints each entry of a sub-type list with one reused, gray-bordered, transparent label. The text
 * is element 0 when the value is an Object[] (which must then be a String), and value.toString()
 * otherwise. A selected entry turns blue, and every cell reports a fixed 50 by 25 size whatever
 * its text.
 */
package oracle.jbo.dt.ui.wizards.common.chart;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class ChartSubTypeListCellRenderer extends JLabel implements ListCellRenderer {

    public ChartSubTypeListCellRenderer() {
        setBorder(BorderFactory.createLineBorder(Color.gray));
       // Because the label is not opaque, it never paints its background, so the setBackground
       // call below has no visible effect.
       setOpaque(false);
    }

    public Component getListCellRendererComponent(JList list, Object value,
                                  int index, boolean isSelected, boolean cellHasFocus) {
        {
            if (isSelected) {
                    setForeground(Color.blue);
            } else {
                setBackground(list.getBackground());
                    setForeground(list.getForeground());
            }
            setFont(list.getFont());

       if (value instanceof Object[])
       {
         Object[] os = (Object[])value;

         setText((String) os[0]);
       }
       else
       {
       setText(value.toString());
       }
      }
      return this;
    }

   public Dimension getPreferredSize() {
       return new Dimension(50 , 25);
   }
}
