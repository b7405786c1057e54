/*
 * A panel, not a wizard page, that a DtuWizardPanel embeds to choose a schema and the kinds of
 * database objects to list. The constructor builds the controls and, when there is a connection,
 * starts a PKUserComboThread with this panel and the connection's user name.
 * populateUserComboItems rebuilds the schema list from the users passed to it. Any change to the
 * schema or a kind check box asks a PKEntityPanel2 host to refresh its table list. getTableList
 * passes the chosen schema and kinds to DtuUtil.getTableList.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Where the database objects of a package wizard come from: the schema (the users of the
 * connection are read on a thread) and the kinds of objects listed (tables, views, synonyms).
 */
public class PKTableOptionPanel extends JPanel
{
  /**
   * May be null; the user thread is then never started, and getTableList returns an empty list.
   */
  protected JboConnection theConnection;
  /**
   * The wizard page that shows this panel.
   */
  protected DtuWizardPanel thePanel;

  private JLabel nameLabel = new JLabel();
  private JLabel schemaLabel = new JLabel();
  private JComboBox schemaCombo = new JComboBox();
  private JCheckBox tablesCheck = new JCheckBox();
  private JCheckBox viewsCheck = new JCheckBox();
  private JCheckBox synonymsCheck = new JCheckBox();
  // Set while the schema list is filled.
  private boolean bFilling;

  public PKTableOptionPanel(DtuWizardPanel thePanel, JboConnection connection)
  {
    this.thePanel = thePanel;
    this.theConnection = connection;
    jbInit();
    if (connection != null)
    {
      // The schema list holds only the "all" entry until populateUserComboItems runs.
      new PKUserComboThread(this, connection.getUserName()).start();
    }
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    nameLabel.setText(Res.getString(Res.SCHEMA_OBJECTS_));
    ResourceUtils.resLabel(schemaLabel, schemaCombo, Res.getString(Res.SELECT_));
    ResourceUtils.resButton(tablesCheck, Res.getString(Res.TABLES));
    ResourceUtils.resButton(viewsCheck, Res.getString(Res.VIEWS));
    ResourceUtils.resButton(synonymsCheck, Res.getString(Res.ALIASES));
    // Tables and views start checked and synonyms unchecked.
    tablesCheck.setSelected(true);
    viewsCheck.setSelected(true);
    // Because the "all" entry is first, getSchema returns null, meaning no schema filter, until a
    // user is chosen.
    schemaCombo.addItem(Res.getString(Res.ALL_OPTION));
    java.awt.event.ActionListener refresh = new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent e)
      {
        // bFilling stops a refresh for each item while the schema list is being rebuilt.
        if (thePanel instanceof PKEntityPanel2 && !bFilling)
        {
          ((PKEntityPanel2)thePanel).refreshTableList();
        }
      }
    };
    schemaCombo.addActionListener(refresh);
    tablesCheck.addActionListener(refresh);
    viewsCheck.addActionListener(refresh);
    synonymsCheck.addActionListener(refresh);
    add(schemaLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 0, 2, 5), 0, 0));
    add(schemaCombo, new GridConstraints(1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.HORIZONTAL, new Insets(0, 0, 2, 0), 0, 0));
    add(nameLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.NONE, new Insets(2, 0, 2, 5), 0, 0));
    add(tablesCheck, new GridConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(2, 0, 2, 5), 0, 0));
    add(viewsCheck, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(2, 0, 2, 5), 0, 0));
    add(synonymsCheck, new GridConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                           GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
  }

  /**
   * Sets the label of the kinds of objects.
   */
  public void setNameLabel(String text)
  {
    nameLabel.setText(text);
  }

  /**
   * Fills the schema list with the users read; the default user is picked when it is one of
   * them (ignoring case).
   */
  void populateUserComboItems(ArrayList users, String defUser)
  {
    // The choice held before the rebuild is kept when it is still among the users, and it takes
    // precedence over the default user. With current HR, users [HR, SCOTT] and default "scott",
    // SCOTT is matched first, then HR replaces it.
    Object current = schemaCombo.getSelectedItem();
    bFilling = true;
    DtuUtil.comboRemoveAllItems(schemaCombo);
    schemaCombo.addItem(Res.getString(Res.ALL_OPTION));
    Object selected = null;
    for (int i = 0; i < users.size(); i++)
    {
      schemaCombo.addItem(users.get(i));
      // The default user is matched regardless of case, but the previous choice must match exactly
      // through contains.
      if (defUser != null && defUser.equalsIgnoreCase((String)users.get(i)))
      {
        selected = users.get(i);
      }
    }
    if (current != null && users.contains(current))
    {
      selected = current;
    }
    // The flag is cleared before the final selection, so only that selection can trigger a host
    // refresh.
    bFilling = false;
    // When neither the previous choice nor the default user is found, the "all" entry at index 0
    // is selected.
    schemaCombo.setSelectedItem((selected != null) ? selected : schemaCombo.getItemAt(0));
  }

  /**
   * The schema picked, or null for all schemas.
   */
  String getSchema()
  {
    Object schema = schemaCombo.getSelectedItem();
    return (schema == null || schema.equals(Res.getString(Res.ALL_OPTION))) ? null : schema.toString();
  }

  /**
   * The names of the database objects of the kinds checked in the schema picked.
   */
  public ArrayList getTableList()
  {
    // The returned list is never null: no connection, a failed connection or a null result from
    // DtuUtil all give an empty list.
    if (theConnection == null)
    {
      return new ArrayList();
    }
    try
    {
      // getConnection is called only to test the connection, and any RuntimeException from it
      // shows the no-connection error.
      theConnection.getConnection();
    }
    catch (RuntimeException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.NO_VALID_CONNECTION), e);
      return new ArrayList();
    }
    ArrayList list = DtuUtil.getTableList(theConnection, getSchema(), null, tablesCheck.isSelected(),
                                          viewsCheck.isSelected(), synonymsCheck.isSelected(),
                                          false);
    return (list != null) ? list : new ArrayList();
  }
}
