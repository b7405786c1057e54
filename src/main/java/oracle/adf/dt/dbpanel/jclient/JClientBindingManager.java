package oracle.adf.dt.dbpanel.jclient;

import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.dt.controls.ConstructorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTPageDefinitionUsage;
import oracle.adf.dt.objects.JUDTServices;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.cmt.CmtComponentSource;
import oracle.jdeveloper.cmt.CmtMethodCall;
import oracle.jdeveloper.cmt.CmtSubcomponent;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.jdeveloper.uieditor.UIEditor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Makes the bindings of the drops on a Swing form: a palette node dropped as one of the controls
 * of its kind (control definitions read from JClientControlDefinitions.xml) gets a binding of
 * the control's type in the page definition of the form being edited, and the control the form
 * gets for it is bound to that binding; a form dropped into another as a region gets a page
 * executable for its page definition in the other's.
 * The drop in progress (node, item, target) is kept here between the steps of the drop.
 */
public class JClientBindingManager
{
  /** The resource that lists the controls for each kind of palette node. */
  public static final String CONTROL_DEFINITIONS = "JClientControlDefinitions.xml";

  private static final String NODE_TYPE_TAG = "nodeType";

  private static final String CONTROL_DEFINITION_TAG = "controlDefinition";

  private static JClientBindingManager _instance;

  /** Node type (Integer) to the control definition elements listed for it. */
  private Map _controlNodes;

  private DataControlTreeNode _selectedNode;

  private PaletteItemDefinition _selectedItem;

  private Object _location;

  private String _cmtSubCompName;

  private Project _childProject;

  private URL _childDocumentUrl;

  private JUDTControlBinding _lastBinding;

  /** The binding the control of the drop is bound to once the form has it; null when none awaits. */
  private JUDTControlBinding _dropBinding;

  /** For a method control: the controls (PaletteItemDefinition, binding) of the method's parameters and result. */
  private final ArrayList _childControls = new ArrayList();

  protected JClientBindingManager()
  {
  }

  public static synchronized JClientBindingManager getInstance()
  {
    if (_instance == null)
    {
      _instance = new JClientBindingManager();
    }
    return _instance;
  }

  public void setSelectedNode(DataControlTreeNode node)
  {
    _selectedNode = node;
  }

  public DataControlTreeNode getSelectedNode()
  {
    return _selectedNode;
  }

  public void setSelectedItem(PaletteItemDefinition item)
  {
    _selectedItem = item;
  }

  public PaletteItemDefinition getSelectedItem()
  {
    return _selectedItem;
  }

  /**
   * Where on the form the control of the drop goes (the location of the target position).
   */
  public void setLocation(Object location)
  {
    _location = location;
  }

  public Object getLocation()
  {
    return _location;
  }

  /**
   * The name of the container of the form the control of the drop goes into.
   */
  public void setCmtSubCompName(String name)
  {
    _cmtSubCompName = name;
  }

  public String getCmtSubCompName()
  {
    return _cmtSubCompName;
  }

  /**
   * The project of a form dropped into the edited one as a region.
   */
  public void setChildProject(Project project)
  {
    _childProject = project;
  }

  public Project getChildProject()
  {
    return _childProject;
  }

  /**
   * The source file of a form dropped into the edited one as a region.
   */
  public void setChildDocumentUrl(URL url)
  {
    _childDocumentUrl = url;
  }

  public URL getChildDocumentUrl()
  {
    return _childDocumentUrl;
  }

  /**
   * The binding the last createBinding made or reused.
   */
  public JUDTControlBinding getLastBinding()
  {
    return _lastBinding;
  }

  /**
   * The controls (PaletteItemDefinition objects) a palette node of the kind can be dropped as, in
   * the order the definitions list them; empty for a kind they list none for.
   */
  public Vector getControlListFortheNode(int nodeType)
  {
    Vector list = new Vector();
    NodeList controls = (NodeList)getControlNodes().get(Integer.valueOf(nodeType));
    for (int i = 0; controls != null && i < controls.getLength(); i++)
    {
      Node control = controls.item(i);
      if (CONTROL_DEFINITION_TAG.equals(control.getNodeName()))
      {
        list.add(new PaletteItemDefinition(control));
      }
    }
    return list;
  }

  private synchronized Map getControlNodes()
  {
    if (_controlNodes == null)
    {
      _controlNodes = readControlNodes();
    }
    return _controlNodes;
  }

  private static Map readControlNodes()
  {
    Map nodes = new HashMap();
    InputStream in = JClientBindingManager.class.getResourceAsStream(CONTROL_DEFINITIONS);
    if (in == null)
    {
      throw new IllegalStateException(CONTROL_DEFINITIONS);
    }
    try
    {
      Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      NodeList types = document.getDocumentElement().getElementsByTagName(NODE_TYPE_TAG);
      for (int i = 0; i < types.getLength(); i++)
      {
        Element type = (Element)types.item(i);
        nodes.put(Integer.valueOf(type.getAttribute("type")), type.getChildNodes());
      }
      in.close();
    }
    catch (Exception e)
    {
      throw new IllegalStateException(CONTROL_DEFINITIONS + ": " + e.getMessage());
    }
    return nodes;
  }

  /**
   * Makes (or reuses) the binding of the selected item's type for the node in the page
   * definition of the form being edited, prepares the project for Swing clients and returns the
   * item, which the form then adds as its control.
   */
  public Object createBinding(DataControlTreeNode node)
  {
    if (node == null || _selectedItem == null)
    {
      return null;
    }
    _selectedNode = node;
    convertEditedFormIfNeeded();
    DataBindingManager manager = new DataBindingManager();
    JUDTBaseBindingContainer container = manager.findOrCreateBindingContainer(node);
    _dropBinding = null;
    _childControls.clear();
    ArrayList parameterItems = _selectedItem.isMethodControl() && JClientUtil.hasParameters(node)
                               ? _selectedItem.getParameterItems() : null;
    _lastBinding = manager.createControlBinding(container, _selectedItem.getBindingTypeName(), node,
                                                parameterItems == null || parameterItems.isEmpty() ? null
                                                : parameterSeeds(node));
    if (_selectedItem.isMethodControl())
    {
      createChildBindings(manager, container, node, parameterItems);
    }
    JClientUtil.configureProject(_lastBinding, node);
    container.saveToXML();
    _dropBinding = _lastBinding;
    return _selectedItem;
  }

  /**
   * The method's parameters, each with an empty value that the binding of its control, made next,
   * replaces with the variable of the control; so the method's action asks for no values.
   */
  private static Hashtable parameterSeeds(DataControlTreeNode node)
  {
    Hashtable seeds = new Hashtable();
    for (Iterator it = JClientUtil.getParametersDefinitions(node); it.hasNext(); )
    {
      seeds.put(((NamedDefinition)it.next()).getName(), "");
    }
    return seeds;
  }

  /**
   * The bindings of the controls of a method's parameters (the first of the parameter items) and
   * of its result (the first of the collection result items for the rows it returns, else of the
   * attribute result items), on the method's action.
   */
  private void createChildBindings(DataBindingManager manager, JUDTBaseBindingContainer container,
                                   DataControlTreeNode node, ArrayList parameterItems)
  {
    for (int i = 0; i < node.getChildCount(); i++)
    {
      DataControlTreeNode child = (DataControlTreeNode)node.getChildAt(i);
      ArrayList items;
      if (child instanceof ConstructorNode)
      {
        items = _selectedItem.getCollectionResultItems();
      }
      else if (child instanceof JSR227OperationParameterNode)
      {
        items = ((JSR227OperationParameterNode)child).isReturnNode() ? _selectedItem.getAttributeResultItems()
                                                                     : parameterItems;
      }
      else
      {
        continue;
      }
      if (items != null && !items.isEmpty())
      {
        PaletteItemDefinition item = (PaletteItemDefinition)items.get(0);
        _childControls.add(new Object[] { item, manager.createControlBinding(
          container, item.getBindingTypeName(), child, (JUDTCtrlAction)_lastBinding, null) });
      }
    }
  }

  /**
   * The control the form got for the drop (one of the selected item's class, the first after the
   * binding was made) is bound to the drop's binding by the properties its definition lists (a
   * method control's, as its invoker's); a method control's parameters and result get their
   * controls, bound, in the container of the drop. Any other control is left as it is.
   */
  public void bindDroppedControl(CmtSubcomponent control)
  {
    if (_dropBinding == null || !_selectedItem.getClassName().equals(control.getTypeName()))
    {
      return;
    }
    JUDTControlBinding binding = _dropBinding;
    _dropBinding = null;
    bindControl(control, _selectedItem.isMethodControl() ? _selectedItem.getMethodInvoker() : _selectedItem, binding);
    Object[] children = _childControls.toArray();
    _childControls.clear();
    for (int i = 0; i < children.length; i++)
    {
      PaletteItemDefinition item = (PaletteItemDefinition)((Object[])children[i])[0];
      bindControl(addControl(control.getOuterComponent(), item.getClassName()), item,
                  (JUDTControlBinding)((Object[])children[i])[1]);
    }
  }

  /**
   * Sets the control's properties that the item's definition lists, each value filled with the
   * binding and the control.
   */
  private static void bindControl(CmtSubcomponent control, PaletteItemDefinition item, JUDTControlBinding binding)
  {
    ArrayList properties = item.getJClientControlPropeties();
    Hashtable values = new Hashtable();
    values.put("Binding", binding);
    values.put("Control", control);
    for (int i = 0; properties != null && i < properties.size(); i++)
    {
      JClientControlPropeties property = (JClientControlPropeties)properties.get(i);
      JClientUtil.setPropertyForSubComponent(control, new JClientControlPropeties(
        property.getPropertyState(), property.getPropertyName(), property.getPropertyType(),
        JUDTServices.processVelocityTemplate(property.getPropertyValue(), values)));
    }
  }

  /**
   * Adds a control of the class to the form, in the container of the drop, named after its class
   * (jButton1, jTextField2, ...).
   */
  public CmtSubcomponent addControl(CmtComponentSource form, String type)
  {
    String base = type.substring(type.lastIndexOf('.') + 1);
    base = Character.toLowerCase(base.charAt(0)) + base.substring(1);
    int n = 1;
    while (form.findSubcomponent(base + n) != null)
    {
      n++;
    }
    form.addSubcomponent(type, base + n, "new " + type + "()", Modifier.PRIVATE);
    CmtMethodCall add = form.getInitMethod().addMethodCall(form.findSubcomponent(_cmtSubCompName), "add");
    add.addArgument(null, false, base + n);
    add.invoke();
    return form.findSubcomponent(base + n);
  }

  /**
   * A control dropped on a plain Swing form in the form editor: the form first becomes a bound
   * panel (JClientUtil.convert2JClientPanelIfNeeded), in one change of the form.
   */
  private static void convertEditedFormIfNeeded()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    CmtComponentSource form = editor instanceof UIEditor ? ((UIEditor)editor).getComponentSource() : null;
    if (form == null || !(form.getType() instanceof SourceClass) ||
        new JClientPanelChecker().isJClientPanelVer2(form.getType()))
    {
      return;
    }
    List constructors = ((SourceClass)form.getType()).getSourceConstructors();
    if (constructors.isEmpty())
    {
      return;
    }
    form.beginTrans();
    JClientUtil.convert2JClientPanelIfNeeded(null, form, (SourceMethod)constructors.get(0));
    form.commit();
  }

  /**
   * Makes the project of the edited form depend on the project of the region dropped into it
   * (nothing when the region is in the same project).
   */
  public void setProjectDependency()
  {
    Context context = JClientUtil.getContextFromEditor();
    Project project = context == null ? null : context.getProject();
    if (project == null || _childProject == null || project.equals(_childProject))
    {
      return;
    }
    DependencyConfiguration.getInstance(project).addDependency(
      ProjectDependencyFactory.findOrCreate(_childProject, project));
  }

  /**
   * Adds to the page definition of the edited form a page executable for the page definition of
   * the region (the form of the child project and document); its id is the region's name. The
   * id, or null when the region has no page definition.
   */
  public String addNestedRegionToParentBinding(CmtSubcomponent child)
  {
    String pageDefId = JClientUtil.getPageDefIdFromSourceFile(_childProject, _childDocumentUrl);
    if (pageDefId == null)
    {
      return null;
    }
    JUDTPageDefinitionUsage usage =
      ApplicationManager.getDTApplication(_childProject).getBindingContainerReference(pageDefId);
    if (usage == null)
    {
      return null;
    }
    JUDTBaseBindingContainer parent =
      PageDefinitionManager.findOrCreatePageDefinition(JClientUtil.getContextFromEditor());
    String id = child.getName();
    if (parent.findExecutable(id) == null)
    {
      Element executables = findExecutablesElement(parent);
      Element page = parent.getDocument().createElementNS(parent.getNameSpaceUrl(),
                                                          PageDefinitionManager.PAGE_TAG);
      page.setAttributeNS(null, "id", id);
      page.setAttributeNS(null, PageDefinitionManager.PATH_ATTR, usage.getPath());
      executables.appendChild(page);
      parent.saveToXML();
    }
    return id;
  }

  private static Element findExecutablesElement(JUDTBaseBindingContainer container)
  {
    Element root = container.getElement();
    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element &&
          JUDTBaseBindingContainer.EXECUTABLES_TAG.equals(child.getLocalName() != null ? child.getLocalName()
                                                                                       : child.getNodeName()))
      {
        return (Element)child;
      }
    }
    Element executables =
      container.getDocument().createElementNS(container.getNameSpaceUrl(), JUDTBaseBindingContainer.EXECUTABLES_TAG);
    root.insertBefore(executables, root.getFirstChild());
    return executables;
  }
}
