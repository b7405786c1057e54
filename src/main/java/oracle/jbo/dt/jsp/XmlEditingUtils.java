package oracle.jbo.dt.jsp;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlEditingUtils
{
  public XmlEditingUtils()
  {
    super();
  }

  /**
   * Obtains the current model of the xml editor in JDeveloper.
   * @return the current xml model
   */
  public static XmlModel getCurrentModel()
  {
    return getCurrentModel(EditorManager.getEditorManager().getCurrentEditor()
                                        .getContext());
  }

  /**
   * Obtains the model of the XML editor given a current context.
   * @param currentContext the context to use to find the current XML model
   * @return the model of the XML editor, else null
   */
  public static XmlModel getCurrentModel(Context currentContext)
  {
    JDevXmlContext jdevContext = JDevXmlContext.getXmlContext(currentContext);
    // The result is cast to XmlModel, so the context's model must be one.
    return (XmlModel)jdevContext.getModel();
  }

  public static Element findFirstElementWithLock(AbstractModel model, QualifiedName qName)
  {
    // The lock is taken before the try block, so the finally clause releases only a lock that was
    // actually acquired.
    model.acquireReadLock();

    try
    {
      return findFirstElement(model, qName);
    }
    finally
    {
      model.releaseReadLock();
    }
  }

  public static Element findFirstElement(AbstractModel model, QualifiedName qName)
  {
    // The search begins at the document's root element.
    return findFirstElement(model.getTreeTraversal(),
                            model.getDomModel().getDocument().getDocumentElement(),
                            qName);
  }

  public static Element findFirstElement(TreeTraversal treeTraversal,
                                         Element from,
                                         QualifiedName qName)
  {
    // A null starting element gives null without touching the traversal.
    if (from == null)
    {
      return null;
    }

    // The walk starts at the first child of from, so from itself is never returned.
    for (Node node = treeTraversal.getFirstChild(from);
         node != null;
         node = treeTraversal.getNextNode(node))
    {
      // Non-element nodes such as text and comments are skipped before names are compared.
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
        if (_matchesQname(node, qName))
        {
          return (Element)node;
        }
      }
    }

    return null;
  }

  private static boolean _matchesQname(Node node, QualifiedName qName)
  {
    String nsNode = node.getNamespaceURI();
    String nsQname = qName.getNamespace();

    // A null namespace matches only a null namespace. Mixed null and non-null pairs fail here,
    // before the names are compared.
    if (((nsNode == null) && (nsQname != null))
            || ((nsNode != null) && (nsQname == null)))
    {
      return false;
    }

    // compare local names

    String localNodeName = DomUtils.getLocalName(node);
    String localQname = qName.getName();

    // Local names are compared exactly and case-sensitively.
    if (!localNodeName.equals(localQname))
    {
      return false;
    }

    // compare namespaces

    if ((nsNode == null) && (nsQname == null))
    {
      return true;
    }

    // here, both nsNode, nsQname are not null
    // since the code checked earlier that if
    // one of them is null, the other also is null

    if (nsNode.equals(nsQname))
    {
      return true;
    }

    return false;
  }
}
