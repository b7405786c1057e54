/*
 * Drives the view object wizard page by page from the test thread, the way a user would. The
 * fixture shows the dialog on its own thread, changes components on the event thread and presses
 * the wizard's named buttons. The tests then check the view model, the XML and Java files written
 * and, in places, the database or the compiler. Components are found by class and by their index
 * among components of that class on a page, so those indexes follow each page's layout. Each test
 * gets its own fixture project, made in setUp and disposed in tearDown; the tests expect result[0]
 * true after Finish and false after the dialog is disposed.
 */
package oracle.jbo.dt.ui.view;

import java.io.File;
import java.sql.PreparedStatement;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jdeveloper.compiler.JCompiler;

/**
 * The view object wizard run as the user runs it: name, entity usages picked in the
 * tree (the association between them makes the WHERE clause of the query page), attributes moved
 * over, tuning and a subtype picked on their pages, Finish. The view, with its joined usage, its
 * tuning and its subtypes, is in its package and in its file, and its query runs on the database. Then the rules of the pages:
 * a view needs attributes, and a clause that repeats its keyword is refused. On the client
 * interface page of a view with a view object class, the methods picked are exported:
 * Finish writes the view's client interface with them.
 */
public class VOWizardTest extends TestCase
{
  /**
   * Fixture project of the running test; tests that reread the project replace its app field with
   * the newly read application.
   */
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    // The test's name is part of the fixture's name, so each test gets a project of its own.
    fx = new BcProjectFixture("vowizard" + getName(), true, false);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  /**
   * Adds an entity usage as a user does: the entity is selected in the usage page's first entity
   * tree on the event thread, then the page's first shuttle button is clicked to move it over.
   */
  private void addUsage(final VOWizard wizard, final JboEntity entity) throws Exception
  {
    final DtuEntityTree tree = (DtuEntityTree)BcProjectFixture.find(wizard.usagePanel, DtuEntityTree.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        tree.setSelectedObject(entity);
      }
    });
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.usagePanel, DtuShuttleButton.class, 0));
  }

  public void testViewOnTwoEntitiesIsCreatedAndSaved() throws Exception
  {
    JboPackage pkg = fx.app.findPackageByName("model");
    // A null third argument starts the wizard on a new view; later tests pass an existing view to
    // edit it.
    final VOWizard wizard = new VOWizard(null, fx.app, null);
    boolean[] result = { false };
    // show opens the wizard on another thread and returns that thread, so this thread can keep
    // driving the pages; waitClosed later waits for it to end.
    Thread shower = BcProjectFixture.show(wizard, result);
    assertSame(wizard.namePanel, wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("DeptEmpView");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.usagePanel, wizard.getCurrentPanel());
    addUsage(wizard, (JboEntity)pkg.findObject("Dept"));
    addUsage(wizard, (JboEntity)pkg.findObject("Emp"));
    // getObject already holds the view being built, so usages and attributes can be checked before
    // Finish, and the same object is later found in the package.
    JboView view = (JboView)wizard.getObject();
    assertEquals(2, view.getUsagesList().size());

    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.attrsPanel, wizard.getCurrentPanel());
    // the second shuttle button moves every attribute over
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.attrsPanel, DtuShuttleButton.class, 1));
    // Dept and Emp together give five attributes; Emp's Deptno clashes with Dept's and is added
    // under the free name Deptno1.
    assertEquals(5, view.getAttributesList().size());
    assertNotNull("the second Deptno gets a free name", view.findContainedObjectByName("Deptno1"));

    // Two presses pass over one page between the attributes page and the clause page.
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.clausePanel, wizard.getCurrentPanel());
    // The WHERE field is filled from the association between the two usages before anything is
    // typed.
    assertEquals("the join of the association", "Dept.DEPTNO = Emp.DEPTNO", wizard.clausePanel.getWhereEdit().getText());
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.tuningPanel, wizard.getCurrentPanel());
    // The second radio button on the tuning page is the one the XML later records as AllAtOnce;
    // the second and third text fields are max rows and the query hint.
    final javax.swing.JRadioButton all = (javax.swing.JRadioButton)BcProjectFixture.find(wizard.tuningPanel, javax.swing.JRadioButton.class, 1);
    final javax.swing.JTextField maxRows = (javax.swing.JTextField)BcProjectFixture.find(wizard.tuningPanel, javax.swing.JTextField.class, 1);
    final javax.swing.JTextField hint = (javax.swing.JTextField)BcProjectFixture.find(wizard.tuningPanel, javax.swing.JTextField.class, 2);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        all.doClick();
        maxRows.setText("0");
      }
    });
    // Counting messages before and after shows that refusing a maximum of 0 rows posts exactly one
    // message while the page stays.
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.press(wizard, "nextButton");
    assertSame("no rows at most: the page stays", wizard.tuningPanel, wizard.getCurrentPanel());
    assertEquals(messages + 1, fx.folder.getMessageCount());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        maxRows.setText("100");
        hint.setText("FIRST_ROWS");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.subtypesPanel, wizard.getCurrentPanel());
    // Emp is picked as a subtype in the same way addUsage picks a usage: it is selected in the
    // page's tree, then the first shuttle button is clicked.
    final oracle.jbo.dt.ui.main.tree.DtuEntityTree subtypes = (oracle.jbo.dt.ui.main.tree.DtuEntityTree)BcProjectFixture.find(wizard.subtypesPanel, oracle.jbo.dt.ui.main.tree.DtuEntityTree.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        subtypes.setSelectedObject(fx.app.findObjectByName("model.Emp"));
      }
    });
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.subtypesPanel, DtuShuttleButton.class, 0));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);

    // The view the wizard built is the one added to the package, the same object checked before
    // Finish.
    assertSame(view, pkg.findObject("DeptEmpView"));
    assertEquals("Dept.DEPTNO = Emp.DEPTNO", view.getQueryClause().getWhereClause());
    JboViewAttr dname = (JboViewAttr)view.findContainedObjectByName("Dname");
    // Dname maps to Dept's own entity attribute object, not to a copy.
    assertSame(((JboEntity)pkg.findObject("Dept")).findAttributeByName("Dname"), dname.getEntityAttr());
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "DeptEmpView.xml"));
    assertTrue(xml, xml.indexOf("<EntityUsage") > 0 && xml.indexOf("model.Emp") > 0);
    assertTrue(xml, xml.indexOf("Where=\"Dept.DEPTNO = Emp.DEPTNO\"") > 0);
    // Whitespace is collapsed so attribute runs split over several lines still match as one
    // string.
    xml = xml.replaceAll("\\s+", " ");
    // Emp's usage is joined back to Dept's usage through the foreign-key association, at the
    // association's Emp end.
    assertTrue(xml, xml.indexOf("SourceUsage=\"Dept\" Association=\"model.EmpDeptFkAssoc\" AssociationEnd=\"Emp\"") > 0);
    assertTrue(xml, xml.indexOf("FetchMode=\"AllAtOnce\" MaxFetchSize=\"100\" QueryHint=\"FIRST_ROWS\"") > 0);
    // The subtype picked on its page is written as an entity import of model.Emp.
    assertTrue(xml, xml.indexOf("<EntityImports >") > 0 && xml.indexOf("ObjectName=\"model.Emp\"") > 0);
    // The package file lists the new view as well.
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "model.xml")).indexOf("DeptEmpView") > 0);
    // Preparing the view's query on the fixture database shows that it parses, and its metadata
    // has one column per attribute.
    PreparedStatement stmt = fx.getDatabase().prepareStatement(view.getQuery());
    assertEquals(5, stmt.getMetaData().getColumnCount());
    stmt.close();
  }

  /**
   * New... on the attributes page defines an attribute of the view's own, mapped to the SQL
   * expression typed, which is written to the view's file, stands in the view's query and is the
   * view's again when the project is read anew.
   */
  public void testNewAttributeOfTheAttributesPageIsSaved() throws Exception
  {
    // Same wizard start as above, but with Dept as the only usage and no attribute moved before
    // New is used.
    final VOWizard wizard = new VOWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("LabelView");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    addUsage(wizard, (JboEntity)fx.app.findPackageByName("model").findObject("Dept"));
    BcProjectFixture.press(wizard, "nextButton");
    // The attributes page's Add button opens the new-attribute dialog, which is then found by its
    // title.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.attrsPanel, oracle.jbo.dt.ui.main.Res.getString(oracle.jbo.dt.ui.main.Res.ADD_)));
    javax.swing.JDialog dialog = BcProjectFixture.findShownDialog("New View Object Attribute");
    final javax.swing.JTextField name = (javax.swing.JTextField)BcProjectFixture.find(dialog.getContentPane(), javax.swing.JTextField.class, 0);
    // after the type's editor and the alias
    final javax.swing.JTextField expression = (javax.swing.JTextField)BcProjectFixture.find(dialog.getContentPane(), javax.swing.JTextField.class, 3);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        name.setText("Label");
        expression.setText("UPPER(Dept.DNAME)");
      }
    });
    // OK adds the attribute to the view; Finish right after saves it without visiting the later
    // pages.
    BcProjectFixture.click(BcProjectFixture.findButton(dialog.getContentPane(), "OK"));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "LabelView.xml"));
    assertTrue(xml, xml.indexOf("Name=\"Label\"") > 0 && xml.indexOf("Expression=\"UPPER(Dept.DNAME)\"") > 0);
    // Closing and reopening the app reads the project from its files again, so the asserts that
    // follow test what was saved, not the objects in memory.
    fx.folder.closeApp();
    fx.app = fx.folder.app();
    JboView view = (JboView)fx.app.findObjectByName("model.LabelView");
    // No type was chosen in the dialog, and the reread attribute is typed String.
    assertEquals("java.lang.String", ((JboViewAttr)view.findContainedObjectByName("Label")).getType());
    // The query selects only the new attribute's expression because no entity attribute was moved
    // over.
    assertEquals("SELECT UPPER(Dept.DNAME) FROM DEPT Dept", view.getQuery());
  }

  public void testNewAttributeDialogWithoutAnAttributeIsTitledForANewAttribute()
  {
    // Built with an empty list and no attribute to edit, the dialog takes the new-attribute title
    // that the previous test finds it by.
    VONewAttributeDialog dialog = new VONewAttributeDialog((java.awt.Frame)null, fx.app, new java.util.ArrayList());
    assertEquals("New View Object Attribute", dialog.getTitle());
  }

  public void testQueryBuilderChangesTheStatementAndExplainPlanShowsItsPlan() throws Exception
  {
    // the menu manager the add-in registers at its start
    oracle.jbo.dt.jdevx.ui.JdxJboAddin.doSystemDialogsInit();
    // The view gets Dept as its only usage with all its attributes, then the wizard goes on to the
    // clause page.
    final VOWizard wizard = new VOWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("BigDeptView");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    addUsage(wizard, (JboEntity)fx.app.findPackageByName("model").findObject("Dept"));
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.attrsPanel, DtuShuttleButton.class, 1));
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.clausePanel, wizard.getCurrentPanel());

    // The clause page's button labelled with resource string 130 opens the dialog titled SQL
    // Statement.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.clausePanel, Res.getString(130)));
    javax.swing.JDialog builder = BcProjectFixture.findShownDialog("SQL Statement");
    final javax.swing.JList pages = (javax.swing.JList)BcProjectFixture.find(builder.getContentPane(), javax.swing.JList.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Selects the last entry of the dialog's page list, which brings up the WHERE panel found
        // next.
        pages.setSelectedIndex(pages.getModel().getSize() - 1);
      }
    });
    java.awt.Container wherePage = (java.awt.Container)BcProjectFixture.find(builder.getContentPane(), oracle.jdeveloper.cm.dt.ui.sql.WhereObjectPanel.class, 0);
    final javax.swing.JTextArea where = (javax.swing.JTextArea)BcProjectFixture.find(wherePage, javax.swing.JTextArea.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        where.setText("Dept.DEPTNO > 10");
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(builder.getContentPane(), "OK"));
    // The clause page's second text area shows the whole statement, which now ends with the WHERE
    // typed in the dialog.
    String sql = ((javax.swing.JTextArea)BcProjectFixture.find(wizard.clausePanel, javax.swing.JTextArea.class, 1)).getText();
    assertTrue(sql, sql.endsWith("FROM DEPT Dept WHERE Dept.DEPTNO > 10"));

    // The button labelled with resource string 129 opens the explain-plan dialog; its text must
    // hold the DEPTNO predicate of the changed statement.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.clausePanel, Res.getString(129)));
    javax.swing.JDialog explain = BcProjectFixture.findShownDialog("SQL Explain Plan");
    String plan = ((javax.swing.JTextArea)BcProjectFixture.find(explain.getContentPane(), javax.swing.JTextArea.class, 0)).getText();
    assertTrue(plan, plan.indexOf("\"DEPTNO\" > 10") > 0);
    BcProjectFixture.click(BcProjectFixture.findButton(explain.getContentPane(), "OK"));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "BigDeptView.xml")).replaceAll("\\s+", " ");
    // A statement changed in the dialog is saved with ExpertMode set and with its whole text, the
    // > escaped as &gt; in the XML.
    assertTrue(xml, xml.indexOf("ExpertMode=\"true\"") > 0 && xml.indexOf("WHERE Dept.DEPTNO &gt; 10\"") > 0);
  }

  public void testPagesRefuseAViewWithoutAttributesAndAClauseWithItsKeyword() throws Exception
  {
    final VOWizard wizard = new VOWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("EmptyView");
      }
    });
    // With no usage added, Next still leaves the usage page, but the attributes page refuses to go
    // on with no attribute.
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.attrsPanel, wizard.getCurrentPanel());
    int messages = fx.folder.getMessageCount();
    BcProjectFixture.press(wizard, "nextButton");
    assertSame("no attribute: the page stays", wizard.attrsPanel, wizard.getCurrentPanel());
    // The refusal posts exactly one message to the project folder.
    assertEquals(messages + 1, fx.folder.getMessageCount());

    addUsage(wizard, (JboEntity)fx.app.findPackageByName("model").findObject("Dept"));
    // Going back to the usage page and forward again returns to the attributes page after Dept's
    // usage is added, so its attributes can be moved.
    BcProjectFixture.press(wizard, "backButton");
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.attrsPanel, DtuShuttleButton.class, 1));
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.clausePanel, wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // The ORDER BY field takes only the clause, so typing the keyword itself in it is refused
        // on Next.
        wizard.clausePanel.getOrderEdit().setText("ORDER BY Dept.DNAME");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    assertSame("ORDER BY typed in the clause: the page stays", wizard.clausePanel,
               wizard.getCurrentPanel());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Disposing the dialog cancels the wizard: result stays false and no view named EmptyView
        // is added to the package.
        wizard.getDialog().dispose();
      }
    });
    BcProjectFixture.waitClosed(shower);
    assertFalse(result[0]);
    assertNull(fx.app.findPackageByName("model").findObject("EmptyView"));
  }

  public void testPickedMethodsAreWrittenToTheClientInterface() throws Exception
  {
    // A view with JavaFiles and CollClass set is written straight to disk, along with a view class
    // declaring one public method and a row class with one getter.
    java.nio.file.Files.write(new File(fx.pkgDir, "DeptView.xml").toPath(), ("<?xml version=\"1.0\" encoding='UTF-8'?>\n"
          + "<ViewObject Name=\"DeptView\" CollClass=\"true\" JavaFiles=\"true\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "</ViewObject>\n").getBytes("UTF-8"));
    java.nio.file.Files.write(new File(fx.pkgDir, "DeptViewImpl.java").toPath(), ("package model;\n\n"
          + "public class DeptViewImpl extends oracle.jbo.server.ViewObjectImpl\n{\n"
          + "  public int countBig(String name)\n  {\n    return 0;\n  }\n}\n").getBytes("UTF-8"));
    java.nio.file.Files.write(new File(fx.pkgDir, "DeptViewRowImpl.java").toPath(), ("package model;\n\n"
          + "public class DeptViewRowImpl extends oracle.jbo.server.ViewRowImpl\n{\n"
          + "  public Integer getDeptno()\n  {\n    return (Integer)getAttribute(\"Deptno\");\n  }\n}\n")
          .getBytes("UTF-8"));
    String pkgFile = BcProjectFixture.read(new File(fx.pkgDir, "model.xml"));
    // The view is listed in the package file, so the reread project knows it and loadAllObjects
    // loads it.
    java.nio.file.Files.write(new File(fx.pkgDir, "model.xml").toPath(), pkgFile.replace("</JboPackage>",
          "   <Containee Name=\"DeptView\" FullName=\"model.DeptView\" ObjectType=\"ViewObject\" />\n</JboPackage>")
          .getBytes("UTF-8"));
    fx.folder.closeApp();
    fx.app = fx.folder.app();
    fx.app.loadAllObjects();
    JboView view = (JboView)fx.app.findObjectByName("model.DeptView");

    // Passing the loaded view opens the wizard as the view's editor.
    final VOWizard wizard = new VOWizard(null, fx.app, view);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    // Next is pressed until the export page shows, at most 16 times so the loop ends even if the
    // page never comes; the assert after it then fails.
    for (int i = 0; i < 16 && wizard.getCurrentPanel() != wizard.exportPanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.exportPanel, wizard.getCurrentPanel());
    final javax.swing.JList available = (javax.swing.JList)BcProjectFixture.find(wizard.exportPanel, javax.swing.JList.class, 0);
    // Only countBig is offered, the one method DeptViewImpl declares itself, out of all the
    // methods of its ViewObjectImpl superclass.
    assertEquals(1, available.getModel().getSize());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        available.setSelectedIndex(0);
      }
    });
    // The selected method moves to the exported side; Next then moves to the row export page.
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.exportPanel, DtuShuttleButton.class, 0));
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.rowExportPanel, wizard.getCurrentPanel());
    // the row page: the attribute getter, kept as a row client method
    final javax.swing.JList rowMethods = (javax.swing.JList)BcProjectFixture.find(wizard.rowExportPanel, javax.swing.JList.class, 0);
    assertEquals(1, rowMethods.getModel().getSize());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        rowMethods.setSelectedIndex(0);
      }
    });
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.rowExportPanel, DtuShuttleButton.class, 0));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);

    // The picked method is declared in the client interface written under common, which extends
    // ViewObject.
    String intf = BcProjectFixture.read(new File(fx.pkgDir, "common/DeptView.java"));
    assertTrue(intf, intf.indexOf("interface DeptView extends ViewObject") > 0);
    assertTrue(intf, intf.indexOf("int countBig(String name);") > 0);
    // The client class under client calls the method by name through the application module proxy.
    String client = BcProjectFixture.read(new File(fx.pkgDir, "client/DeptViewClient.java"));
    assertTrue(client, client.indexOf("getApplicationModuleProxy().invokeRemoteMethod(this, \"countBig\"") > 0);
    // The row client written under client reads Deptno through getAttribute.
    String rowClient = BcProjectFixture.read(new File(fx.pkgDir, "client/DeptViewRowClient.java"));
    assertTrue(rowClient, rowClient.indexOf("getAttribute(\"Deptno\")") > 0);
  }

  //--- the view's Java page; Finish writes the classes picked

  public void testJavaPageClassesAreWritten() throws Exception
  {
    oracle.jbo.dt.jdevx.ui.JdxMenuManager.getInstance();
    final VOWizard wizard = new VOWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("DeptsView");
      }
    });
    // The view gets Dept as its only usage with all its attributes moved over, then Next is
    // pressed, at most 12 times, until the Java page shows.
    BcProjectFixture.press(wizard, "nextButton");
    addUsage(wizard, (JboEntity)fx.app.findPackageByName("model").findObject("Dept"));
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.attrsPanel, DtuShuttleButton.class, 1));
    for (int i = 0; i < 12 && wizard.getCurrentPanel() != wizard.javaPanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    final javax.swing.JCheckBox objectBox = (javax.swing.JCheckBox)BcProjectFixture.find(wizard.javaPanel, javax.swing.JCheckBox.class, 0);
    // after the view object class's Bind Variable Accessors
    final javax.swing.JCheckBox rowBox = (javax.swing.JCheckBox)BcProjectFixture.find(wizard.javaPanel, javax.swing.JCheckBox.class, 2);
    // The first check box names the view object class: the view's name with Impl appended.
    assertEquals("View Object Class: DeptsViewImpl", objectBox.getText());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // Only the view object class and the row class are ticked; the box between them is left as
        // it is.
        objectBox.setSelected(true);
        rowBox.setSelected(true);
      }
    });
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    String impl = BcProjectFixture.read(new File(fx.pkgDir, "DeptsViewImpl.java"));
    assertTrue(impl, impl.indexOf("public class DeptsViewImpl extends ViewObjectImpl") > 0);
    String row = BcProjectFixture.read(new File(fx.pkgDir, "DeptsViewRowImpl.java"));
    assertTrue(row, row.indexOf("public class DeptsViewRowImpl extends ViewRowImpl") > 0);
    assertTrue(row, row.indexOf("public DeptsViewRowImpl()") > 0);
    // The definition class, not ticked, is not written.
    assertFalse(new File(fx.pkgDir, "DeptsViewDefImpl.java").exists());
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "DeptsView.xml"));
    // The view's file records both choices, JavaFiles for the row class and CollClass for the view
    // object class.
    assertTrue(xml, xml.indexOf("JavaFiles=\"true\"") > 0 && xml.indexOf("CollClass=\"true\"") > 0);
  }

  //--- Bind Variable Accessors of the Java page

  private void addVariable(VOWizard wizard, final String name, final String type) throws Exception
  {
    // Clicks New on the bind page and finds the dialog that opens by its title, resource string
    // 274.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.bindPanel, oracle.jbo.dt.ui.main.misc.Res.getString(oracle.jbo.dt.ui.main.misc.Res.NEWBUTTON)));
    javax.swing.JDialog dialog = BcProjectFixture.findShownDialog(Res.getString(274));
    final javax.swing.JTextField nameEdit = (javax.swing.JTextField)BcProjectFixture.find(dialog.getContentPane(), javax.swing.JTextField.class, 0);
    final javax.swing.JComboBox typeCombo = (javax.swing.JComboBox)BcProjectFixture.find(dialog.getContentPane(), javax.swing.JComboBox.class, 0);
    // the type is picked from the application's attribute types the list offers
    int index = 0;
    // Scans the type combo for an item whose text equals the type; if none matches, index ends at
    // the item count and the assert fails, naming the type.
    while (index < typeCombo.getItemCount() && !type.equals(String.valueOf(typeCombo.getItemAt(index))))
      index++;
    assertTrue(type + " is offered", index < typeCombo.getItemCount());
    // Copied into a final local so the Runnable can read it.
    final int picked = index;
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        nameEdit.setText(name);
        typeCombo.setSelectedIndex(picked);
      }
    });
    BcProjectFixture.click(BcProjectFixture.findButton(dialog.getContentPane(), "OK"));
  }

  /**
   * Ticked with the view object class, the class gets a getter and a setter for each bind variable
   * (its type picked from the application's attribute types) and the view's file keeps the choice, which the view's editor shows after the project is read
   * anew; unticked there, the accessors are taken out of the class.
   */
  public void testBindVariableAccessorsAreWrittenAndTakenOut() throws Exception
  {
    final VOWizard wizard = new VOWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("BoundView");
      }
    });
    BcProjectFixture.press(wizard, "nextButton");
    addUsage(wizard, (JboEntity)fx.app.findPackageByName("model").findObject("Dept"));
    BcProjectFixture.press(wizard, "nextButton");
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.attrsPanel, DtuShuttleButton.class, 1));
    // At most six presses bring the wizard to the bind page; two variables of different types are
    // then added there.
    for (int i = 0; i < 6 && wizard.getCurrentPanel() != wizard.bindPanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    addVariable(wizard, "MinNo", "java.lang.Integer");
    addVariable(wizard, "Skip", "java.lang.String");
    for (int i = 0; i < 6 && wizard.getCurrentPanel() != wizard.javaPanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    final javax.swing.JCheckBox objectBox = (javax.swing.JCheckBox)BcProjectFixture.find(wizard.javaPanel, javax.swing.JCheckBox.class, 0);
    // The second check box, right after the view object class, is the bind variable accessors
    // choice, as its label shows.
    final javax.swing.JCheckBox accessorsBox = (javax.swing.JCheckBox)BcProjectFixture.find(wizard.javaPanel, javax.swing.JCheckBox.class, 1);
    assertEquals("Bind Variable Accessors", accessorsBox.getText());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        objectBox.setSelected(true);
        accessorsBox.setSelected(true);
      }
    });
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    String impl = BcProjectFixture.read(new File(fx.pkgDir, "BoundViewImpl.java"));
    // For each variable, the getter casts getVariableValue to the type picked for it, and the
    // setter passes its value to setVariableValue.
    assertTrue(impl, impl.indexOf("return (java.lang.Integer)getVariableValue(\"MinNo\");") > 0);
    assertTrue(impl, impl.indexOf("public void setSkip(java.lang.String value)") > 0);
    assertTrue(impl, impl.indexOf("setVariableValue(\"MinNo\", value);") > 0 && impl.indexOf("getSkip()") > 0);
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "BoundView.xml"));
    // The view's file keeps the accessors choice, and each variable is saved as a where variable
    // with its type.
    assertTrue(xml, xml.indexOf("VarAccessors=\"true\"") > 0);
    assertTrue(xml, xml.replaceAll("\\s+", " ").indexOf("Name=\"MinNo\" Kind=\"where\" Type=\"java.lang.Integer\"") > 0);
    // the project builds with the accessors
    oracle.ide.Context context = new oracle.ide.Context(fx.folder.project);
    context.setProject(fx.folder.project);
    int built = JCompiler.getInstance().compile(context, false, true);
    assertEquals(String.valueOf(JCompiler.getInstance().getMessages()), 0, built);
    assertTrue(new File(fx.root, "classes/model/BoundViewImpl.class").isFile());

    // After the project is read again, the variable has the Integer type saved in the XML.
    fx.folder.closeApp();
    fx.app = fx.folder.app();
    fx.app.loadAllObjects();
    JboView reread = (JboView)fx.app.findObjectByName("model.BoundView");
    assertEquals("java.lang.Integer", ((oracle.jbo.common.VariableImpl)reread.getVariableManager().findVariable("MinNo")).getJavaTypeName());
    // The reread view opened in the wizard shows the accessors box ticked, as its file recorded.
    final VOWizard editor = new VOWizard(null, fx.app, reread);
    shower = BcProjectFixture.show(editor, result);
    for (int i = 0; i < 12 && editor.getCurrentPanel() != editor.javaPanel; i++)
      BcProjectFixture.press(editor, "nextButton");
    final javax.swing.JCheckBox shown = (javax.swing.JCheckBox)BcProjectFixture.find(editor.javaPanel, javax.swing.JCheckBox.class, 1);
    assertTrue(shown.isSelected());
    // Unticking and finishing rewrites the class without either variable's accessors, keeps its
    // constructor, and drops VarAccessors from the view's file.
    BcProjectFixture.click(shown);
    BcProjectFixture.press(editor, "finishButton");
    BcProjectFixture.waitClosed(shower);
    impl = BcProjectFixture.read(new File(fx.pkgDir, "BoundViewImpl.java"));
    assertTrue(impl, impl.indexOf("public BoundViewImpl()") > 0 && impl.indexOf("MinNo") < 0 && impl.indexOf("Skip") < 0);
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "BoundView.xml")).indexOf("VarAccessors") < 0);
  }
}
