package oracle.adf.dt.objects;

import java.io.IOException;
import java.io.OutputStream;

import java.lang.ref.WeakReference;

import java.net.URL;

import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base of the objects that stand for a whole binding file (the application, a page definition,
 * the data control configuration, a bean definition). The object is bound to the root element of
 * the file; the file's navigator node, when there is one, gives the transactions and the save.
 *
 * Without a node (a document that is not open in the IDE) the transaction calls do nothing and the
 * document is written to the file of the object's URL.
 */
public abstract class JUDTNodeObject extends JUDTBaseElementObject
{
  private BaseXmlNode mNode;

  /** Document to the file object last bound to it. */
  private static final Map _documents = new WeakHashMap();

  private Project mProject;

  private URL mURL;

  protected JUDTNodeObject()
  {
  }

  protected JUDTNodeObject(TransactionManager transactionManager)
  {
    setTransactionManager(transactionManager);
  }

  /**
   * Binds the object to the root element of its file and records it as the file object of the
   * element's document.
   */
  public void initializeFromElement(TransactionManager transactionManager, Element element)
  {
    super.initializeFromElement(transactionManager, element);
    if (element != null)
    {
      synchronized (_documents)
      {
        _documents.put(element.getOwnerDocument(), new WeakReference(this));
      }
    }
  }

  /**
   * Marks the node of the document's file object dirty, so that the change is saved with it.
   */
  static void documentChanged(Document document)
  {
    JUDTNodeObject owner = findForDocument(document);
    if (owner != null && owner.mNode != null && !owner.mNode.isDirty())
    {
      owner.mNode.markDirty(true);
    }
  }

  /**
   * The file object last bound to the document, or null.
   */
  static JUDTNodeObject findForDocument(Document document)
  {
    synchronized (_documents)
    {
      WeakReference ref = (WeakReference)_documents.get(document);
      return ref == null ? null : (JUDTNodeObject)ref.get();
    }
  }

  public BaseXmlNode getNode()
  {
    return mNode;
  }

  public void setNode(BaseXmlNode node)
  {
    mNode = node;
  }

  /**
   * The project set on this object, else the project of its node.
   */
  public Project getProject()
  {
    if (mProject == null && mNode != null)
    {
      return mNode.getProject();
    }
    return mProject;
  }

  public void setProject(Project project)
  {
    mProject = project;
    if (mNode != null && project != null)
    {
      mNode.setProject(project);
    }
  }

  /**
   * The file of the document, when it is not open as a node.
   */
  public URL getURL()
  {
    return mNode != null ? mNode.getURL() : mURL;
  }

  public void setURL(URL url)
  {
    mURL = url;
  }

  public void startTransaction()
  {
    if (mNode != null)
    {
      mNode.startTransaction(getXMLElementTag());
    }
  }

  public void commitTransaction() throws Exception
  {
    if (mNode != null)
    {
      mNode.commitTransaction();
    }
  }

  /**
   * Undoes the changes of the open transaction. The node's document is put back as it was, so this
   * object is bound again to the document's root element.
   */
  public void rollbackTransaction()
  {
    if (mNode != null)
    {
      mNode.rollbackTransaction();
      Element root = mNode.getElement();
      if (root != null)
      {
        initializeFromElement(getTransactionManager(), root);
      }
    }
  }

  /**
   * Writes the document to its file: through the node when it has one, else to the object's URL;
   * nothing when it has neither.
   */
  public void saveToXML()
  {
    if (mNode != null)
    {
      mNode.save();
    }
    else if (mURL != null)
    {
      try
      {
        OutputStream out = URLFileSystem.openOutputStream(mURL);
        try
        {
          Transformer transformer = TransformerFactory.newInstance().newTransformer();
          transformer.setOutputProperty(OutputKeys.INDENT, "yes");
          transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
          transformer.transform(new DOMSource(getDocument()), new StreamResult(out));
        }
        finally
        {
          out.close();
        }
      }
      catch (IOException e)
      {
        throw new IllegalStateException(mURL + ": " + e.getMessage());
      }
      catch (TransformerException e)
      {
        throw new IllegalStateException(mURL + ": " + e.getMessage());
      }
    }
  }
}
