package oracle.adf.dt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.model.JavaProject;

/**
 * A business components project on disk for the data binding tests: src/Proj.jpx with the
 * package "model" of the entity Dept, the view DeptView on it and the application module
 * AppModule holding its instance DeptView1, with the configuration AppModuleLocal of the module.
 * The project Model.jpr is the active project of the active workspace App.jws, and its business
 * components application is loaded.
 */
public class DeptAppModuleProject
{
  public final File dir;
  public final File src;
  public final Project project;
  public final JdvProjectFolder folder;
  public final JboApplication app;

  /**
   * @param pPrefix the prefix of the temporary folder's name
   * @param pProjectAttrs further attributes of the project file's root element, each starting
   *        with a line break, or ""
   */
  public DeptAppModuleProject(String pPrefix, String pProjectAttrs) throws Exception
  {
    dir = File.createTempFile(pPrefix, "");
    dir.delete();
    src = new File(dir, "src");
    File pkg = new File(src, "model");
    new File(pkg, "common").mkdirs();

    write(new File(src, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\"" + pProjectAttrs + " >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkg, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + "   <Containee Name=\"Dept\" FullName=\"model.Dept\" ObjectType=\"Entity\" />\n"
          + "   <Containee Name=\"DeptView\" FullName=\"model.DeptView\" ObjectType=\"ViewObject\" />\n"
          + "   <Containee Name=\"AppModule\" FullName=\"model.AppModule\" ObjectType=\"AppModule\" />\n"
          + "</JboPackage>\n");
    write(new File(pkg, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Dname\" Type=\"java.lang.String\" ColumnName=\"DNAME\""
          + " ColumnType=\"VARCHAR2\" Precision=\"14\" />\n"
          + "</Entity>\n");
    write(new File(pkg, "DeptView.xml"),
          "<ViewObject\n   Name=\"DeptView\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "   <Attribute Name=\"Dname\" EntityUsage=\"Dept\" EntityAttrName=\"Dname\" />\n"
          + "</ViewObject>\n");
    write(new File(pkg, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\" >\n"
          + "   <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\" />\n"
          + "</AppModule>\n");
    write(new File(pkg, "common/bc4j.xcfg"),
          "<BC4JConfig\n   version=\"1\" >\n"
          + "   <AppModuleConfig Name=\"AppModuleLocal\" >\n"
          + "      <Property Name=\"" + JboConfigFile.APPMODULE_NAME + "\" Value=\"model.AppModule\" />\n"
          + "      <Property Name=\"DeployPlatform\" Value=\"LOCAL\" />\n"
          + "      <Property Name=\"JDBCName\" Value=\"DeptConn\" />\n"
          + "   </AppModuleConfig>\n"
          + "</BC4JConfig>\n");

    project = new Project(new File(dir, "Model.jpr").toURI().toURL());
    JavaProject.getInstance(project).setDefaultPackage("model");
    Workspace workspace = new Workspace(new File(dir, "App.jws").toURI().toURL());
    workspace.add(project);
    workspace.open();
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);

    folder = new JdvProjectFolder(project, "Proj");
    app = folder.app();
    app.loadAllObjects();
  }

  /**
   * Disposes of the project folder, leaves no active project or workspace and deletes the files.
   */
  public void dispose()
  {
    folder.dispose();
    Ide.setActiveProject(null);
    Ide.setActiveWorkspace(null);
    DeptEmpProjectFiles.delete(dir);
  }

  public static void write(File f, String body) throws Exception
  {
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      if (!"BC4JConfig".equals(tag))
      {
        w.write("<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
      }
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }
}
