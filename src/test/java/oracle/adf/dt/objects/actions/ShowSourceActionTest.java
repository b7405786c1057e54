/*
 * Checks that an attribute binding whose BindingClass names a class in the active project offers
 * both ShowBindingJavadocAction and ShowSourceAction in its context menu. It also checks that
 * running the source action opens exactly one editor on that class's Java file. setUp creates
 * mDir/src/view, the test writes view/DnameBinding.java there and makes a project in mDir the
 * active one before building the page definition, and tearDown removes the files and then the
 * directories from the bottom up.
 */
package oracle.adf.dt.objects.actions;

import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;

import java.util.List;

import javax.swing.Action;
import javax.xml.parsers.DocumentBuilderFactory;

import junit.framework.TestCase;

import oracle.adf.dt.navigator.nodes.PageDefActionProvider;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The context menu of a control binding in the structure window offers the javadoc and the
 * source of the binding's class; the source opens in an editor when the project holds it.
 */
public class ShowSourceActionTest extends TestCase
{
  private static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

  private File mDir;

  protected void setUp() throws Exception
  {
    // The temporary file only reserves a unique name; after it is deleted, mkdirs creates mDir
    // along with src/view.
    mDir = File.createTempFile("showsource", "");
    mDir.delete();
    new File(mDir, "src/view").mkdirs();
  }

  protected void tearDown()
  {
    // Only plain files in src/view and the three directories are removed, and File.delete does
    // nothing on a directory that is not empty, so anything else written under mDir would keep it
    // there.
    File[] files = new File(mDir, "src/view").listFiles();
    for (int i = 0; files != null && i < files.length; i++)
      files[i].delete();
    new File(mDir, "src/view").delete();
    new File(mDir, "src").delete();
    mDir.delete();
  }

  public void testBindingClassSourceOpensFromTheBindingMenu() throws Exception
  {
    FileWriter out = new FileWriter(new File(mDir, "src/view/DnameBinding.java"));
    out.write("package view; public class DnameBinding { }\n");
    out.close();
    Project project = new Project(new File(mDir, "View.jpr").toURI().toURL());
    // The project is made the IDE's active project before the page definition and its actions are
    // built.
    Ide.setActiveProject(project);
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(
      "<pageDefinition xmlns=\"" + NS + "\" id=\"DeptPageDef\"><bindings>"
      + "<attributeValues id=\"Dname\" BindingClass=\"view.DnameBinding\"/></bindings></pageDefinition>")));
    JUDTPageDefinition pageDef = new JUDTPageDefinition(new TransactionManager());
    pageDef.setProject(project);
    pageDef.initializeFromElement(pageDef.getTransactionManager(), document.getDocumentElement());

    // The actions are asked for with the attributeValues element, the one that carries the
    // BindingClass attribute.
    List actions = new PageDefActionProvider().getContextualActions(new XmlContext(new XmlModel(null), null), null,
      document.getElementsByTagNameNS(NS, "attributeValues").item(0));
    Action source = null;
    boolean javadoc = false;
    // One pass over the actions keeps the last ShowSourceAction it finds and notes whether any
    // ShowBindingJavadocAction is present.
    for (int i = 0; i < actions.size(); i++)
    {
      if (actions.get(i) instanceof ShowSourceAction)
        source = (Action)actions.get(i);
      javadoc |= actions.get(i) instanceof ShowBindingJavadocAction;
    }
    assertTrue("javadoc offered", javadoc);
    assertNotNull("source offered", source);

    source.actionPerformed(null);
    List editors = EditorManager.getEditorManager().getEditors();
    // Exactly one editor is expected, which assumes that no editor was open before the action ran.
    assertEquals(1, editors.size());
    // Only the path parts of the two URLs are compared.
    assertEquals(new File(mDir, "src/view/DnameBinding.java").toURI().toURL().getPath(),
                 ((Editor)editors.get(0)).getContext().getNode().getURL().getPath());
  }
}
