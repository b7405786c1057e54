package oracle.jbo.dt.jdevx.ui.config;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUIListener;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.jbotester.ConfigMode;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;

/**
 * The Configuration Manager: the configurations of a package's configuration file (bc4j.xcfg)
 * with the properties of the selected one, and buttons to create, copy, edit and delete
 * configurations. The properties are edited in the connection dialog; every change is saved into
 * the package's configuration file at once.
 */
public class ConfigMgrPanel extends JPanel
{
  private JboPackage pkg;
  private JboConfigFile configFile;
  private String appModuleName;

  private DefaultListModel namesModel = new DefaultListModel();
  private JList namesList = new JList(namesModel);
  private PropertyTableModel propsModel = new PropertyTableModel();
  private JTable propsTable = new JTable(propsModel);
  private JButton newButton = new JButton();
  private JButton copyButton = new JButton();
  private JButton editButton = new JButton();
  private JButton deleteButton = new JButton();

  /**
   * @param appModuleName name (within the package) or full name of the application module whose
   *        configurations are shown; null shows every configuration of the file
   */
  public ConfigMgrPanel(JboPackage pkg, String appModuleName)
  {
    this.pkg = pkg;
    this.configFile = pkg.getConfigFile();
    this.appModuleName = getFullName(pkg, appModuleName);
    jbInit();
    refreshNames(null);
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    JLabel namesLabel = new JLabel(Res.getString(Res.LABEL_CONNECTION_NAMES));
    namesLabel.setLabelFor(namesList);
    JLabel propsLabel = new JLabel(Res.getString(Res.LABEL_CONNECTION_PROPS));
    propsLabel.setLabelFor(propsTable);

    namesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    namesList.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        showSelected();
      }
    });

    ResourceUtils.resButton(newButton, Res.getString(Res.BUTTON_NEW));
    ResourceUtils.resButton(copyButton, Res.getString(Res.BUTTON_COPY));
    ResourceUtils.resButton(editButton, Res.getString(Res.BUTTON_EDIT));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.BUTTON_DELETE));
    newButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        newConfig();
      }
    });
    copyButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        copyConfig();
      }
    });
    editButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        editConfig();
      }
    });
    deleteButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        deleteConfig();
      }
    });
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 5));
    buttons.add(newButton);
    buttons.add(copyButton);
    buttons.add(editButton);
    buttons.add(deleteButton);

    add(namesLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 5, 2, 5), 0, 0));
    add(new JScrollPane(namesList),
        new GridConstraints(0, 1, 1, 1, 0.4, 1.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    add(buttons, new GridConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
                                     GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    add(propsLabel, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 5, 2, 5), 0, 0));
    add(new JScrollPane(propsTable),
        new GridConstraints(2, 1, 1, 1, 0.6, 1.0, GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
  }

  /**
   * The full name of a module of the package given by its name alone; a full name stays.
   */
  static String getFullName(JboPackage pkg, String appModuleName)
  {
    if (appModuleName == null || appModuleName.indexOf('.') >= 0 || pkg.getPackageName() == null)
    {
      return appModuleName;
    }
    return pkg.getPackageName() + "." + appModuleName;
  }

  //--- the dialogs

  /**
   * Shows the Configuration Manager for the package's configurations of the application module
   * (all configurations for a null module) until Done is pressed.
   *
   * @return the configuration selected when the manager was closed, or null
   */
  public static String showConfigurationManager(JboPackage pkg, String appModuleName,
                                                String selectName, Component parent)
  {
    final ConfigMgrPanel panel = new ConfigMgrPanel(pkg, appModuleName);
    panel.setSelectedConfigName(selectName);
    Window owner = (parent != null) ? DtuUtil.getParentWindow(parent) : null;
    final JDialog dlg = new JDialog(owner, Res.getString(Res.TITLE_CONNECTION_MGR),
                                    JDialog.ModalityType.APPLICATION_MODAL);
    JButton done = new JButton(Res.getString(Res.BUTTON_DONE));
    done.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dlg.dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(done);
    dlg.getContentPane().setLayout(new BorderLayout());
    dlg.getContentPane().add(panel, BorderLayout.CENTER);
    dlg.getContentPane().add(buttons, BorderLayout.SOUTH);
    dlg.getRootPane().setDefaultButton(done);
    dlg.setSize(560, 420);
    dlg.setLocationRelativeTo(owner);
    dlg.setVisible(true);
    return panel.getSelectedConfigName();
  }

  /**
   * Edits the properties of the package's configuration in the connection dialog; with OK they
   * replace the old ones and the configuration file is saved.
   */
  public static void editConfiguration(JboPackage pkg, String configName, Component parent)
  {
    JboConfigFile cfg = pkg.getConfigFile();
    Hashtable props = cfg.getConfiguration(configName);
    if (props == null)
    {
      return;
    }
    if (editProperties(parent, cfg, configName, new Hashtable(props)))
    {
      saveConfigFile(pkg);
    }
  }

  /**
   * Creates a configuration of the package for the application module and the named database
   * connection (either may be null), with the local deploy platform and the project's SQL
   * settings, after the user has seen and edited its properties in the connection dialog. A
   * cancelled dialog creates nothing.
   */
  public static void newConfiguration(JboPackage pkg, String configName, String appModuleName,
                                      String jdbcName, Component parent)
  {
    JboConfigFile cfg = pkg.getConfigFile();
    Hashtable props = newConfigurationProperties(pkg, appModuleName, jdbcName);
    if (editProperties(parent, cfg, configName, props))
    {
      saveConfigFile(pkg);
    }
  }

  /**
   * The properties of a new configuration: the module's full name, the connection, the local
   * platform and the project's SQL flavor and type map.
   */
  static Hashtable newConfigurationProperties(JboPackage pkg, String appModuleName, String jdbcName)
  {
    Hashtable props = new Hashtable();
    if (appModuleName != null)
      props.put(JboConfigFile.APPMODULE_NAME, appModuleName);
    if (jdbcName != null)
    {
      props.put(JboConfigFile.JDBC_NAME, jdbcName);
    }
    props.put(PropertyMetadata.DEPLOY_PLATFORM.getName(),
              String.valueOf(PropertyMetadata.DEPLOY_PLATFORM.getDefault()));
    JboApplication app = pkg.getApplication();
    if (app != null)
    {
      if (app.getSqlFlavor() != null)
      {
        props.put(PropertyMetadata.PN_SQLBUILDERIMPL.getName(), app.getSqlFlavor());
      }
      if (app.getSqlTypeMapName() != null)
      {
        props.put(PropertyMetadata.PN_SQLTYPEMAP.getName(), app.getSqlTypeMapName());
      }
    }
    return props;
  }

  /**
   * Shows the properties in the connection dialog; with OK the configuration is created from
   * them (or replaced). Returns whether it was.
   */
  static boolean editProperties(Component parent, JboConfigFile cfg, String configName,
                                Hashtable props)
  {
    Frame owner = (parent != null) ? DtuUtil.getParentFrame(parent) : null;
    ConnectionDialog dlg = new ConnectionDialog(owner, props, cfg, ConfigMode.EDIT,
                                                new HelpTextInvoker(), 0);
    dlg.setTitle(Res.getString(Res.TITLE_CONNECTION) + ": " + configName);
    dlg.setVisible(true);
    if (!ConnectionDialog.OK.equals(dlg.getExitCommand()))
    {
      return false;
    }
    cfg.createConfiguration(configName, props);
    return true;
  }

  /**
   * Writes the package's configuration file (common/bc4j.xcfg of the package).
   */
  static void saveConfigFile(JboPackage pkg)
  {
    pkg.getConfigFile().saveConfigurationInFile(JboConfigFile.getConfigFileURL(pkg), true);
  }

  //--- the buttons

  public String getSelectedConfigName()
  {
    Object selected = namesList.getSelectedValue();
    return (selected != null) ? selected.toString() : null;
  }

  public void setSelectedConfigName(String name)
  {
    if (name != null && namesModel.contains(name))
    {
      namesList.setSelectedValue(name, true);
    }
  }

  /**
   * Asks for the name of a new configuration (a name in use is refused and asked again) and
   * creates it through the connection dialog.
   */
  void newConfig()
  {
    String base = (appModuleName != null)
                  ? appModuleName.substring(appModuleName.lastIndexOf('.') + 1)
                  : Res.getString(Res.DEFAULT_CONFIG_NAME);
    String name = askName(configFile.getUniqueConfigName(base));
    if (name == null)
    {
      return;
    }
    String jdbcName = null;
    JboApplication app = pkg.getApplication();
    if (app != null && app.getConnection() != null)
    {
      jdbcName = app.getConnection().getNamedConnection();
    }
    Hashtable props = newConfigurationProperties(pkg, appModuleName, jdbcName);
    if (editProperties(this, configFile, name, props))
    {
      saveConfigFile(pkg);
      refreshNames(name);
    }
  }

  /**
   * Copies the selected configuration under "name_Copy" (made unique).
   */
  void copyConfig()
  {
    String name = getSelectedConfigName();
    if (name == null)
    {
      return;
    }
    String copyName = configFile.getUniqueConfigName(name + Res.getString(Res.COPY_SUFFIX));
    configFile.createConfiguration(copyName, configFile.getConfiguration(name));
    saveConfigFile(pkg);
    refreshNames(copyName);
  }

  void editConfig()
  {
    String name = getSelectedConfigName();
    if (name == null)
    {
      return;
    }
    if (editProperties(this, configFile, name, new Hashtable(configFile.getConfiguration(name))))
    {
      saveConfigFile(pkg);
      refreshNames(name);
    }
  }

  /**
   * Deletes the selected configuration once the user has agreed.
   */
  void deleteConfig()
  {
    String name = getSelectedConfigName();
    if (name == null)
    {
      return;
    }
    int answer = SysIde.getInstance().messageBox(this, Res.getString(Res.MGR_CONFIRM_TITLE),
                                                 Res.format(Res.MGR_CONFIRM_DEL, name),
                                                 SysIde.MSG_Question,
                                                 SysIde.BTN_Yes | SysIde.BTN_No);
    if (answer != JboUIListener.RETURN_YES)
    {
      return;
    }
    configFile.removeConfiguration(name);
    saveConfigFile(pkg);
    refreshNames(null);
  }

  private String askName(String proposed)
  {
    String name = proposed;
    while (true)
    {
      name = (String)JOptionPane.showInputDialog(this, Res.getString(Res.LABEL_CONNECTION_NAMES),
                                                 Res.getString(Res.TITLE_CONNECTION),
                                                 JOptionPane.PLAIN_MESSAGE, null, null, name);
      if (name == null || name.trim().length() == 0)
      {
        return null;
      }
      name = name.trim();
      if (configFile.getConfiguration(name) == null)
      {
        return name;
      }
      SysIde.getInstance().messageBox(this, Res.format(Res.CONFIG_ERROR_DIALOG_TITLE, name),
                                      Res.getString(Res.CONFIG_ERROR_DIALOG_MESSAGE),
                                      SysIde.MSG_Error, SysIde.BTN_OK);
    }
  }

  /**
   * Lists the configurations again and selects the named one (or the first).
   */
  private void refreshNames(String select)
  {
    namesModel.clear();
    String[] names = configFile.getConfigurationNameList(appModuleName);
    for (int i = 0; i < names.length; i++)
    {
      namesModel.addElement(names[i]);
    }
    if (select != null && namesModel.contains(select))
    {
      namesList.setSelectedValue(select, true);
    }
    else if (!namesModel.isEmpty())
    {
      namesList.setSelectedIndex(0);
    }
    showSelected();
  }

  private void showSelected()
  {
    String name = getSelectedConfigName();
    propsModel.setProperties((name != null) ? configFile.getConfiguration(name) : null);
    boolean selected = name != null;
    copyButton.setEnabled(selected);
    editButton.setEnabled(selected);
    deleteButton.setEnabled(selected);
  }

  /**
   * The properties of the selected configuration, sorted by name, read only.
   */
  private static class PropertyTableModel extends AbstractTableModel
  {
    private ArrayList keys = new ArrayList();
    private Hashtable props;

    void setProperties(Hashtable props)
    {
      this.props = props;
      keys = new ArrayList();
      if (props != null)
      {
        for (java.util.Iterator it = props.keySet().iterator(); it.hasNext(); )
        {
          keys.add(String.valueOf(it.next()));
        }
        Collections.sort(keys);
      }
      fireTableDataChanged();
    }

    public int getRowCount()
    {
      return keys.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int column)
    {
      return Res.getString((column == 0) ? Res.PROPERTY_COLUMN_TITLE : Res.VALUE_COLUMN_TITLE);
    }

    public Object getValueAt(int row, int column)
    {
      Object key = keys.get(row);
      return (column == 0) ? key : props.get(key);
    }
  }
}
