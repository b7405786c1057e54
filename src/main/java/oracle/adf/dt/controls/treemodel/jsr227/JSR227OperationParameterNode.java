package oracle.adf.dt.controls.treemodel.jsr227;

import javax.swing.tree.TreeNode;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.binding.meta.Definition;
import oracle.binding.meta.ParameterDefinition;

/**
 * A parameter (or the return value) of an operation: dropped, it makes a value binding on a
 * variable of the page definition that the operation's action binding takes the parameter from.
 */
public class JSR227OperationParameterNode extends DefaultDataControlTreeNode
{
  public JSR227OperationParameterNode(ParameterDefinition parameter)
  {
    super(parameter, parameter.getName(), NODE_PARAMETER);
  }

  /**
   * The node of the operation the parameter belongs to; null when it is not under one.
   */
  public DefaultDataControlTreeNode getMethodNode()
  {
    TreeNode parent = getParent();
    return parent instanceof DefaultDataControlTreeNode ? (DefaultDataControlTreeNode)parent : null;
  }

  /**
   * Whether the node is the return value of its operation rather than a parameter.
   */
  public boolean isReturnNode()
  {
    return getDefinition().getDefinitionType() == Definition.TYPE_METHOD_RETURN;
  }

  /**
   * A parameter is bound through the variables of the page definition.
   */
  public boolean isScalarMethodReturnNode()
  {
    return true;
  }

  /**
   * The variables iterator serves the parameter, not an iterator over a collection.
   */
  public boolean requiresIterator()
  {
    return false;
  }

  public DataControlAccessorNode getIteratorSourceNode()
  {
    return null;
  }
}
