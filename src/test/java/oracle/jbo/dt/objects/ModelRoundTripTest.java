/*
 * Each test gets a fresh temporary folder. setUp turns a temporary file name into a folder with a
 * "model" subfolder, opens a project folder named "Proj" on it and writes the Dept/Emp project
 * files there. tearDown disposes the project folder and deletes the whole tree. Tests reach the
 * model through openProject, which closes any open application and loads every object again, so a
 * second call sees only what was saved. Changes reach disk through saveObject. readFile parses a
 * saved file with the model's XML parser, so tests can check the written elements directly.
 */
package oracle.jbo.dt.objects;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefXMLParser;

/**
 * A project of a department entity (attributes and a primary key), an employee entity, an
 * association between them, a view object on the department and an application module holding
 * the view's instance is written into a temporary source folder in the definition-file format,
 * loaded through the model, changed (an attribute added, the view renamed) and saved; the files
 * then hold the change, as a fresh load of the project shows. Further tests cover the rules the
 * changes rest on: refused renames, lookups of missing objects, a missing project file, refused
 * removal of an object others depend on, moves between packages, copies, change events, where
 * the files are placed, and the package's configuration file.
 */
public class ModelRoundTripTest extends TestCase
{
  private File root;
  private File pkgDir;
  private JdvProjectFolder folder;

  public ModelRoundTripTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    // createTempFile only supplies a unique path. The file is deleted and the same path made a
    // folder. The "model" folder must exist before writeProject writes the package files into it.
    root = File.createTempFile("bcproject", "");
    root.delete();
    root.mkdirs();
    pkgDir = new File(root, "model");
    pkgDir.mkdirs();
    folder = new JdvProjectFolder(root, "Proj");

    DeptEmpProjectFiles.writeProject(root);
  }

  protected void tearDown()
  {
    folder.dispose();
    delete(root);
  }

  /**
   * Thin delegates to the shared project-file helpers, so the tests can call them by short names.
   */
  private static void write(File f, String body) throws Exception
  {
    DeptEmpProjectFiles.write(f, body);
  }

  private static void delete(File f)
  {
    DeptEmpProjectFiles.delete(f);
  }

  /**
   * The project's application read afresh: one open before is closed first.
   */
  private JboApplication openProject() throws Exception
  {
    folder.closeApp();
    JboApplication app = folder.app();
    app.loadAllObjects();
    return app;
  }

  private static DefElement readFile(File f) throws Exception
  {
    DefXMLParser parser = JboBaseObject.getXMLParser();
    // Read as UTF-8, the encoding the files are written in. The reader is closed in the finally
    // block even when parsing throws.
    java.io.Reader r = new java.io.InputStreamReader(new java.io.FileInputStream(f), "UTF-8");
    try
    {
      parser.parse(r);
    }
    finally
    {
      r.close();
    }
    return parser.getDocumentDefElement();
  }

  //--- the round trip

  public void testProjectLoadsChangesAndSaves() throws Exception
  {
    JboApplication app = openProject();

    JboPackage pkg = app.findPackageByName("model");
    assertNotNull(pkg);
    // The five objects listed in model.xml: Dept, Emp, EmpDeptFkAssoc, DeptView and AppModule.
    assertEquals(5, pkg.getObjectsList().size());
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    assertEquals(2, dept.getAttributesList().size());
    JboAttribute deptno = (JboAttribute)app.findObjectByName("model.Dept.Deptno");
    assertSame(dept.findAttributeByName("Deptno"), deptno);
    assertTrue(dept.getPrimaryKey().getAttributesList().contains(deptno));
    JboView view = (JboView)app.findObjectByName("model.DeptView");
    assertSame(deptno, ((JboViewAttr)view.getAttributesList().get(0)).getEntityAttr());
    JboAssociation assoc = (JboAssociation)app.findObjectByName("model.EmpDeptFkAssoc");
    assertSame(dept, assoc.getSrcEnd().getOwningEntity());
    JboAppModule am = (JboAppModule)app.findObjectByName("model.AppModule");
    JboViewReference usage = am.findViewReference("DeptView1");
    assertSame(view, usage.getView());
    // Objects just loaded start clean, so every dirty mark below comes from the changes made here.
    assertFalse(dept.isDirty());
    assertFalse(am.isDirty());

    // an attribute added, an object renamed
    JboEntityAttr loc = new JboEntityAttr();
    loc.setName("Loc");
    loc.setType("java.lang.String");
    loc.setColumnName("LOC");
    loc.setColumnType("VARCHAR2");
    dept.addAttribute(loc);
    // AppModule is not dirty after the view rename. Still, AppModule.xml is checked after the save
    // to name model.DepartmentView.
    view.rename("DepartmentView");
    assertTrue(dept.isDirty());
    assertFalse("the module that uses the view is written with the view", am.isDirty());
    JboEntity emp = (JboEntity)app.findObjectByName("model.Emp");
    emp.findAttributeByName("Deptno").rename("DeptId");
    // Renaming Emp.Deptno marks the association that lists it.
    assertTrue("the association that names the attribute is to be written again", assoc.isDirty());
    app.saveObject(false, false);
    assertFalse(dept.isDirty());

    // the files hold the change
    assertTrue(new File(pkgDir, "DepartmentView.xml").exists());
    // The rename moves the view's file: DepartmentView.xml exists and DeptView.xml is gone.
    assertFalse(new File(pkgDir, "DeptView.xml").exists());
    ArrayList attrElems = readFile(new File(pkgDir, "Dept.xml")).getChildren("Attribute");
    // Loc was added last, so its element is the third of three, index 2.
    assertEquals(3, attrElems.size());
    assertEquals("LOC", ((DefElement)attrElems.get(2)).readString("ColumnName"));
    DefElement usageElem = readFile(new File(pkgDir, "AppModule.xml")).getChild("ViewUsage");
    assertEquals("model.DepartmentView", usageElem.readString("ViewObjectName"));
    // The second AssociationEnd element is the Emp end. Its AttrArray holds the attribute's full
    // name after the rename.
    String[] endAttrs = ((DefElement)readFile(new File(pkgDir, "EmpDeptFkAssoc.xml"))
                         .getChildren("AssociationEnd").get(1)).readStringArray("AttrArray");
    assertEquals("model.Emp.DeptId", endAttrs[0]);

    // and a fresh load sees it
    JboApplication again = openProject();
    // The fresh load finds only the new view name and resolves the module's DeptView1 usage to it.
    assertNull(again.findObjectByName("model.DeptView"));
    JboView renamed = (JboView)again.findObjectByName("model.DepartmentView");
    assertNotNull(renamed);
    JboEntity dept2 = (JboEntity)again.findObjectByName("model.Dept");
    assertEquals(3, dept2.getAttributesList().size());
    assertEquals("Loc", ((JboAttribute)dept2.getAttributesList().get(2)).getName());
    JboAppModule am2 = (JboAppModule)again.findObjectByName("model.AppModule");
    assertSame(renamed, am2.findViewReference("DeptView1").getView());
    JboAssociation assoc2 = (JboAssociation)again.findObjectByName("model.EmpDeptFkAssoc");
    assertSame(again.findObjectByName("model.Emp.DeptId"), assoc2.getDstEnd().getAttributesList().get(0));
  }

  //--- rules and error paths

  public void testRenameToInvalidNameIsRefused() throws Exception
  {
    JboApplication app = openProject();
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    // The names tried are empty, starting with a digit, holding a space, and the Java keyword
    // "class". Each is expected to be refused with an exception carrying that name, leaving the
    // entity's name and clean state as they were.
    String[] bad = {"", "1Dept", "De pt", "class"};
    for (int i = 0; i < bad.length; i++)
    {
      try
      {
        dept.rename(bad[i]);
        fail("renamed to '" + bad[i] + "'");
      }
      catch (JboInvalidNameException e)
      {
        assertEquals(bad[i], e.getName());
      }
    }
    assertEquals("Dept", dept.getName());
    assertFalse(dept.isDirty());
  }

  public void testRenameToDuplicateNameIsRefused() throws Exception
  {
    JboApplication app = openProject();
    JboView view = (JboView)app.findObjectByName("model.DeptView");
    try
    {
      // "emp" differs from the entity Emp only in case. It is expected to be refused within the
      // package, with the exception carrying the view.
      view.rename("emp");
      fail("renamed to the name of another object of the package");
    }
    catch (JboException e)
    {
      assertSame(view, e.getObject());
    }
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    JboAttribute dname = dept.findAttributeByName("Dname");
    try
    {
      dname.rename("Deptno");
      fail("renamed to the name of another attribute");
    }
    catch (JboException e)
    {
      assertEquals("Dname", dname.getName());
    }
    assertEquals("DeptView", view.getName());
    assertSame(view, app.findObjectByName("model.DeptView"));
  }

  public void testLookupOfMissingObjects() throws Exception
  {
    JboApplication app = openProject();
    assertNull(app.findObjectByName("model.Nothing"));
    assertNull(app.findObjectByName("other.Dept"));
    assertNull(app.findObjectByName("model.Dept.Nothing"));
    // "model.dept" gives null, so object lookup by full name is case-sensitive. The two-argument
    // lookup is expected to find Dept by its short name within a package.
    assertNull(app.findObjectByName("model.dept"));
    assertNull(app.findObjectByName(""));
    assertNull(app.findPackageByName("other"));
    assertSame(app.findObjectByName("model.Dept"), app.findObjectByName("Dept", app.findPackageByName("model")));
  }

  public void testLoadOfMissingProjectFails() throws Exception
  {
    // No Nope.jpx exists. Loading is expected to fail with an exception wrapping the underlying
    // error. The extra project folder is disposed in the finally block either way.
    JdvProjectFolder nope = new JdvProjectFolder(root, "Nope");
    JboApplication app = JdvApplication.createApplication(nope.project, null);
    try
    {
      app.loadFromXMLFile();
      fail("loaded a project that has no file");
    }
    catch (JboException e)
    {
      assertNotNull(e.getBaseException());
    }
    finally
    {
      nope.dispose();
    }
  }

  public void testAnObjectThatCannotBeReadIsReportedAndLeftOut() throws Exception
  {
    // Emp.xml is deleted before any load. The package is then loaded by checkForLoad inside the
    // try, not through openProject. The error is expected to name model.Emp while the other four
    // objects still load.
    new File(pkgDir, "Emp.xml").delete();
    JboApplication app = folder.app();
    JboPackage pkg = app.findPackageByName("model");
    try
    {
      pkg.checkForLoad();
      fail("a package with a missing object file loaded without complaint");
    }
    catch (JboException e)
    {
      assertTrue(e.getMessage(), e.getMessage().indexOf("model.Emp") >= 0);
    }
    assertNull(app.findObjectByName("model.Emp"));
    assertNotNull(app.findObjectByName("model.Dept"));
    assertEquals(4, pkg.getObjectsList().size());
  }

  public void testRemovalOfAnObjectOthersUseIsRefused() throws Exception
  {
    JboApplication app = openProject();
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    // DeptView and EmpDeptFkAssoc both use Dept. Removing Dept is expected to be vetoed, with Dept
    // and its file kept.
    ArrayList dependents = dept.getDependentObjects();
    assertTrue(dependents.contains(app.findObjectByName("model.DeptView")));
    assertTrue(dependents.contains(app.findObjectByName("model.EmpDeptFkAssoc")));
    try
    {
      dept.removeObject(true);
      fail("removed an entity that a view and an association use");
    }
    catch (JboVetoException e)
    {
      assertSame(dept, e.getObject());
    }
    assertSame(dept, app.findObjectByName("model.Dept"));
    assertTrue(new File(pkgDir, "Dept.xml").exists());

    // nothing uses the module: it goes, with its file, and the package no longer lists it
    JboAppModule am = (JboAppModule)app.findObjectByName("model.AppModule");
    // Nothing uses AppModule. Its file is gone right after removal, before any save; after the
    // save, a fresh load lists four objects.
    am.removeObject(true);
    assertNull(app.findObjectByName("model.AppModule"));
    assertFalse(new File(pkgDir, "AppModule.xml").exists());
    app.saveObject(false, false);
    assertEquals(4, openProject().findPackageByName("model").getObjectsList().size());
  }

  public void testObjectMovesToAnotherPackage() throws Exception
  {
    JboApplication app = openProject();
    // The new package's package name is model.ui, so after the save its files are in model/ui. The
    // moved view is found as model.ui.DeptView, and a fresh load resolves the module's usage to
    // it.
    JboPackage ui = new JboPackage();
    ui.setName("ui");
    ui.setPackageName("model.ui");
    app.addChild(ui);
    JboView view = (JboView)app.findObjectByName("model.DeptView");
    view.movePackage(ui);
    assertSame(view, app.findObjectByName("model.ui.DeptView"));
    assertNull(app.findObjectByName("model.DeptView"));
    app.saveObject(false, false);
    assertTrue(new File(pkgDir, "ui/DeptView.xml").exists());
    assertFalse(new File(pkgDir, "DeptView.xml").exists());

    JboApplication again = openProject();
    JboView moved = (JboView)again.findObjectByName("model.ui.DeptView");
    assertNotNull(moved);
    JboAppModule am = (JboAppModule)again.findObjectByName("model.AppModule");
    assertSame(moved, am.findViewReference("DeptView1").getView());

    // a package that already holds an object of that name takes no second one
    JboEntity other = new JboEntity();
    other.setName("DeptView");
    again.findPackageByName("model").addChild(other);
    try
    {
      other.movePackage(again.findPackageByName("model.ui"));
      fail("moved into a package that has an object of the same name");
    }
    catch (JboException e)
    {
      assertSame(again.findPackageByName("model"), other.getContainer());
    }
  }

  public void testRenamedPackageTakesItsObjectsAlong() throws Exception
  {
    JboApplication app = openProject();
    // After the rename and save, the package file and the object files are in a "biz" folder and
    // no longer in "model". On reload, biz is the default business package, and the view and
    // module references resolve within it.
    app.findPackageByName("model").rename("biz");
    app.saveObject(false, false);
    assertTrue(new File(root, "biz/biz.xml").exists());
    assertTrue(new File(root, "biz/Dept.xml").exists());
    assertFalse(new File(pkgDir, "Dept.xml").exists());

    JboApplication again = openProject();
    assertNull(again.findPackageByName("model"));
    assertSame(again.findPackageByName("biz"), again.getDefaultBusinessPackage());
    JboView view = (JboView)again.findObjectByName("biz.DeptView");
    assertSame(again.findObjectByName("biz.Dept"),
               ((JboViewAttr)view.getAttributesList().get(0)).getEntityAttr().getOwner());
    assertSame(view, ((JboAppModule)again.findObjectByName("biz.AppModule")).findViewReference("DeptView1").getView());
  }

  public void testPackageRenamedBeforeItsObjectsAreReadKeepsThem() throws Exception
  {
    // folder.app() is used here without loadAllObjects, so the package is renamed before its
    // objects are read. Their files must still move to "biz".
    folder.closeApp();
    JboApplication app = folder.app();
    app.findPackageByName("model").rename("biz");
    app.saveObject(false, false);
    assertTrue(new File(root, "biz/Dept.xml").exists());

    JboApplication again = openProject();
    assertNotNull(again.findObjectByName("biz.Dept"));
    assertNotNull(again.findObjectByName("biz.DeptView"));
  }

  public void testCloneIsACopyThroughTheXMLForm() throws Exception
  {
    JboApplication app = openProject();
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    // The copy is a distinct object with distinct attribute objects but the same names. It is not
    // added to the package, which still lists five objects.
    JboEntity copy = (JboEntity)dept.cloneObject();
    assertNotSame(dept, copy);
    assertEquals("Dept", copy.getName());
    assertEquals("DEPT", copy.getDBObjectName());
    assertEquals(2, copy.getAttributesList().size());
    assertNotSame(dept.findAttributeByName("Dname"), copy.findAttributeByName("Dname"));
    assertSame("the copy is not added to the package", dept, app.findObjectByName("model.Dept"));
    assertEquals(5, app.findPackageByName("model").getObjectsList().size());
  }

  public void testConfigurationsAreKeptInThePackagesConfigFile() throws Exception
  {
    JboApplication app = openProject();
    JboPackage pkg = app.findPackageByName("model");
    // No configuration file exists at first; getConfigFile gives one to fill. Saving writes
    // common/bc4j.xcfg under the package folder. On reload the configuration is found by module
    // name. The taken name AppModuleLocal makes the next unique name AppModuleLocal1, and an
    // unknown module gets an empty list.
    assertNull(pkg.getExistingConfigFile());
    JboConfigFile cfg = pkg.getConfigFile();
    java.util.Hashtable props = new java.util.Hashtable();
    props.put(JboConfigFile.APPMODULE_NAME, "model.AppModule");
    props.put(JboConfigFile.JDBC_NAME, "scott");
    cfg.createConfiguration(cfg.getUniqueConfigName("AppModuleLocal"), props);
    cfg.saveConfigurationInFile(JboConfigFile.getConfigFileURL(pkg), true);
    assertTrue(new File(pkgDir, "common/bc4j.xcfg").exists());

    JboConfigFile read = openProject().findPackageByName("model").getExistingConfigFile();
    assertNotNull(read);
    String[] names = read.getConfigurationNameList("model.AppModule");
    assertEquals(1, names.length);
    assertEquals("AppModuleLocal", names[0]);
    assertEquals("scott", read.getAttributeValue("AppModuleLocal", JboConfigFile.JDBC_NAME));
    assertEquals("AppModuleLocal1", read.getUniqueConfigName("AppModuleLocal"));
    assertEquals(0, read.getConfigurationNameList("model.Other").length);
  }

  public void testChangeEventsReachListeners() throws Exception
  {
    JboApplication app = openProject();
    JboEntity emp = (JboEntity)app.findObjectByName("model.Emp");
    RecordingListener listener = new RecordingListener();
    emp.addJboChangeListener(listener);
    // One rename gives one query and a change event whose data is the old name, "Emp". The vetoed
    // rename is counted too, raises JboVetoException and keeps "Employee". Once the listener is
    // removed, the last rename leaves the count at 2.
    emp.rename("Employee");
    assertEquals(1, listener.renameQueries);
    assertEquals(JboChangeEvent.EVENT_NAME_CHANGED, listener.lastChange.getEventId());
    assertEquals("Emp", listener.lastChange.getEventData());
    assertSame(emp, listener.lastChange.getSource());

    listener.veto = true;
    try
    {
      emp.rename("Worker");
      fail("a vetoed rename went through");
    }
    catch (JboVetoException e)
    {
      assertEquals("Employee", emp.getName());
    }
    emp.removeJboChangeListener(listener);
    emp.rename("Emp");
    assertEquals(2, listener.renameQueries);
  }

  public void testFilesArePlacedAsJboFileUtilSays() throws Exception
  {
    JboApplication app = openProject();
    // Files are compared in canonical form, so differences in how a URL spells a path do not
    // matter. The project file lies in the source folder, while package and object files lie in
    // the package folder. The Dept file's URL is expected to lead back to the Dept object.
    assertEquals(new File(root, "Proj.jpx").getCanonicalFile(),
                 new File(app.getXMLFileURL().getFile()).getCanonicalFile());
    JboPackage pkg = app.findPackageByName("model");
    assertEquals(new File(pkgDir, "model.xml").getCanonicalFile(),
                 new File(pkg.getXMLFileURL().getFile()).getCanonicalFile());
    URL deptURL = app.findObjectByName("model.Dept") instanceof JboBaseObject
                  ? ((JboBaseObject)app.findObjectByName("model.Dept")).getXMLFileURL() : null;
    assertEquals(new File(pkgDir, "Dept.xml").getCanonicalFile(),
                 new File(deptURL.getFile()).getCanonicalFile());
    assertTrue(JboFileUtil.isJboXMLNode(deptURL));
    assertSame(app.findObjectByName("model.Dept"), JboUtil.fileURLToObject(app, deptURL));
  }

  /** Counts rename queries, keeps the last change event, and vetoes renames when told to. */
  private static class RecordingListener implements JboChangeListener
  {
    /**
     * renameQueries counts every rename query, vetoed ones included; veto makes objectRenameQuery
     * throw; lastChange is the latest event passed to objectChangedAction.
     */
    int renameQueries;
    boolean veto;
    JboChangeEvent lastChange;

    public void objectChangedAction(JboChangeEvent e) { lastChange = e; }
    public void objectReferencedQuery(JboChangeEvent e) { }
    public void objectRemoveQuery(JboChangeEvent e) { }
    public void objectRemoved(JboChangeEvent e) { }
    public void attributeChangeQuery(JboChangeEvent e, boolean pRemoveFlg) { }

    /**
     * Counts the query first, so a vetoed rename is counted as well.
     */
    public void objectRenameQuery(JboChangeEvent e) throws VetoException
    {
      renameQueries++;
      if (veto)
        throw new VetoException(this, e, "vetoed");
    }

    public void setSuperObjectQuery(JboChangeEvent e) { }
    public void objectTypeChangeQuery(JboChangeEvent e) { }
    public void expertModeChangeQuery(JboChangeEvent e) { }
    public void instanceChangeQuery(JboChangeEvent e, boolean pRemoveFlg) { }
  }
}
