/*
 * Opens a temporary XSQL page in its default editor and runs the palette invoker for the query
 * element on a thread of its own, so the test thread stays free to find the wizard the invoker
 * shows. It fills the wizard's statement and the first attribute value and finishes it on the
 * Swing event thread. It then waits for invoke to return, and checks its result and the element
 * written into the page's text.
 */
package oracle.jbo.dt.ui.wizards.xsqlpalette;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import oracle.bali.ewt.wizard.BaseWizard;
import oracle.ide.Context;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.net.URLFactory;
import oracle.jbo.dt.ui.BcProjectFixture;
import oracle.jbo.dt.ui.wizards.tagswebapp.WebAppWizardAddinTest;
import oracle.jbo.dt.ui.wizards.xsqlelem.node.QueryTagsTreeNode;

/**
 * The XSQL element wizard, started from the palette for the query element over the page in
 * the editor, inserts the query element with the statement and attributes entered into the page.
 */
public class XsqlWizardInvokerTest extends TestCase
{
  private File page;

  protected void setUp() throws Exception
  {
    // The page holds only the root element, with its connection, the xsql namespace and an empty
    // line inside; the expected text shows the new element placed after that line.
    page = File.createTempFile("emps", ".xsql");
    FileOutputStream out = new FileOutputStream(page);
    out.write(("<?xml version=\"1.0\"?>\n<page connection=\"demo\" xmlns:xsql=\"urn:oracle-xsql\">\n"
               + "\n</page>\n").getBytes("UTF-8"));
    out.close();
  }

  protected void tearDown() throws Exception
  {
    // Removes the temporary page.
    page.delete();
  }

  public void testQueryElementIsInsertedIntoThePage() throws Exception
  {
    URL url = URLFactory.newFileURL(page.getPath());
    EditorUtil.openExplicitDefaultEditorInFrame(url);
    final XsqlWizardInvoker invoker = new XsqlWizardInvoker();
    // A one-element array carries invoke's boolean out of the anonymous thread, which can only
    // capture final locals.
    final boolean[] result = new boolean[1];
    Thread shower = new Thread() {
      public void run()
      {
        // The arguments pick the query element of the XSQL palette group; the context is a fresh
        // one.
        result[0] = invoker.invoke(new Context(), new String[] { "XSQL", "query" });
      }
    };
    shower.start();
    // The wizard is looked up only after the thread is started, and index 0 takes the first
    // statement field and the first table found in it.
    final BaseWizard wizard = WebAppWizardAddinTest.findShownWizard();
    final QueryTagsTreeNode.StatementContainer statement = (QueryTagsTreeNode.StatementContainer)
      BcProjectFixture.find(wizard, QueryTagsTreeNode.StatementContainer.class, 0);
    final JTable attributes = (JTable)BcProjectFixture.find(wizard, JTable.class, 0);
    final boolean[] finished = new boolean[2];
    // The field, the table and finish are touched on the event dispatch thread, and invokeAndWait
    // makes finished[0] set before it is asserted.
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run()
      {
        statement.setText("select ename from emp where sal < 2000");
        // Row 0, column 1 is the value cell of the first attribute; the 10 comes out as
        // max-rows="10".
        attributes.setValueAt("10", 0, 1);   // max-rows
        finished[0] = wizard.finish();
      }
    });
    assertTrue(finished[0]);
    // Waits at most 30 seconds, so an invoke that never returns fails the test rather than hanging
    // it.
    shower.join(30000);
    assertFalse(shower.isAlive());
    assertTrue(result[0]);

    String text = ((TextNode)NodeFactory.find(url)).getText();
    // The statement is indented three spaces and its < is escaped as &lt;; the index must be above
    // 0 because the XML declaration comes first.
    assertTrue(text, text.indexOf("<page connection=\"demo\" xmlns:xsql=\"urn:oracle-xsql\">\n\n"
                                  + "<xsql:query max-rows=\"10\">\n"
                                  + "   select ename from emp where sal &lt; 2000\n"
                                  + "</xsql:query>\n</page>") > 0);
  }
}
