/*
 * Tests the application module wizard end to end through a fixture that builds a project on disk.
 * Each test opens the wizard on a separate thread with BcProjectFixture.show. Swing changes are
 * made through onEdt, and buttons are pressed by their field name. waitClosed then blocks until
 * the showing thread ends, and the results are read from the business objects and from the files
 * written under the package directory. Some tests walk to a page by pressing Next up to a fixed
 * count; others call static helpers or the code generator directly.
 */
package oracle.jbo.dt.ui.module;

import java.io.File;

import javax.swing.JList;

import junit.framework.TestCase;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.tree.DtuViewTree;

/**
 * The application module wizard run as the user runs it: name, then on the data model
 * page an instance of DeptView and, with that instance picked, an instance of EmpView, which the
 * view link between the two views makes its detail; Finish. The module, its instances and the
 * view link instance are in its file. Renaming an instance follows the rules of the page: a
 * valid name no other instance has, and the view link instance follows the renamed instance.
 * On the Remote page the platforms picked go to the module's file and Finish writes
 * their server classes, with the CORBA code for VisiBroker; the session bean's transaction type
 * chosen there gives its platform, which editing the module shows and keeps. A run of the IIOP
 * compiler that ends with status 0 but writes none of its files fails.
 * On the client interface page of a module with a Java class, the methods picked are
 * exported: Finish writes the client interface and the client proxy class with them.
 * Finish on the name page writes the new module, its class and configuration, and the project
 * then reads back.
 */
public class AMWizardTest extends TestCase
{
  /**
   * Created anew for each test and disposed after it.
   */
  private BcProjectFixture fx;

  protected void setUp() throws Exception
  {
    // The test name is part of the fixture name, so each test gets its own project.
    fx = new BcProjectFixture("amwizard" + getName(), true, true);
  }

  protected void tearDown() throws Exception
  {
    fx.dispose();
  }

  /**
   * Picks a view in the data model page's first view tree and clicks that page's first shuttle
   * button, which adds an instance of the view to the module's data model. The wizard must already
   * be on the data model page.
   */
  private void addInstance(AMWizard wizard, final JboView view) throws Exception
  {
    final DtuViewTree tree = (DtuViewTree)BcProjectFixture.find(wizard.dataModelPanel, DtuViewTree.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        tree.setSelectedObject(view);
      }
    });
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.dataModelPanel, DtuShuttleButton.class, 0));
  }

  public void testModuleWithMasterDetailInstancesIsCreatedAndSaved() throws Exception
  {
    JboPackage pkg = fx.app.findPackageByName("model");
    final AMWizard wizard = new AMWizard(null, fx.app, null);
    // One-element array that the showing thread fills with the wizard's outcome; it is read only
    // after waitClosed.
    boolean[] result = { false };
    // Returns the thread that shows the wizard, so the test thread stays free to drive it.
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("DeptModule");
      }
    });
    // Buttons are pressed by the name of the wizard field that holds them.
    BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.dataModelPanel, wizard.getCurrentPanel());
    addInstance(wizard, (JboView)pkg.findObject("DeptView"));
    final JList dataModel = (JList)BcProjectFixture.find(wizard.dataModelPanel, JList.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // With the DeptView instance selected, the next instance is added under it, and the view
        // link makes that instance its detail.
        dataModel.setSelectedIndex(0);
      }
    });
    addInstance(wizard, (JboView)pkg.findObject("EmpView"));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);

    JboAppModule am = (JboAppModule)pkg.findObject("DeptModule");
    // Instance names are the view name followed by 1, as the lookups below show.
    assertEquals(2, am.getViewReferenceList().size());
    // Exactly one view link usage is expected, running from DeptView1 as source to EmpView1 as
    // destination.
    JboViewLinkUsage usage = (JboViewLinkUsage)am.getViewLinkUsageList().get(0);
    assertSame(pkg.findObject("EmpDeptLink"), usage.getViewLink());
    assertSame(am.findViewReference("DeptView1"), usage.getSrcViewRef());
    assertSame(am.findViewReference("EmpView1"), usage.getDstViewRef());
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "DeptModule.xml"));
    assertTrue(xml, xml.indexOf("ViewObjectName=\"model.EmpView\"") > 0);
    assertTrue(xml, xml.indexOf("SrcViewUsageName=\"DeptView1\"") > 0);
    // The package file must list the new module.
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "model.xml")).indexOf("DeptModule") > 0);
    // a module's definition says JavaFiles by default: its class is written
    String impl = BcProjectFixture.read(new File(fx.pkgDir, "DeptModuleImpl.java"));
    assertTrue(impl, impl.indexOf("public class DeptModuleImpl extends ApplicationModuleImpl") > 0);
  }

  public void testFinishOnTheNamePageWritesTheModuleAndTheProjectReopens() throws Exception
  {
    final AMWizard wizard = new AMWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("NameModule");
      }
    });
    // Finish straight from the first page, so every later page keeps its defaults.
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    assertTrue(new File(fx.pkgDir, "NameModuleImpl.java").isFile());
    // The configuration file under common must name a configuration for the module.
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "common/bc4j.xcfg")).indexOf("\"NameModuleLocal\"") > 0);
    // Closing the application and loading all objects again proves that the saved files read back;
    // the module is then found by its qualified name.
    fx.folder.closeApp();
    fx.folder.app().loadAllObjects();
    assertNotNull(fx.folder.app().findObjectByName("model.NameModule"));
  }

  //--- the module's Java page; Finish writes the classes picked, extending the class typed

  public void testJavaPageClassesAreWritten() throws Exception
  {
    oracle.jbo.dt.jdevx.ui.JdxMenuManager.getInstance();
    // A base class written into the package, so that the name typed in the extends field refers to
    // a real class.
    java.nio.file.Files.write(new File(fx.pkgDir, "BaseModule.java").toPath(), (
          "package model;\n\npublic class BaseModule extends oracle.jbo.server.ApplicationModuleImpl\n{\n}\n").getBytes("UTF-8"));
    final AMWizard wizard = new AMWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("HrModule");
      }
    });
    // Next is pressed at most 12 times, which stops the loop even if the Java page is never
    // reached.
    for (int i = 0; i < 12 && wizard.getCurrentPanel() != wizard.javaPanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    // Components are found by type and index on the page: the first checkbox is the module class,
    // the second is the definition class, and the first text field is the superclass.
    final javax.swing.JCheckBox classBox = (javax.swing.JCheckBox)BcProjectFixture.find(wizard.javaPanel, javax.swing.JCheckBox.class, 0);
    final javax.swing.JCheckBox defBox = (javax.swing.JCheckBox)BcProjectFixture.find(wizard.javaPanel, javax.swing.JCheckBox.class, 1);
    final javax.swing.JTextField extendsField = (javax.swing.JTextField)BcProjectFixture.find(wizard.javaPanel, javax.swing.JTextField.class, 0);
    // The class box is ticked by default, and its label is built from the module name typed
    // earlier.
    assertTrue(classBox.isSelected());
    assertEquals("Application Module Class: HrModuleImpl", classBox.getText());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        defBox.setSelected(true);
        extendsField.setText("model.BaseModule");
      }
    });
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);
    String impl = BcProjectFixture.read(new File(fx.pkgDir, "HrModuleImpl.java"));
    // The class extends the simple name of the base class, which lives in the same package.
    assertTrue(impl, impl.indexOf("public class HrModuleImpl extends BaseModule") > 0);
    String def = BcProjectFixture.read(new File(fx.pkgDir, "HrModuleDefImpl.java"));
    // The definition class extends ApplicationModuleDefImpl, which has nothing to do with the
    // superclass typed for the module class.
    assertTrue(def, def.indexOf("public class HrModuleDefImpl extends ApplicationModuleDefImpl") > 0);
  }

  public void testRemotePlatformsPickedAreRecordedAndGetTheirServerClasses() throws Exception
  {
    JboPackage pkg = fx.app.findPackageByName("model");
    final AMWizard wizard = new AMWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        wizard.namePanel.getNameEdit().setText("RemoteModule");
      }
    });
    for (int i = 0; i < 10 && wizard.getCurrentPanel() != wizard.remotePanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.remotePanel, wizard.getCurrentPanel());
    // Three buttons on the Remote page are found by their resource labels and clicked in this
    // order.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.remotePanel, Res.getString(65)));
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.remotePanel, Res.getString(76)));
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.remotePanel, oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.COLO_NAME)));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);

    JboAppModule am = (JboAppModule)pkg.findObject("RemoteModule");
    // The remote type is the bitwise OR of the flags of the platforms picked.
    assertEquals(JboDeployPlatform.VB | JboDeployPlatform.COLO, am.getRemoteType());
    // Runs of whitespace are collapsed so that the checks below don't depend on line breaks or
    // indentation.
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "RemoteModule.xml")).replaceAll("\\s+", " ");
    assertTrue(xml, xml.indexOf("RemoteType=\"260\"") > 0);
    assertTrue(xml, xml.indexOf("<Platform Name=\"VB\" />") > 0 && xml.indexOf("<Platform Name=\"COLO\" />") > 0);
    String vb = BcProjectFixture.read(new File(fx.pkgDir, "server/vb/RemoteModuleServerVB.java"));
    // The VisiBroker server class registers the POA tie class generated for the module.
    assertTrue(vb, vb.indexOf("setTieClass(RemoteModulePOATie.class);") > 0);
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "server/colo/RemoteModuleServerCOLO.java")).indexOf("class RemoteModuleServerCOLO") > 0);
  }

  public void testSessionBeanTransactionChosenIsKeptWhenTheModuleIsEdited() throws Exception
  {
    JboPackage pkg = fx.app.findPackageByName("model");
    AMWizard wizard = new AMWizard(null, fx.app, null);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    final AMNamePanel name = wizard.namePanel;
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        name.getNameEdit().setText("CmModule");
      }
    });
    for (int i = 0; i < 10 && wizard.getCurrentPanel() != wizard.remotePanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    // Both buttons are found by their resource labels; the transaction combo is the page's first
    // combo box.
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.remotePanel, Res.getString(65)));
    BcProjectFixture.click(BcProjectFixture.findButton(wizard.remotePanel, Res.getString(68)));
    final javax.swing.JComboBox transaction = (javax.swing.JComboBox)BcProjectFixture.find(wizard.remotePanel, javax.swing.JComboBox.class, 0);
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        transaction.setSelectedItem(Res.getString(Res.CONTAINER_MANAGED));
      }
    });
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    JboAppModule am = (JboAppModule)pkg.findObject("CmModule");
    // Choosing the container-managed transaction alone gives the remote type, and its server class
    // is written under its own directory.
    assertEquals(JboDeployPlatform.CONTAINER_MANAGED, am.getRemoteType());
    assertTrue(new File(fx.pkgDir, "server/containermanaged/CmModuleServerContainerManaged.java").isFile());

    // editing the module shows the transaction chosen and keeps it
    wizard = new AMWizard(null, fx.app, am);
    // The wizard is opened again on the existing module; the result array is reused.
    shower = BcProjectFixture.show(wizard, result);
    for (int i = 0; i < 10 && wizard.getCurrentPanel() != wizard.remotePanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    final javax.swing.JComboBox shown = (javax.swing.JComboBox)BcProjectFixture.find(wizard.remotePanel, javax.swing.JComboBox.class, 0);
    // The combo on the edit wizard shows the transaction stored on the module.
    assertEquals(Res.getString(Res.CONTAINER_MANAGED), shown.getSelectedItem());
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    // Finishing the edit leaves the remote type unchanged.
    assertEquals(JboDeployPlatform.CONTAINER_MANAGED, am.getRemoteType());
  }

  public void testInstanceRenameNeedsAFreeValidNameAndMovesTheLinkInstance() throws Exception
  {
    // A module built in code with two instances and a usage linking them, so the static rename
    // helper can be tested without opening a wizard.
    JboAppModule am = new JboAppModule();
    am.setName("Module");
    fx.app.findPackageByName("model").addChild(am);
    JboViewReference dept = am.addViewReference((JboView)fx.app.findObjectByName("model.DeptView"), "Depts");
    JboViewReference emp = am.addViewReference((JboView)fx.app.findObjectByName("model.EmpView"), "Emps");
    JboViewLinkUsage usage = new JboViewLinkUsage();
    usage.setName("DeptEmps");
    usage.setSrcViewRef(dept);
    usage.setDstViewRef(emp);
    am.addViewLink(usage);

    // Three refusals: the name belongs to the other instance, it is not a valid name, or it equals
    // the current name. The instance keeps its name through all three.
    assertFalse("taken", AMDataModelPanel.doInstanceRename(am, dept, "Emps", null, null));
    assertFalse("not a name", AMDataModelPanel.doInstanceRename(am, dept, "2 Depts", null, null));
    assertFalse("unchanged", AMDataModelPanel.doInstanceRename(am, dept, "Depts", null, null));
    assertEquals("Depts", dept.getName());
    assertTrue(AMDataModelPanel.doInstanceRename(am, dept, "Departments", null, null));
    assertEquals("Departments", dept.getName());
    // Saving writes the module file, where the usage now names its source instance by the new
    // name.
    am.saveObject(true, false);
    String xml = BcProjectFixture.read(new File(fx.pkgDir, "Module.xml"));
    assertTrue(xml, xml.indexOf("SrcViewUsageName=\"Departments\"") > 0);
  }

  public void testPickedMethodsAreWrittenToTheClientInterface() throws Exception
  {
    // A module class with two public methods; these become the two entries listed as available on
    // the client interface page.
    java.nio.file.Files.write(new File(fx.pkgDir, "DeptModuleImpl.java").toPath(), (
          "package model;\n\npublic class DeptModuleImpl extends oracle.jbo.server.ApplicationModuleImpl\n{\n"
          + "  public void raiseSalaries(int percent)\n  {\n  }\n\n"
          + "  public String describe()\n  {\n    return \"Dept\";\n  }\n}\n").getBytes("UTF-8"));
    JboAppModule am = new JboAppModule();
    am.setName("DeptModule");
    fx.app.findPackageByName("model").addChild(am);
    // Saved first, so the wizard below edits a module that already exists.
    am.saveObject(true, false);

    final AMWizard wizard = new AMWizard(null, fx.app, am);
    boolean[] result = { false };
    Thread shower = BcProjectFixture.show(wizard, result);
    // Next is pressed at most 16 times to reach the client interface page.
    for (int i = 0; i < 16 && wizard.getCurrentPanel() != wizard.exportPanel; i++)
      BcProjectFixture.press(wizard, "nextButton");
    assertSame(wizard.exportPanel, wizard.getCurrentPanel());
    final JList available = (JList)BcProjectFixture.find(wizard.exportPanel, JList.class, 0);
    assertEquals(2, available.getModel().getSize());
    BcProjectFixture.onEdt(new Runnable() {
      public void run()
      {
        // The checks below show that index 0 is raiseSalaries; describe is not picked.
        available.setSelectedIndex(0);
      }
    });
    BcProjectFixture.click((DtuShuttleButton)BcProjectFixture.find(wizard.exportPanel, DtuShuttleButton.class, 0));
    BcProjectFixture.press(wizard, "finishButton");
    BcProjectFixture.waitClosed(shower);
    assertTrue(result[0]);

    String intf = BcProjectFixture.read(new File(fx.pkgDir, "common/DeptModule.java"));
    assertTrue(intf, intf.indexOf("interface DeptModule extends ApplicationModule") > 0);
    assertTrue(intf, intf.indexOf("void raiseSalaries(int percent);") > 0);
    // The method left unpicked must not appear in the interface.
    assertTrue(intf, intf.indexOf("describe") < 0);
    String client = BcProjectFixture.read(new File(fx.pkgDir, "client/DeptModuleClient.java"));
    assertTrue(client, client.indexOf("implements DeptModule") > 0);
    // The proxy forwards each exported method through invokeRemoteMethod, passing its arguments in
    // an Object array.
    assertTrue(client, client.indexOf("invokeRemoteMethod(this, \"raiseSalaries\", new Object[] {percent})") > 0);
    // The module file records the exported method.
    assertTrue(BcProjectFixture.read(new File(fx.pkgDir, "DeptModule.xml")).indexOf("raiseSalaries") > 0);
  }

  public void testIIOPGenerationThatWritesNoFilesFails() throws Exception
  {
    // a java2iiop compiler on the project's class path that ends with status 0 but writes nothing
    File tools = new File(fx.root, "classes/com/inprise/vbroker/compiler/tools");
    tools.mkdirs();
    File source = new File(tools, "tool.java");
    java.nio.file.Files.write(source.toPath(), ("package com.inprise.vbroker.compiler.tools;\n\n"
          + "public class tool\n{\n  public static void main(String[] args)\n  {\n  }\n}\n").getBytes("UTF-8"));
    // The system compiler returns 0 on success; getSystemJavaCompiler gives null when no compiler
    // is present.
    assertEquals(0, javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, source.getPath()));
    // the compiler runs in the IDE's bin folder
    new File(fx.root, "bin").mkdirs();
    // The property points at the fixture root and is cleared in finally, so later tests don't see
    // it.
    System.setProperty("ide.home", fx.root.getPath());
    JboAppModule am = new JboAppModule();
    am.setName("VbModule");
    fx.app.findPackageByName("model").addChild(am);
    // Setting the VB flag is what makes getPlatform(VB) return a platform to generate for.
    am.setRemoteType(JboDeployPlatform.VB);
    try
    {
      // The generation must throw, because the expected output files are missing after the run.
      oracle.jbo.dt.system.SysIde.getInstance().getCaffieneRunner().runCaffiene(am.getPlatform(JboDeployPlatform.VB).getSysObject());
      fail("generation without its files passed");
    }
    catch (oracle.jbo.dt.objects.JboException e)
    {
      // The message names a file the generation was expected to write.
      assertTrue(e.getMessage(), e.getMessage().indexOf("VbModuleHolder.java") > 0);
    }
    finally
    {
      System.clearProperty("ide.home");
    }
  }
}
