/*
 * Writes an ejb-jar.xml with one session bean, Dept, that has only remote home and remote
 * interfaces. It looks up that bean's container through the EJB module of a project in the same
 * folder. Each test builds the panel with the remote flag on or off, sets its fields directly and
 * reads the wrapper that getResult returns.
 */
package oracle.adf.dt.factories.ejb;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;

/**
 * What the EJB data control panel gives back for a bean: for a bean called remotely the naming
 * properties that were filled in, with the factory class; for a bean called locally no naming
 * properties are asked for.
 */
public class EjbDataControlPanelTest extends TestCase
{
  private File mDir;

  private EjbContainer mContainer;

  protected void setUp() throws Exception
  {
    // The temp file is deleted so that its unique path can be reused as a directory.
    mDir = File.createTempFile("ejbpanel", "");
    mDir.delete();
    new File(mDir, "src/META-INF").mkdirs();
    FileWriter out = new FileWriter(new File(mDir, "src/META-INF/ejb-jar.xml"));
    out.write("<ejb-jar><enterprise-beans><session><ejb-name>Dept</ejb-name>" +
              "<home>model.DeptHome</home><remote>model.Dept</remote>" +
              "<ejb-class>model.DeptBean</ejb-class></session></enterprise-beans></ejb-jar>");
    out.close();
    Project project = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    mContainer = EjbAppManager.findEjbModuleContainer(project).getEjbContainerByName("Dept");
  }

  /**
   * Removes entries in reverse order of creation because each directory must be empty before it
   * can be deleted; any other file left in the folder would keep it.
   */
  protected void tearDown()
  {
    new File(mDir, "src/META-INF/ejb-jar.xml").delete();
    new File(mDir, "src/META-INF").delete();
    new File(mDir, "src").delete();
    mDir.delete();
  }

  public void testRemoteBeanGivesNamingEnvironment()
  {
    Context context = new Context(mContainer);
    EjbDataControlPanel panel = new EjbDataControlPanel(context, mContainer, true);
    panel.getEnvironmentField(javax.naming.Context.PROVIDER_URL).setText(" ormi://localhost/app ");
    panel.getFactoryField().setText("model.DeptDataControlFactory");

    EjbDataControlWrapper wrapper = panel.getResult();
    assertEquals("ormi://localhost/app", wrapper.getEnvironment().get(javax.naming.Context.PROVIDER_URL));
    // Only PROVIDER_URL was filled in, so naming fields left empty must add no entries.
    assertEquals(1, wrapper.getEnvironment().size());
    assertEquals("model.DeptDataControlFactory", wrapper.getDataControlFactory());
  }

  public void testLocalBeanAsksNoEnvironment()
  {
    // With the flag false no naming field is built, so the lookup returns null and the result
    // carries an empty environment and no factory.
    EjbDataControlPanel panel = new EjbDataControlPanel(new Context(mContainer), mContainer, false);
    assertNull(panel.getEnvironmentField(javax.naming.Context.PROVIDER_URL));
    EjbDataControlWrapper wrapper = panel.getResult();
    assertTrue(wrapper.getEnvironment().isEmpty());
    assertNull(wrapper.getDataControlFactory());
  }
}
