package oracle.adf.dt.navigator.nodes;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.dt.addins.EventHandlerRegistry;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.dt.schema.SchemaFactory;
import oracle.adf.dt.xmled.listeners.CtrlBindingChangeEvent;
import oracle.adf.dt.xmled.listeners.CtrlBindingDeleteEvent;
import oracle.adf.dt.xmled.listeners.CtrlBindingListener;
import oracle.adf.dt.xmled.listeners.IterBindingChangeEvent;
import oracle.adf.dt.xmled.listeners.IterBindingDeleteEvent;
import oracle.adf.dt.xmled.listeners.IterBindingListener;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModelEvent;

import org.w3c.dom.Element;

/**
 * Navigator node for a page definition document, root element pageDefinition in the adfm uimodel
 * namespace. It turns model changes into iterator binding and control binding rename and delete
 * events.
 */
public class BindingContainerXmlNode extends BaseXmlNode
{
  public static final String NAMESPACE = JUDTBaseBindingContainer.UIMODEL_NAME_SPACE;

  /**
   * Shared by every page definition node and built once, on the first call to
   * createGrammarProvider.
   */
  protected static SchemaGrammarProvider grammarProvider = null;

  public BindingContainerXmlNode()
  {
    super();
  }

  public BindingContainerXmlNode(URL url)
  {
    super(url);
  }

  public Icon getIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.BINDING_CONTAINER_ICON);
  }

  protected String getDocumentNameSpace()
  {
    return NAMESPACE;
  }

  protected String getDocumentRootElementName()
  {
    return JUDTBaseBindingContainer.PAGE_DEFINITION_TAG;
  }

  public JUDTBaseBindingContainer getContainer()
  {
    return getContainer(true);
  }

  /**
   * Builds a new container over the document on every call. Without create, an empty document
   * gives null instead of a new root element.
   */
  public JUDTBaseBindingContainer getContainer(boolean create)
  {
    JDevXmlContext ctx = getXmlContext(getProject());
    if (!create && ctx.getModel().getDocument().getDocumentElement() == null)
    {
      return null;
    }
    Element root = getDocumentElement(ctx);
    if (root == null)
    {
      return null;
    }
    JDevTransactionManager manager = new JDevTransactionManager(ctx);
    JUDTBaseBindingContainer container = createContainer(manager);
    container.setNode(this);
    // the project the document is edited in, also for a file the project does not list
    container.setProject(ctx.getProject());
    container.initializeFromElement(manager, root);
    return container;
  }

  /**
   * The kind of container of the document.
   */
  protected JUDTBaseBindingContainer createContainer(JDevTransactionManager manager)
  {
    return new JUDTPageDefinition(manager);
  }

  protected void registerViewFactories(JDevXmlContext xmlContext)
  {
    xmlContext.registerViewFactory(new PageDefXmlViewFactory());
  }

  protected boolean consumesModelEvents()
  {
    return true;
  }

  public void modelChanged(XmlModelEvent event)
  {
    super.modelChanged(event);

    if (!event.isDomTreeChanged())
    {
      return;
    }

    // An id change is reported alone; removals are reported only when no id changed.
    PropertyChangeEvent iterChange = getIdChangeEvent(event, JUDTBaseBindingContainer.EXECUTABLES_TAG);
    PropertyChangeEvent ctrlChange = getIdChangeEvent(event, JUDTBaseBindingContainer.BINDINGS_TAG);
    if (iterChange != null && isIterator((Element)iterChange.getSource()))
    {
      JUDTBaseBindingContainer container = getContainer(false);
      if (container != null)
      {
        fireIterBindingIdChanged(new IterBindingChangeEvent(
          iterChange, container.findIteratorBinding((String)iterChange.getNewValue()), container));
      }
    }
    else if (ctrlChange != null)
    {
      JUDTBaseBindingContainer container = getContainer(false);
      if (container != null)
      {
        fireCtrlBindingIdChanged(new CtrlBindingChangeEvent(
          ctrlChange, container.findControlBinding((String)ctrlChange.getNewValue()), container));
      }
    }
    else
    {
      fireDeletions(event);
    }
  }

  /**
   * Fires a delete event for each removed binding element that has an id: an iterator binding
   * event for an iterator, a control binding event for any other binding.
   */
  private void fireDeletions(XmlModelEvent event)
  {
    List deletedNodes = getDeletedNodes(event, null);
    if (deletedNodes == null || deletedNodes.isEmpty())
    {
      return;
    }
    JUDTBaseBindingContainer container = getContainer(false);
    for (int i = 0; i < deletedNodes.size(); i++)
    {
      Element element = (Element)deletedNodes.get(i);
      String id = getNodeId(element);
      if (id == null)
      {
        continue;
      }
      if (isIterator(element))
      {
        fireIterBindingDeleted(new IterBindingDeleteEvent(id, container));
      }
      else if (isControlBinding(element))
      {
        fireCtrlBindingDeleted(new CtrlBindingDeleteEvent(id, container));
      }
    }
  }

  /**
   * Iterator bindings are the executables whose tag ends with "iterator" in any case
   * (iterator, methodIterator, accessorIterator, variableIterator).
   */
  private static boolean isIterator(Element element)
  {
    String name = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
    return name.toUpperCase().endsWith("ITERATOR");
  }

  /**
   * Control bindings are the binding elements other than the page executables, the invoke actions
   * and the page parameters.
   */
  private static boolean isControlBinding(Element element)
  {
    String name = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
    return !"page".equals(name) && !"invokeAction".equals(name) && !"parameter".equals(name);
  }

  private static void fireIterBindingIdChanged(IterBindingChangeEvent event)
  {
    for (Iterator it = EventHandlerRegistry.getIterBindingEventHandlers().iterator(); it.hasNext(); )
    {
      ((IterBindingListener)it.next()).iterBindingIdChanged(event);
    }
  }

  private static void fireIterBindingDeleted(IterBindingDeleteEvent event)
  {
    for (Iterator it = EventHandlerRegistry.getIterBindingEventHandlers().iterator(); it.hasNext(); )
    {
      ((IterBindingListener)it.next()).iterBindingDeleted(event);
    }
  }

  private static void fireCtrlBindingIdChanged(CtrlBindingChangeEvent event)
  {
    for (Iterator it = EventHandlerRegistry.getCtrlBindingEventHandlers().iterator(); it.hasNext(); )
    {
      ((CtrlBindingListener)it.next()).ctrlBindingIdChanged(event);
    }
  }

  private static void fireCtrlBindingDeleted(CtrlBindingDeleteEvent event)
  {
    for (Iterator it = EventHandlerRegistry.getCtrlBindingEventHandlers().iterator(); it.hasNext(); )
    {
      ((CtrlBindingListener)it.next()).ctrlBindingDeleted(event);
    }
  }

  public GrammarProvider createGrammarProvider(JDevXmlContext context)
  {
    // Built once per class; a GrammarException leaves the provider without the schema.
    if (grammarProvider == null)
    {
      grammarProvider = new SchemaGrammarProvider();
      try
      {
        grammarProvider.addSchema(SchemaFactory.getSchemaUrl(NAMESPACE));
      }
      catch (GrammarException gex)
      {
        ;
      }
    }
    return grammarProvider;
  }
}
