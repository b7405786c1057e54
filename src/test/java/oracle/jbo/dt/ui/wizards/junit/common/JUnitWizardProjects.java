/*
 * Builds the two-project workspace that the JUnit wizard tests run against, on disk and in the IDE
 * model, and removes it again. The constructor writes the Model project's business component XML
 * files and its configuration under a temporary root. It then creates the workspace holding the
 * Model and Tests projects. context and state hand a wizard the Tests project as the New Gallery
 * would, and read and compileErrors inspect what the wizard generated. dispose comes last: it
 * closes the loaded business components application, if there is one, before deleting the whole
 * root folder.
 */
package oracle.jbo.dt.ui.wizards.junit.common;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JLabel;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;

/**
 * The projects of the JUnit wizard tests, in a temporary workspace folder: the business components
 * project Model (package "model" with the entity Dept, the views DeptView and LocView, the
 * application module AppModule using them as DeptView1 and LocView1, and the configuration
 * AppModuleLocal) and the empty project Tests the test classes are generated into.
 */
public class JUnitWizardProjects
{
  /**
   * Temporary folder holding Work.jws and both project folders; dispose deletes it with everything
   * in it.
   */
  public final File root;
  /**
   * Tests/src, where generated classes land; read resolves its paths here, and an empty listing
   * means nothing was written.
   */
  public final File testsSrc;
  public final Project model;
  public final Project tests;
  public final Workspace workspace;

  public JUnitWizardProjects() throws Exception
  {
    // A JdvIde is created only when SysIde's instance is not one already, so a second fixture in
    // the same JVM makes no new one.
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    root = Files.createTempDirectory("junitwiz").toFile();
    File src = new File(root, "Model/src");
    File pkgDir = new File(src, "model");
    // mkdirs on model/common also creates Model/src and model, which every file written below
    // needs.
    new File(pkgDir, "common").mkdirs();
    testsSrc = new File(root, "Tests/src");
    testsSrc.mkdirs();
    // Model.jpx names the single package model; model.xml lists its four objects as containees,
    // each with the FullName model.<name>.
    write(new File(src, "Model.jpx"),
          "<JboProject\n   Name=\"Model\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + containee("Dept", "Entity") + containee("DeptView", "ViewObject")
          + containee("LocView", "ViewObject") + containee("AppModule", "AppModule")
          + "</JboPackage>\n");
    // Dept's only attribute, Deptno, is its primary key; both views expose it through an entity
    // usage named Dept.
    write(new File(pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"java.lang.Integer\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"INTEGER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "</Entity>\n");
    write(new File(pkgDir, "DeptView.xml"),
          "<ViewObject\n   Name=\"DeptView\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "</ViewObject>\n");
    write(new File(pkgDir, "LocView.xml"),
          "<ViewObject\n   Name=\"LocView\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "</ViewObject>\n");
    // DeptView1 and LocView1 are the view usage names that the generated view tests look up.
    write(new File(pkgDir, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\" >\n"
          + "   <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\" />\n"
          + "   <ViewUsage Name=\"LocView1\" ViewObjectName=\"model.LocView\" />\n"
          + "</AppModule>\n");
    // Written directly rather than through write, which would add a jbo_31.dtd DOCTYPE line;
    // AppModuleLocal is the configuration that state selects.
    Writer w = new OutputStreamWriter(new FileOutputStream(new File(pkgDir, "common/bc4j.xcfg")), "UTF-8");
    w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n<BC4JConfig>\n"
            + "   <AppModuleConfig Name=\"AppModuleLocal\">\n"
            + "      <Property Name=\"ApplicationName\" Value=\"model.AppModule\"/>\n"
            + "      <Property Name=\"JDBCName\" Value=\"scott\"/>\n"
            + "      <Property Name=\"DeployPlatform\" Value=\"LOCAL\"/>\n"
            + "   </AppModuleConfig>\n"
            + "</BC4JConfig>\n");
    w.close();
    // The workspace and projects are made in memory from file URLs; this constructor writes no
    // .jws or .jpr file.
    workspace = new Workspace(URLFactory.newFileURL(new File(root, "Work.jws").getPath()));
    model = new Project(URLFactory.newFileURL(new File(root, "Model/Model.jpr").getPath()));
    // These two properties mark Model as a business components project whose application name is
    // Model; Tests gets neither.
    model.setProperty(JboUtil.JPR_JBO_KEY, "true");
    model.setProperty(JboUtil.JPR_APPNAME_KEY, "Model");
    tests = new Project(URLFactory.newFileURL(new File(root, "Tests/Tests.jpr").getPath()));
    workspace.add(model, true);
    workspace.add(tests, true);
  }

  /**
   * The state of a JUnit wizard started on the Tests project, with the application module and
   * configuration selected as on the wizard's pages.
   */
  public JUnitCommonWizardState state(boolean selectModule)
  {
    // With selectModule false only the project is set, as when a wizard is finished on its welcome
    // page.
    JUnitCommonWizardState state = new JUnitCommonWizardState(context());
    state.setProject(tests);
    if (selectModule)
    {
      // The configuration comes from Model while generated classes go to Tests; the module is
      // looked up by its full name in Model's application.
      state.setConfigurationProject(model);
      JboApplication app = JdvApplication.findApplicationInstance(model);
      state.setSelectedAppModule((JboAppModule)app.findObjectByName("model.AppModule"));
      state.setSelectedConfigName("AppModuleLocal");
    }
    return state;
  }

  /**
   * The context of the Tests project in its workspace, as the New Gallery gets it.
   */
  public Context context()
  {
    Context context = new Context(tests);
    context.setWorkspace(workspace);
    context.setProject(tests);
    return context;
  }

  public String read(String path) throws Exception
  {
    // Paths are relative to Tests/src, and the file is decoded as UTF-8, the encoding it is
    // expected in.
    return new String(Files.readAllBytes(new File(testsSrc, path).toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Builds the Tests project with the host's compiler, as a module's Test... does: null when it
   * compiles, else the compiler's messages.
   */
  public String compileErrors()
  {
    JCompiler compiler = JCompiler.getInstance();
    // A compile result of zero means success and gives null; any other value returns the text of
    // the compiler's messages.
    return compiler.compile(context(), false, true) == 0 ? null : compiler.getMessages().toString();
  }

  /**
   * The label of that name on the panel.
   */
  public static JLabel label(Container container, String name)
  {
    // Depth-first search by component name: each child is checked before its own descendants, the
    // first match wins, and null comes back when nothing matches. A match that is not a JLabel
    // fails with ClassCastException.
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (name.equals(children[i].getName()))
        return (JLabel)children[i];
      if (children[i] instanceof Container)
      {
        JLabel inner = label((Container)children[i], name);
        if (inner != null)
          return inner;
      }
    }
    return null;
  }

  public void dispose()
  {
    // This lookup does not load an application only to close it; one that a test did load is
    // closed before its files are deleted.
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(model);
    if (app != null)
      app.closeObject();
    delete(root);
  }

  private static String containee(String name, String type)
  {
    // For example, containee("Dept", "Entity") gives a Containee element with Name Dept, FullName
    // model.Dept and ObjectType Entity.
    return "   <Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\"" + type + "\" />\n";
  }

  private static void write(File f, String body) throws Exception
  {
    // The DOCTYPE's root name is the body's first line after the '<': for "<Entity\n..." it is
    // Entity. Each body must therefore start with '<', the tag name and a newline.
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
    // listFiles gives null for a plain file, which ends the recursion there. A folder is emptied
    // first because File.delete fails on a folder that is not empty.
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
