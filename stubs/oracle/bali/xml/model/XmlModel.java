// Stand-in for the host IDE's oracle.bali.xml.model.XmlModel: an XML document held as a JDK DOM,
// changed inside named transactions. A commit tells the listeners which attributes changed (with
// their prior values) and which nodes were removed; a rollback puts the document back as it was
// when the transaction started.
package oracle.bali.xml.model;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.ide.net.URLFileSystem;

public class XmlModel extends AbstractModel
{
  private final MetadataProvider _metadataProvider;
  private final DomModel _domModel;
  private final List _listeners = new ArrayList();
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private URL _url;
  private int _transactionDepth;
  private String _transactionName;
  private Document _snapshot;
  private Map _attributesBefore;
  private Set _nodesBefore;

  public XmlModel(MetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
    _domModel = new DomModel(_newDocument());
  }

  public MetadataProvider getMetadataProvider()
  {
    return _metadataProvider;
  }

  public DomModel getDomModel()
  {
    return _domModel;
  }

  public Document getDocument()
  {
    return _domModel.getDocument();
  }

  /**
   * Replaces the document (for example by one read from a file); listeners are told to
   * invalidate what they know about the old one.
   */
  public void setDocument(Document document)
  {
    _domModel.setDocument(document);
    _fire(new XmlModelEvent(this, NodeChangeDetails.NO_DETAILS_AVAILABLE), "invalidate");
  }

  /**
   * The file the document is written to by a saving commit or by save(), or null.
   */
  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  public TreeTraversal getTreeTraversal()
  {
    return new TreeTraversal();
  }

  public XmlModel getBaseModel()
  {
    return this;
  }

  public void acquireReadLock()
  {
    _lock.readLock().lock();
  }

  public void releaseReadLock()
  {
    _lock.readLock().unlock();
  }

  public synchronized void addModelListener(XmlModelListener listener)
  {
    if (!_listeners.contains(listener))
    {
      _listeners.add(listener);
      listener.listenerAttached(new XmlModelEvent(this, new NodeChangeDetails(new HashMap(), new LinkedHashSet(), new LinkedHashSet())));
    }
  }

  public synchronized void removeModelListener(XmlModelListener listener)
  {
    if (_listeners.remove(listener))
    {
      listener.listenerDetached(new XmlModelEvent(this, new NodeChangeDetails(new HashMap(), new LinkedHashSet(), new LinkedHashSet())));
    }
  }

  /**
   * Starts a transaction, or a nested one inside the open transaction; only the outermost commit
   * or rollback takes effect.
   */
  public synchronized void startTransaction(String name)
  {
    if (_transactionDepth++ > 0)
    {
      return;
    }
    _transactionName = name;
    Document document = getDocument();
    _snapshot = (Document)document.cloneNode(true);
    _attributesBefore = new IdentityHashMap();
    _nodesBefore = Collections.newSetFromMap(new IdentityHashMap());
    _record(document, _attributesBefore, _nodesBefore);
  }

  public synchronized boolean isInTransaction()
  {
    return _transactionDepth > 0;
  }

  public synchronized String getTransactionName()
  {
    return _transactionName;
  }

  /**
   * Commits and writes the document to the model's file.
   */
  public void commitTransaction()
  {
    commitTransaction(true);
  }

  /**
   * Commits the transaction and tells the listeners what changed; with save, the document is also
   * written to the model's file. Throws XmlCommitException outside a transaction.
   */
  public void commitTransaction(boolean save)
  {
    XmlModelEvent event;
    synchronized (this)
    {
      if (_transactionDepth == 0)
      {
        throw new XmlCommitException("No transaction to commit");
      }
      if (--_transactionDepth > 0)
      {
        return;
      }
      event = new XmlModelEvent(this, _details());
      _endTransaction();
    }
    if (save && event.isDomTreeChanged())
    {
      save();
    }
    _fire(event, event.isDomTreeChanged() ? "modelChanged" : "noChange");
  }

  /**
   * Ends the transaction and puts the document back as it was when the transaction started.
   */
  public void rollbackTransaction()
  {
    synchronized (this)
    {
      if (_transactionDepth == 0)
      {
        return;
      }
      _transactionDepth = 0;
      Document document = getDocument();
      while (document.getFirstChild() != null)
      {
        document.removeChild(document.getFirstChild());
      }
      for (Node child = _snapshot.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (child.getNodeType() != Node.DOCUMENT_TYPE_NODE)
        {
          document.appendChild(document.importNode(child, true));
        }
      }
      _endTransaction();
    }
    _fire(new XmlModelEvent(this, NodeChangeDetails.NO_DETAILS_AVAILABLE), "invalidate");
  }

  /**
   * Removes the nodes from the document in one transaction; returns the nodes removed.
   */
  public Collection deleteNodes(Collection nodes)
  {
    startTransaction("delete");
    try
    {
      Collection deleted = deleteNodesImpl(nodes);
      commitTransaction(false);
      return deleted;
    }
    catch (RuntimeException e)
    {
      rollbackTransaction();
      throw e;
    }
  }

  /**
   * Takes each node out of its parent; returns the nodes removed.
   */
  public Collection deleteNodesImpl(Collection nodes)
  {
    List deleted = new ArrayList();
    for (Iterator it = nodes.iterator(); it.hasNext();)
    {
      Node node = (Node)it.next();
      if (node instanceof Attr && ((Attr)node).getOwnerElement() != null)
      {
        ((Attr)node).getOwnerElement().removeAttributeNode((Attr)node);
        deleted.add(node);
      }
      else if (node.getParentNode() != null)
      {
        node.getParentNode().removeChild(node);
        deleted.add(node);
      }
    }
    return deleted;
  }

  /**
   * Writes the document to the model's file, when it has one.
   */
  public void save()
  {
    if (_url == null)
    {
      return;
    }
    acquireReadLock();
    try
    {
      OutputStream out = URLFileSystem.openOutputStream(_url);
      try
      {
        write(out);
      }
      finally
      {
        out.close();
      }
    }
    catch (Exception e)
    {
      throw new XmlCommitException("Cannot write " + _url + ": " + e.getMessage());
    }
    finally
    {
      releaseReadLock();
    }
  }

  /**
   * Writes the document as UTF-8 XML, indented afresh (a copy without the indentation read with it).
   */
  public void write(OutputStream out) throws Exception
  {
    Document copy = (Document)getDocument().cloneNode(true);
    oracle.jdeveloper.xml.XmlDescriptorNode.dropIndentation(copy);
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION,
                                  _domModel.getXmlDeclarationInfo() == XmlDeclarationInfo.NONE ? "yes" : "no");
    transformer.transform(new DOMSource(copy), new StreamResult(out));
  }

  private void _endTransaction()
  {
    _transactionName = null;
    _snapshot = null;
    _attributesBefore = null;
    _nodesBefore = null;
  }

  /**
   * Compares the document with the state recorded when the transaction started.
   */
  private NodeChangeDetails _details()
  {
    Map attributesAfter = new IdentityHashMap();
    Set nodesAfter = Collections.newSetFromMap(new IdentityHashMap());
    _record(getDocument(), attributesAfter, nodesAfter);
    Map prior = new LinkedHashMap();
    for (Iterator it = attributesAfter.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry)it.next();
      Map before = (Map)_attributesBefore.get(entry.getKey());
      if (before == null)
      {
        continue;
      }
      Map after = (Map)entry.getValue();
      Map changed = new HashMap();
      Set names = new LinkedHashSet(before.keySet());
      names.addAll(after.keySet());
      for (Iterator n = names.iterator(); n.hasNext();)
      {
        Object name = n.next();
        Object oldValue = before.get(name);
        Object newValue = after.get(name);
        if (oldValue == null ? newValue != null : !oldValue.equals(newValue))
        {
          changed.put(name, oldValue);
        }
      }
      if (!changed.isEmpty())
      {
        prior.put(entry.getKey(), changed);
      }
    }
    Set removed = new LinkedHashSet();
    for (Iterator it = _nodesBefore.iterator(); it.hasNext();)
    {
      Object node = it.next();
      if (!nodesAfter.contains(node))
      {
        removed.add(node);
      }
    }
    Set inserted = new LinkedHashSet();
    for (Iterator it = nodesAfter.iterator(); it.hasNext();)
    {
      Object node = it.next();
      if (!_nodesBefore.contains(node))
      {
        inserted.add(node);
      }
    }
    return new NodeChangeDetails(prior, removed, inserted);
  }

  private static void _record(Node node, Map attributes, Set nodes)
  {
    nodes.add(node);
    if (node instanceof Element)
    {
      Map values = new HashMap();
      NamedNodeMap map = node.getAttributes();
      for (int i = 0; i < map.getLength(); i++)
      {
        Attr attr = (Attr)map.item(i);
        String name = attr.getLocalName() == null ? attr.getName() : attr.getLocalName();
        values.put(QualifiedName.getQualifiedName(attr.getNamespaceURI(), name), attr.getValue());
      }
      attributes.put(node, values);
    }
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      _record(child, attributes, nodes);
    }
  }

  private void _fire(XmlModelEvent event, String kind)
  {
    List listeners;
    synchronized (this)
    {
      listeners = new ArrayList(_listeners);
    }
    for (Iterator it = listeners.iterator(); it.hasNext();)
    {
      XmlModelListener listener = (XmlModelListener)it.next();
      if ("modelChanged".equals(kind))
      {
        listener.modelChanged(event);
      }
      else if ("noChange".equals(kind))
      {
        listener.noChange(event);
      }
      else
      {
        listener.invalidate(event);
      }
    }
  }

  private static Document _newDocument()
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }
}
