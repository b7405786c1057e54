/*
 * setUp writes a page definition holding one iterator, DeptIterator, and no bindings, then opens
 * it as a PageDefNode. A JUDTPageDefinition with its own TransactionManager is attached to that
 * node and then built from the node's root element. The tests cover rollback, commit followed by
 * save, and a change made with no transaction. The saved result is read back through a new node
 * and a new page definition, so it comes from the file and not from the model held in memory.
 */
package oracle.adf.dt.objects;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.model.Project;

/**
 * A page definition open as a node of the IDE: its changes go through the node's transactions,
 * mark the node dirty and are written with it.
 */
public class NodeBackedPageDefinitionTest extends TestCase
{
  private File mDir;

  private PageDefNode mNode;

  private JUDTPageDefinition mPageDef;

  /**
   * A page definition file node.
   */
  private static class PageDefNode extends BaseXmlNode
  {
    PageDefNode(java.net.URL url)
    {
      super(url);
    }

    /**
     * The base node asks for this namespace and root element name to describe its document.
     */
    protected String getDocumentNameSpace()
    {
      return JUDTBaseElementObject.UIMODEL_NAME_SPACE;
    }

    protected String getDocumentRootElementName()
    {
      return JUDTBaseBindingContainer.PAGE_DEFINITION_TAG;
    }
  }

  protected void setUp() throws Exception
  {
    mDir = File.createTempFile("pagedef", "");
    mDir.delete();
    mDir.mkdirs();
    File file = new File(mDir, "browsePageDef.xml");
    FileWriter out = new FileWriter(file);
    out.write("<pageDefinition xmlns=\"" + JUDTBaseElementObject.UIMODEL_NAME_SPACE + "\" id=\"browsePageDef\">" +
              "<executables><iterator id=\"DeptIterator\" Binds=\"Dept\" DataControl=\"HR\"/></executables>" +
              "<bindings/></pageDefinition>");
    out.close();
    mNode = new PageDefNode(file.toURI().toURL());
    mNode.setProject(new Project(new File(mDir, "Model.jpr").toURI().toURL()));
    mPageDef = new JUDTPageDefinition(new TransactionManager());
    mPageDef.setNode(mNode);
    // The model is built with the page definition's own transaction manager, so its
    // startTransaction, commitTransaction and rollbackTransaction govern these edits.
    mPageDef.initializeFromElement(mPageDef.getTransactionManager(), mNode.getElement());
  }

  protected void tearDown()
  {
    File[] files = mDir.listFiles();
    for (int i = 0; files != null && i < files.length; i++)
    {
      files[i].delete();
    }
    mDir.delete();
  }

  /**
   * Builds an action binding on the existing iterator but does not add it; each test adds it
   * itself.
   */
  private JUDTCtrlAction nextAction() throws Exception
  {
    JUDTCtrlAction action = (JUDTCtrlAction)mPageDef.createControlBinding("DCAction", null);
    action.setId("Next");
    action.setAction(10);
    action.setIterBindingName("DeptIterator");
    return action;
  }

  public void testRollbackUndoesTheChange() throws Exception
  {
    mPageDef.startTransaction();
    mPageDef.addControlBinding(nextAction());
    assertNotNull(mPageDef.findControlBinding("Next"));
    // Rollback removes only the binding added in the transaction; the iterator from the file
    // remains.
    mPageDef.rollbackTransaction();
    assertNull(mPageDef.findControlBinding("Next"));
    assertNotNull(mPageDef.findIteratorBinding("DeptIterator"));
  }

  public void testCommittedChangeIsSavedWithTheNode() throws Exception
  {
    mPageDef.startTransaction();
    mPageDef.addControlBinding(nextAction());
    mPageDef.commitTransaction();
    assertTrue(mNode.isDirty());
    // saveToXML writes the committed change through to the file at the node's URL.
    mPageDef.saveToXML();

    // A new node and a new page definition are made with new, not looked up, so the check reads
    // what was written to disk.
    PageDefNode reopened = new PageDefNode(mNode.getURL());
    reopened.setProject(mNode.getProject());
    JUDTPageDefinition reread = new JUDTPageDefinition(new TransactionManager());
    reread.initializeFromElement(reread.getTransactionManager(), reopened.getElement());
    JUDTControlBinding next = reread.findControlBinding("Next");
    assertTrue(next instanceof JUDTCtrlAction);
    assertEquals("DeptIterator", next.getIterBindingName());
  }

  public void testChangeOutsideATransactionMarksTheNodeDirty() throws Exception
  {
    assertFalse(mNode.isDirty());
    // The setter is called with no transaction started; the node must still become dirty.
    mPageDef.findIteratorBinding("DeptIterator").setDataControlName("HRService");
    assertTrue(mNode.isDirty());
  }
}
