package oracle.jbo.dt.modeler;

import java.io.File;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.commonIde.IDEModelerProjectContext;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.modeler.addin.BC4JModelAddin;
import oracle.jbo.dt.objects.DeptEmpProjectFiles;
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
    DeptEmpProjectFiles.writeProject(src);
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

  public static void write(File f, String body) throws Exception
  {
    DeptEmpProjectFiles.write(f, body);
  }

  private static void delete(File f)
  {
    DeptEmpProjectFiles.delete(f);
  }
}
