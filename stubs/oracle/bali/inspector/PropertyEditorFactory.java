// Stand-in for the host IDE's oracle.bali.inspector.PropertyEditorFactory: a property editor that
// also offers the components a property inspector shows: an in-place cell editor, a value renderer,
// an advanced (dialog) editor and a tear-off editor.
package oracle.bali.inspector;

import java.awt.Component;
import java.beans.PropertyEditor;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public interface PropertyEditorFactory extends PropertyEditor
{
  boolean hasInPlaceEditor();

  TableCellEditor getInPlaceEditor(Locale locale);

  boolean hasValueRenderer();

  TableCellRenderer getValueRenderer();

  boolean hasAdvancedEditor();

  Component getAdvancedEditor();

  boolean hasTearOffEditor();

  Component getTearOffEditor();

  /**
   * The value being edited in the editor components, before it is set as the property value.
   */
  Object getEditorValue();

  void setEditorValue(Object value);
}
