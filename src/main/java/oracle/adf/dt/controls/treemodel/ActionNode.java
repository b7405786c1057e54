package oracle.adf.dt.controls.treemodel;

import oracle.binding.meta.OperationDefinition;

/**
 * A built-in operation of a collection (First, Next, ...): dropped, it makes an action binding
 * with the operation's action code on an iterator over the collection.
 */
public class ActionNode extends DefaultDataControlTreeNode
{
  public ActionNode(OperationDefinition operation)
  {
    super(operation, operation.getName(), NODE_OPERATION);
  }
}
