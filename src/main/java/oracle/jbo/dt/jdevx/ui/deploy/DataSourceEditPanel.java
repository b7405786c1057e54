package oracle.jbo.dt.jdevx.ui.deploy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The data source names of new configurations: the one the application gets its connections from
 * and the one used for the framework's internal connection. For the OracleAS container the names
 * follow the database connection of the project ("jdbc/" + connection + "DS"), which is shown;
 * for other containers the user types them.
 */
class DataSourceEditPanel extends JPanel
{
  private boolean bOc4j;

  private JTextArea hintText = new JTextArea();
  private JLabel connectionLabel = new JLabel();
  private JTextField connectionField = new JTextField();
  private JLabel dataSourceLabel = new JLabel();
  private JTextField dataSourceField = new JTextField();
  private JLabel internalLabel = new JLabel();
  private JTextField internalField = new JTextField();

  /**
   * @param oc4j names for the OracleAS container, taken from the database connection
   */
  public DataSourceEditPanel(boolean oc4j)
  {
    bOc4j = oc4j;
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.setText(Res.getString(Res.DATASOURCEHINT));
    hintText.setEditable(false);
    hintText.setLineWrap(true);
    hintText.setWrapStyleWord(true);
    hintText.setOpaque(false);
    hintText.setFont(UIManager.getFont("Label.font"));
    ResourceUtils.resLabel(connectionLabel, connectionField,
                           Res.getString(Res.DATASOURCE_JDBC_CONNECTION));
    ResourceUtils.resLabel(dataSourceLabel, dataSourceField, Res.getString(Res.DATASOURCELABEL));
    ResourceUtils.resLabel(internalLabel, internalField,
                           Res.getString(Res.INTERNAL_DATASOURCELABEL));
    connectionField.setEditable(false);

    int row = 0;
    add(hintText, new GridConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10),
                                      0, 0));
    if (bOc4j)
    {
      addRow(connectionLabel, connectionField, row++);
    }
    addRow(dataSourceLabel, dataSourceField, row++);
    addRow(internalLabel, internalField, row++);
    add(new JPanel(), new GridConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  private void addRow(JLabel label, JTextField field, int row)
  {
    add(label, new GridConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(0, 10, 5, 5), 0, 0));
    add(field, new GridConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 10), 0, 0));
  }

  /**
   * Shows the connection and names both data sources after it.
   */
  public void setDbConnectionName(String connectionName)
  {
    connectionField.setText(connectionName);
    if (connectionName != null && connectionName.length() > 0)
    {
      String name = "jdbc/" + connectionName + "DS";
      dataSourceField.setText(name);
      internalField.setText(name);
    }
  }

  /**
   * Shows the data source the application's connections are got from.
   */
  public void setDataSourceName(String name)
  {
    dataSourceField.setText(name);
  }

  /**
   * Shows the data source of the internal connection.
   */
  public void setInternalDataSourceName(String name)
  {
    internalField.setText(name);
  }

  /**
   * The data source of the application's connections, or null when none was given.
   */
  public String getDataSourceName()
  {
    return emptyToNull(dataSourceField.getText());
  }

  /**
   * The data source of the internal connection, or null when none was given.
   */
  public String getInternalDataSourceName()
  {
    return emptyToNull(internalField.getText());
  }

  private static String emptyToNull(String text)
  {
    if (text == null)
    {
      return null;
    }
    text = text.trim();
    return (text.length() == 0) ? null : text;
  }
}
