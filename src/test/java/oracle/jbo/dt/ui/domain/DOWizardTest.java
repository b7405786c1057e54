/*
 * Builds a bare project by hand with an empty package model and no entities or database
 * connection, joins it through JdvProjectFolder and loads it in setUp, and removes it in tearDown.
 * Each test constructs the domain wizard directly and shows and drives it with EOWizardTest's
 * helpers. Panel values are set on the event thread with invokeAndWait, and the test then checks
 * the application's object model and the files written into the package folder.
 */
package oracle.jbo.dt.ui.domain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.entity.EOWizardTest;

/**
 * The domain wizard is shown, given a name on its name page, moved to its settings page
 * with Next and closed with Finish; the domain is in its package and its file is written.
 */
public class DOWizardTest extends TestCase
{
  private File root;
  private File pkgDir;
  private JdvProjectFolder folder;
  private JboApplication app;

  protected void setUp() throws Exception
  {
    // createTempFile only reserves a unique name; deleting that file lets mkdirs below create a
    // directory of the same name as the project root.
    root = File.createTempFile("dowizard", "");
    root.delete();
    pkgDir = new File(root, "model");
    pkgDir.mkdirs();
    folder = new JdvProjectFolder(root, "Proj");
    // The package is listed in the project file and declared, empty, in model.xml; both bodies
    // carry their own XML declaration because write adds none.
    write(new File(root, "Proj.jpx"),
          "<?xml version=\"1.0\" encoding='UTF-8'?>\n<JboProject Name=\"Proj\" DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<?xml version=\"1.0\" encoding='UTF-8'?>\n<JboPackage Name=\"model\" PackageName=\"model\" >\n</JboPackage>\n");
    // loadAllObjects reads the files just written, so they must exist before this call.
    app = folder.app();
    app.loadAllObjects();
  }

  protected void tearDown()
  {
    // The folder is disposed before the files under it are deleted.
    folder.dispose();
    delete(root);
  }

  private static void write(File f, String body) throws Exception
  {
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  private static void delete(File f)
  {
    // listFiles gives null for a plain file, so the loop is skipped and only the file itself is
    // deleted; directories are emptied first because File.delete fails on a non-empty one.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  public void testNewDomainIsCreatedAndSaved() throws Exception
  {
    final DOWizard wizard = new DOWizard(null, app, null);
    assertTrue("a new domain's type may be chosen", wizard.isTypeModifiable());
    Thread[] shower = new Thread[1];
    // The one-element shower array receives the thread that is later passed to waitClosed, and
    // result[0] holds the dialog's outcome once it closes.
    boolean[] result = EOWizardTest.show(wizard, shower);
    EOWizardTest.press(wizard, "nextButton");
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        wizard.namePanel.setName("Money");
      }
    });
    EOWizardTest.press(wizard, "nextButton");
    assertSame(wizard.attrPanel, wizard.getCurrentPanel());
    EOWizardTest.press(wizard, "finishButton");
    EOWizardTest.waitClosed(wizard, shower[0]);
    assertTrue(result[0]);
    // Objects are looked up by full name, package first and then the name given on the name page.
    JboDomain money = (JboDomain)app.findObjectByName("model.Money");
    assertSame(wizard.getObject(), money);
    assertNotNull(money.getType());
    assertTrue(new File(pkgDir, "Money.xml").exists());
    String pkgXml = new String(java.nio.file.Files.readAllBytes(new File(pkgDir, "model.xml").toPath()), "UTF-8");
    assertTrue(pkgXml, pkgXml.indexOf("Money") > 0);
    // the domain's definition says JavaFiles: its class is written
    String src = new String(java.nio.file.Files.readAllBytes(new File(pkgDir, "Money.java").toPath()), "UTF-8");
    assertTrue(src, src.indexOf("package model;") >= 0);
    assertTrue(src, src.indexOf("public class Money implements DomainInterface") > 0);
    // The constructor's parameter type must be the same type name that the domain reports.
    assertTrue(src, src.indexOf("public Money(" + money.getType()) > 0);
    assertTrue(src, src.indexOf("getData()") > 0);
  }

  public void testColumnTypeShownIsTheOneSaved() throws Exception
  {
    final DOWizard wizard = new DOWizard(null, app, null);
    Thread[] shower = new Thread[1];
    boolean[] result = EOWizardTest.show(wizard, shower);
    EOWizardTest.press(wizard, "nextButton");
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        wizard.namePanel.setName("Price");
      }
    });
    EOWizardTest.press(wizard, "nextButton");
    assertSame(wizard.attrPanel, wizard.getCurrentPanel());
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        // The column type is entered on the settings page before Finish; the assert below checks
        // that the saved domain keeps exactly that text.
        wizard.attrPanel.setColumnType("NUMBER(10,2)");
      }
    });
    EOWizardTest.press(wizard, "finishButton");
    EOWizardTest.waitClosed(wizard, shower[0]);
    assertTrue(result[0]);
    assertEquals("NUMBER(10,2)", ((JboDomain)app.findObjectByName("model.Price")).getColumnType());
  }
}
