/*
 * Each test gets a fresh temporary project folder whose project file is Model.jpr and whose
 * default package is "model", so every expected path is derived from that package: the application
 * file at src/model/DataBindings.cpx and page definitions under src/model/pageDefs. Each test
 * starts with no application file. Results are checked twice: through the model objects the
 * managers return, and by parsing the files they wrote with a namespace-aware parser. tearDown
 * removes the whole folder tree afterwards.
 */
package oracle.adf.dt.managers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JavaProject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The application file of a project and the page definitions it knows, made in a project folder
 * and read back from the files written.
 */
public class ApplicationFilesTest extends TestCase
{
  /**
   * Used with getElementsByTagNameNS, which matches only in a document parsed namespace-aware, as
   * read does.
   */
  private static final String APP_NS = "http://xmlns.oracle.com/adfm/application";

  private File mDir;

  private Project mProject;

  protected void setUp() throws Exception
  {
    // createTempFile reserves a unique name as an empty file; deleting it and then making a
    // directory of that name gives a unique folder, and mkdirs would fail if the file were still
    // there.
    mDir = File.createTempFile("adfdt", "");
    mDir.delete();
    mDir.mkdirs();
    new File(mDir, "src").mkdirs();
    mProject = new Project(new File(mDir, "Model.jpr").toURI().toURL());
    // Every name the tests expect comes from this package, e.g. "model/DataBindings" and
    // "model.pageDefs.browsePageDef".
    JavaProject.getInstance(mProject).setDefaultPackage("model");
  }

  protected void tearDown()
  {
    delete(mDir);
  }

  /**
   * Deletes depth-first because File.delete fails on a non-empty directory; listFiles returns null
   * for a plain file, so the loop is skipped and the file alone is deleted.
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
   * The stream is closed in the finally block even when parsing throws.
   */
  private static Document read(File file) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    InputStream in = new FileInputStream(file);
    try
    {
      return factory.newDocumentBuilder().parse(in);
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Before anything is created, both lookups give null, yet the full name is still derived: the
   * default package "model" plus "/DataBindings".
   */
  public void testNoApplicationUntilOneIsMade()
  {
    assertNull(ApplicationManager.findCpxNode(mProject));
    assertNull(ApplicationManager.getDTApplicationIfExists(mProject));
    assertEquals("model/DataBindings", ApplicationManager.getCpxNodeFullName(mProject));
  }

  public void testApplicationFileIsMadeWithItsDefaults() throws Exception
  {
    // The call writes the application file to disk, and a later plain lookup returns the same node
    // instance.
    CpxNode node = ApplicationManager.findOrCreateCpxNode(mProject);
    File cpx = new File(mDir, "src/model/DataBindings.cpx");
    assertTrue(cpx.exists());
    assertSame(node, ApplicationManager.findCpxNode(mProject));

    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    assertEquals("Generic", application.getClientType());
    // A second call returns the same application object rather than reading the file again.
    assertSame(application, ApplicationManager.getDTApplication(mProject));
    assertEquals("Application", read(cpx).getDocumentElement().getLocalName());
  }

  /**
   * The page URL need not exist; its base name "browse" plus "PageDef" gives the expected id.
   */
  public void testPageDefinitionAndUsageAreMadeForAPage() throws Exception
  {
    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    URL page = new File(mDir, "public_html/browse.jsp").toURI().toURL();

    JUDTBaseBindingContainer pageDef =
      PageDefinitionManager.findOrCreatePageDefinition(application, mProject, page);
    assertNotNull(pageDef);
    assertEquals("browsePageDef", pageDef.getId());
    File pageDefFile = new File(mDir, "src/model/pageDefs/browsePageDef.xml");
    assertTrue(pageDefFile.exists());
    assertEquals("pageDefinition", read(pageDefFile).getDocumentElement().getLocalName());

    // The usage path is the package form of the file path: model.pageDefs plus the id.
    JUDTPageDefinitionUsage usage = application.getBindingContainerReference("browsePageDef");
    assertNotNull(usage);
    assertEquals("model.pageDefs.browsePageDef", usage.getPath());
    // Asking again for the same page returns the existing definition's element instead of making a
    // new one.
    assertSame(pageDef.getElement(), PageDefinitionManager.findOrCreatePageDefinition(application, mProject, page).getElement());

    Document cpx = read(new File(mDir, "src/model/DataBindings.cpx"));
    // Both kinds of entry are "page" elements, so each entry is tested against both shapes: a
    // page-map entry (path of the page relative to the project folder, usageId) and a usage entry
    // (id, package path).
    NodeList pages = cpx.getElementsByTagNameNS(APP_NS, "page");
    boolean mapped = false;
    boolean used = false;
    for (int i = 0; i < pages.getLength(); i++)
    {
      Element entry = (Element)pages.item(i);
      if ("/public_html/browse.jsp".equals(entry.getAttribute("path")) &&
          "browsePageDef".equals(entry.getAttribute("usageId")))
      {
        mapped = true;
      }
      if ("browsePageDef".equals(entry.getAttribute("id")) &&
          "model.pageDefs.browsePageDef".equals(entry.getAttribute("path")))
      {
        used = true;
      }
    }
    assertTrue("page map entry written", mapped);
    assertTrue("page definition usage written", used);
  }

  /**
   * Both pages have the base name "browse"; the first takes "browsePageDef" and the second must
   * get some other id. Which id it gets is not fixed by the test, only that it differs and is
   * stable on a repeat lookup.
   */
  public void testPagesOfOneNameInTwoFoldersGetPageDefinitionsOfTheirOwn() throws Exception
  {
    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    URL first = new File(mDir, "public_html/emps/browse.jsp").toURI().toURL();
    URL second = new File(mDir, "public_html/depts/browse.jsp").toURI().toURL();

    JUDTBaseBindingContainer firstDef =
      PageDefinitionManager.findOrCreatePageDefinition(application, mProject, first);
    JUDTBaseBindingContainer secondDef =
      PageDefinitionManager.findOrCreatePageDefinition(application, mProject, second);
    assertEquals("browsePageDef", firstDef.getId());
    assertNotSame(firstDef.getElement(), secondDef.getElement());
    assertFalse(firstDef.getId().equals(secondDef.getId()));
    assertSame(secondDef.getElement(),
               PageDefinitionManager.findOrCreatePageDefinition(application, mProject, second).getElement());
  }

  public void testUsageRemoval() throws Exception
  {
    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    // The null argument stands for no page; the usage is asked for by id alone.
    JUDTPageDefinitionUsage usage =
      PageDefinitionManager.findOrCreatePageDefinitionUsage(application, mProject, null, "editPageDef");
    assertNotNull(application.getBindingContainerReference("editPageDef"));
    try
    {
      JUDTPageDefinitionUsage twin = new JUDTPageDefinitionUsage();
      twin.setId("editPageDef");
      // Adding a second usage with a taken id must throw IllegalArgumentException and leave the
      // count at one.
      application.addBindingContainerDefReference(twin);
      fail("a second usage of one id was added");
    }
    catch (IllegalArgumentException e)
    {
      assertEquals(1, application.getPageDefinitionUsages().size());
    }
    application.removeBindingContainerDefReference(usage);
    assertNull(application.getBindingContainerReference("editPageDef"));
  }

  public void testDataControlIsAddedToTheApplicationOnce() throws Exception
  {
    JUDTApplication application = ApplicationManager.getDTApplication(mProject);
    // The definition is built in its own in-memory document, apart from the application file, with
    // the data-control namespace on each element.
    Document dcx = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element element = dcx.createElementNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE, "JavaBeanDataControl");
    element.setAttributeNS(null, "id", "DeptService");
    element.setAttributeNS(null, "SupportsFindMode", "true");
    Element parameters = dcx.createElementNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE, "Parameters");
    Element parameter = dcx.createElementNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE, "Parameter");
    parameter.setAttributeNS(null, "name", "BeanClass");
    parameter.setAttributeNS(null, "value", "model.DeptService");
    parameters.appendChild(parameter);
    element.appendChild(parameters);
    dcx.appendChild(element);
    JUDTDataControl definition = new JUDTDataControl();
    // The definition is read from the element with no transaction manager.
    definition.initializeFromElement(null, element);

    JUDTDataControl usage = ApplicationManager.findOrCreateDataControlInApplication(application, definition);
    assertEquals("DeptService", usage.getId());
    assertEquals("model.DeptService", usage.getParameter("BeanClass"));
    assertTrue(usage.supportsFindMode());
    // The definition still owns its element in its own document, so the usage was not made by
    // moving that element into the application file.
    assertSame(element, definition.getElement());
    assertEquals(element.getOwnerDocument(), dcx);

    // The second call for the same definition must add nothing, leaving one data control name.
    ApplicationManager.findOrCreateDataControlInApplication(application, definition);
    assertEquals(1, application.getDataControlNames().size());
    assertEquals("DeptService", application.getDataControlNames().get(0));

    Document cpx = read(new File(mDir, "src/model/DataBindings.cpx"));
    NodeList controls = cpx.getElementsByTagNameNS(JUDTDataControl.DATA_CONTROL_NAME_SPACE, "JavaBeanDataControl");
    assertEquals(1, controls.getLength());
    assertEquals("DeptService", ((Element)controls.item(0)).getAttribute("id"));
  }

  public void testPageDefinitionFileWrittenAgainIsReadAgain() throws Exception
  {
    File file = new File(mDir, "src/model/pageDefs/editPageDef.xml");
    file.getParentFile().mkdirs();
    write(file, "<pageDefinition xmlns=\"" + JUDTBaseBindingContainer.UIMODEL_NAME_SPACE
          + "\" id=\"editPageDef\"><executables/><bindings/></pageDefinition>");
    // The file's time is set ten seconds back so the rewrite below, stamped with the current time,
    // is clearly newer even on a file system with coarse timestamps. The second lookup is then
    // expected to see the iterator added by the rewrite.
    file.setLastModified(file.lastModified() - 10000);
    assertEquals(0, PageDefinitionManager.findPageDefinition(mProject, "model.pageDefs.editPageDef")
                      .getIterators().size());

    write(file, "<pageDefinition xmlns=\"" + JUDTBaseBindingContainer.UIMODEL_NAME_SPACE
          + "\" id=\"editPageDef\"><executables><iterator id=\"DeptView1Iterator\""
          + " Binds=\"DeptView1\"/></executables><bindings/></pageDefinition>");
    assertNotNull(PageDefinitionManager.findPageDefinition(mProject, "model.pageDefs.editPageDef")
                    .findIteratorBinding("DeptView1Iterator"));
  }

  private static void write(File file, String text) throws Exception
  {
    FileWriter out = new FileWriter(file);
    out.write(text);
    out.close();
  }
}
