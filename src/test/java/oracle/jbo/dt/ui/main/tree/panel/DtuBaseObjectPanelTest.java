/*
 * Tests the entity-picking page of a wizard. An application with one package and one entity is
 * built on the folder's project and the page is entered. The page's tree must then show the
 * entity. Leaving with Next is checked for nothing picked, for a package picked and for the entity
 * picked; only the entity picked lets the page leave.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import java.io.File;

import junit.framework.TestCase;

import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvProjectFolder;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;

/**
 * An object page fills its tree with the application's objects when it is entered, and lets the
 * wizard go on only with an object of its type picked.
 */
public class DtuBaseObjectPanelTest extends TestCase
{
  private JdvProjectFolder ide;

  protected void setUp()
  {
    ide = new JdvProjectFolder(new File(System.getProperty("java.io.tmpdir")), "Proj");
  }

  protected void tearDown()
  {
    ide.dispose();
  }

  public void testLeavingNeedsAnObjectOfThePanelsType()
  {
    // The application is created from the folder's project rather than constructed bare.
    JboApplication app = JdvApplication.createApplication(ide.project, null);
    app.setName("Proj");
    app.setLoaded(true);
    JboPackage model = new JboPackage();
    model.setName("model");
    model.setPackageName("model");
    model.setLoaded(true);
    app.addChild(model);
    JboEntity dept = new JboEntity();
    dept.setName("Dept");
    model.addChild(dept);

    DtuEntityPanel panel = new DtuEntityPanel(null, app);
    // Entering fills the tree from the application given to the constructor; the argument here is
    // null.
    panel.enter(null);
    assertNotNull("the tree shows the entity", panel.getTree().find(dept));

    int messages = ide.getMessageCount();
    // With nothing selected the page refuses to move on.
    assertFalse(panel.leave(DtuDialog.ACTION_NEXT));
    panel.getTree().setSelectedObject(model);
    assertFalse("a package is not an entity", panel.leave(DtuDialog.ACTION_NEXT));
    // Both refusals were reported, one message each.
    assertEquals(messages + 2, ide.getMessageCount());

    panel.getTree().setSelectedObject(dept);
    assertTrue(panel.leave(DtuDialog.ACTION_NEXT));
    // After a valid leave, the page hands back the entity that was picked.
    assertSame(dept, panel.getEntity());
  }
}
