// Stand-in for the business-components tester's oracle.jbo.jbotester.jdevx.ConnectionDialog: a
// plain Swing dialog that shows the properties of one configuration on three tabs and lets the
// user change their values before the tester runs with them.
package oracle.jbo.jbotester.jdevx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import oracle.jbo.client.Configuration;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.jbotester.ConfigMode;

public class ConnectionDialog extends JDialog
{
  /** The titles of the tabs; pressing Help sends the title of the tab on show as command. */
  public static final String[] tabNames = { "Application Module", "Pooling and Scalability",
                                            "Properties" };

  public static final String OK = "ok";
  public static final String CANCEL = "cancel";

  /** The properties shown on the first tab, when the configuration has them. */
  private static final String[] APP_MODULE_KEYS = { "ApplicationName", "ApplicationType",
    PropertyMetadata.DEPLOY_PLATFORM.getName(), "JDBCName",
    PropertyMetadata.PN_SQLBUILDERIMPL.getName(), PropertyMetadata.PN_SQLTYPEMAP.getName(),
    PropertyMetadata.PN_JDBC_DRIVER_CLASS.getName() };

  private final Hashtable mProperties;
  private final Configuration mConfiguration;
  private final int mMode;
  private final JTabbedPane mTabs = new JTabbedPane();
  private final PropertyTableModel[] mModels = new PropertyTableModel[tabNames.length];
  /** Values the user has typed, by property name, until OK writes them into mProperties. */
  private final Hashtable mEdited = new Hashtable();
  private String mExitCommand = CANCEL;

  /**
   * @param properties the configuration's properties; OK writes the changed values into it
   * @param configuration the set of configurations the properties belong to; may be null
   * @param mode a ConfigMode
   * @param helpListener told when the user asks for help on a tab; may be null
   * @param firstTab the index in tabNames of the tab shown first
   */
  public ConnectionDialog(Frame owner, Hashtable properties, Configuration configuration,
                          int mode, final ActionListener helpListener, int firstTab)
  {
    super(owner, "Configuration", true);
    mProperties = properties;
    mConfiguration = configuration;
    mMode = mode;
    build(helpListener, firstTab);
  }

  private ConnectionDialog(Window owner, Hashtable properties)
  {
    super(owner, "Configuration", ModalityType.APPLICATION_MODAL);
    mProperties = properties;
    mConfiguration = null;
    mMode = ConfigMode.EDIT;
    build(null, 0);
  }

  /** Shows the dialog on the properties for editing and waits until it is closed. */
  public static void launchConnectDialog(Component parent, Hashtable properties)
  {
    Window owner = (parent == null || parent instanceof Window)
                   ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
    ConnectionDialog dlg = new ConnectionDialog(owner, properties);
    dlg.setVisible(true);
  }

  private void build(final ActionListener helpListener, int firstTab)
  {
    List all = new ArrayList(mProperties.keySet());
    Collections.sort(all);
    List appModule = new ArrayList();
    for (int i = 0; i < APP_MODULE_KEYS.length; i++)
    {
      if (mProperties.containsKey(APP_MODULE_KEYS[i]))
        appModule.add(APP_MODULE_KEYS[i]);
    }
    List pooling = new ArrayList();
    for (Iterator it = all.iterator(); it.hasNext();)
    {
      String key = String.valueOf(it.next());
      if (key.toLowerCase(Locale.ENGLISH).indexOf("pool") >= 0)
        pooling.add(key);
    }
    List[] keys = { appModule, pooling, all };
    for (int i = 0; i < tabNames.length; i++)
    {
      mModels[i] = new PropertyTableModel(keys[i]);
      mTabs.addTab(tabNames[i], new JScrollPane(new JTable(mModels[i])));
    }
    if (firstTab >= 0 && firstTab < tabNames.length)
      mTabs.setSelectedIndex(firstTab);

    JButton ok = new JButton(mMode == ConfigMode.RUN ? "Run" : "OK");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        commit();
        mExitCommand = OK;
        dispose();
      }
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        mExitCommand = CANCEL;
        dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    if (helpListener != null)
    {
      JButton help = new JButton("Help");
      help.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          helpListener.actionPerformed(new ActionEvent(ConnectionDialog.this,
                                                       ActionEvent.ACTION_PERFORMED,
                                                       tabNames[mTabs.getSelectedIndex()]));
        }
      });
      buttons.add(help);
    }
    buttons.add(ok);
    buttons.add(cancel);
    getRootPane().setDefaultButton(ok);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(mTabs, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(520, 400);
    setLocationRelativeTo(getOwner());
  }

  /** Writes the values edited on every tab into the properties. */
  private void commit()
  {
    mProperties.putAll(mEdited);
  }

  /** OK when the user closed the dialog with OK (or Run), else CANCEL. */
  public String getExitCommand()
  {
    return mExitCommand;
  }

  /** The set of configurations the edited properties belong to; may be null. */
  public Configuration getConfiguration()
  {
    return mConfiguration;
  }

  /** Name and value of some of the properties; edited values go to mEdited. */
  private class PropertyTableModel extends AbstractTableModel
  {
    private final List mKeys;

    PropertyTableModel(List keys)
    {
      mKeys = keys;
    }

    public int getRowCount()
    {
      return mKeys.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int column)
    {
      return (column == 0) ? "Property" : "Value";
    }

    public boolean isCellEditable(int row, int column)
    {
      return column == 1;
    }

    public Object getValueAt(int row, int column)
    {
      Object key = mKeys.get(row);
      if (column == 0)
        return key;
      Object value = mEdited.containsKey(key) ? mEdited.get(key) : mProperties.get(key);
      return (value == null) ? "" : value;
    }

    public void setValueAt(Object value, int row, int column)
    {
      mEdited.put(mKeys.get(row), (value == null) ? "" : value);
      for (int i = 0; i < mModels.length; i++)
        mModels[i].fireTableDataChanged();
    }
  }
}
