/*
 * Edits the query of a view in the view wizard. The WHERE and ORDER BY fields are filled from the
 * view's query clause the first time the page is entered, and after that they keep whatever the
 * user types. updateMode switches the page between a statement built by buildStatement and one
 * typed by hand. getSQLStatement supplies the text for Test, Explain Plan and the Query Builder.
 * Nothing reaches the view until leave checks the clauses and writes them into the view's query
 * clause, together with the mode.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.db.sql.SQLParseException;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The query page of the view wizard. In normal mode the statement is built from the entity
 * usages and attributes with the WHERE and ORDER BY clauses typed here; in expert mode the whole
 * statement is typed. Test has the database check the statement, Explain Plan shows the database's
 * plan for it; a statement changed in the Query Builder becomes the view's statement (expert mode). The page's values go to the
 * view's query clause when the page is left.
 */
public class VOClausePanel extends DtuWizardPanel implements ActionListener
{
  /**
   * getSQLStatement: the statement to test, as the page now stands.
   */
  public static final int QUERY_TEST = 1;

  /**
   * The wizard whose current object is the view being edited, and whose application provides the
   * database connection for Test.
   */
  private VOWizard voWizard;
  private DtuHintText hintText = new DtuHintText();
  private JCheckBox expertCheck = new JCheckBox();
  private JLabel queryLabel = new JLabel();
  private JTextArea queryEdit = new JTextArea(6, 40);
  private JLabel whereLabel = new JLabel();
  private JTextField whereEdit = new JTextField();
  private JButton whereButton = new JButton();
  private JLabel orderLabel = new JLabel();
  private JTextField orderEdit = new JTextField();
  private JButton orderButton = new JButton();
  private JButton testButton = new JButton();
  private JButton builderButton = new JButton();
  private JButton explainButton = new JButton();
  /**
   * Set on the first call to enter, even when the view had no clause, so text typed on this page
   * survives moving back and forth between pages.
   */
  private boolean bFilled;

  public VOClausePanel(VOWizard wizard)
  {
    super(wizard);
    voWizard = wizard;
    theApp = wizard.getApplication();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.NORMALHINT));
    ResourceUtils.resButton(expertCheck, Res.getString(Res.EXPERT));
    queryLabel.setText(Res.getString(Res.QUERY_));
    // The query area is labelled with setLabelFor rather than resLabel, since its label carries no
    // resource mnemonic.
    queryLabel.setLabelFor(queryEdit);
    queryEdit.setLineWrap(true);
    ResourceUtils.resLabel(whereLabel, whereEdit, Res.getString(Res.WHERE_));
    ResourceUtils.resLabel(orderLabel, orderEdit, Res.getString(Res.ORDERBY));
    ResourceUtils.resButton(whereButton, Res.getString(Res.EDIT__));
    ResourceUtils.resButton(orderButton, Res.getString(Res.EDIT2_));
    ResourceUtils.resButton(testButton, Res.getString(Res.TEST));
    ResourceUtils.resButton(builderButton, Res.getString(Res.QUERY_BUILDER));
    ResourceUtils.resButton(explainButton, Res.getString(Res.WORKSHEET));
    add(hintText, new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(expertCheck, new GridConstraints(0, 1, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(0, 10, 5, 10), 0, 0));
    add(queryLabel, new GridConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(0, 10, 2, 10), 0, 0));
    add(new JScrollPane(queryEdit), new GridConstraints(0, 3, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    add(whereLabel, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(whereEdit, new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    add(whereButton, new GridConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(5, 0, 5, 10), 0, 0));
    add(orderLabel, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    add(orderEdit, new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                       GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
    add(orderButton, new GridConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                         GridBagConstraints.NONE, new Insets(5, 0, 5, 10), 0, 0));
    javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 5, 0));
    buttons.add(builderButton);
    buttons.add(explainButton);
    buttons.add(testButton);
    add(buttons, new GridConstraints(0, 6, 3, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                     GridBagConstraints.NONE, new Insets(5, 0, 10, 5), 0, 0));
    expertCheck.addActionListener(this);
    whereButton.addActionListener(this);
    orderButton.addActionListener(this);
    testButton.addActionListener(this);
    builderButton.addActionListener(this);
    explainButton.addActionListener(this);
  }

  public String getPanelName()
  {
    return Res.getString(Res.SQL_TAB_PANEL);
  }

  public VOWizard getVOWizard()
  {
    return voWizard;
  }

  public JTextComponent getWhereEdit()
  {
    return whereEdit;
  }

  public JTextComponent getOrderEdit()
  {
    return orderEdit;
  }

  private JboView getView()
  {
    return (JboView)voWizard.getObject();
  }

  /**
   * Shows the view's query clause; in normal mode the statement shown is the built one.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    JboView view = getView();
    JboQueryClause clause = view.getQueryClause();
    if (!bFilled && clause != null)
    {
      whereEdit.setText(clause.getWhereClause() != null ? clause.getWhereClause() : "");
      orderEdit.setText(clause.getOrderByClause() != null ? clause.getOrderByClause() : "");
      // A hand-written statement is loaded only in expert mode; in normal mode updateMode below
      // replaces the area's text with the built statement.
      if (view.isExpertMode() && clause.getFullSql() != null)
      {
        queryEdit.setText(clause.getFullSql());
      }
    }
    bFilled = true;
    expertCheck.setSelected(view.isExpertMode());
    updateMode();
  }

  private void updateMode()
  {
    boolean bExpert = expertCheck.isSelected();
    // The ORDER BY field stays enabled in both modes; only the WHERE field and its button are tied
    // to normal mode.
    queryEdit.setEditable(bExpert);
    whereEdit.setEnabled(!bExpert);
    whereButton.setEnabled(!bExpert);
    hintText.setText(Res.getString(bExpert ? 197 : 196));
    if (!bExpert)
    {
      // The built statement shown in normal mode leaves out the ORDER BY clause.
      queryEdit.setText(buildStatement(false));
    }
  }

  /**
   * The statement built from the usages, the attributes and the page's clauses.
   */
  private String buildStatement(boolean bOrderBy)
  {
    JboView view = getView();
    // A fresh clause is used so that building a statement never changes the view's stored clause;
    // only GROUP BY comes from the stored clause.
    JboQueryClause clause = new JboQueryClause();
    clause.setWhereClause(whereEdit.getText().trim());
    clause.setGroupByClause((view.getQueryClause() != null) ? view.getQueryClause().getGroupByClause() : null);
    if (bOrderBy)
    {
      clause.setOrderByClause(orderEdit.getText().trim());
    }
    return clause.getFullSql(view.getExtendedUsagesList(),
                             (JboAttributeList)view.getMergedAttributesList(), true, theApp);
  }

  /**
   * The statement of the page for the purpose given (QUERY_TEST: the whole statement with its
   * ORDER BY clause).
   */
  public String getSQLStatement(int kind)
  {
    String orderBy = orderEdit.getText().trim();
    if (expertCheck.isSelected())
    {
      String sql = queryEdit.getText().trim();
      // For example, "SELECT * FROM EMP" with "ENAME" in the ORDER BY field gives "SELECT * FROM
      // EMP ORDER BY ENAME" for QUERY_TEST, and the bare statement for any other kind.
      return (kind == QUERY_TEST && orderBy.length() > 0) ? sql + " ORDER BY " + orderBy : sql;
    }
    // Any kind other than QUERY_TEST, such as the 0 used for the Query Builder, gets no ORDER BY
    // clause in either mode.
    return buildStatement(kind == QUERY_TEST);
  }

  /**
   * Has the database check the statement of the page.
   *
   * @return null when it is accepted, else the failure
   */
  private SQLException testSQL()
  {
    JboApplication app = voWizard.getApplication();
    try
    {
      Connection conn = app.getConnection().getConnection();
      // Preparing the statement and asking for its metadata has the database parse it without
      // fetching any rows.
      PreparedStatement stmt = conn.prepareStatement(getSQLStatement(QUERY_TEST));
      try
      {
        stmt.getMetaData();
      }
      finally
      {
        // The statement is closed even when getMetaData throws; the connection belongs to the
        // application and stays open.
        stmt.close();
      }
      return null;
    }
    catch (SQLException e)
    {
      // Failures from getting the connection or from preparing the statement end up here too, so
      // the caller receives the SQLException.
      return e;
    }
  }

  /**
   * Shows a statement the database or the query builder refused.
   */
  public static void testSQLError(Component comp, String sql, SQLParseException e)
  {
    // The refused statement follows the error text after a blank line.
    DtuUtil.errorMessageDialog(comp, Res.format(Res.SQL_ERROR_MESSAGE, e.getMessage()) + "\n\n" + sql, null);
  }

  /**
   * Edits the ORDER BY clause in a dialog; true when it was changed.
   */
  public boolean invokeOrderClauseEdit()
  {
    JTextArea area = new JTextArea(orderEdit.getText(), 5, 40);
    area.setLineWrap(true);
    int answer = JOptionPane.showConfirmDialog(this, new JScrollPane(area), Res.getString(Res.EDIT_ORDER),
                                               JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.PLAIN_MESSAGE);
    // The check compares untrimmed text, so cancelling or leaving the text untouched returns
    // false, while adding only a trailing space returns true even though the trimmed value stored
    // is the same.
    if (answer != JOptionPane.OK_OPTION || area.getText().equals(orderEdit.getText()))
    {
      return false;
    }
    orderEdit.setText(area.getText().trim());
    return true;
  }

  /**
   * The clauses go to the view's query clause. A clause that repeats its keyword is refused; a
   * hand-written statement must not be empty.
   */
  public boolean leave(int action)
  {
    // Going back from a page that was never entered skips every check, so an unvisited page cannot
    // block the wizard.
    if (action == DtuDialog.ACTION_BACK && !isEntered())
    {
      return true;
    }
    String where = whereEdit.getText().trim();
    String orderBy = orderEdit.getText().trim();
    // The check is case-insensitive: "where a = 1" and a bare "WHERE" are refused, while "WHEREVER
    // = 1" is accepted.
    if (startsWithKeyword(where, "WHERE"))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.REMOVE_WHERE), null);
      return false;
    }
    if (startsWithKeyword(orderBy, "ORDER BY"))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.REMOVE_ORDERBY), null);
      return false;
    }
    boolean bExpert = expertCheck.isSelected();
    if (bExpert && queryEdit.getText().trim().length() == 0)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.SQL_EMPTYSQLVALUE), null);
      return false;
    }
    JboView view = getView();
    JboQueryClause clause = view.getQueryClause();
    if (clause == null)
    {
      clause = new JboQueryClause();
    }
    // Empty clauses are stored as null rather than as empty strings.
    clause.setWhereClause((where.length() > 0) ? where : null);
    clause.setOrderByClause((orderBy.length() > 0) ? orderBy : null);
    // In normal mode the full SQL is cleared, so the statement is built from the usages and
    // attributes again.
    clause.setFullSql(bExpert ? queryEdit.getText().trim() : null);
    view.setQueryClause(clause);
    view.setExpertMode(bExpert);
    return true;
  }

  private static boolean startsWithKeyword(String clause, String keyword)
  {
    // The keyword must be followed by the end of the text or by whitespace, so a word that merely
    // starts with the keyword is not matched.
    return clause.regionMatches(true, 0, keyword, 0, keyword.length())
           && (clause.length() == keyword.length()
               || Character.isWhitespace(clause.charAt(keyword.length())));
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == expertCheck)
    {
      // Declining the confirmation unchecks the box again, and updateMode then rebuilds the
      // normal-mode statement.
      if (expertCheck.isSelected()
          && DtuUtil.messageBox(this, Res.getString(Res.EXPERTMODE),
                                SysIde.BTN_OK | SysIde.BTN_Cancel, SysIde.MSG_Question) == SysIde.BTN_Cancel)
      {
        expertCheck.setSelected(false);
      }
      updateMode();
    }
    else if (src == whereButton)
    {
      if (DtuMenuManager.getInstance().invokeWhereClauseEdit(this, getView()))
      {
        // The built statement is refreshed only when the edit reports a change.
        updateMode();
      }
    }
    else if (src == orderButton)
    {
      DtuMenuManager.getInstance().invokeOrderClauseEdit(this, getView());
    }
    else if (src == builderButton)
    {
      // Only when the builder reports a change is the statement read back from the view's query
      // clause, with the page switched to expert mode.
      if (DtuMenuManager.getInstance().invokeQueryBuilder(theApp, getView(), getSQLStatement(0)))
      {
        expertCheck.setSelected(true);
        queryEdit.setText(getView().getQueryClause().getFullSql());
        updateMode();
      }
    }
    else if (src == explainButton)
    {
      // Explain Plan gets the same statement as Test, ORDER BY included.
      DtuMenuManager.getInstance().invokeExplainPlanDialog(this, theApp, getSQLStatement(QUERY_TEST));
    }
    else if (src == testButton)
    {
      SQLException error = testSQL();
      if (error == null)
      {
        DtuUtil.messageBox(this, Res.getString(Res.DEFAULTSQLVALID), SysIde.BTN_OK, SysIde.MSG_Information);
      }
      else
      {
        DtuUtil.errorMessageDialog(this, Res.format(Res.SQL_ERROR_MESSAGE, error.getMessage()), null);
      }
    }
  }
}
