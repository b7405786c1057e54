package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.adf.dt.controls.ConstructorNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adf.dt.datacontrols.JUDTAdapterDataControl;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;

/**
 * A palette node of a given kind over a definition: a data control, an attribute, a method or a
 * folder. createDataControlNode builds the whole palette branch of a data control.
 */
public class DefaultDataControlTreeNode extends DataControlTreeNode
{
  /** Text of the folder of the operations of a collection. */
  public static final String OPERATIONS_FOLDER_TEXT = "Operations";

  /** Java type of the key parameters of the built-in operations. */
  private static final String KEY_TYPE = "java.lang.String";

  /** Name of the key parameter of the built-in operations that take one. */
  private static final String KEY_PARAMETER = "rowKey";

  /** Name of the node of the value a method returns. */
  private static final String RETURN_NODE_NAME = "result";

  /** The built-in operations of every collection, in palette order. */
  private static final int[] COLLECTION_OPERATIONS = {
    JUCtrlActionBinding.ACTION_FIRST,
    JUCtrlActionBinding.ACTION_PREVIOUS,
    JUCtrlActionBinding.ACTION_NEXT,
    JUCtrlActionBinding.ACTION_LAST,
    JUCtrlActionBinding.ACTION_SET_CURRENT_ROW_WITH_KEY,
    JUCtrlActionBinding.ACTION_SET_CURRENT_ROW_WITH_KEY_VALUE,
    JUCtrlActionBinding.ACTION_REMOVE_ROW_WITH_KEY
  };

  private final int mNodeType;

  public DefaultDataControlTreeNode(NamedDefinition definition, String text, int nodeType)
  {
    super(definition, text);
    mNodeType = nodeType;
  }

  /**
   * The node of a data control.
   */
  protected DefaultDataControlTreeNode(JUDTDataControl dataControl)
  {
    super(new PaletteDefinitions.DataControlDef(dataControl.getId()), dataControl.getId(), dataControl);
    mNodeType = NODE_DATA_CONTROL;
  }

  public int getNodeType()
  {
    return mNodeType;
  }

  /**
   * The palette branch of a data control: a node for each of its collections, each with the
   * attributes of its rows, its detail collections and the folder of its operations, then a node
   * for each of its methods.
   */
  public static DefaultDataControlTreeNode createDataControlNode(JUDTDataControl dataControl)
  {
    DefaultDataControlTreeNode node = new DefaultDataControlTreeNode(dataControl);
    ArrayList names = getCollectionNames(dataControl);
    for (int i = 0; i < names.size(); i++)
    {
      addCollectionNode(node, dataControl, (String)names.get(i), dataControl.getId(), new HashSet());
    }
    addMethodNodes(node, dataControl);
    return node;
  }

  /**
   * The methods of a business components control: those its module exports to clients, each with
   * the nodes of its parameters and of the value it returns (none for a method whose class cannot
   * be read).
   */
  private static void addMethodNodes(DefaultDataControlTreeNode parent, JUDTDataControl dataControl)
  {
    JboAppModule module = dataControl instanceof JUDTBC4JDataControl
      ? ((JUDTBC4JDataControl)dataControl).getApplicationModule() : null;
    List methods = module == null ? new ArrayList() : module.getExportedMethodsList();
    SysJavaUtil util = SysIde.getInstance() == null ? null : SysIde.getJavaUtil();
    for (int i = 0; i < methods.size(); i++)
    {
      Object method = methods.get(i);
      boolean read = util != null && !(method instanceof String);
      PaletteDefinitions.OperationDef operation = new PaletteDefinitions.OperationDef(
        read ? util.getMethodName(method) : String.valueOf(method), JUDTCtrlAction.METHOD_ACTION, parent.getDefinition());
      DefaultDataControlTreeNode node = new DefaultDataControlTreeNode(operation, operation.getName(), NODE_METHOD);
      parent.add(node);
      List parameters = read ? util.getMethodParameters(method) : new ArrayList();
      for (int j = 0; parameters != null && j < parameters.size(); j++)
      {
        node.add(new JSR227OperationParameterNode(operation.addParameter(
          util.getParameterName(parameters.get(j)), util.getParameterTypeName(parameters.get(j)))));
      }
      String returnType = read ? util.getMethodReturnType(method) : null;
      StructureDefinition rows = returnType == null ? null : findReturnedRows(dataControl, module, returnType);
      if (rows != null)
      {
        String path = dataControl.getId() + "." + operation.getName();
        node.add(new ConstructorNode(rows, operation.getName(), path + "." + RETURN_NODE_NAME, path,
                                     RETURN_NODE_NAME));
      }
      else if (returnType != null && !"void".equals(returnType))
      {
        node.add(new JSR227OperationParameterNode(operation.setReturnType(RETURN_NODE_NAME, returnType)));
      }
    }
  }

  /**
   * The rows a method of the module returns: those of the first view object instance of the
   * module whose view object class or client interface is the method's return type (by full or
   * simple name); null for any other type.
   */
  private static StructureDefinition findReturnedRows(JUDTDataControl dataControl, JboAppModule module,
                                                      String returnType)
  {
    ArrayList usages = module.getViewReferenceList();
    for (int i = 0; i < usages.size(); i++)
    {
      JboViewReference usage = (JboViewReference)usages.get(i);
      JboView view = usage.getView();
      if (view != null && (namesType(view.getFullClassName(), returnType) ||
                           namesType(view.getFullVOExportIntfClassName(), returnType)))
      {
        return dataControl.findStructureDefinition(usage.getName());
      }
    }
    return null;
  }

  private static boolean namesType(String className, String type)
  {
    return className.equals(type) || className.substring(className.lastIndexOf('.') + 1).equals(type);
  }

  /**
   * The collections of a data control: the view object instances of the module of a business
   * components control, the structure of an adapter control's definition (or of the bean
   * definition its Definition names); none for others.
   */
  public static ArrayList getCollectionNames(JUDTDataControl dataControl)
  {
    ArrayList names = new ArrayList();
    if (dataControl instanceof JUDTBC4JDataControl)
    {
      JboAppModule module = ((JUDTBC4JDataControl)dataControl).getApplicationModule();
      ArrayList usages = module == null ? new ArrayList() : module.getViewReferenceList();
      for (int i = 0; i < usages.size(); i++)
      {
        names.add(((JboViewReference)usages.get(i)).getName());
      }
    }
    else if (dataControl instanceof JUDTAdapterDataControl)
    {
      JUDTAdapterDataControl adapter = (JUDTAdapterDataControl)dataControl;
      if (adapter.getDefinition() != null && adapter.getDefinition().getStructure() != null)
      {
        names.add(adapter.getDefinition().getStructure().getName());
      }
      else if (adapter.getDefinitionClass() != null)
      {
        String name = adapter.getDefinitionClass().substring(adapter.getDefinitionClass().lastIndexOf('.') + 1);
        if (adapter.findStructureDefinition(name) != null)
        {
          names.add(name);
        }
      }
    }
    return names;
  }

  /**
   * The collections that show the detail rows of a collection of a business components control:
   * the destinations of the view link instances whose source it is.
   */
  private static ArrayList getDetailCollectionNames(JUDTDataControl dataControl, String collectionName)
  {
    ArrayList names = new ArrayList();
    if (!(dataControl instanceof JUDTBC4JDataControl))
    {
      return names;
    }
    JboAppModule module = ((JUDTBC4JDataControl)dataControl).getApplicationModule();
    ArrayList links = module == null ? new ArrayList() : module.getViewLinkUsageList();
    for (int i = 0; i < links.size(); i++)
    {
      JboViewLinkUsage link = (JboViewLinkUsage)links.get(i);
      JboViewReference source = link.getSrcViewRef();
      JboViewReference destination = link.getDstViewRef();
      if (source != null && destination != null && collectionName.equals(source.getName()))
      {
        names.add(destination.getName());
      }
    }
    return names;
  }

  /**
   * Adds the node of the named collection under the parent; nothing when the data control does
   * not know the collection's structure or the collection is already on the path (a cycle of
   * details).
   */
  private static void addCollectionNode(DataControlTreeNode parent, JUDTDataControl dataControl,
                                        String name, String parentPath, Set onPath)
  {
    StructureDefinition structure = dataControl.findStructureDefinition(name);
    if (structure == null || !onPath.add(name))
    {
      return;
    }
    String path = parentPath + "." + name;
    DataControlAccessorNode collection =
      new DataControlAccessorNode(structure, name, dataControl.getId() + "." + name, path,
                                  DataControlAccessorNode.ITERATOR_SUBTYPE);
    parent.add(collection);

    DefinitionContainer attributes = structure.getAttributeDefinitions();
    for (Iterator it = attributes == null ? null : attributes.iterator(); it != null && it.hasNext(); )
    {
      Object attribute = it.next();
      if (attribute instanceof NamedDefinition)
      {
        NamedDefinition definition = (NamedDefinition)attribute;
        collection.add(new DefaultDataControlTreeNode(definition, definition.getName(), NODE_ATTRIBUTE));
      }
    }

    ArrayList details = getDetailCollectionNames(dataControl, name);
    for (int i = 0; i < details.size(); i++)
    {
      addCollectionNode(collection, dataControl, (String)details.get(i), path, onPath);
    }

    DefaultDataControlTreeNode operations =
      new DefaultDataControlTreeNode(null, OPERATIONS_FOLDER_TEXT, NODE_FOLDER);
    collection.add(operations);
    for (int i = 0; i < COLLECTION_OPERATIONS.length; i++)
    {
      int id = COLLECTION_OPERATIONS[i];
      PaletteDefinitions.OperationDef operation =
        new PaletteDefinitions.OperationDef(JUCtrlActionBinding.actionIdToName(id), id, structure);
      ActionNode action = new ActionNode(operation);
      operations.add(action);
      if (id == JUCtrlActionBinding.ACTION_SET_CURRENT_ROW_WITH_KEY ||
          id == JUCtrlActionBinding.ACTION_SET_CURRENT_ROW_WITH_KEY_VALUE ||
          id == JUCtrlActionBinding.ACTION_REMOVE_ROW_WITH_KEY)
      {
        ParameterDefinition key = operation.addParameter(KEY_PARAMETER, KEY_TYPE);
        action.add(new JSR227OperationParameterNode(key));
      }
    }
    onPath.remove(name);
  }
}
