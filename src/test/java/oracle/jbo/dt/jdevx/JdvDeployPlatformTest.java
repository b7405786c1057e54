/*
 * Checks the IDE peers that back an application module's deploy platforms. setUp installs JdvIde
 * and then builds an in-memory application on a temporary project. It adds the package "model",
 * whose source path is the application's, and the module OrdersModule. The module's remote type
 * combines two platform flags, so it has one platform of each kind. The tests reach the peers
 * through getSysObject and drive their nodes. tearDown closes the application and deletes the
 * folder.
 */
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.ide.model.Folder;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jdeveloper.xml.j2ee.ejb.Ejb;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The IDE peers of an application module's deploy platforms: each platform type gets its peer,
 * an EJB platform is found from its session bean, and the platform's folder joins and leaves the
 * module's node.
 */
public class JdvDeployPlatformTest extends TestCase
{
  private File root;
  private JboApplication app;
  private JboAppModule am;

  public JdvDeployPlatformTest(String name)
  {
    super(name);
  }

  protected void setUp() throws Exception
  {
    // Made before the application so that the objects below get their peers from it.
    new JdvIde();
    root = File.createTempFile("jdvplatform", "");
    root.delete();
    new File(root, "src").mkdirs();
    Project project = new Project(URLFactory.newFileURL(new File(root, "Plat.jpr").getPath()));
    app = JdvApplication.createApplication(project, null);
    JboPackage pkg = new JboPackage();
    pkg.setName("model");
    pkg.setPackageName("model");
    pkg.setSourcePathURL(app.getSourcePathURL());
    // The package exists only in memory; no model file is written under src.
    pkg.setLoaded(true);
    app.addChild(pkg);
    am = new JboAppModule();
    am.setName("OrdersModule");
    pkg.addChild(am);
    // The flags are OR'd bits, and getPlatform asks for each flag on its own, so BEAN_MANAGED and
    // COLO each return their own platform.
    am.setRemoteType(JboDeployPlatform.BEAN_MANAGED | JboDeployPlatform.COLO);
  }

  protected void tearDown()
  {
    app.closeObject();
    delete(root);
  }

  private static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }

  private static Ejb session(String name) throws Exception
  {
    // Builds a minimal <session><ejb-name>name</ejb-name></session> document, enough for the
    // lookup by EJB name below.
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element session = doc.createElement("session");
    Element ejbName = doc.createElement("ejb-name");
    ejbName.appendChild(doc.createTextNode(name));
    session.appendChild(ejbName);
    doc.appendChild(session);
    return Ejb.bind(session);
  }

  public void testEachPlatformTypeGetsItsPeer()
  {
    assertTrue(am.getPlatform(JboDeployPlatform.BEAN_MANAGED).getSysObject() instanceof JdvEJBPlatform);
    JboDeployPlatform colo = am.getPlatform(JboDeployPlatform.COLO);
    assertEquals(JdvDeployPlatform.class, colo.getSysObject().getClass());
    assertSame(colo, colo.getSysObject().getPlatform());
  }

  public void testEjbPlatformIsFoundFromItsSessionBean() throws Exception
  {
    JboEjbPlatform ejbPlatform = (JboEjbPlatform)am.getPlatform(JboDeployPlatform.BEAN_MANAGED);
    // The lookup matches on the platform's EJB name; an unknown name and a null bean both give
    // null.
    assertSame(ejbPlatform, JdvEJBPlatform.getPlatformFromEjb(app, session(ejbPlatform.getEJBName())));
    assertNull(JdvEJBPlatform.getPlatformFromEjb(app, session("OtherBean")));
    assertNull(JdvEJBPlatform.getPlatformFromEjb(app, null));
  }

  public void testPlatformFolderJoinsAndLeavesTheModuleNode()
  {
    JdvDeployPlatform peer = (JdvDeployPlatform)am.getPlatform(JboDeployPlatform.COLO).getSysObject();
    Object folder = peer.createNode(false);
    Folder amNode = (Folder)am.getSysObject().getJboNode(false);
    assertNotNull(amNode);
    // Fully qualified because org.w3c.dom.Element is imported.
    assertTrue(amNode.containsChild((oracle.ide.model.Element)folder));
    // A second createNode(false) returns the folder that already exists instead of a new one.
    assertSame(folder, peer.createNode(false));

    Object common = peer.createCommonNode(false);
    assertTrue(common instanceof JdvCommonNode);
    assertTrue(((Folder)folder).containsChild((oracle.ide.model.Element)common));

    // After removal the peer holds no node, and the folder is no longer among the module node's
    // children.
    peer.removeNode();
    assertNull(peer.getNode());
    for (Iterator it = amNode.getChildren(); it.hasNext(); )
      assertNotSame(folder, it.next());
  }
}
