package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Wizard summary page listing the components the wizard will create, one row per component with
 * its name and description. Subclasses build the list on entering the page: clearComponents,
 * addComponent for each component, then showComponents.
 */
public class CommonFinishPanel extends BaseOracleWizardPanel
{
  private Vector _components = new Vector();
  private DefaultTableModel _model;
  private JTable _table;

  public CommonFinishPanel()
  {
    super();
    Vector columns = new Vector(2);
    columns.addElement(Res.getString(Res.BUTTON_CLASSNAME));
    columns.addElement(Res.getString(Res.BUTTON_DESCRIPTION));
    _model = new DefaultTableModel(columns, 0)
      {
        public boolean isCellEditable(int row, int column)
        {
          return false;
        }
      };
    _table = new JTable(_model);
    _table.setName("ComponentsTable");
    setLayout(new BorderLayout());
    add(new JScrollPane(_table), BorderLayout.CENTER);
  }

  /**
   * Empties the list of components to show.
   */
  public void clearComponents()
  {
    _components.removeAllElements();
  }

  /**
   * Adds a component to the list to show.
   */
  public void addComponent(String name, String description)
  {
    _components.addElement(new String[] { name, description });
  }

  /**
   * Shows the components added since the last clearComponents, in the order they were added.
   */
  public void showComponents()
  {
    _model.setRowCount(0);
    for (int i = 0; i < _components.size(); i++)
    {
      _model.addRow((Object[])_components.elementAt(i));
    }
  }
}
