package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Finds, for a node of a page definition document, the binding container of the document and the
 * binding (iterator, control binding or variable) the node belongs to.
 *
 * The container is the one last bound to the document's root element; a document that no
 * container is bound to yet gets a new page definition over its root.
 */
public class ControlBindingFinder
{
  private final Node mNode;

  public ControlBindingFinder(Node node)
  {
    mNode = node;
  }

  /**
   * The context of the current editor, else of the last active view of the main window.
   */
  public static Context getContext()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (editor != null)
    {
      return editor.getContext();
    }
    return Ide.getMainWindow().getLastActiveView().getContext();
  }

  /**
   * The binding container of the node's document, or null when the node is in no document with
   * a root element.
   */
  public JUDTBaseBindingContainer getBindingContainer()
  {
    if (mNode == null)
    {
      return null;
    }
    Document document =
      mNode.getNodeType() == Node.DOCUMENT_NODE ? (Document)mNode : mNode.getOwnerDocument();
    if (document == null || document.getDocumentElement() == null)
    {
      return null;
    }
    JUDTNodeObject owner = JUDTNodeObject.findForDocument(document);
    JUDTBaseBindingContainer container =
      owner instanceof JUDTBaseBindingContainer ? (JUDTBaseBindingContainer)owner : null;
    if (container == null || container.getElement() != document.getDocumentElement())
    {
      container = new JUDTPageDefinition(new TransactionManager());
      container.setProject(Ide.getActiveProject());
      container.initializeFromElement(container.getTransactionManager(), document.getDocumentElement());
    }
    return container;
  }

  /**
   * The binding the node belongs to: the object of the element under the executables, the
   * bindings or the variables that holds the node; null when the node is in none.
   */
  public JUDTBaseObject getBindingObject()
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null)
    {
      return null;
    }
    for (Node node = mNode; node != null && node.getParentNode() != null; node = node.getParentNode())
    {
      Node parent = node.getParentNode();
      if (node.getNodeType() == Node.ELEMENT_NODE && parent.getNodeType() == Node.ELEMENT_NODE)
      {
        String parentName = JUDTBaseElementObject.localNameOf(parent);
        if (JUDTBaseBindingContainer.EXECUTABLES_TAG.equals(parentName) ||
            JUDTBaseBindingContainer.BINDINGS_TAG.equals(parentName) ||
            JUDTBaseBindingContainer.VARIABLE_ITERATOR_TAG.equals(parentName))
        {
          return container.wrap((Element)node);
        }
      }
    }
    return null;
  }
}
