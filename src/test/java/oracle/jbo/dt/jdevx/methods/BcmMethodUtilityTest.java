/*
 * Tests BcmMethodUtility on the entity Dept of the fixture's project. setUp writes a Dept.xml with
 * JavaFiles="true" and a DeptImpl.java holding one method of each kind, then loads the application
 * and finds model.Dept. getJavaMethodCategories maps category keys to lists of parsed JavaMethod
 * objects, which names turns into method names. The menu test turns on the static switch
 * BcmMethodTest.bMethodTest, and tearDown turns it off again so the switch does not carry over
 * into other tests.
 */
package oracle.jbo.dt.jdevx.methods;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JMenu;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.ui.BcProjectFixture;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jotx.JtJot2;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;

/**
 * The methods of a component's generated Java classes by category, and the test menu of the
 * method utilities.
 */
public class BcmMethodUtilityTest extends TestCase
{
  private BcProjectFixture fixture;
  private JboApplication app;
  private JboEntity dept;

  protected void setUp() throws Exception
  {
    JdxJboAddin.doSystemDialogsInit();
    fixture = new BcProjectFixture();
    BcProjectFixture.write(new File(fixture.pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\"\n   JavaFiles=\"true\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Dname\" Type=\"java.lang.String\" ColumnName=\"DNAME\""
          + " ColumnType=\"VARCHAR2\" Precision=\"14\" />\n"
          + "   <Key Name=\"DeptPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(fixture.pkgDir, "DeptImpl.java")), "UTF-8");
    try
    {
      // Each method targets one category: getDname and setDname as attribute accessors,
      // raiseBudget as business, the toString override as inherited from the runtime, static
      // describe as special and private check as other.
      w.write("package model;\n\n"
              + "import oracle.jbo.server.EntityImpl;\n\n"
              + "public class DeptImpl extends EntityImpl\n{\n"
              + "  public DeptImpl()\n  {\n  }\n\n"
              + "  public String getDname()\n  {\n    return null;\n  }\n\n"
              + "  public void setDname(String value)\n  {\n  }\n\n"
              + "  public void raiseBudget(int percent)\n  {\n  }\n\n"
              + "  public String toString()\n  {\n    return \"Dept\";\n  }\n\n"
              + "  static String describe()\n  {\n    return \"\";\n  }\n\n"
              + "  private void check()\n  {\n  }\n"
              + "}\n");
    }
    finally
    {
      w.close();
    }
    app = fixture.app();
    dept = (JboEntity)app.findObjectByName("model.Dept");
  }

  protected void tearDown()
  {
    BcmMethodTest.bMethodTest = false;
    fixture.dispose();
  }

  /**
   * Throws NullPointerException when the key has no list in the map, so a missing category fails
   * the test rather than reading as empty.
   */
  private static List names(HashMap categories, String key)
  {
    List names = new ArrayList();
    ArrayList methods = (ArrayList)categories.get(key);
    for (int i = 0; i < methods.size(); i++)
      names.add(JtJot2.getMethodName((oracle.javatools.parser.java.v2.model.JavaMethod)methods.get(i)));
    return names;
  }

  public void testMethodsOfTheRowClassAreSortedIntoCategories()
  {
    HashMap categories = BcmMethodUtility.getJavaMethodCategories(dept, BcmMethodUtility.METHOD_FILETYPE_ROW);
    assertNotNull(categories);
    assertTrue(names(categories, BcmMethodUtility.KEY_CATEGORY_ATTRIBUTES).contains("getDname"));
    assertTrue(names(categories, BcmMethodUtility.KEY_CATEGORY_ATTRIBUTES).contains("setDname"));
    // Exactly one business method is expected, so neither the constructor nor any other method may
    // land there; the whole map is the failure message.
    assertEquals(categories.toString(), 1, names(categories, BcmMethodUtility.KEY_CATEGORY_BUSINESS).size());
    assertTrue(names(categories, BcmMethodUtility.KEY_CATEGORY_BUSINESS).contains("raiseBudget"));
    assertTrue(names(categories, BcmMethodUtility.KEY_CATEGORY_INHERITED_RT).contains("toString"));
    assertTrue(names(categories, BcmMethodUtility.KEY_CATEGORY_SPECIAL).contains("describe"));
    assertTrue(names(categories, BcmMethodUtility.KEY_CATEGORY_OTHER).contains("check"));
  }

  public void testClassThatIsNotGeneratedHasNoCategories()
  {
    // Null is expected for a file type whose class the fixture does not write.
    assertNull(BcmMethodUtility.getJavaMethodCategories(dept, BcmMethodUtility.METHOD_FILETYPE_DEFINITION));
  }

  /**
   * With the test switch on, the component's context menu gets the Methods Test submenu.
   */
  public void testMethodsTestMenuIsAddedWhenSwitchedOn()
  {
    ArrayList list = new ArrayList();
    JdxMenuManager.getInstance().addContextMenus(app, dept, list, true);
    // The count without the switch is the baseline for the two extra items expected once it is on.
    int plain = list.size();
    for (int i = 0; i < list.size(); i++)
      assertFalse(list.get(i) instanceof JMenu && "Methods Test".equals(((JMenu)list.get(i)).getText()));

    BcmMethodTest.bMethodTest = true;
    list = new ArrayList();
    JdxMenuManager.getInstance().addContextMenus(app, dept, list, true);
    assertEquals(plain + 2, list.size());
    // The submenu is expected last in the list, holding three items; the other added item is not
    // checked.
    JMenu methods = (JMenu)list.get(list.size() - 1);
    assertEquals("Methods Test", methods.getText());
    assertEquals(3, methods.getItemCount());
  }
}
