// Stand-in for the host IDE's oracle.bali.xml.gui.jdev.JDevXmlContext: the XML editing context of
// one XML file node of the IDE, in a project; it also makes the views of the document.
package oracle.bali.xml.gui.jdev;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class JDevXmlContext extends XmlContext
{
  private final XMLSourceNode _node;
  private Project _project;
  private final List _viewFactories = new ArrayList();

  public JDevXmlContext(XMLSourceNode node, Project project)
  {
    _node = node;
    _project = project;
  }

  /**
   * The context of the node of the IDE context, or null when that node is not an XML file node.
   */
  public static JDevXmlContext getXmlContext(Context context)
  {
    Node node = context == null ? null : context.getNode();
    if (!(node instanceof XMLSourceNode))
    {
      return null;
    }
    return ((XMLSourceNode)node).getXmlContext(context.getProject());
  }

  /**
   * An IDE context of the XML context's node and project.
   */
  public static Context createContext(JDevXmlContext xmlContext)
  {
    Context context = new Context(xmlContext.getIdeDocument());
    context.setNode(xmlContext.getIdeDocument());
    context.setProject(xmlContext.getProject());
    return context;
  }

  /**
   * The node whose document this context edits.
   */
  public XMLSourceNode getIdeDocument()
  {
    return _node;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  /**
   * What finds the grammar of the document: here the grammar itself.
   */
  public Object getGrammarResolver()
  {
    return getGrammarProvider();
  }

  public void setModel(XmlModel model)
  {
    super.setModel(model);
  }

  public void setGrammarProvider(Object grammarProvider)
  {
    super.setGrammarProvider(grammarProvider);
  }

  public void runSetupHooks()
  {
    super.runSetupHooks();
  }

  public void registerViewFactory(XmlViewFactory factory)
  {
    synchronized (_viewFactories)
    {
      _viewFactories.add(factory);
    }
  }

  /**
   * The view for the usage, from the factory registered last (or a default factory).
   */
  public XmlView createView(XmlUsage usage)
  {
    XmlViewFactory factory;
    synchronized (_viewFactories)
    {
      factory = _viewFactories.isEmpty() ? new XmlViewFactory()
        : (XmlViewFactory)_viewFactories.get(_viewFactories.size() - 1);
    }
    XmlView view = factory.createView(getModel(), usage);
    view.setModel(getModel());
    return view;
  }
}
