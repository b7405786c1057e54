package oracle.jbo.dt.jdevx.ui.view;

import java.awt.Component;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * The explain plan of a view's query: the plan the project's database makes for the statement,
 * shown in a dialog.
 */
public class XVOExplainPlan
{
  public static void invokeExplainPlanDialog(Component comp, JboApplication app, String sql)
  {
    String plan;
    try
    {
      plan = getPlan(app.getConnection().getConnection(), sql);
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(comp, Res.getString(Res.SQL_EXPLAINPANE), e);
      return;
    }
    JTextArea area = new JTextArea(plan, 12, 60);
    area.setEditable(false);
    JOptionPane.showMessageDialog(comp, new JScrollPane(area), Res.getString(Res.SQL_EXPLAINPANE),
                                  JOptionPane.PLAIN_MESSAGE);
  }

  /**
   * The plan's rows, a line each (their columns separated by blanks): an Oracle database writes
   * the plan to its plan table, which is read back formatted; another explains the statement.
   */
  public static String getPlan(Connection conn, String sql) throws SQLException
  {
    boolean bOracle = conn.getMetaData().getDatabaseProductName().toUpperCase().indexOf("ORACLE") >= 0;
    PreparedStatement stmt = conn.prepareStatement(bOracle ? "EXPLAIN PLAN FOR " + sql : "EXPLAIN " + sql);
    try
    {
      ResultSet rs;
      if (bOracle)
      {
        stmt.execute();
        stmt.close();
        stmt = conn.prepareStatement("SELECT PLAN_TABLE_OUTPUT FROM TABLE(DBMS_XPLAN.DISPLAY())");
      }
      rs = stmt.executeQuery();
      StringBuffer plan = new StringBuffer();
      int columns = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        for (int i = 1; i <= columns; i++)
          plan.append((i > 1) ? " " : "").append(rs.getString(i));
        plan.append('\n');
      }
      return plan.toString();
    }
    finally
    {
      stmt.close();
    }
  }
}
