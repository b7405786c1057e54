/*
 * Translates an inspector property between display labels and stored values. Subclasses supply two
 * parallel arrays, read once in the constructor. The in-place combo box shows the labels. getValue
 * and the editor's getCellEditorValue turn a chosen label into the value at the same index.
 * paintValue and getTableCellEditorComponent turn a stored value back into its label. Anything
 * matching neither array passes through unchanged.
 */
package oracle.adf.dt.propeditors;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyEditorSupport;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.inspector.PropertyEditorFactory;

public abstract class AbstractPropEditor
  extends PropertyEditorSupport
  implements PropertyEditorFactory {
    private Editor          _editor;
    /**
     * Parallel to _values: index i of each describes the same choice, so both arrays must hold the
     * same number of entries.
     */
    private final String[]  _tags ;
    private final String[]  _values ;
    
    public AbstractPropEditor() {
        super();
        // Subclass overrides run here, inside the superclass constructor, so they must not depend
        // on the subclass's instance fields.
        _tags = getDisplayValues();
        _values = getActualValues();
        _editor = new Editor();
    }
    
    protected abstract String[] getDisplayValues();
    
    protected abstract String[] getActualValues();

    public boolean hasAdvancedEditor() {
        return false;
    }

    public Component getAdvancedEditor() {
        return null;
    }

    public boolean hasTearOffEditor() {
        return false;
    }

    public Component getTearOffEditor() {
        return null;
    }

    public boolean hasInPlaceEditor() {
        return true;
    }

    public TableCellEditor getInPlaceEditor(Locale locale) {
        return _editor;
    }
    
    public Object getEditorValue() {
      return getValue();
    }
    
    public void setEditorValue(Object value) {
      setValue(value);
    }
    
    /**
     * For example, with labels {"Final","Optional"} and values {"1","2"}, a stored "Optional"
     * returns "2", while a stored "2" returns "2" unchanged.
     */
    public Object getValue() {
      Object obj = super.getValue();
      for (int i=0; i < _tags.length; i ++) {
        if (_tags[i].equals(obj)) {
          return _values[i];
        }
      }
      return obj;
    }
    
    public void setValue(Object value) {
        super.setValue(value);
    }

    public boolean hasValueRenderer() {
        return false;
    }
    
    public TableCellRenderer getValueRenderer() {
        return null;
    }
    
    public boolean isPaintable() {
        return true;
    }
    
    public void paintValue(Graphics g, Rectangle r) {
      // The value must be a String or null; null paints nothing.
      String val = (String)getValue();
      if (val == null) {
        return;
      }
      for (int i=0; i < _values.length; i++) {
        if (_values[i].equals(val)) {
          val = _tags[i];
          break;
        }
      }

      FontMetrics fm;
      int ascent;
      int height;
      int y;

      y = r.y;
      fm = g.getFontMetrics();
      height = fm.getHeight();

      // Centres the text vertically. For example, r.height 20 and font height 14 shift y by 3
      // before the ascent moves it to the baseline.
      if (height < r.height) {
          y += ((float) (r.height - height)) * .5f;
      }

      ascent = fm.getAscent();
      y += ascent;
      g.drawString(val, r.x, y);
    }

    private class Editor extends DefaultCellEditor {
    
      public Editor() {
        // The combo box lists labels, never stored values.
        super(new JComboBox(_tags));
      }
      
      public Component getTableCellEditorComponent(JTable t, Object value, 
         boolean isSelected, int row, int column) {
        // Maps the stored value to its label so the combo box preselects the matching entry.
        for (int i=0; i < _values.length; i ++) {
          if (_values[i].equals(value)) {
            value = _tags[i];
            break;
          }
        }
        return super.getTableCellEditorComponent(t, value, isSelected, 
                                                 row, column);
      }
      
      public Object getCellEditorValue() {
        Object obj = super.getCellEditorValue();
        for (int i=0; i < _tags.length; i ++) {
          if (_tags[i].equals(obj)) {
            return _values[i];
          }
        }
        return obj;
      }
    }
    
}
