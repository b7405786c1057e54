package oracle.jbo.dt.jclient.dacform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.jclient.dacpanel.DACPanelWizard;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.model.JavaProject;

/**
 * A client project that is also a business components project: package "model" with the
 * entities Dept and Emp, the view objects DeptView and EmpView, and the application module
 * AppModule with the instances DeptView1 and EmpView1 (linked as master and detail) and the
 * configuration AppModuleLocal. Generated classes go to the package "client". The project is
 * the active one of a workspace, and the context of the wizards points at it.
 */
public class FormProjectFixture
{
  public final File root;
  public final File src;
  public final Project project;
  public final Context context;

  public FormProjectFixture() throws Exception
  {
    if (!(SysIde.getInstance() instanceof JdvIde))
      new JdvIde();
    root = File.createTempFile("dacform", "");
    root.delete();
    src = new File(root, "src");
    File pkg = new File(src, "model");
    pkg.mkdirs();
    write(new File(src, "Proj.jpx"),
          "<JboProject Name=\"Proj\" DefaultPackage=\"model\">\n"
          + "  <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\"/>\n"
          + "</JboProject>\n");
    write(new File(pkg, "model.xml"),
          "<JboPackage Name=\"model\" PackageName=\"model\">\n"
          + containee("Dept", "Entity") + containee("Emp", "Entity")
          + containee("DeptView", "ViewObject") + containee("EmpView", "ViewObject")
          + containee("AppModule", "AppModule")
          + "</JboPackage>\n");
    write(new File(pkg, "Dept.xml"),
          "<Entity Name=\"Dept\" DBObjectName=\"DEPT\">\n"
          + attr("Deptno", "oracle.jbo.domain.Number", "DEPTNO", "NUMBER")
          + attr("Dname", "java.lang.String", "DNAME", "VARCHAR2")
          + attr("Loc", "java.lang.String", "LOC", "VARCHAR2")
          + primaryKey("Dept", "Deptno")
          + "</Entity>\n");
    write(new File(pkg, "Emp.xml"),
          "<Entity Name=\"Emp\" DBObjectName=\"EMP\">\n"
          + attr("Empno", "oracle.jbo.domain.Number", "EMPNO", "NUMBER")
          + attr("Ename", "java.lang.String", "ENAME", "VARCHAR2")
          + attr("Deptno", "oracle.jbo.domain.Number", "DEPTNO", "NUMBER")
          + primaryKey("Emp", "Empno")
          + "</Entity>\n");
    write(new File(pkg, "DeptView.xml"),
          "<ViewObject Name=\"DeptView\">\n"
          + "  <EntityUsage Name=\"Dept\" Entity=\"model.Dept\"/>\n"
          + viewAttr("Deptno", "Dept") + viewAttr("Dname", "Dept") + viewAttr("Loc", "Dept")
          + "</ViewObject>\n");
    write(new File(pkg, "EmpView.xml"),
          "<ViewObject Name=\"EmpView\">\n"
          + "  <EntityUsage Name=\"Emp\" Entity=\"model.Emp\"/>\n"
          + viewAttr("Empno", "Emp") + viewAttr("Ename", "Emp") + viewAttr("Deptno", "Emp")
          + "</ViewObject>\n");
    write(new File(pkg, "AppModule.xml"),
          "<AppModule Name=\"AppModule\">\n"
          + "  <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\"/>\n"
          + "  <ViewUsage Name=\"EmpView1\" ViewObjectName=\"model.EmpView\"/>\n"
          + "</AppModule>\n");
    File common = new File(pkg, "common");
    common.mkdirs();
    write(new File(common, "bc4j.xcfg"),
          "<BC4JConfig>\n  <AppModuleConfig Name=\"AppModuleLocal\">\n"
          + "    <Property Name=\"ApplicationName\" Value=\"model.AppModule\"/>\n"
          + "    <Property Name=\"DeployPlatform\" Value=\"LOCAL\"/>\n"
          + "    <Property Name=\"JDBCName\" Value=\"scott\"/>\n"
          + "  </AppModuleConfig>\n</BC4JConfig>\n");
    project = new Project(URLFactory.newFileURL(new File(root, "Proj.jpr").getPath()));
    project.setProperty(JboUtil.JPR_JBO_KEY, "true");
    project.setProperty(JboUtil.JPR_APPNAME_KEY, "Proj");
    JavaProject.getInstance(project).setDefaultPackage("client");
    Workspace workspace = new Workspace(URLFactory.newFileURL(new File(root, "Work.jws").getPath()));
    workspace.add(project, false);
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(project);
    context = new Context();
    context.setWorkspace(workspace);
    context.setProject(project);

    JboAppModule am = appModule();
    JboViewLinkUsage link = new JboViewLinkUsage();
    link.setName("EmpDeptLink1");
    link.setSrcViewRef(am.findViewReference("DeptView1"));
    link.setDstViewRef(am.findViewReference("EmpView1"));
    am.addViewLink(link);
  }

  public JboApplication app()
  {
    return JdvApplication.findApplicationInstance(project);
  }

  /**
   * Adds the client data model definition DataBindings to the project.
   */
  public void addDataBindings() throws Exception
  {
    File cpx = new File(src, "client/DataBindings.cpx");
    write(cpx, "<Application Name=\"DataBindings\"/>\n");
    project.add(NodeFactory.findOrCreate(URLFactory.newFileURL(cpx.getPath())), true);
  }

  /**
   * Waits for the builds the wizards started, then builds the whole project with the host's
   * compiler: null when it compiles, else the compiler's messages.
   */
  public String compileErrors() throws Exception
  {
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (t instanceof CompileThread)
        t.join(60000);
    JCompiler compiler = JCompiler.getInstance();
    return compiler.compile(context, false, true) == 0 ? null : compiler.getMessages().toString();
  }

  public JboAppModule appModule()
  {
    return (JboAppModule)app().findObjectByName("model.AppModule");
  }

  public void dispose()
  {
    JboApplication app = JdvApplication.findApplicationInstanceNoLoadReally(project);
    if (app != null)
      app.closeObject();
    Ide.setActiveWorkspace(null);
    delete(root);
  }

  private static String containee(String name, String type)
  {
    return "  <Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\""
      + type + "\"/>\n";
  }

  private static String attr(String name, String type, String column, String columnType)
  {
    return "  <Attribute Name=\"" + name + "\" Type=\"" + type + "\" ColumnName=\"" + column
      + "\" ColumnType=\"" + columnType + "\"/>\n";
  }

  private static String primaryKey(String entity, String attr)
  {
    return "  <Key Name=\"" + entity + "Pk\" PrimaryKey=\"true\">\n"
      + "    <AttrArray><Item Value=\"model." + entity + "." + attr + "\"/></AttrArray>\n  </Key>\n";
  }

  private static String viewAttr(String name, String usage)
  {
    return "  <Attribute Name=\"" + name + "\" EntityUsage=\"" + usage + "\" EntityAttrName=\""
      + name + "\"/>\n";
  }

  public static void write(File f, String body) throws Exception
  {
    f.getParentFile().mkdirs();
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  public static String read(File f) throws Exception
  {
    FileInputStream in = new FileInputStream(f);
    try
    {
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

  static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  /** What the user does in the wizard, on the event thread. */
  public interface Steps
  {
    void run(BaseWizard wizard) throws Exception;
  }

  /**
   * The panel wizard writes the panel of the view chosen in its list, with all its attributes
   * (client/Panel<View>1.java and its page definition).
   */
  public void writePanel(final int view) throws Throwable
  {
    runWizard(new Runnable()
      {
        public void run()
        {
          new DACPanelWizard().invoke(context);
        }
      }, new Steps()
      {
        public void run(BaseWizard wizard) throws Exception
        {
          for (int i = 0; i < 3; i++)
            wizard.next();                           // welcome, template, data model
          ((JList)find(wizard.getSelectedPage(), "Views")).setSelectedIndex(view);
          wizard.next();
          button(wizard.getSelectedPage(), ">>").doClick();
          wizard.next();                             // attributes -> file names
          wizard.next();
          wizard.finish();
        }
      });
  }

  /**
   * Runs the action, which shows a modal wizard, on the event thread (from a thread of its own, as
   * the gallery runs it), while this thread waits for the wizard's dialog and plays the steps in
   * it on the event thread; fails when the action or the steps fail or no wizard shows.
   */
  public static void runWizard(final Runnable action, final Steps steps) throws Throwable
  {
    final Throwable[] failure = { null };
    Thread shower = new Thread("wizard shower")
      {
        public void run()
        {
          try
          {
            SwingUtilities.invokeAndWait(action);
          }
          catch (Throwable t)
          {
            failure[0] = t;
          }
        }
      };
    shower.start();
    final JDialog dialog = waitForWizard();
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          try
          {
            steps.run((BaseWizard)find(dialog, BaseWizard.class));
          }
          catch (Throwable t)
          {
            failure[0] = t;
            ((BaseWizard)find(dialog, BaseWizard.class)).cancel();
          }
        }
      });
    shower.join(20000);
    if (failure[0] != null)
      throw failure[0];
  }

  /**
   * Closes the next message box shown (the wizard's refusal of a page), as the user does, from a
   * thread of its own; its message is then in the array.
   */
  public static void closeNextMessage(final String[] message)
  {
    Thread closer = new Thread("message closer")
      {
        public void run()
        {
          for (int i = 0; i < 200 && message[0] == null; i++)
          {
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
            {
              final JOptionPane pane = (windows[w] instanceof JDialog && windows[w].isShowing())
                ? (JOptionPane)find((JDialog)windows[w], JOptionPane.class) : null;
              if (pane != null)
              {
                message[0] = String.valueOf(pane.getMessage());
                SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                    {
                      pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION));
                    }
                  });
              }
            }
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
          }
        }
      };
    closer.setDaemon(true);
    closer.start();
  }

  private static JDialog waitForWizard() throws InterruptedException
  {
    for (int i = 0; i < 300; i++)
    {
      Window[] windows = Window.getWindows();
      for (int w = 0; w < windows.length; w++)
      {
        if (windows[w] instanceof JDialog && windows[w].isShowing()
            && find((Container)windows[w], BaseWizard.class) != null)
          return (JDialog)windows[w];
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no wizard was shown");
  }

  /** the first component of the class in the container, or null */
  public static Component find(Container container, Class cls)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (cls.isInstance(children[i]))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], cls);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** the first component of that name in the container, or null */
  public static Component find(Container container, String name)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (name.equals(children[i].getName()))
        return children[i];
      if (children[i] instanceof Container)
      {
        Component found = find((Container)children[i], name);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /** the first button with that text in the container, or null */
  public static AbstractButton button(Container container, String text)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof AbstractButton
          && text.equals(((AbstractButton)children[i]).getText()))
        return (AbstractButton)children[i];
      if (children[i] instanceof Container)
      {
        AbstractButton found = button((Container)children[i], text);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
