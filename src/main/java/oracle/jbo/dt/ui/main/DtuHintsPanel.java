/*
 * Edits the custom UI hints of an object as name/value pairs on a wizard page. The name and value
 * fields feed Add and Remove, which change the sorted working map properties and then rebuild the
 * read-only table from it; picking a row copies that row back into the fields. On the first visit
 * the object's hints are copied twice: a snapshot that is never edited and a working copy.
 * onFinish compares the two and applies only the differences, so nothing reaches the object before
 * it is called.
 */
package oracle.jbo.dt.ui.main;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The Custom Properties page: the name/value properties (UI hints) of the object. A property is
 * added (or its value replaced) with Add and taken away with Remove; the changes reach the object
 * on Finish.
 */
public class DtuHintsPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener
{
  protected DtuHintText hintText = new DtuHintText();
  protected JLabel nameLabel = new JLabel();
  protected JTextField nameEdit = new JTextField();
  protected JLabel valueLabel = new JLabel();
  protected JTextField valueEdit = new JTextField();
  protected JButton addButton = new JButton();
  protected JButton removeButton = new JButton();
  protected JLabel tableLabel = new JLabel();
  protected DefaultTableModel tableModel;
  protected JTable table;
  /**
   * The properties as edited, by name.
   */
  protected TreeMap properties = new TreeMap();
  // The properties of the object when the page was first entered.
  private HashMap originalProperties;

  public DtuHintsPanel()
  {
    // Only the components are built here; no properties are loaded until enter receives an object.
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.setText(Res.getString(Res.HINTS_HINT));
    ResourceUtils.resLabel(nameLabel, nameEdit, Res.getString(Res.UI_HINT_NAME_));
    ResourceUtils.resLabel(valueLabel, valueEdit, Res.getString(Res.UI_HINT_VALUE_));
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD));
    ResourceUtils.resButton(removeButton, Res.getString(Res.REMOVE));
    addButton.addActionListener(this);
    removeButton.addActionListener(this);

    // The name column reuses the name label's text without its colons. No cell is editable, so a
    // value changes only through Add, which keeps the table and the map in step.
    tableModel = new DefaultTableModel(new Object[] { nameLabel.getText().replace(":", ""),
                                                      Res.getString(Res.UI_HINTS_VALUE_COLUMN) },
                                       0) {
      public boolean isCellEditable(int row, int column)
      {
        return false;
      }
    };
    table = new JTable(tableModel);
    // Single selection lets valueChanged copy exactly one property into the fields.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    table.getSelectionModel().addListSelectionListener(this);
    ResourceUtils.resLabel(tableLabel, table, Res.getString(Res.UI_HINTS_));

    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(10, 10, 10, 10), 0, 0));
    add(nameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(nameEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0,
                                      0));
    add(addButton, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL,
                                       new Insets(5, 0, 5, 10), 0, 0));
    add(valueLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(valueEdit, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5),
                                       0, 0));
    add(removeButton, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 0, 5, 10), 0, 0));
    add(tableLabel, new GridConstraints(0, 3, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(10, 10, 2, 10), 0,
                                        0));
    add(new JScrollPane(table), new GridConstraints(0, 4, 3, 1, 1.0, 1.0,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.BOTH,
                                                    new Insets(0, 10, 10, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.UIHINTSTAB);
  }

  /**
   * On the first visit the object's properties are loaded.
   */
  public void enter(JboNamedObject object)
  {
    // Read before super.enter, so the test reflects the state before this visit; a later visit
    // leaves the edits in properties alone instead of reloading them.
    boolean firstEnter = !isEntered();
    super.enter(object);
    if (firstEnter && object != null)
    {
      // The snapshot is a separate map so that edits to properties never touch it; the TreeMap
      // orders the table rows by name.
      originalProperties = new HashMap(object.getUIHints());
      properties = new TreeMap(originalProperties);
      refreshTable();
    }
  }

  /**
   * Adds the property typed, or replaces its value; a property needs a value.
   */
  public boolean addProperty(String name, String value)
  {
    // An empty name is refused without a message, unlike an empty value. actionPerformed trims the
    // name but not the value, so a value of spaces is accepted.
    if (name == null || name.length() == 0)
    {
      return false;
    }
    if (value == null || value.length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.EMPTY_HINT_ERROR), null);
      return false;
    }
    // Putting a name that already exists replaces its value, so the table keeps one row per name.
    properties.put(name, value);
    refreshTable();
    return true;
  }

  /**
   * Takes the property away; a name that is not a property is refused.
   */
  public boolean removeProperty(String name)
  {
    if (name == null || !properties.containsKey(name))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BAD_PROPERTY_ERROR), null);
      return false;
    }
    properties.remove(name);
    refreshTable();
    // The fields are cleared so the removed name is not left in place, where a second Remove would
    // show the error dialog.
    nameEdit.setText("");
    valueEdit.setText("");
    return true;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == addButton)
    {
      addProperty(nameEdit.getText().trim(), valueEdit.getText());
    }
    else if (e.getSource() == removeButton)
    {
      removeProperty(nameEdit.getText().trim());
    }
  }

  /**
   * A property picked in the table is shown in the name and value fields.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    // getSelectedRow gives -1 when the selection is cleared, as refreshTable's setRowCount(0)
    // does. The fields are then left as typed.
    int row = table.getSelectedRow();
    if (row >= 0)
    {
      nameEdit.setText((String)tableModel.getValueAt(row, 0));
      // String.valueOf accepts a value of any type loaded from the object's hints, and gives the
      // text "null" for a null value.
      valueEdit.setText(String.valueOf(tableModel.getValueAt(row, 1)));
    }
  }

  protected void refreshTable()
  {
    // The rows are rebuilt from scratch in the map's name order, so the table never holds a row
    // the map lacks.
    tableModel.setRowCount(0);
    for (Iterator it = properties.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      tableModel.addRow(new Object[] { entry.getKey(), entry.getValue() });
    }
  }

  /**
   * Gives the object the properties added, changed and removed on this page.
   */
  public boolean onFinish(JboNamedObject object)
  {
    // Without a first visit that had an object, no snapshot exists and there is nothing to
    // compare, so the object is left as it is.
    if (originalProperties == null || object == null)
    {
      return true;
    }
    // Removals come first: every name in the snapshot that is missing from properties is removed
    // from the object.
    for (Iterator it = originalProperties.keySet().iterator(); it.hasNext(); )
    {
      Object name = it.next();
      if (!properties.containsKey(name))
      {
        object.removeUIHint(String.valueOf(name));
      }
    }
    for (Iterator it = properties.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      // Only new or changed values are written. For example, a snapshot {A=1, B=2} and edits {A=1,
      // B=3, C=4} give addUIHint for B and C, while A is not touched.
      if (!entry.getValue().equals(originalProperties.get(entry.getKey())))
      {
        object.addUIHint(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
      }
    }
    return true;
  }
}
