/*
 * Shows list entries by name: a SourceClass by what its getName returns, anything else by its
 * toString.
 */
package oracle.jbo.dt.jclient.jnlp;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.javatools.parser.java.v2.model.SourceClass;

class ClassNameRenderer extends DefaultListCellRenderer
{
    public ClassNameRenderer()
    {
    }
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) 
    {
        // The superclass call sets colors and borders for selection and focus; only the text is
        // replaced afterwards, and a null value keeps the superclass text.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        if (value != null) {
            if (value instanceof SourceClass) {
              setText(((SourceClass) value).getName());
            }
            else {
              setText(value.toString());
            }
        }

        return this;            
    }

}
