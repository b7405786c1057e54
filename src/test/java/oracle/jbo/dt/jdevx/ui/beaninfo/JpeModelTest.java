/*
 * Builds a temporary project on disk whose package holds three entities: Dept, SpecialDept (which
 * extends Dept) and Loc. It opens that project as a Business Components application and checks the
 * property inspector against it. setUp writes the XML files, loads the application and registers
 * the inspector once per JVM; tearDown closes the application and removes the directory tree. Each
 * test changes an object through an inspector model, editor or custom editor, then reads the
 * entity's XML file back to confirm the change was saved. The helpers find Swing components by
 * type depth-first and find inspector rows by display name.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.JList;
import javax.swing.JTable;

import junit.framework.TestCase;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.ide.Context;
import oracle.ide.model.DefaultElement;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.inspector.InspectorFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeBaseEditor;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeExtends;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeHints;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;

/**
 * The property inspector of Business Components objects: the bean info of an entity attribute
 * gives its properties with their editors, the custom properties editor changes and
 * saves the object, and the Extends editor offers only the entities an entity can extend.
 */
public class JpeModelTest extends TestCase
{
  /**
   * Static because JUnit makes a new instance for each test method, so a per-instance flag would
   * register the property inspector again before every test.
   */
  private static boolean registered;

  private File root;
  private File pkgDir;
  private Project project;
  private JboApplication app;

  protected void setUp() throws Exception
  {
    new JdvIde();
    // createTempFile only reserves a unique name; deleting that file frees the path so mkdirs
    // below can create it as a directory.
    root = File.createTempFile("jpemodel", "");
    root.delete();
    File src = new File(root, "src");
    pkgDir = new File(src, "model");
    // mkdirs creates root, src and model in one call.
    pkgDir.mkdirs();
    write(new File(src, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"Dept\" FullName=\"model.Dept\" ObjectType=\"Entity\" />\n"
          + "   <Containee Name=\"SpecialDept\" FullName=\"model.SpecialDept\" ObjectType=\"Entity\" />\n"
          + "   <Containee Name=\"Loc\" FullName=\"model.Loc\" ObjectType=\"Entity\" />\n"
          + "</JboPackage>\n");
    // Dept has a single primary-key attribute and no UI hints, so the tests' "<None>" display
    // values and the Deptno lookup by index 0 rely on this body.
    write(new File(pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Key Name=\"DeptPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    // SpecialDept maps the same table as Dept and extends it, which is why it must not be offered
    // when Dept picks a super entity.
    write(new File(pkgDir, "SpecialDept.xml"),
          "<Entity\n   Name=\"SpecialDept\"\n   DBObjectName=\"DEPT\"\n   Extends=\"model.Dept\" >\n"
          + "</Entity>\n");
    write(new File(pkgDir, "Loc.xml"),
          "<Entity\n   Name=\"Loc\"\n   DBObjectName=\"LOC\" >\n"
          + "   <Attribute Name=\"Locno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"LOCNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Key Name=\"LocPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Loc.Locno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    // Both properties are set before findApplicationInstance is handed the project; the
    // application name matches the Name in Proj.jpx.
    project.setProperty(oracle.jbo.dt.objects.JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(oracle.jbo.dt.objects.JboUtil.JPR_APPNAME_KEY, "Proj");
    app = JdvApplication.findApplicationInstance(project);
    if (!registered)
    {
      JpePropertyModel.registerPropertyInspector();
      registered = true;
    }
  }

  protected void tearDown()
  {
    // app stays null when setUp failed before the application was found, and the directory is
    // still deleted.
    if (app != null)
      app.closeObject();
    delete(root);
  }

  private static void write(File f, String body) throws Exception
  {
    // Takes the root element name from between the leading "<" and the first newline, so
    // "<Entity\n   Name=..." gives "Entity". Every body must therefore start with "<" and break
    // the line right after its tag.
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  private static String read(File f) throws Exception
  {
    FileInputStream in = new FileInputStream(f);
    try
    {
      // The buffer is sized to the file, and the loop repeats because a single read may return
      // fewer bytes than requested.
      byte[] bytes = new byte[(int)f.length()];
      int n = 0;
      while (n < bytes.length)
        n += in.read(bytes, n, bytes.length - n);
      return new String(bytes, "UTF-8");
    }
    finally
    {
      in.close();
    }
  }

  private static void delete(File f)
  {
    // listFiles is null for a plain file, so the loop is skipped; directories are emptied
    // depth-first first because File.delete does not remove a non-empty directory.
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  /**
   * A depth-first search that tests each child before descending into it and returns the first
   * match in component order.
   */
  private static Component find(Container parent, Class type)
  {
    Component[] children = parent.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (type.isInstance(children[i]))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], type);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Column 0 holds the display name; fail stops the test, so callers never receive the -1.
   */
  private static int findRow(JpeModel model, String displayName)
  {
    for (int row = 0; row < model.getRowCount(); row++)
      if (displayName.equals(model.getValueAt(row, 0)))
        return row;
    fail("no property " + displayName);
    return -1;
  }

  public void testAttributeInspectorEditsCustomPropertiesAndSavesTheEntity() throws Exception
  {
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    JboEntityAttr deptno = (JboEntityAttr)dept.getAttributesList().get(0);
    // Holds only because setUp registered the inspector for this attribute type.
    assertEquals(JpeInspectable.class, InspectorFactory.getInstance().findInspectableClass(deptno));

    JpeInspectable inspectable = new JpeInspectable();
    inspectable.setContext(new Context(new DefaultElement(deptno)));
    JpeModel model = (JpeModel)inspectable.getPropertyModel();
    ArrayList names = new ArrayList();
    // Collects the display names from column 0, in the model's row order.
    for (int row = 0; row < model.getRowCount(); row++)
      names.add(model.getValueAt(row, 0));
    // The bean info's properties, which the introspector lists by name.
    assertEquals(Arrays.asList(new String[] { "Change Indicator", "Custom Properties", "Mandatory", "Name",
                                              "Persistent", "Precision Scale Rule", "Primary Key",
                                              "Queryable", "Unique" }),
                 names);
    // Column 3 holds the value; Deptno was written with PrimaryKey="true".
    assertEquals(Boolean.TRUE, model.getValueAt(findRow(model, Res.getString(Res.PRIMARYKEY_LABEL)), 3));

    int hintsRow = findRow(model, Res.getString(Res.UIHINTS_LABEL));
    // Column 2 holds the editor factory rather than a plain value for a property with a custom
    // editor.
    assertTrue(model.getValueAt(hintsRow, 2) instanceof PropertyEditorFactory);
    JpeBaseEditor editor = model.getEditor(hintsRow);
    assertTrue(editor instanceof JpeHints);
    // The attribute starts with no UI hints, so the editor shows "<None>".
    assertEquals("<None>", editor.getDisplayValue());

    Component custom = editor.getCustomEditor();
    JTable table = (JTable)find((Container)custom, JTable.class);
    // Row 0 of the custom editor's table is the first hint: column 0 is the key and column 1 its
    // value.
    table.setValueAt("LABEL", 0, 0);
    table.setValueAt("Department Number", 0, 1);
    ((VetoableChangeListener)custom).vetoableChange(new PropertyChangeEvent(custom, "value", null, null));

    // The vetoableChange call above commits the table, so the hint now sits on the attribute, the
    // editor shows "<Property Values>", and Dept.xml on disk has been rewritten.
    assertEquals("Department Number", deptno.getUIHints().get("LABEL"));
    assertEquals("<Property Values>", model.getEditor(hintsRow).getDisplayValue());
    assertTrue(read(new File(pkgDir, "Dept.xml")).indexOf("Department Number") > 0);

    // An edit in the table itself leaves a property with a custom editor to that editor.
    model.setValueAt(new HashMap(), hintsRow, 3);
    // Setting an empty map through column 3 left the hint set by the custom editor unchanged.
    assertEquals("Department Number", deptno.getUIHints().get("LABEL"));
  }

  /**
   * The host's property inspector shows the inspectable registered for an entity, and a
   * plain edit of its Schema Object reaches the entity's file.
   */
  public void testInspectorEditOfAPlainPropertySavesTheEntity() throws Exception
  {
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    host.PropertyInspector inspector = new host.PropertyInspector();
    inspector.inspect(new Context(new DefaultElement(dept)));
    assertTrue(inspector.getInspectable() instanceof JpeInspectable);
    // The row is found by its resource label; its text is the entity's DBObjectName, which
    // Dept.xml sets to DEPT.
    int row = inspector.findRow(Res.getString(4));
    assertEquals("DEPT", inspector.getText(row));
    // The inspector edit alone must update the entity and rewrite Dept.xml, with no explicit save.
    inspector.setValue(row, "DEPARTMENTS");
    assertEquals("DEPARTMENTS", dept.getDBObjectName());
    assertTrue(read(new File(pkgDir, "Dept.xml")).indexOf("DBObjectName=\"DEPARTMENTS\"") > 0);
  }

  public void testExtendsEditorOffersOnlyEntitiesTheEntityCanExtend() throws Exception
  {
    JboEntity dept = (JboEntity)app.findObjectByName("model.Dept");
    JboEntity loc = (JboEntity)app.findObjectByName("model.Loc");
    JpeExtends deptExtends = new JpeExtends(dept);
    assertTrue(deptExtends.supportsCustomEditor());
    assertEquals("<None>", deptExtends.getDisplayValue());
    JList candidates = (JList)find((Container)deptExtends.getCustomEditor(), JList.class);
    // Only "<None>" and Loc are offered: Dept itself is left out, and so is SpecialDept, which
    // already extends Dept.
    assertEquals(2, candidates.getModel().getSize());
    assertEquals("<None>", candidates.getModel().getElementAt(0));
    assertEquals("model.Loc", candidates.getModel().getElementAt(1));

    JpeExtends locExtends = new JpeExtends(loc);
    Component custom = locExtends.getCustomEditor();
    candidates = (JList)find((Container)custom, JList.class);
    // Loc is allowed to extend SpecialDept; passing false only skips scrolling the list to the
    // selection.
    candidates.setSelectedValue("model.SpecialDept", false);
    ((VetoableChangeListener)custom).vetoableChange(new PropertyChangeEvent(custom, "value", null, null));
    // The veto event commits the selection: the super entity is the application's own object, and
    // Loc.xml names it.
    assertSame(app.findObjectByName("model.SpecialDept"), loc.getSuperEntity());
    assertEquals("model.SpecialDept", locExtends.getDisplayValue());
    assertTrue(read(new File(pkgDir, "Loc.xml")).indexOf("model.SpecialDept") > 0);

    // A package is not an entity, so the Extends editor offers no custom editor for it.
    assertFalse(new JpeExtends(app.findPackageByName("model")).supportsCustomEditor());
  }

  public void testExtendsEditorRefusesAnEntityThatIsGone() throws Exception
  {
    JboEntity loc = (JboEntity)app.findObjectByName("model.Loc");
    JpeExtends locExtends = new JpeExtends(loc);
    Component custom = locExtends.getCustomEditor();
    JList candidates = (JList)find((Container)custom, JList.class);
    // Dept is selected while it still exists and is removed afterward, so the commit refers to an
    // entity that is no longer in the application.
    candidates.setSelectedValue("model.Dept", false);
    app.findPackageByName("model").removeChild((JboEntity)app.findObjectByName("model.Dept"));
    try
    {
      ((VetoableChangeListener)custom).vetoableChange(new PropertyChangeEvent(custom, "value", null, null));
      fail("an entity no longer in the application was taken");
    }
    catch (PropertyVetoException e)
    {
      assertEquals(oracle.jbo.dt.jdevx.ui.beaninfo.editors.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.editors.Res.ILLEGAL_EXTENDS),
                   e.getMessage());
    }
    // The refused commit leaves Loc without a super entity, just as setUp wrote it.
    assertNull(loc.getSuperEntity());
  }
}
