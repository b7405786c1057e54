/*
 * Shows and checks the WHERE clause of the view link held as the wizard's theObject. enter chooses
 * the link's stored clause or one built by buildWhereClause, and previews the destination query
 * wrapped with it through getSQLStatement. The Edit button hands the link and this page to the
 * menu manager's where-clause editor and refreshes the preview afterwards. The Test button
 * prepares the previewed query against the application's connection. onFinish compares the text
 * with a freshly built clause to decide what the link keeps.
 */
package oracle.jbo.dt.ui.viewlink;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The query page of the view link wizard: the WHERE clause that joins the destination view's
 * rows to a source row (each destination attribute equal to a bind parameter of the matching
 * source attribute) and the destination query it gives. The clause is built from the link's
 * attributes unless it was edited (Edit...), which the link then keeps. Test has the database
 * check the query.
 */
public class VLClausePanel extends DtuWizardPanel implements ActionListener
{
  /**
   * getSQLStatement: the destination query restricted by the WHERE clause given.
   */
  public static final int WHERE_EDIT = 1;

  private DtuHintText hintText = new DtuHintText();
  private JLabel whereLabel = new JLabel();
  /**
   * Both text areas are read-only; getWhereEdit hands out this one so other code can reach its
   * text.
   */
  private JTextArea whereEdit = new JTextArea(4, 40);
  private JLabel queryLabel = new JLabel();
  private JTextArea queryEdit = new JTextArea(6, 40);
  private JButton editButton = new JButton();
  private JButton testButton = new JButton();

  public VLClausePanel(DtuWizard wizard)
  {
    super(wizard);
    theApp = wizard.getApplication();
    jbInit();
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());
    hintText.initSize(2);
    hintText.setText(Res.getString(Res.SELECT_WHERE));
    ResourceUtils.resLabel(whereLabel, whereEdit, Res.getString(Res.WHERE_));
    queryLabel.setText(Res.getString(Res.QUERY_STATEMENT));
    queryLabel.setLabelFor(queryEdit);
    whereEdit.setLineWrap(true);
    whereEdit.setEditable(false);
    queryEdit.setLineWrap(true);
    queryEdit.setEditable(false);
    ResourceUtils.resButton(editButton, Res.getString(Res.EDIT_BTN));
    ResourceUtils.resButton(testButton, Res.getString(Res.TEST));
    add(hintText, new GridConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    add(whereLabel, new GridConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 2, 10), 0, 0));
    add(new JScrollPane(whereEdit), new GridConstraints(0, 2, 1, 1, 1.0, 0.5, GridBagConstraints.WEST,
                                                        GridBagConstraints.BOTH, new Insets(0, 10, 5, 5), 0, 0));
    add(editButton, new GridConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
                                        GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 0, 0));
    add(queryLabel, new GridConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 10, 2, 10), 0, 0));
    add(new JScrollPane(queryEdit), new GridConstraints(0, 4, 2, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                                        GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 0));
    add(testButton, new GridConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
                                        GridBagConstraints.NONE, new Insets(5, 0, 10, 10), 0, 0));
    editButton.addActionListener(this);
    testButton.addActionListener(this);
  }

  public String getPanelName()
  {
    return Res.getString(Res.SQLPanel);
  }

  public JTextComponent getWhereEdit()
  {
    return whereEdit;
  }

  /**
   * Shows the clause built from the ends of the wizard's view link.
   */
  public void enter(JboNamedObject object)
  {
    super.enter(object);
    JboViewLink link = (JboViewLink)object;
    // A stored clause wins over the built one; only a null stored clause is rebuilt from the
    // link's attributes.
    whereEdit.setText((link.getWhereClause() != null) ? link.getWhereClause() : buildWhereClause(link));
    queryEdit.setText(getSQLStatement(whereEdit.getText(), WHERE_EDIT));
  }

  /**
   * An edited clause goes to the link; the one its attributes make is not kept.
   */
  public boolean onFinish(JboNamedObject object)
  {
    if (isEntered())
    {
      JboViewLink link = (JboViewLink)object;
      String where = whereEdit.getText().trim();
      // The trimmed text is compared with a fresh build. If they match, null is stored, so the
      // link keeps following its attributes; any other text is stored as typed, trimmed.
      link.setWhereClause(where.equals(buildWhereClause(link)) ? null : where);
    }
    return true;
  }

  /**
   * Each destination attribute's column equal to the numbered bind parameter of the source
   * attribute in the same position, joined by AND.
   */
  static String buildWhereClause(JboViewLink link)
  {
    ArrayList srcAttrs = link.getSrcEnd().getAttributesList();
    ArrayList dstAttrs = link.getDstEnd().getAttributesList();
    StringBuffer where = new StringBuffer();
    // Pairs run up to the shorter list: with 3 source and 2 destination attributes, only two terms
    // are made. Empty lists give an empty clause.
    for (int i = 0; i < srcAttrs.size() && i < dstAttrs.size(); i++)
    {
      if (i > 0)
      {
        where.append(" AND ");
      }
      where.append(getColumn((JboViewAttr)dstAttrs.get(i))).append(" = :").append(i + 1);
    }
    return where.toString();
  }

  private static String getColumn(JboViewAttr attr)
  {
    // An attribute mapped through an entity usage is qualified with the usage name and the entity
    // column. Otherwise the view attribute's own column name is used.
    if (attr.getOwningUsage() != null && attr.getEntityAttr() != null)
    {
      return attr.getOwningUsage().getName() + "." + attr.getEntityAttr().getColumnName();
    }
    return attr.getColumnName();
  }

  /**
   * The query of the destination view restricted by the WHERE clause (kind WHERE_EDIT).
   */
  public String getSQLStatement(String where, int kind)
  {
    JboView dst = ((JboViewLink)theObject).getDstView();
    // A missing destination view or query gives an empty base query.
    String query = (dst != null && dst.getQuery() != null) ? dst.getQuery() : "";
    // Other kinds and a null or blank clause return the plain query.
    if (kind != WHERE_EDIT || where == null || where.trim().length() == 0)
    {
      return query;
    }
    // The destination query becomes an inline view aliased QRSLT, with the clause applied outside
    // it.
    return "SELECT * FROM (" + query + ") QRSLT WHERE " + where.trim();
  }

  private SQLException testSQL()
  {
    JboApplication app = getWizard().getApplication();
    try
    {
      Connection conn = app.getConnection().getConnection();
      // Each numbered parameter, such as :1 or :12, becomes a JDBC ? marker so the text can be
      // prepared.
      PreparedStatement stmt = conn.prepareStatement(
        getSQLStatement(whereEdit.getText(), WHERE_EDIT).replaceAll(":[0-9]+", "?"));
      try
      {
        // The statement is prepared and its parameter metadata requested, but it is never
        // executed. Any SQLException from these steps reaches the catch.
        stmt.getParameterMetaData();
      }
      finally
      {
        // Closed in finally, so it is released even when the metadata call throws.
        stmt.close();
      }
      return null;
    }
    catch (SQLException e)
    {
      // The error is returned rather than thrown, so actionPerformed picks the message; null means
      // the checks passed.
      return e;
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == editButton)
    {
      // The preview is rebuilt from the clause area only when the editor call returns true.
      if (DtuMenuManager.getInstance().invokeViewLinkWhereClauseEdit(this, (JboViewLink)theObject))
      {
        queryEdit.setText(getSQLStatement(whereEdit.getText(), WHERE_EDIT));
      }
    }
    else if (e.getSource() == testButton)
    {
      SQLException error = testSQL();
      if (error == null)
      {
        DtuUtil.messageBox(this, Res.getString(Res.DEFAULTSQLVALID), SysIde.BTN_OK, SysIde.MSG_Information);
      }
      else
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.DEFAULTSQLERROR), error);
      }
    }
  }
}
