/*
 * Checks that the generic component-tag invoker inserts a tag from a library that is registered
 * only with the host's JSP library manager, with the attribute values entered in the wizard. The
 * test writes a tag descriptor, registers it under a prefix unique to this test instance and makes
 * a palette item of that library active. It then runs the invoker on its own thread, because the
 * invoker's result is read only after that thread is joined, and drives the wizard on the event
 * thread. Finally it checks the page text and web.xml.
 */
package oracle.jbo.dt.ui.wizards.palette;

import java.io.File;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.model.TextNode;
import oracle.ide.palette.PaletteManager;
import oracle.ideimpl.palette.PaletteItemImpl;
import oracle.ideimpl.palette.model.Item;
import oracle.jbo.dt.jsp.WebTagFixture;
import oracle.jbo.dt.ui.wizards.palette.taglibs.TagPropertiesPanel;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;

/**
 * Generic tags: a tag of any tag library the host knows is inserted through the generic
 * component handler without a business components project; its attributes are not checked, and
 * the project's web.xml declares the library under the URI of its descriptor.
 */
public class ComponentTagPaletteInvokerTest extends TestCase
{
  /**
   * Made fresh in setUp and disposed in tearDown, so each test works in its own root and htmlRoot
   * directories.
   */
  private WebTagFixture fixture;

  protected void setUp() throws Exception
  {
    fixture = new WebTagFixture("generic");
  }

  protected void tearDown()
  {
    fixture.dispose();
  }

  public void testGenericTagInsertedAndLibraryDeclared() throws Exception
  {
    File tld = new File(fixture.root, "greet.tld");
    WebTagFixture.write(tld, "<taglib><uri>http://example.com/greet</uri><tag><name>hello</name>"
                             + "<attribute><name>who</name><required>true</required></attribute>"
                             + "<attribute><name>times</name></attribute></tag></taglib>");
    // The identity hash keeps the prefix distinct across test instances, so libraries added to the
    // shared manager by other runs in the same JVM don't clash.
    String prefix = "greet" + System.identityHashCode(this);
    JspLibraryManager.getInstance().addLibrary(new JspLibrary("Greetings", prefix, tld.getPath()));

    final Context context = fixture.openPage("hello.jsp", "<html><body></body></html>");
    Item item = new Item();
    item.setLibrary(prefix);
    // The item's library is the same prefix that is passed as params[0].
    PaletteManager.getPaletteManager().getPalette().setActiveItem(new PaletteItemImpl(item));

    // A one-element array lets the anonymous Runnable hand its boolean result back to the test
    // thread.
    final boolean[] result = new boolean[1];
    final String[] params = { prefix, "hello" };
    Thread invoker = WebTagFixture.showFrom(new Runnable()
      {
        public void run()
        {
          result[0] = new ComponentTagPaletteInvoker().invoke(context, params);
        }
      });
    final BaseWizard wizard = WebTagFixture.waitForWizard();
    SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          JTable table = ((TagPropertiesPanel)WebTagFixture.find(wizard, TagPropertiesPanel.class)).getTable();
          // Row 1, column 1 is the value of the second attribute, "times". The required "who" is
          // left empty, yet finish must still succeed.
          table.setValueAt("3", 1, 1);
          assertTrue("generic attributes are not required", wizard.finish());
        }
      });
    // The join is bounded at ten seconds; if the invoker is still running, result[0] stays false
    // and the next assertion fails.
    invoker.join(10000);
    assertTrue(result[0]);

    String page = ((TextNode)context.getNode()).getText();
    // Only times appears, since who was never given a value.
    assertTrue(page, page.contains("<" + prefix + ":hello times=\"3\"/>"));
    assertTrue(page, page.contains("<%@ taglib uri=\"http://example.com/greet\" prefix=\"" + prefix + "\"%>"));
    assertFalse("no data tag release", page.contains("ReleasePageResources"));
    String webXml = WebTagFixture.read(new File(fixture.htmlRoot, "WEB-INF/web.xml"));
    assertTrue(webXml, webXml.contains("http://example.com/greet"));
    assertTrue(webXml, webXml.contains(tld.getPath()));
  }
}
