/*
 * Tests the Create Database Objects page, run inside a wizard panel dialog on the model package
 * and closed with OK. A row is inserted into DEPT first. Once the dialog has closed, the table
 * being empty shows it was dropped and created again. JDBC metadata then confirms the column size,
 * the primary key of EMP and its foreign key to DEPT.
 */
package oracle.jbo.dt.ui.pkg;

import java.sql.ResultSet;
import java.sql.Statement;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * Create Database Objects: the entities of a package become tables with their columns,
 * primary keys and foreign keys. The tables already there are dropped first (the user agrees),
 * so their rows are gone.
 */
public class PKDBObjectPanelTest extends TestCase
{
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    fx = new BcProjectFixture("pkdbobject", true, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  public void testTablesOfTheEntitiesAreCreated() throws Exception
  {
    Statement st = fx.getDatabase().createStatement();
    // Without this row, an empty DEPT afterwards would not prove that the table was made again.
    st.execute("INSERT INTO DEPT VALUES (10, 'ACCOUNTING')");
    JboPackage pkg = fx.app.findPackageByName("model");
    PKDBObjectPanel panel = new PKDBObjectPanel();
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(null, panel, pkg, true, false);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(dlg, result);
    int messages = fx.folder.getMessageCount();
    // The OK button is found by its label in the dialog package's resources.
    BcProjectFixture.click(BcProjectFixture.findButton(dlg, oracle.jbo.dt.ui.main.dlg.Res.getString(
                                                         oracle.jbo.dt.ui.main.dlg.Res.OK)));
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    // One message asks about overwriting and one gives the summary; the test does not answer the
    // question separately.
    assertEquals("the overwrite question and the summary", messages + 2, fx.folder.getMessageCount());

    ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM DEPT");
    rs.next();
    assertEquals("DEPT was made again", 0, rs.getInt(1));
    rs.close();
    rs = fx.getDatabase().getMetaData().getColumns(null, null, "DEPT", "DNAME");
    assertTrue(rs.next());
    // The column is created with size 14.
    assertEquals(14, rs.getInt("COLUMN_SIZE"));
    rs.close();
    rs = fx.getDatabase().getMetaData().getPrimaryKeys(null, null, "EMP");
    assertTrue(rs.next());
    assertEquals("EMPNO", rs.getString("COLUMN_NAME"));
    rs.close();
    // The imported keys of EMP show the foreign key pointing to DEPT through DEPTNO.
    rs = fx.getDatabase().getMetaData().getImportedKeys(null, null, "EMP");
    assertTrue("the foreign key of Emp", rs.next());
    assertEquals("DEPT", rs.getString("PKTABLE_NAME"));
    assertEquals("DEPTNO", rs.getString("FKCOLUMN_NAME"));
    rs.close();
    // The statement is closed last because it was also used for the count query.
    st.close();
  }
}
