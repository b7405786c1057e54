// Stand-in for the host IDE's oracle.bali.xml.addin.XMLSourceNode: an XML file node edited through
// an XML model. The model is made on first use (grammar, metadata and model come from the hooks
// below), read from the file, and written back when the node is saved; a committed change marks
// the node dirty and is the text of the open node. A text typed in the open node is what a save
// writes, and the model reads it back.
package oracle.bali.xml.addin;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.model.Project;
import oracle.ide.model.XMLDataNode;
import oracle.ide.net.URLFileSystem;

public class XMLSourceNode extends XMLDataNode
{
  private JDevXmlContext _xmlContext;
  /** The text the open node was given by its file or its model; another text in it was typed. */
  private String _shown;

  public XMLSourceNode()
  {
  }

  public XMLSourceNode(URL url)
  {
    super(url);
  }

  /**
   * The editing context of this node's document, made and read on the first call. A later call
   * with a project sets the context's project when it had none.
   */
  public synchronized JDevXmlContext getXmlContext(Project project)
  {
    if (_xmlContext == null)
    {
      JDevXmlContext context = new JDevXmlContext(this, project);
      context.setGrammarProvider(createGrammarProvider(context));
      XmlModel model = createXmlModel(context, createMetadataProvider(context, true));
      model.setURL(getURL());
      if (getURL() != null && URLFileSystem.exists(getURL()))
      {
        model.setDocument(_read(getURL()));
      }
      model.addModelListener(new DirtyMarker());
      context.setModel(model);
      _xmlContext = context;
      registerViewFactories(context);
      context.runSetupHooks();
    }
    else if (_xmlContext.getProject() == null && project != null)
    {
      _xmlContext.setProject(project);
    }
    return _xmlContext;
  }

  /**
   * The grammar of the document; this one knows no schema.
   */
  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    return new SchemaGrammarProvider();
  }

  protected MetadataProvider createMetadataProvider(JDevXmlContext context, boolean persistent)
  {
    return MetadataRegistry.getInstance().getBaseMetadataProvider();
  }

  protected XmlModel createXmlModel(JDevXmlContext context, MetadataProvider metadataProvider)
  {
    return new XmlModel(metadataProvider);
  }

  /**
   * Lets subclasses register the view factories of their documents; this node adds none.
   */
  protected void registerViewFactories(JDevXmlContext context)
  {
  }

  /**
   * Writes the model when the node has one, else the text; a text typed in the open node is
   * written and read into the model. A typed text that cannot be read is written, and the model
   * keeps its document.
   */
  protected void saveImpl()
  {
    JDevXmlContext context;
    synchronized (this)
    {
      context = _xmlContext;
    }
    if (context == null)
    {
      super.saveImpl();
    }
    else if (isOpen() && !getText().equals(_shown))
    {
      super.saveImpl();
      context.getModel().setDocument(_read(getURL()));
      _shown = getText();
    }
    else
    {
      context.getModel().setURL(getURL());
      context.getModel().save();
      _show(context.getModel());
    }
  }

  /**
   * An open node shows the text of the model it has when the model has changes to save.
   */
  protected void openImpl()
  {
    super.openImpl();
    JDevXmlContext context;
    synchronized (this)
    {
      context = _xmlContext;
    }
    if (context != null && isDirty())
    {
      setText(_text(context.getModel()));
    }
    _shown = getText();
  }

  /**
   * The open node shows the model's text.
   */
  private void _show(XmlModel model)
  {
    if (isOpen())
    {
      setText(_text(model));
      _shown = getText();
    }
  }

  /**
   * Drops the model along with the text, so the next use reads the file again.
   */
  protected void closeImpl() throws java.io.IOException
  {
    synchronized (this)
    {
      _xmlContext = null;
    }
    super.closeImpl();
  }

  private static String _text(XmlModel model)
  {
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      model.write(out);
      return out.toString("UTF-8");
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot write " + model.getURL() + ": " + e.getMessage());
    }
  }

  private static Document _read(URL url)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      InputStream in = URLFileSystem.openInputStream(url);
      try
      {
        return factory.newDocumentBuilder().parse(in, url.toString());
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + url + ": " + e.getMessage());
    }
  }

  /**
   * Marks the node dirty when a transaction changed its document.
   */
  private final class DirtyMarker implements XmlModelListener
  {
    public void listenerAttached(XmlModelEvent event)
    {
    }

    public void listenerDetached(XmlModelEvent event)
    {
    }

    public void modelChanged(XmlModelEvent event)
    {
      markDirty(true);
      _show(event.getModel());
    }

    public void noChange(XmlModelEvent event)
    {
    }

    public void invalidate(XmlModelEvent event)
    {
    }
  }
}
