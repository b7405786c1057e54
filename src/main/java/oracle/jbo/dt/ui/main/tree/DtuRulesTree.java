package oracle.jbo.dt.ui.main.tree;

import java.util.Comparator;

import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

/**
 * Tree of validation rules: an object that holds rules (an entity, say) with its own rules below
 * it, followed by the objects it owns (its attributes) each with their rules. Rules keep their
 * order.
 */
public class DtuRulesTree extends DtuBaseTree
{
  public DtuRulesTree()
  {
  }

  protected Comparator createComparator()
  {
    return null;
  }

  /**
   * Fills the tree: the owner's node with its rules, and below it a node for each of the other
   * validation managers (such as the owner's attributes) with their rules.
   *
   * @return the owner's node
   */
  public MutableTreeNode setValidationManagers(JboValidationManager owner, Object[] managers)
  {
    removeAll();
    MutableTreeNode ownerNode = addChild(top, owner);
    populateContainerChildren(ownerNode, owner);
    if (managers != null)
    {
      for (int i = 0; i < managers.length; i++)
      {
        if (managers[i] instanceof JboValidationManager && managers[i] != owner)
        {
          MutableTreeNode node = addChild(ownerNode, managers[i]);
          populateContainerChildren(node, (JboValidationManager)managers[i]);
        }
      }
    }
    expandAllNodes();
    return ownerNode;
  }

  /**
   * Adds a node for each rule of the validation manager under its node.
   */
  protected void populateContainerChildren(MutableTreeNode node, JboValidationManager mgr)
  {
    JboValidator[] validators = mgr.getValidators();
    if (validators == null)
    {
      return;
    }
    for (int i = 0; i < validators.length; i++)
    {
      addChild(node, validators[i]);
    }
  }
}
