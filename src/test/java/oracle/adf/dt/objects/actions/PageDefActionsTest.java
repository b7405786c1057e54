/*
 * Tests the actions a page definition offers from its context menu, all against the page in PAGE.
 * The page is parsed into a JUDTPageDefinition that belongs to a Project in a fresh temporary
 * directory. setUp rebuilds the DOM, the project and the page definition before every test, and
 * tearDown deletes the directory tree, so generated sources and a DOM changed by one test do not
 * reach the next. Tests that expect a dialog run the action on a thread from DialogDriver.start,
 * find the dialog, edit it, press its buttons and then join that thread with a 20 second limit.
 */
package oracle.adf.dt.objects.actions;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JTable;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.navigator.nodes.PageDefActionProvider;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.objects.editors.DialogDriver;
import oracle.adf.dt.validation.RuleEditAction;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The actions of the page definition's context menu: authorization, message bundle generation and
 * adding data controls to the application.
 */
public class PageDefActionsTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * One iterator and one attribute binding, Dname; the Package and id attributes together give the
   * name view.pageDefs.DeptPageDef that the permission name and the bundle's path are built from.
   */
  private static final String PAGE =
    "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\" Package=\"view.pageDefs\">" +
    "<executables>" +
    "<iterator id=\"DeptView1Iterator\" Binds=\"DeptView1\" DataControl=\"AppModuleDataControl\"/>" +
    "</executables>" +
    "<bindings>" +
    "<attributeValues id=\"Dname\" IterBinding=\"DeptView1Iterator\"><AttrNames><Item Value=\"Dname\"/></AttrNames></attributeValues>" +
    "</bindings>" +
    "</pageDefinition>";

  private File mDir;

  private Project mProject;

  /**
   * Kept so tests can look up elements by namespace and append to the parsed page; it is replaced
   * by every setUp.
   */
  private Document mDocument;

  private JUDTPageDefinition mPageDef;

  protected void setUp() throws Exception
  {
    // createTempFile only reserves a unique name; deleting it and calling mkdirs turns that name
    // into a directory, and the project file View.jpr is placed inside it.
    mDir = File.createTempFile("view", "");
    mDir.delete();
    mDir.mkdirs();
    mProject = new Project(new File(mDir, "View.jpr").toURI().toURL());
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Every lookup in this class uses getElementsByTagNameNS with NS, which finds these elements
    // only when the parser is namespace aware.
    factory.setNamespaceAware(true);
    mDocument = factory.newDocumentBuilder().parse(new InputSource(new StringReader(PAGE)));
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    mPageDef.setProject(mProject);
    // The bindings are built from the parsed root element, using the page definition's own
    // transaction manager.
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), mDocument.getDocumentElement());
  }

  protected void tearDown()
  {
    delete(mDir);
  }

  /**
   * Deletes depth first, because File.delete fails on a directory that still has entries;
   * listFiles returns null for a plain file, which ends the recursion.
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
   * isInstance also matches subclasses of actionClass; an empty list gives false.
   */
  private static boolean hasAction(List actions, Class actionClass)
  {
    for (int i = 0; i < actions.size(); i++)
    {
      if (actionClass.isInstance(actions.get(i)))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * A control value offers its rule editor and its authorization; the page definition its
   * authorization and message bundle; the data control usages the adding of data controls.
   */
  public void testContextActionsOfPageDefinitionNodes() throws Exception
  {
    // Every call below passes the same context with an empty model; the element in the third
    // argument decides which actions come back.
    XmlContext context = new XmlContext(new XmlModel(null), null);
    PageDefActionProvider provider = new PageDefActionProvider();
    Element dname = (Element)mDocument.getElementsByTagNameNS(NS, "attributeValues").item(0);
    List bindingActions = provider.getContextualActions(context, null, dname);
    assertTrue(hasAction(bindingActions, RuleEditAction.class));
    assertTrue(hasAction(bindingActions, EditSecurityAction.class));

    List pageActions = provider.getContextualActions(context, null, mDocument.getDocumentElement());
    assertTrue(hasAction(pageActions, GenerateResourceBundleAction.class));
    assertTrue(hasAction(pageActions, EditSecurityAction.class));

    // The usages element is created in NS and appended under the page's root so the provider sees
    // it as part of the page; the next setUp parses PAGE again and drops it.
    Element usages = mDocument.createElementNS(NS, "dataControlUsages");
    mDocument.getDocumentElement().appendChild(usages);
    assertTrue(hasAction(provider.getContextualActions(context, null, usages), AddDataControlAction.class));
  }

  /**
   * Depth-first search that returns the first JTable in component order, or null when there is
   * none.
   */
  private static JTable findTable(Container container)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof JTable)
      {
        return (JTable)children[i];
      }
      if (children[i] instanceof Container)
      {
        JTable table = findTable((Container)children[i]);
        if (table != null)
        {
          return table;
        }
      }
    }
    return null;
  }

  /**
   * The roles granted in the authorization editor are kept in the project under the binding's
   * permission name and shown again; a role that is no principal name is refused.
   */
  public void testAuthorizationGrants() throws Exception
  {
    JUDTControlBinding dname = mPageDef.findControlBinding("Dname");
    final EditSecurityAction action = new EditSecurityAction(dname);
    // The permission name is Package, page id and binding id joined by dots.
    assertEquals("view.pageDefs.DeptPageDef.Dname", action.getPermissionName());
    // The action runs on its own thread so this thread can drive the dialog it opens.
    Thread show = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          action.actionPerformed(null);
        }
      });
    JEWTDialog dialog = DialogDriver.waitForEditorDialog();
    final JTable table = findTable(dialog.getContentPane());
    // The editor shows two rows with the permission in column 0 and its roles in column 1; row 0
    // is read, and the stored value shows that row 1 is update.
    assertEquals(2, table.getRowCount());
    assertEquals("read", table.getValueAt(0, 0));
    // The table is changed inside DialogDriver.onEdt, like every dialog edit in these tests.
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          table.setValueAt("clerk, manager", 0, 1);
          // This value is not a principal name, so OK is refused with the no-principal message and
          // the dialog stays open for the next edit.
          table.setValueAt("no such role!", 1, 1);
        }
      });
    DialogDriver.press(dialog, "OK");
    assertEquals(oracle.adf.dt.objects.editors.Res.getString(
                   oracle.adf.dt.objects.editors.Res.AUTHORIZATION_EDITOR_ERR_NO_PRINCIPAL),
                 DialogDriver.closeMessage());
    DialogDriver.onEdt(new Runnable()
      {
        public void run()
        {
          // The padded role is stored trimmed, just as the space after the comma in row 0 is
          // dropped.
          table.setValueAt(" manager ", 1, 1);
        }
      });
    DialogDriver.press(dialog, "OK");
    // Waits up to 20 seconds for the action's thread to finish now that the dialog has closed.
    show.join(20000);
    // The grants are kept as one project property under GRANT_KEY_PREFIX plus the permission name:
    // each permission and its roles joined by "=", with pairs separated by ";" and roles by ",".
    assertEquals("read=clerk,manager;update=manager",
                 mProject.getProperty(EditSecurityAction.GRANT_KEY_PREFIX + "view.pageDefs.DeptPageDef.Dname"));
    assertEquals("clerk,manager", action.getGrants().get("read"));
  }

  /**
   * The message bundle class is written under the project's source directory and named by the
   * page definition; an existing class is not overwritten.
   */
  public void testGenerateResourceBundle() throws Exception
  {
    // Run on this thread, because the first generation is expected to finish without a dialog.
    final GenerateResourceBundleAction action = new GenerateResourceBundleAction(mDocument.getDocumentElement());
    action.actionPerformed(null);
    // The path is the project's src directory, then the package as directories, then the page id
    // followed by MsgBundle.java.
    File source = new File(mDir, "src/view/pageDefs/DeptPageDefMsgBundle.java");
    assertTrue(source.exists());
    assertEquals("view.pageDefs.DeptPageDefMsgBundle", mPageDef.getMsgBundleClass());
    // The buffer is sized by the file's length in bytes, and only the chars actually read are
    // turned into the string.
    char[] text = new char[(int)source.length()];
    FileReader in = new FileReader(source);
    int length = in.read(text);
    in.close();
    String content = new String(text, 0, length);
    assertTrue(content.startsWith("package view.pageDefs;"));
    assertTrue(content.indexOf("public class DeptPageDefMsgBundle extends ListResourceBundle") > 0);

    // The second run is expected to show a message, so it runs on its own thread while
    // closeMessage reads and closes that message.
    Thread again = DialogDriver.start(new Runnable()
      {
        public void run()
        {
          action.actionPerformed(null);
        }
      });
    assertEquals(Res.getString(Res.FILE_EXISTS_ERROR), DialogDriver.closeMessage());
    again.join(20000);
    // An unchanged length shows that the existing class was not rewritten.
    assertEquals(length, (int)source.length());
  }

  /**
   * Data controls added to the usages are copied in once, in a transaction of the document's
   * model.
   */
  public void testAddDataControls() throws Exception
  {
    // This factory is not namespace aware, but createElementNS still gives both elements the
    // application namespace.
    Document cpx = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element application = cpx.createElementNS("http://xmlns.oracle.com/adfm/application", "Application");
    cpx.appendChild(application);
    Element usages = cpx.createElementNS("http://xmlns.oracle.com/adfm/application", "dataControlUsages");
    application.appendChild(usages);
    XmlModel model = new XmlModel(null);
    model.setDocument(cpx);

    JUDTDataControl dataControl = new JUDTDataControl();
    dataControl.setId("HRDataControl");
    // The action is given the project, the usages element to add to and the model that owns its
    // document.
    AddDataControlAction action = new AddDataControlAction(mProject, usages, model);
    ArrayList dataControls = new ArrayList();
    dataControls.add(dataControl);
    action.addDataControls(dataControls);
    // Adding the same list twice still leaves one usage, so a data control whose id is already
    // used is not added again.
    action.addDataControls(dataControls);
    assertEquals(1, usages.getChildNodes().getLength());
    assertEquals("HRDataControl", ((Element)usages.getFirstChild()).getAttribute("id"));
    assertNotNull(action.findUsage("HRDataControl"));
    // The model is no longer in a transaction once addDataControls returns.
    assertFalse(model.isInTransaction());
  }
}
