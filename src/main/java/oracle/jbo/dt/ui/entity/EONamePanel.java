package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuNamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuEntityPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The name page of the entity wizard: the entity's name, package and the entity it extends, and
 * the database object (schema object) it is stored in, picked from the database objects of the
 * project's connection or typed. The list of database objects is read off the event thread.
 * When a new entity leaves the page for an existing table other than the one read before, its
 * attributes and keys are read from that table.
 */
public class EONamePanel extends DtuNamePanel
{
  protected DtuHintText schemaHintText;
  protected JLabel schemaLabel;
  protected JComboBox schemaCombo;
  protected JCheckBox tablesCB;
  protected JCheckBox viewsCB;
  protected JCheckBox synonymsCB;
  // The table whose columns the entity's attributes were read from.
  private String populatedTable;
  private boolean bListRequested;

  public EONamePanel(DtiWizard wizard, JboPackage container)
  {
    super(wizard, container, true, true);
  }

  public void jbInit2(DtiWizard wizard, JboPackage container)
  {
    super.jbInit2(wizard, container);
    schemaHintText = new DtuHintText();
    schemaHintText.initSize(1);
    schemaHintText.setText(Res.getString(Res.SCHEMALIST_HINT));
    schemaLabel = new JLabel();
    schemaCombo = new JComboBox();
    schemaCombo.setEditable(true);
    ResourceUtils.resLabel(schemaLabel, schemaCombo, Res.getString(Res.TABLE_NAME));
    tablesCB = new JCheckBox();
    viewsCB = new JCheckBox();
    synonymsCB = new JCheckBox();
    tablesCB.setText(Res.getString(Res.TABLES));
    viewsCB.setText(Res.getString(Res.VIEWS));
    synonymsCB.setText(Res.getString(Res.SYNONYMS));
    tablesCB.setSelected(true);
    ActionListener typesListener = new ActionListener() {
      public void actionPerformed(ActionEvent e)
      {
        populateTableList(false);
      }
    };
    tablesCB.addActionListener(typesListener);
    viewsCB.addActionListener(typesListener);
    synonymsCB.addActionListener(typesListener);

    JPanel types = new JPanel();
    types.add(tablesCB);
    types.add(viewsCB);
    types.add(synonymsCB);
    JPanel schemaPanel = new JPanel(new java.awt.GridBagLayout());
    schemaPanel.setBorder(createComponentBorder(Res.getString(Res.DATABASEOBJ)));
    schemaPanel.add(schemaHintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    schemaPanel.add(types, new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    schemaPanel.add(schemaLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
    schemaPanel.add(schemaCombo, new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
    add(schemaPanel, new GridConstraints(0, nextRow++, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    addSpacerPanel();
  }

  /**
   * Shows the package the entity goes to.
   */
  void showContainer(JboPackage pkg)
  {
    container = pkg;
    containerEdit.setText(pkg.getPackageName());
  }

  public String getObjectTypeName()
  {
    return JboEntity.getTypeName();
  }

  protected DtuBaseObjectPanel createExtendedObjectActionPanel()
  {
    DtuEntityPanel panel = new DtuEntityPanel((DtuWizard)getParentDialog(), theApp);
    panel.setLabelText(Res.getString(Res.SELECT_EXTENDEDENTITY));
    return panel;
  }

  /**
   * Shows the entity's settings; the first time the database objects are listed.
   */
  public void enter(JboNamedObject object)
  {
    boolean bFirst = !isEntered();
    super.enter(object);
    JboEntity entity = (JboEntity)object;
    if (bFirst || getName().length() == 0)
    {
      setName(entity.getName() != null ? entity.getName() : "");
    }
    if (entity.getDBObjectName() != null && getTableName().length() == 0)
    {
      schemaCombo.getEditor().setItem(entity.getDBObjectName());
    }
    if (entity.getSuperEntity() != null && getExtendedObject() == null)
    {
      setExtendedObject(entity.getSuperEntity());
    }
    DtiWizard wizard = getWizard();
    if (wizard != null && wizard.isEditWizard())
    {
      setEditable(false);
      DtuUtil.editSetEditable(containerEdit, false);
      if (xoBrowseButton != null)
      {
        xoBrowseButton.setEnabled(false);
      }
    }
    if (!bListRequested)
    {
      bListRequested = true;
      populateTableList(false);
    }
  }

  /**
   * The database object typed or picked.
   */
  public String getTableName()
  {
    Object item = schemaCombo.isEditable() ? schemaCombo.getEditor().getItem()
                                           : schemaCombo.getSelectedItem();
    return (item != null) ? item.toString().trim() : "";
  }

  public void setTableName(String tableName)
  {
    schemaCombo.getEditor().setItem(tableName);
  }

  /**
   * Lists the database objects of the kinds checked, read off the event thread; without a
   * connection the list stays empty.
   *
   * @param bComboReset the typed database object is replaced by the first one listed
   */
  public void populateTableList(final boolean bComboReset)
  {
    final JboApplication app = theApp;
    final boolean bTables = tablesCB.isSelected();
    final boolean bViews = viewsCB.isSelected();
    final boolean bSynonyms = synonymsCB.isSelected();
    Thread reader = new Thread() {
      public void run()
      {
        ArrayList list = null;
        if (SysIde.getInstance() != null)
        {
          SysIde.getInstance().setStatusMessage(Res.getString(Res.GETDBOBJECTLIST), "");
        }
        try
        {
          JboConnection conn = (app != null) ? app.getConnection() : null;
          if (conn != null && (conn.hasValidConnection() || conn.getConnectionDescriptor() != null))
          {
            list = DtuUtil.getTableList(conn, "%", bTables, bViews, bSynonyms, false);
          }
        }
        catch (JboException e)
        {
          list = null;
        }
        finally
        {
          if (SysIde.getInstance() != null)
          {
            SysIde.getInstance().setStatusMessage("", "");
          }
        }
        SwingUtilities.invokeLater(new EOTableListThreadUI(EONamePanel.this,
                                                           (list != null) ? list : new ArrayList(),
                                                           bComboReset));
      }
    };
    reader.setDaemon(true);
    reader.start();
  }

  /**
   * Puts the database objects read into the combo; the typed object stays unless bComboReset.
   */
  void doPopulateTableList(ArrayList list, boolean bComboReset)
  {
    String typed = getTableName();
    schemaCombo.removeAllItems();
    for (int i = 0; i < list.size(); i++)
    {
      schemaCombo.addItem(list.get(i));
    }
    if (bComboReset || typed.length() == 0)
    {
      schemaCombo.getEditor().setItem(list.size() > 0 && bComboReset ? list.get(0) : typed);
    }
    else
    {
      schemaCombo.getEditor().setItem(typed);
    }
    tableListPopulated(list);
  }

  /**
   * Called on the event thread once the database objects are listed.
   */
  protected void tableListPopulated(ArrayList list)
  {
  }

  /**
   * The name and package must be valid and the database object a valid name; without one, the
   * entity's name in upper case is taken unless such an object exists already. The entity then
   * takes the settings, and a new entity reads the attributes of an existing table picked.
   */
  public boolean leave(int action)
  {
    if (!super.leave(action))
    {
      return false;
    }
    JboConnection conn = (theApp != null) ? theApp.getConnection() : null;
    String table = getTableName();
    if (table.length() == 0)
    {
      table = getName().toUpperCase();
      if (conn != null && conn.hasValidConnection() && JboUtil.tableExists(conn.getConnection(), table))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.EXISTING_TABLE_NAME), null);
        return false;
      }
      setTableName(table);
    }
    if (!isDBObjectName(table))
    {
      DtuUtil.errorMessageDialog(this, Res.format(Res.DBNAME_INVALID, table), null);
      return false;
    }
    return applyTo((JboEntity)theObject, conn);
  }

  private static boolean isDBObjectName(String table)
  {
    if (table.indexOf('"') >= 0)
    {
      return true;
    }
    for (int i = 0; i < table.length(); i++)
    {
      char c = table.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#' && c != '.')
      {
        return false;
      }
    }
    return Character.isLetter(table.charAt(0));
  }

  /**
   * Gives the entity the settings of the page.
   */
  protected boolean applyTo(JboEntity entity, JboConnection conn)
  {
    DtiWizard wizard = getWizard();
    boolean bNew = wizard == null || !wizard.isEditWizard();
    if (bNew)
    {
      entity.setName(getName());
      JboPackage pkg = getPackageObject(theApp, getPackageName(), false, false);
      if (wizard != null)
      {
        wizard.setContainer(pkg);
      }
      JboBaseObject superEntity = getExtendedObject();
      entity.setSuperObject((superEntity instanceof JboEntity) ? (JboEntity)superEntity : null);
    }
    String table = getTableName();
    if (!table.equals(entity.getDBObjectName()))
    {
      entity.setDBObjectName(table);
      entity.setAliasName(oracle.jbo.dt.objects.JboFileUtil.getAliasName(getName()));
    }
    if (bNew && !table.equals(populatedTable) && conn != null && conn.hasValidConnection()
        && JboUtil.tableExists(conn.getConnection(), table))
    {
      try
      {
        JboAttributeList attrs = new JboAttributeList();
        JboUtil.fillAttributeList(theApp, wizard != null ? wizard.getContainer() : container, attrs,
                                  conn, table, true);
        entity.setAttributesList(attrs);
        entity.populateKeys(theApp, true, true);
        entity.setDBObjectType(JboEntity.DBOBJ_TABLE);
        populatedTable = table;
      }
      catch (JboException e)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.QueryInitError), e);
        return false;
      }
    }
    return true;
  }
}
