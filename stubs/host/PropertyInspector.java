// Stand-in for the host IDE's property inspector: a table of the properties of the selected object.
// For an object of the navigator or an explorer it uses the inspectable registered with the
// InspectorFactory for the object's class (its property model, custom dialog button), else the
// property model registered for it, else nothing; for an element of an XML document
// in the structure pane, the document's XmlPropertyModel. A value is edited through the row's
// property editor: its custom editor in a dialog, the choice of its in-place editor (of an editor
// factory), a choice of its tags, or its text.
package host;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.inspector.DefaultModel;
import oracle.ide.inspector.IdePropertyModel;
import oracle.ide.inspector.Inspectable2;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.model.Element;

public class PropertyInspector extends JPanel {
    private final JButton customDialog = new JButton("...");
    private final Rows rows = new Rows();
    private final JTable table = new JTable(rows);
    private Inspectable2 inspectable;
    private PropertyModel model;

    public PropertyInspector() {
        super(new BorderLayout());
        InspectorManager.getInspectorManager().addView(this);
        customDialog.setEnabled(false);
        customDialog.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (inspectable != null && inspectable.hasCustomDialog()) {
                    inspectable.showCustomDialog(PropertyInspector.this);
                    rows.fireTableDataChanged();
                }
            }
        });
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && row >= 0) {
                    edit(row);
                }
            }
        });
        JPanel top = new JPanel(new BorderLayout());
        top.add(new javax.swing.JLabel("Property Inspector"), BorderLayout.CENTER);
        top.add(customDialog, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public PropertyModel getModel() {
        return model;
    }

    public Inspectable2 getInspectable() {
        return inspectable;
    }

    /** Shows the properties of the first selected object of the context. */
    public void inspect(Context context) {
        Element[] selection = context == null ? new Element[0] : context.getSelection();
        Object object = selection.length == 0 ? null : selection[0].getData();
        inspectable = null;
        model = null;
        if (object != null) {
            Class inspectableClass = InspectorFactory.getInstance().findInspectableClass(object);
            Class modelClass = InspectorFactory.getInstance().findPropertyModelClass(object);
            if (inspectableClass != null) {
                inspectable = (Inspectable2) create(inspectableClass);
                inspectable.setContext(context);
                model = inspectable.getPropertyModel();
            } else if (modelClass != null) {
                model = (PropertyModel) create(modelClass);
                if (model instanceof IdePropertyModel) {
                    ((IdePropertyModel) model).setContext(context);
                }
            }
        }
        shown();
    }

    /** Shows the attributes of an element of an XML document. */
    public void inspectXml(JDevXmlContext context, org.w3c.dom.Element element) {
        inspectable = null;
        model = new XmlPropertyModel(context, element);
        shown();
    }

    /** Shows the properties of the model, such as those of a component selected in the visual editor. */
    public void inspectModel(PropertyModel shownModel) {
        inspectable = null;
        model = shownModel;
        shown();
    }

    private void shown() {
        // read once: a selection on another thread may be inspected meanwhile
        Inspectable2 shownInspectable = inspectable;
        boolean custom = shownInspectable != null && shownInspectable.hasCustomDialog();
        customDialog.setEnabled(custom);
        customDialog.setToolTipText(custom ? shownInspectable.getCustomDialogToolTipText() : null);
        rows.fireTableDataChanged();
    }

    private static Object create(Class type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make " + type.getName() + ": " + e, e);
        }
    }

    private int column(String name) {
        return model == null ? -1 : Arrays.asList(model.getColumnMapping()).indexOf(name);
    }

    /** The row of the property of the display name, or -1. */
    public int findRow(String displayName) {
        for (int row = 0; model != null && row < model.getRowCount(); row++) {
            if (displayName.equals(model.getValueAt(row, column(DefaultModel.COLUMN_DISPLAY_NAME)))) {
                return row;
            }
        }
        return -1;
    }

    /** The editor of the property of the row, or null. */
    public PropertyEditor getEditor(int row) {
        Object editor = model.getValueAt(row, column(DefaultModel.COLUMN_EDITOR));
        return editor instanceof PropertyEditor ? (PropertyEditor) editor : null;
    }

    /** The value as the inspector shows it. */
    public String getText(int row) {
        int text = column(DefaultModel.COLUMN_TEXT);
        Object value = model.getValueAt(row, text >= 0 ? text : column(DefaultModel.COLUMN_VALUE));
        return value == null ? "" : String.valueOf(value);
    }

    /** Sets the value of the property of the row, as the inspector's edit does. */
    public void setValue(int row, Object value) {
        setValue(model, row, value);
    }

    /** Sets the value in the model edited, which stays the one set even when the selection changed meanwhile. */
    private void setValue(PropertyModel edited, int row, Object value) {
        edited.setValueAt(value, row, Arrays.asList(edited.getColumnMapping()).indexOf(DefaultModel.COLUMN_VALUE));
        rows.fireTableDataChanged();
    }

    /**
     * Edits the property of the row through its editor: a custom editor in a dialog (told of its
     * closing on OK, which it may veto, as a custom editor expects), the choice of its in-place
     * editor, a choice of the editor's tags, or the text.
     */
    public void edit(int row) {
        PropertyModel edited = model;
        Object current = model.getValueAt(row, column(DefaultModel.COLUMN_VALUE));
        String title = String.valueOf(model.getValueAt(row, column(DefaultModel.COLUMN_DISPLAY_NAME)));
        PropertyEditor editor = getEditor(row);
        if (editor != null) {
            editor.setValue(current);
        }
        Component parent = SwingUtilities.getWindowAncestor(this);
        if (editor != null && editor.supportsCustomEditor()) {
            JEWTDialog dialog = new JEWTDialog(parent, editor.getCustomEditor());
            dialog.setTitle(title);
            if (!dialog.runDialog()) {
                return;
            }
            setValue(edited, row, editor.getValue());
            return;
        }
        TableCellEditor cell = editor instanceof PropertyEditorFactory && ((PropertyEditorFactory) editor).hasInPlaceEditor()
            ? ((PropertyEditorFactory) editor).getInPlaceEditor(getLocale()) : null;
        Component shown = cell == null ? null : cell.getTableCellEditorComponent(table, current, true, row, 1);
        if (shown instanceof JComboBox) {
            if (JOptionPane.showConfirmDialog(parent, shown, title, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
                cell.cancelCellEditing();
                return;
            }
            cell.stopCellEditing();
            setValue(edited, row, cell.getCellEditorValue());
            return;
        }
        String[] tags = editor == null ? null : editor.getTags();
        String text;
        if (tags != null) {
            JComboBox choice = new JComboBox(tags);
            choice.setEditable(true);
            choice.setSelectedItem(editor.getAsText());
            if (JOptionPane.showConfirmDialog(parent, choice, title, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
                return;
            }
            text = String.valueOf(choice.getSelectedItem());
        } else {
            text = JOptionPane.showInputDialog(parent, title, editor != null ? editor.getAsText() : getText(row));
            if (text == null) {
                return;
            }
        }
        if (editor != null) {
            editor.setAsText(text);
            setValue(edited, row, editor.getValue());
        } else {
            setValue(edited, row, text);
        }
    }

    /** The name and shown value of each property. */
    private final class Rows extends AbstractTableModel {
        public int getRowCount() {
            return model == null ? 0 : model.getRowCount();
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return column == 0 ? "Property" : "Value";
        }

        public Object getValueAt(int row, int column) {
            return column == 0 ? model.getValueAt(row, column(DefaultModel.COLUMN_DISPLAY_NAME)) : getText(row);
        }
    }
}
