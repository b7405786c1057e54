/*
 * Builds a scratch project folder whose ejb-jar.xml declares one session bean, Dept, with only
 * local interfaces. It configures the client project for EJB data controls against that folder,
 * then checks the project's library list and the web.xml written under the HTML root. setUp must
 * run the add-in initialization and set the HTML root before any test configures a control. Each
 * test wraps a fresh control element, and tearDown removes the whole folder.
 */
package oracle.adf.dt.factories.ejb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.addins.AdfDtAddin;

import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A client project configured for an EJB data control (the configurer the data control
 * metadata names for it, as the data binding add-in registers the metadata): for a
 * local session bean the project gets the EJB runtime libraries and its web.xml a local reference
 * to the bean; a control whose bean cannot be found leaves the project as it is.
 */
public class EjbDataControlConfigurerTest extends TestCase
{
  private File mDir;

  private Project mProject;

  protected void setUp() throws Exception
  {
    // createTempFile reserves a unique name as a file; deleting it lets mkdirs reuse the same path
    // as a directory.
    mDir = File.createTempFile("ejbdc", "");
    mDir.delete();
    new File(mDir, "src/META-INF").mkdirs();
    new File(mDir, "public_html/WEB-INF").mkdirs();
    // The bean has local-home and local entries but no remote ones, which is what the first test
    // expects to turn into an ejb-local-ref.
    FileWriter out = new FileWriter(new File(mDir, "src/META-INF/ejb-jar.xml"));
    out.write("<ejb-jar><enterprise-beans><session><ejb-name>Dept</ejb-name>" +
              "<local-home>model.DeptLocalHome</local-home><local>model.DeptLocal</local>" +
              "<ejb-class>model.DeptBean</ejb-class></session></enterprise-beans></ejb-jar>");
    out.close();
    mProject = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    // the data control metadata, which names the configurer of EJB data controls
    new AdfDtAddin().initialize();
    // The configurer is expected to write WEB-INF/web.xml below this root, so both tests look
    // under public_html.
    J2eeSettings.getInstance(mProject).setHtmlRootDirectory(new File(mDir, "public_html").toURI().toURL());
  }

  protected void tearDown()
  {
    delete(mDir);
  }

  /**
   * Deletes depth first because File.delete fails on a non-empty directory; listFiles gives null
   * for a plain file, which the loop guard allows for.
   */
  private static void delete(File file)
  {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
    {
      delete(children[i]);
    }
    file.delete();
  }

  /**
   * Wraps a bare EJBDataControl element that carries only an id, tied to mProject; the id is all
   * that differs between the tests, e.g. DeptLocalDataControl against EmpDataControl.
   */
  private JUDTDataControl ejbDataControl(String id) throws Exception
  {
    JUDTConfiguration configuration = new JUDTConfiguration(new TransactionManager());
    Element element = configuration.getDocument().createElementNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE,
                                                                  "EJBDataControl");
    element.setAttributeNS(null, "id", id);
    JUDTDataControl dataControl = JUDTDataControl.createForElement(configuration, element);
    // Ties the control to the project whose ejb-jar.xml declares the beans.
    dataControl.setDefProject(mProject);
    return dataControl;
  }

  public void testLocalBeanGetsReferenceInWebApp() throws Exception
  {
    // The assertions below require that this id leads the configurer to bean Dept in the
    // descriptor.
    ejbDataControl("DeptLocalDataControl").configureClientProject(new Context(), mProject);

    assertTrue(Arrays.asList(JProjectLibraries.getInstance(mProject).getLibraryList()).contains("ADF EJB Runtime"));
    File webXml = new File(mDir, "public_html/WEB-INF/web.xml");
    assertTrue(webXml.exists());
    // The factory is not namespace aware, so getElementsByTagName matches the plain element names
    // in web.xml.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    InputStream in = new FileInputStream(webXml);
    NodeList refs;
    try
    {
      refs = factory.newDocumentBuilder().parse(in).getElementsByTagName("ejb-local-ref");
    }
    finally
    {
      in.close();
    }
    assertEquals(1, refs.getLength());
    Element ref = (Element)refs.item(0);
    // The expected values come from the descriptor: the reference name is ejb/ followed by the
    // bean name Dept, the type is Session, and local-home is model.DeptLocalHome.
    assertEquals("ejb/Dept", ref.getElementsByTagName("ejb-ref-name").item(0).getTextContent());
    assertEquals("Session", ref.getElementsByTagName("ejb-ref-type").item(0).getTextContent());
    assertEquals("model.DeptLocalHome", ref.getElementsByTagName("local-home").item(0).getTextContent());

    // Configuring again adds no second reference.
    ejbDataControl("DeptLocalDataControl").configureClientProject(new Context(), mProject);
    in = new FileInputStream(webXml);
    try
    {
      // The count stays 1 after the second run, so repeated configuration must not duplicate the
      // reference.
      assertEquals(1, factory.newDocumentBuilder().parse(in).getElementsByTagName("ejb-local-ref").getLength());
    }
    finally
    {
      in.close();
    }
  }

  public void testUnknownBeanLeavesProjectAlone() throws Exception
  {
    // No bean in the descriptor matches this control, so neither the library nor a web.xml may
    // appear.
    ejbDataControl("EmpDataControl").configureClientProject(new Context(), mProject);
    assertFalse(Arrays.asList(JProjectLibraries.getInstance(mProject).getLibraryList()).contains("ADF EJB Runtime"));
    assertFalse(new File(mDir, "public_html/WEB-INF/web.xml").exists());
  }
}
