package oracle.jbo.dt.modeler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.modeler.addin.BC4JModelAddin;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;

/**
 * A business-components project on disk for the modeler tests: Proj.jpr with src/Proj.jpx and the
 * package "model" holding the entities Dept and Emp, the association EmpDeptFkAssoc between them,
 * the view object DeptView on Dept and the application module AppModule with an instance of
 * DeptView. The modeler's add-ins are initialized once, as the IDE does at start-up.
 */
public class ModelerTestProject
{
  private static boolean s_addinsInitialized;

  public final File root;
  public final File src;
  public final File pkgDir;
  public final Project project;

  public ModelerTestProject(String prefix) throws Exception
  {
    new JdvIde();
    initializeAddins();
    root = File.createTempFile(prefix, "");
    root.delete();
    src = new File(root, "src");
    pkgDir = new File(src, "model");
    pkgDir.mkdirs();
    write(new File(src, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + containee("Dept", "Entity") + containee("Emp", "Entity")
          + containee("EmpDeptFkAssoc", "Association") + containee("DeptView", "ViewObject")
          + containee("AppModule", "AppModule")
          + "</JboPackage>\n");
    write(new File(pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Dname\" Type=\"java.lang.String\" ColumnName=\"DNAME\""
          + " ColumnType=\"VARCHAR2\" Precision=\"14\" />\n"
          + "   <Key Name=\"DeptPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    write(new File(pkgDir, "Emp.xml"),
          "<Entity\n   Name=\"Emp\"\n   DBObjectName=\"EMP\" >\n"
          + "   <Attribute Name=\"Empno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"EMPNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" />\n"
          + "   <Key Name=\"EmpPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Emp.Empno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    write(new File(pkgDir, "EmpDeptFkAssoc.xml"),
          "<Association\n   Name=\"EmpDeptFkAssoc\" >\n"
          + "   <AssociationEnd Name=\"Dept\" Entity=\"model.Dept\" Cardinality=\"1\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </AssociationEnd>\n"
          + "   <AssociationEnd Name=\"Emp\" Entity=\"model.Emp\" Cardinality=\"-1\" >\n"
          + "      <AttrArray><Item Value=\"model.Emp.Deptno\" /></AttrArray>\n"
          + "   </AssociationEnd>\n"
          + "</Association>\n");
    write(new File(pkgDir, "DeptView.xml"),
          "<ViewObject\n   Name=\"DeptView\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "   <Attribute Name=\"Dname\" EntityUsage=\"Dept\" EntityAttrName=\"Dname\" />\n"
          + "</ViewObject>\n");
    write(new File(pkgDir, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\" >\n"
          + "   <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\" />\n"
          + "</AppModule>\n");
    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
  }

  /**
   * The modeler's metamodel add-in and the business components diagram add-in, as the IDE loads
   * them from the add-in list.
   */
  public static synchronized void initializeAddins()
  {
    if (s_addinsInitialized)
      return;
    new BC4JModelAddin().initialize();
    new oracle.jbo.dt.modeler.diagram.BC4JModelAddin().initialize();
    s_addinsInitialized = true;
  }

  public JboApplication application()
  {
    return JdvApplication.findApplicationInstance(project);
  }

  public IModelerProjectContext context()
  {
    return IDEModelerProjectContext.getContextFor(project);
  }

  public void close()
  {
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    if (app != null)
      app.closeObject();
    delete(root);
  }

  private static String containee(String name, String type)
  {
    return "   <Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\""
           + type + "\" />\n";
  }

  public static void write(File f, String body) throws Exception
  {
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write("<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
