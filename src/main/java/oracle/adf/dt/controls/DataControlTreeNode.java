package oracle.adf.dt.controls;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.dt.controls.treemodel.jsr227.JSR227OperationParameterNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * A node of the data control palette: a data control, one of its collections, an attribute of
 * the rows of a collection, an operation or a parameter of an operation, each described by its
 * definition (oracle.binding.meta). The kind of node (getNodeType) tells which controls can be
 * bound to it; what a drop of the node creates in a page definition (iterator, value or action
 * bindings) is asked of the node by the data binding manager.
 */
public abstract class DataControlTreeNode extends DefaultMutableTreeNode
{
  /** A data control. */
  public static final int NODE_DATA_CONTROL = 1;

  /** A folder that groups nodes (the operations of a collection); nothing can be bound to it. */
  public static final int NODE_FOLDER = 2;

  /** A collection (rows that an iterator binding runs over). */
  public static final int NODE_COLLECTION = 10;

  /** A collection reached through an accessor of the current row of its parent collection. */
  public static final int NODE_ACCESSOR = 20;

  /** An attribute of the rows of a collection. */
  public static final int NODE_ATTRIBUTE = 50;

  /** A method of the data control. */
  public static final int NODE_METHOD = 60;

  /** A built-in operation of a collection (First, Next, ...). */
  public static final int NODE_OPERATION = 70;

  /** A parameter or the return value of an operation or method. */
  public static final int NODE_PARAMETER = 80;

  /** A constructor: a method that makes the rows of a collection. */
  public static final int NODE_CONSTRUCTOR = 90;

  private final NamedDefinition mDefinition;

  private final String mText;

  private boolean mRuntimeEditable = true;

  /** The data control of a data control node; null for the other nodes. */
  private final JUDTDataControl mDataControl;

  protected DataControlTreeNode(NamedDefinition definition, String text)
  {
    this(definition, text, null);
  }

  protected DataControlTreeNode(NamedDefinition definition, String text, JUDTDataControl dataControl)
  {
    super(text);
    mDefinition = definition;
    mText = text;
    mDataControl = dataControl;
  }

  /**
   * The kind of the node: one of the NODE_ constants.
   */
  public abstract int getNodeType();

  /**
   * The definition the node shows; null for a folder.
   */
  public NamedDefinition getDefinition()
  {
    return mDefinition;
  }

  /**
   * The text the palette shows for the node.
   */
  public String getNodeText()
  {
    return mText;
  }

  public String toString()
  {
    return mText;
  }

  /**
   * Whether the value the node stands for can be changed at run time (false: it is shown read
   * only).
   */
  public boolean isRuntimeEditable()
  {
    return mRuntimeEditable;
  }

  public void setRuntimeEditable(boolean runtimeEditable)
  {
    mRuntimeEditable = runtimeEditable;
  }

  /**
   * Whether a drop of the node can create bindings: every node with a definition except the data
   * control itself.
   */
  public boolean isReadyForBinding()
  {
    return mDefinition != null && getNodeType() != NODE_DATA_CONTROL && getNodeType() != NODE_FOLDER;
  }

  /**
   * The data control node the node belongs to (the node itself for a data control); null when
   * the node is not under one.
   */
  public DataControlTreeNode getDataControlNode()
  {
    for (TreeNode node = this; node != null; node = node.getParent())
    {
      if (node instanceof DataControlTreeNode &&
          ((DataControlTreeNode)node).getNodeType() == NODE_DATA_CONTROL)
      {
        return (DataControlTreeNode)node;
      }
    }
    return null;
  }

  /**
   * The data control the node belongs to; null when the node is not under one.
   */
  public JUDTDataControl getDataControl()
  {
    DataControlTreeNode node = getDataControlNode();
    return node == null ? null : node.mDataControl;
  }

  /**
   * The collection whose rows the bindings of the node work on: the nearest collection at or
   * above the node; null for a data control, a method and its parameters.
   */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    for (TreeNode node = this; node != null; node = node.getParent())
    {
      if (node instanceof DataControlAccessorNode)
      {
        return (DataControlAccessorNode)node;
      }
      if (node instanceof DataControlTreeNode &&
          ((DataControlTreeNode)node).getNodeType() == NODE_METHOD)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * The name of the collection instance the node belongs to; null when it belongs to none.
   */
  public String getInstanceName()
  {
    DataControlAccessorNode source = getIteratorSourceNode();
    return source == null ? null : source.getInstanceName();
  }

  /**
   * Whether the bindings of the node need an iterator over a collection.
   */
  public boolean requiresIterator()
  {
    return getIteratorSourceNode() != null;
  }

  /**
   * The name a binding made for the node starts from: the name of its definition.
   */
  public String getDefaultBindingName()
  {
    return mDefinition != null && mDefinition.getName() != null ? mDefinition.getName() : mText;
  }

  /**
   * The binding type to create for the requested one: an action on a method of the data control
   * is a method action; every other type stays.
   */
  public String getActualBindingType(String type)
  {
    if ("DCAction".equals(type) && mDefinition instanceof OperationDefinition &&
        ((OperationDefinition)mDefinition).getOperationId() == JUDTCtrlAction.METHOD_ACTION)
    {
      return "DCMethodAction";
    }
    return type;
  }

  /**
   * The names of the attributes a value binding of the node shows: the attribute itself, the
   * parameter itself, or every attribute of the rows of a collection.
   */
  public ArrayList getAttributeBindings()
  {
    ArrayList names = new ArrayList();
    if (mDefinition == null)
    {
      return names;
    }
    int type = mDefinition.getDefinitionType();
    if (type == Definition.TYPE_ATTRIBUTE || type == Definition.TYPE_PARAMETER ||
        type == Definition.TYPE_METHOD_RETURN)
    {
      names.add(mDefinition.getName());
    }
    else if (mDefinition instanceof StructureDefinition)
    {
      DefinitionContainer attributes = ((StructureDefinition)mDefinition).getAttributeDefinitions();
      for (Iterator it = attributes == null ? null : attributes.iterator(); it != null && it.hasNext(); )
      {
        Object attribute = it.next();
        if (attribute instanceof NamedDefinition)
        {
          names.add(((NamedDefinition)attribute).getName());
        }
      }
    }
    return names;
  }

  /**
   * Makes the action binding run the operation of the node: the action code of a built-in
   * operation, or the method of the data control with its parameters. Nothing for a node that is
   * not an operation.
   */
  public void initializeActionBinding(JUDTCtrlAction action)
  {
    if (!(mDefinition instanceof OperationDefinition))
    {
      return;
    }
    OperationDefinition operation = (OperationDefinition)mDefinition;
    if (operation.getOperationId() == JUDTCtrlAction.METHOD_ACTION)
    {
      action.initializeFromJSR227Method(getDataControl(), operation);
    }
    else
    {
      action.setAction(operation.getOperationId());
    }
  }

  /**
   * Whether the action binding runs the operation of this node: same action code, and for a
   * method the same method name; for a built-in operation on an iterator, an iterator over the
   * node's collection. False for a node that is not an operation.
   */
  public boolean actionRepresentsNode(JUDTCtrlAction action)
  {
    if (action == null || !(mDefinition instanceof OperationDefinition))
    {
      return false;
    }
    OperationDefinition operation = (OperationDefinition)mDefinition;
    if (action.getAction() != operation.getOperationId())
    {
      return false;
    }
    if (operation.getOperationId() == JUDTCtrlAction.METHOD_ACTION)
    {
      return operation.getName().equals(action.getMethodName());
    }
    DataControlAccessorNode source = getIteratorSourceNode();
    if (source == null || action.getIteratorBinding() == null)
    {
      return true;
    }
    return source.getIteratorModelReference().equals(action.getIteratorBinding().getVOName());
  }

  /**
   * Whether the node is a parameter or the return value of an operation, bound through the
   * variables of the page definition.
   */
  public boolean isScalarMethodReturnNode()
  {
    return false;
  }

  /**
   * The return value node of a method that the node lies under; null when there is none.
   */
  public JSR227OperationParameterNode getMethodReturnNode()
  {
    for (TreeNode node = getParent(); node != null; node = node.getParent())
    {
      if (node instanceof JSR227OperationParameterNode &&
          ((JSR227OperationParameterNode)node).isReturnNode())
      {
        return (JSR227OperationParameterNode)node;
      }
    }
    return null;
  }

  /**
   * Whether the node lies under the return value of a method.
   */
  public boolean isMethodReturnChildNode()
  {
    return getMethodReturnNode() != null;
  }
}
