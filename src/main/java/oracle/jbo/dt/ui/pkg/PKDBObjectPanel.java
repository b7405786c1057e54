/*
 * Builds and runs the statements that create database tables for a package's entities. enter fills
 * the list with the package's non-EJB entities, all selected. getCreateTableSQL and
 * getForeignKeySQL turn the selected entities into statements, and getAllStatements puts all
 * tables before all keys. Show SQL only displays that list, while onFinish runs the same steps
 * over the application's connection, dropping existing tables after a confirmation, and counts
 * what succeeded and failed. execute runs one statement and collects the error text instead of
 * stopping.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Creates the database tables of entities of a package: for each entity picked, a table with a
 * column for each persistent attribute (its create type, NOT NULL when mandatory) and its primary
 * key; then the foreign keys between the tables. A table that exists is dropped first when the
 * user agrees. Show SQL lists the statements; the counts of what was created and what failed are
 * shown at the end.
 */
public class PKDBObjectPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Holds JboEntity objects; their list order is the order in which tables are created and foreign
   * keys are added.
   */
  private DefaultListModel entityModel = new DefaultListModel();
  private JList entityList = new JList(entityModel);
  private JButton sqlButton = new JButton();

  public PKDBObjectPanel()
  {
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    JLabel entityLabel = new JLabel();
    ResourceUtils.resLabel(entityLabel, entityList, Res.getString(Res.OBJECTS_TO_CREATE));
    ResourceUtils.resButton(sqlButton, Res.getString(Res.SQLBUTTON));
    sqlButton.addActionListener(this);
    add(entityLabel, new GridConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(10, 10, 2, 10), 0, 0));
    add(new JScrollPane(entityList), new GridConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                         GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    add(sqlButton, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                       GridBagConstraints.NONE, new Insets(5, 0, 10, 10), 0, 0));
  }

  public String getPanelName()
  {
    return Res.getString(Res.SAVEDDBOBJECTSNAME);
  }

  /**
   * Lists the entities of the package, all picked.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    entityModel.clear();
    // Only a package fills the list and sets theApp; for any other object the list stays empty.
    if (object instanceof JboPackage)
    {
      theApp = ((JboPackage)object).getApplication();
      ArrayList objects = ((JboPackage)object).getObjectsList();
      for (int i = 0; i < objects.size(); i++)
      {
        if (objects.get(i) instanceof JboEntity && !((JboEntity)objects.get(i)).isEJB())
        {
          entityModel.addElement(objects.get(i));
        }
      }
    }
    if (!entityModel.isEmpty())
    {
      // The guard keeps an empty list from getting an interval that ends at -1.
      entityList.setSelectionInterval(0, entityModel.size() - 1);
    }
  }

  private ArrayList getSelectedEntities()
  {
    ArrayList list = new ArrayList();
    Object[] selected = entityList.getSelectedValues();
    for (int i = 0; i < selected.length; i++)
    {
      list.add(selected[i]);
    }
    return list;
  }

  /**
   * The CREATE TABLE statement of the entity (with its primary key), or null when it has no
   * table name or no persistent column.
   */
  static String getCreateTableSQL(JboEntity entity)
  {
    String table = entity.getDBObjectName();
    if (table == null)
    {
      return null;
    }
    // Tracks the columns already written, so an attribute the list reports as the same as an
    // earlier one is not added twice.
    PKDBObjectAttrList columns = new PKDBObjectAttrList();
    StringBuffer sql = new StringBuffer("CREATE TABLE ").append(table).append(" (");
    boolean first = true;
    ArrayList attrs = entity.getExtendedAttributesList();
    for (int i = 0; i < attrs.size(); i++)
    {
      if (!(attrs.get(i) instanceof JboEntityAttr))
      {
        continue;
      }
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      // Transient attributes, and those with no column name or no create type, are skipped because
      // they cannot form a column definition.
      if (!attr.isPersistent() || attr.getColumnName() == null
          || attr.getColumnTypeForCreate() == null || columns.isSameAttrExist(attr))
      {
        continue;
      }
      columns.addAttribute(attr);
      if (!first)
      {
        sql.append(", ");
      }
      sql.append(attr.getColumnName()).append(' ').append(attr.getColumnTypeForCreate());
      // Primary key columns get NOT NULL even when not marked mandatory. Example: ID NUMBER (key)
      // and NAME VARCHAR2(30) give "CREATE TABLE DEPT (ID NUMBER NOT NULL, NAME VARCHAR2(30)" so
      // far.
      if (attr.isNotNull() || attr.isPrimaryKey())
      {
        sql.append(" NOT NULL");
      }
      first = false;
    }
    if (first)
    {
      return null;
    }
    JboKey pk = entity.getPrimaryKey();
    // The constraint is added only when the key exists and every key attribute has a column;
    // otherwise the table is created without a primary key.
    String pkColumns = (pk != null) ? getColumnList(pk.getAttributesList()) : null;
    if (pkColumns != null)
    {
      // An unnamed key gets a name derived from the table name, with _PK appended.
      String pkName = (pk.getDBObjectName() != null) ? pk.getDBObjectName()
                                                       : JboUtil.getNameFromClassName(table) + "_PK";
      sql.append(", CONSTRAINT ").append(pkName).append(" PRIMARY KEY (").append(pkColumns).append(')');
    }
    return sql.append(')').toString();
  }

  /**
   * The ALTER TABLE statements that add the entity's foreign keys to the tables of the entities
   * given that hold the referenced keys.
   */
  static ArrayList getForeignKeySQL(JboEntity entity, ArrayList entities)
  {
    ArrayList list = new ArrayList();
    ArrayList keys = entity.getAllKeysList();
    for (int i = 0; i < keys.size(); i++)
    {
      JboKey key = (JboKey)keys.get(i);
      if (!key.isForeign() || key.getReferencedKeyName() == null)
      {
        continue;
      }
      // The given entities, the entity itself included, are searched for a key with the referenced
      // name; the first whose key columns all resolve gets the statement, and the break keeps it
      // to one statement per foreign key.
      for (int j = 0; j < entities.size(); j++)
      {
        JboEntity other = (JboEntity)entities.get(j);
        JboKey refKey = JboEntity.findKey(other.getAllKeysList(), key.getReferencedKeyName());
        String columns = getColumnList(key.getAttributesList());
        String refColumns = (refKey != null) ? getColumnList(refKey.getAttributesList()) : null;
        if (columns != null && refColumns != null)
        {
          // The CONSTRAINT clause appears only for a named key. Example: key EMP_DEPT_FK on
          // DEPTNO, referencing DEPT's key on DEPTNO, gives "ALTER TABLE EMP ADD CONSTRAINT
          // EMP_DEPT_FK FOREIGN KEY (DEPTNO) REFERENCES DEPT (DEPTNO)".
          list.add("ALTER TABLE " + entity.getDBObjectName() + " ADD "
                   + ((key.getDBObjectName() != null) ? "CONSTRAINT " + key.getDBObjectName() + " " : "")
                   + "FOREIGN KEY (" + columns + ") REFERENCES "
                   + other.getDBObjectName() + " (" + refColumns + ")");
          break;
        }
      }
    }
    return list;
  }

  /**
   * Joins column names with ", ", or returns null for a null or empty list or when any attribute
   * lacks a column, so callers drop the whole clause rather than write part of it; every element
   * must be a JboEntityAttr.
   */
  private static String getColumnList(ArrayList attrs)
  {
    StringBuffer columns = new StringBuffer();
    for (int i = 0; attrs != null && i < attrs.size(); i++)
    {
      String column = ((JboEntityAttr)attrs.get(i)).getColumnName();
      if (column == null)
      {
        return null;
      }
      if (i > 0)
      {
        columns.append(", ");
      }
      columns.append(column);
    }
    return (columns.length() > 0) ? columns.toString() : null;
  }

  /**
   * Every CREATE TABLE comes before any ALTER TABLE, so referenced tables exist before keys point
   * at them; onFinish runs in the same order.
   */
  private ArrayList getAllStatements(ArrayList entities)
  {
    ArrayList list = new ArrayList();
    for (int i = 0; i < entities.size(); i++)
    {
      String sql = getCreateTableSQL((JboEntity)entities.get(i));
      if (sql != null)
      {
        list.add(sql);
      }
    }
    for (int i = 0; i < entities.size(); i++)
    {
      list.addAll(getForeignKeySQL((JboEntity)entities.get(i), entities));
    }
    return list;
  }

  /**
   * Builds the statements from the current selection and shows them read-only, each ended by a
   * semicolon and a blank line; nothing is run, and the drops that onFinish may do are not listed.
   */
  public void actionPerformed(ActionEvent e)
  {
    ArrayList statements = getAllStatements(getSelectedEntities());
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < statements.size(); i++)
    {
      text.append(statements.get(i)).append(";\n\n");
    }
    JTextArea area = new JTextArea(text.toString(), 15, 60);
    area.setEditable(false);
    JOptionPane.showMessageDialog(this, new JScrollPane(area), Res.getString(Res.SQLStatements),
                                  JOptionPane.PLAIN_MESSAGE);
  }

  /**
   * Creates the tables and keys. Existing tables are dropped first when the user agrees;
   * otherwise nothing is created. The counts are shown at the end.
   */
  public boolean onFinish(JboNamedObject object)
  {
    ArrayList entities = getSelectedEntities();
    // With nothing picked, or no application set by enter, the page does nothing and lets the
    // wizard finish.
    if (entities.isEmpty() || theApp == null)
    {
      return true;
    }
    Connection conn;
    try
    {
      // Only a RuntimeException is caught here; it is reported, and the page refuses to finish.
      conn = theApp.getConnection().getConnection();
    }
    catch (RuntimeException e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.DBOBJECT_ERROR), e);
      return false;
    }
    // Existing tables are found before any statement runs, so a cancel leaves the database
    // untouched.
    ArrayList existing = new ArrayList();
    for (int i = 0; i < entities.size(); i++)
    {
      String table = ((JboEntity)entities.get(i)).getDBObjectName();
      if (table != null && JboUtil.tableExists(conn, table))
      {
        existing.add(table);
      }
    }
    if (!existing.isEmpty() && DtuUtil.messageBox(this, Res.getString(Res.TABLEOVERWRITE),
                                                  SysIde.BTN_OK | SysIde.BTN_Cancel, SysIde.MSG_Question) == SysIde.BTN_Cancel)
    {
      return false;
    }
    // Slots: 0 tables created, 1 table failures, 2 keys added, 3 key failures. Drops are not
    // counted, and their failures reach only the error text.
    int[] counts = new int[4];
    StringBuffer errors = new StringBuffer();
    // Drops run in reverse selection order, each tried first with CASCADE CONSTRAINTS and then as
    // a plain DROP TABLE if that form is refused.
    for (int i = existing.size() - 1; i >= 0; i--)
    {
      execute(conn, "DROP TABLE " + existing.get(i) + " CASCADE CONSTRAINTS",
              "DROP TABLE " + existing.get(i), Res.format(Res.DBTABLE_DROP_ERROR, existing.get(i)),
              errors);
    }
    for (int i = 0; i < entities.size(); i++)
    {
      JboEntity entity = (JboEntity)entities.get(i);
      String sql = getCreateTableSQL(entity);
      if (sql != null)
      {
        // A failed create is recorded and the loop goes on; entities that yield no statement are
        // not counted.
        boolean ok = execute(conn, sql, null,
                             Res.format(Res.DBTABLE_CREATE_ERROR, entity.getDBObjectName()), errors);
        counts[ok ? 0 : 1]++;
      }
    }
    for (int i = 0; i < entities.size(); i++)
    {
      JboEntity entity = (JboEntity)entities.get(i);
      ArrayList fks = getForeignKeySQL(entity, entities);
      for (int j = 0; j < fks.size(); j++)
      {
        // A key whose table or referenced table failed to be created fails too and is counted in
        // slot 3.
        boolean ok = execute(conn, (String)fks.get(j), null,
                             Res.format(Res.DBFK_CREATE_ERROR, entity.getDBObjectName()), errors);
        counts[ok ? 2 : 3]++;
      }
    }
    String summary = Res.getString(Res.DBTABLE_CREATE_NUMBER) + " " + counts[0] + "\n"
                     + Res.getString(Res.DBTABLE_CREATE_FAL_NUMBER) + " " + counts[1] + "\n"
                     + Res.getString(Res.DBKEY_CREATE_NUMBER) + " " + counts[2] + "\n"
                     + Res.getString(Res.DBKEY_CREATE_FAL_NUMBER) + " " + counts[3] + errors;
    // The page finishes even when statements failed; this summary with the collected errors is the
    // only report.
    DtuUtil.messageBox(this, summary, SysIde.BTN_OK, SysIde.MSG_Information);
    return true;
  }

  /**
   * Runs a statement (or, when the database refuses it, the plainer form given); a failure is
   * added to the errors.
   */
  private static boolean execute(Connection conn, String sql, String plainSql, String errorMsg, StringBuffer errors)
  {
    try
    {
      // Both attempts share this statement, which finally closes whatever the outcome; a failure
      // of createStatement or of the plain form lands in the outer catch, so the error text holds
      // the message of the last attempt.
      Statement stmt = conn.createStatement();
      try
      {
        stmt.execute(sql);
        return true;
      }
      catch (SQLException e)
      {
        if (plainSql == null)
        {
          // Without a plain form, the first failure is final.
          throw e;
        }
        stmt.execute(plainSql);
        return true;
      }
      finally
      {
        stmt.close();
      }
    }
    catch (SQLException e)
    {
      errors.append("\n").append(errorMsg).append(" ").append(e.getMessage());
      return false;
    }
  }
}
