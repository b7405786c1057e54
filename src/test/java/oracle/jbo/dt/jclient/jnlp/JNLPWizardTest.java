package oracle.jbo.dt.jclient.jnlp;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryManager;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.ProjectDependencyFactory;

import org.w3c.dom.Element;

/**
 * The Web Start wizard of an ADF Swing project, started from its gallery item: the user steps
 * through the pages and finishes, and the wizard writes the jnlp file, the signing build file,
 * the web.xml with the jnlp MIME type and the deployment profiles of the client and middle tier
 * archives.
 */
public class JNLPWizardTest extends TestCase
{
  private File root;
  private File home;
  private File clientDir;
  private File modelDir;
  private String savedHome;

  protected void setUp() throws Exception
  {
    root = File.createTempFile("jnlpwizard", "");
    root.delete();
    home = new File(root, "home");
    savedHome = System.getProperty("ide.oracle.home");
    System.setProperty("ide.oracle.home", home.getPath());
    registerLibraries(home);
    clientDir = new File(root, "client");
    modelDir = new File(root, "model");
  }

  protected void tearDown()
  {
    if (savedHome == null)
      System.clearProperty("ide.oracle.home");
    else
      System.setProperty("ide.oracle.home", savedHome);
    delete(root);
  }

  /**
   * Jar files below the installation root and the libraries that name them: the ADF Swing
   * runtime (a BC4J and a jlib jar), the graph and the image control libraries.
   */
  static void registerLibraries(File home) throws Exception
  {
    JLibraryManager.getInstance().addLibrary(
      new JLibrary("ADF Swing Runtime", new URL[] { jar(home, "BC4J/lib/bc4jmt.jar"),
                                                    jar(home, "jlib/adfui.jar") }));
    JLibraryManager.getInstance().addLibrary(
      new JLibrary("Oracle BI Graph", new URL[] { jar(home, "jlib/bigraph.jar") }));
    JLibraryManager.getInstance().addLibrary(
      new JLibrary("Oracle Intermedia", new URL[] { jar(home, "jlib/ordim.jar") }));
  }

  private static URL jar(File home, String path) throws Exception
  {
    File file = new File(home, path);
    write(file, "jar " + path);
    return URLFactory.newFileURL(file.getPath());
  }

  static void write(File file, String text) throws Exception
  {
    file.getParentFile().mkdirs();
    FileOutputStream out = new FileOutputStream(file);
    out.write(text.getBytes("UTF-8"));
    out.close();
  }

  static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  private Project clientProject(boolean withJavaFile) throws Exception
  {
    Project project = new Project(URLFactory.newFileURL(new File(clientDir, "Client.jpr").getPath()));
    File src = new File(clientDir, "src/client");
    if (withJavaFile)
    {
      // a panel without main() comes first; the main class defaults to the class with main()
      File panel = new File(src, "PanelShopView1.java");
      write(panel, "package client;\n\npublic class PanelShopView1\n{\n}\n");
      project.add(NodeFactory.findOrCreate(URLFactory.newFileURL(panel.getPath())), true);
      File java = new File(src, "MainFrame.java");
      write(java, "package client;\n\npublic class MainFrame\n{\n"
                  + "  public static void main(String[] args)\n  {\n  }\n}\n");
      project.add(NodeFactory.findOrCreate(URLFactory.newFileURL(java.getPath())), true);
    }
    File cpx = new File(src, "DataBindings.cpx");
    write(cpx, "<Application Name=\"DataBindings\"/>\n");
    project.add(NodeFactory.findOrCreate(URLFactory.newFileURL(cpx.getPath())), true);
    JProjectLibraries.getInstance(project).addLibrary("ADF Swing Runtime");
    JProjectLibraries.getInstance(project).addLibrary("Oracle Intermedia");
    return project;
  }

  public void testWizardWritesJnlpBuildFileWebXmlAndProfiles() throws Throwable
  {
    final Project client = clientProject(true);
    Project model = new Project(URLFactory.newFileURL(new File(modelDir, "Model.jpr").getPath()));
    DependencyConfiguration.getInstance(client).addDependency(ProjectDependencyFactory.findOrCreate(model, client));
    final Context context = new Context();
    context.setProject(client);
    final JNLPWizardAddin addin = new JNLPWizardAddin();
    assertTrue(addin.isAvailable(context));

    new DialogDriver().add(new DialogDriver.Step()
      {
        public void act(JDialog dialog)
        {
          BaseWizard wizard = (BaseWizard)DialogDriver.find(dialog, BaseWizard.class);
          assertTrue(wizard.next());      // welcome -> data model
          assertTrue(wizard.next());      // data model -> properties
          // the main class list shows the project's classes by name
          JComboBox main = (JComboBox)DialogDriver.find(wizard.getSelectedPage(), "ComboMainClass");
          assertEquals(2, main.getItemCount());
          assertEquals("PanelShopView1", ((JLabel)main.getRenderer().getListCellRendererComponent(
            new JList(), main.getItemAt(0), 0, false, false)).getText());
          JTextField title = (JTextField)DialogDriver.find(wizard.getSelectedPage(), "TextTitle");
          assertEquals("Title", title.getText());
          title.setText("Orders & Items");
          assertTrue(wizard.next());      // properties -> optional jars
          ((JCheckBox)DialogDriver.find(wizard.getSelectedPage(), "CheckboxGraph")).setSelected(true);
          assertTrue(wizard.next());      // optional jars -> finish
          DialogDriver.click(dialog, "Finish");
        }
      }).run(new Runnable()
      {
        public void run()
        {
          assertTrue(addin.invoke(context));
        }
      });

    // the jnlp file, named after the data model, in the html root
    File jnlp = new File(clientDir, "public_html/DataBindings.jnlp");
    assertTrue(jnlp.exists());
    Element root = ProjectBuildFileGeneratorTest.parse(jnlp);
    assertEquals("jnlp", root.getNodeName());
    String codebase = root.getAttribute("codebase");
    assertTrue(codebase, codebase.startsWith("http://") && codebase.endsWith(":8080/Client"));
    assertEquals(codebase + "/DataBindings.jnlp", root.getAttribute("href"));
    Element info = child(root, "information");
    assertEquals("Orders & Items", child(info, "title").getTextContent());
    assertEquals("Vendor", child(info, "vendor").getTextContent());
    assertEquals("My ADF Swing Project", child(info, "description").getTextContent());
    assertNotNull(child(child(root, "security"), "all-permissions"));
    // the project archives, then the chosen libraries' jars below adfjars; the image control
    // library is left out as its option was not chosen, the graph library added as it was
    assertEquals("[client.jar, mymt.zip, adfjars/BC4J/lib/bc4jmt.jar, adfjars/jlib/adfui.jar,"
                 + " adfjars/jlib/bigraph.jar]",
                 ProjectBuildFileGeneratorTest.attributes(
                   ProjectBuildFileGeneratorTest.children(child(root, "resources"), "jar"), "href").toString());
    assertEquals("client.MainFrame", child(root, "application-desc").getAttribute("main-class"));

    // the build file that copies and signs those jars, beside the project file
    Element build = ProjectBuildFileGeneratorTest.parse(new File(clientDir, "jnlp_build.xml"));
    assertEquals(clientDir.getPath(),
                 ProjectBuildFileGeneratorTest.named(build, "property", "ct.proj.dir").getAttribute("value"));
    assertEquals(modelDir.getPath(),
                 ProjectBuildFileGeneratorTest.named(build, "property", "mt.proj.dir").getAttribute("value"));
    Element copy = child(ProjectBuildFileGeneratorTest.named(build, "target", "copy-adf-jars"), "copy");
    assertEquals("[BC4J/lib/bc4jmt.jar, jlib/adfui.jar, jlib/bigraph.jar]",
                 ProjectBuildFileGeneratorTest.attributes(
                   ProjectBuildFileGeneratorTest.children(child(copy, "fileset"), "include"), "name").toString());

    // the web.xml serves jnlp files as Web Start files
    Element webApp = ProjectBuildFileGeneratorTest.parse(new File(clientDir, "public_html/WEB-INF/web.xml"));
    Element mime = child(webApp, "mime-mapping");
    assertEquals("jnlp", child(mime, "extension").getTextContent());
    assertEquals("application/x-java-jnlp-file", child(mime, "mime-type").getTextContent());

    // the profiles of the client archive and of the middle tier archive of the model project
    JClientDeployNode mt = null;
    boolean clientProfile = false;
    for (Iterator it = client.getNodes().iterator(); it.hasNext(); )
    {
      Node node = (Node)it.next();
      String path = node.getURL().getPath();
      if (path.endsWith("/public_html/client.deploy"))
        clientProfile = true;
      if (node instanceof JClientDeployNode && path.endsWith("/public_html/mymt.jcd"))
        mt = (JClientDeployNode)node;
    }
    assertTrue(clientProfile);
    assertNotNull(mt);
    assertEquals(new File(modelDir, "classes").getPath(), new File(mt.getDirToArchive()).getPath());
    assertTrue(mt.getOutFileName(), mt.getOutFileName().endsWith("/public_html/mymt.zip"));
  }

  /**
   * A project without Java classes has no main class to launch: the wizard tells so and is not
   * shown, and nothing is written.
   */
  public void testProjectWithoutJavaFilesIsRefused() throws Throwable
  {
    Project client = clientProject(false);
    BaseWizardState state = new BaseWizardState(new Context());
    state.setProject(client);
    final JNLPWizard wizard = new JNLPWizard(state);
    final boolean[] result = { true };
    final String[] message = new String[1];

    new DialogDriver().add(new DialogDriver.Step()
      {
        public void act(JDialog dialog)
        {
          message[0] = String.valueOf(((JOptionPane)DialogDriver.find(dialog, JOptionPane.class)).getMessage());
          DialogDriver.click(dialog, UIManager.getString("OptionPane.okButtonText"));
        }
      }).run(new Runnable()
      {
        public void run()
        {
          result[0] = wizard.runWizard();
        }
      });

    assertFalse(result[0]);
    assertEquals(Res.getString(Res.NO_JAVA_FILES_ERROR), message[0]);
    assertFalse(new File(clientDir, "public_html").exists());
    assertFalse(new File(clientDir, "jnlp_build.xml").exists());
  }

  static Element child(Element parent, String tag)
  {
    List list = ProjectBuildFileGeneratorTest.children(parent, tag);
    assertFalse("no " + tag + " in " + parent.getNodeName(), list.isEmpty());
    return (Element)list.get(0);
  }
}
