/*
 * Collects name and value pairs for an element in a two-column table and hands them to the wizard
 * state when the page is left. A listener on the model keeps a row with a blank name at the end of
 * the table as rows are filled, and leave() turns the filled rows into a Properties object.
 */
package oracle.jbo.dt.ui.wizards.xsqlelem.ui;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * The page that takes property values of an element: a table of names and values, with an empty
 * row to add a property. Leaving it stores the properties that have a name and a value under
 * "Properties" in the wizard state.
 */
public class WebObjectProperties extends BaseOracleWizardPanel
{
  public static final String PROPERTIES = "Properties";

  private DefaultTableModel model =
    new DefaultTableModel(new Object[] { Res.getString(Res.PROMPT_PROPNAME),
                                         Res.getString(Res.PROMPT_PROPVALUE) }, 1);
  private JTable table = new JTable(model);

  public WebObjectProperties()
  {
    setLayout(new BorderLayout(0, 5));
    JLabel label = new JLabel(Res.getString(Res.PROMPT_ENTER_PROPERTY_VALUES));
    label.setLabelFor(table);
    table.setName("Properties");
    add(label, BorderLayout.NORTH);
    add(new JScrollPane(table), BorderLayout.CENTER);
    model.addTableModelListener(new javax.swing.event.TableModelListener()
      {
        public void tableChanged(javax.swing.event.TableModelEvent e)
        {
          // Adding a row fires this listener again, but the new last row has a blank name, so only
          // one row is added; a change in any other row adds nothing.
          int last = model.getRowCount() - 1;
          if (last < 0 || !isBlank(model.getValueAt(last, 0)))
          {
            model.addRow(new Object[2]);
          }
        }
      });
  }

  public boolean leave()
  {
    // Commits a cell still being edited; without this the text typed into it last would not reach
    // the model and would be lost.
    if (table.isEditing())
    {
      table.getCellEditor().stopCellEditing();
    }
    Properties props = new Properties();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      Object name = model.getValueAt(i, 0);
      Object value = model.getValueAt(i, 1);
      // Rows missing either part are skipped; the name is trimmed but the value is kept as typed,
      // and for a repeated name the row furthest down wins.
      if (!isBlank(name) && !isBlank(value))
      {
        props.setProperty(name.toString().trim(), value.toString());
      }
    }
    BaseWizardState state = getWizardState();
    if (state != null)
    {
      state.putValue(PROPERTIES, props);
    }
    return true;
  }

  static boolean isBlank(Object value)
  {
    return value == null || value.toString().trim().length() == 0;
  }
}
