package oracle.adf.dt.objects;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * A tree binding (tree element): the rows of its iterator as the roots, each row type shown as
 * its node definition (see JUDTCtrlHierTypeBinding) says.
 */
public class JUDTCtrlHier extends JUDTControlBinding
{
  public static final String TREE_TAG = "tree";

  public JUDTCtrlHier()
  {
  }

  public String getXMLElementTag()
  {
    return TREE_TAG;
  }

  /**
   * A new, unattached node type of the kind this tree uses.
   */
  public JUDTCtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass()
  {
    return new JUDTCtrlHierTypeBinding();
  }

  /**
   * The node types of this tree, in document order.
   */
  public ArrayList getTypeBindings()
  {
    ArrayList elements = getChildElements(getElement(), JUDTCtrlHierTypeBinding.NODE_DEFINITION_TAG);
    ArrayList types = new ArrayList(elements.size());
    for (int i = 0; i < elements.size(); i++)
    {
      JUDTCtrlHierTypeBinding type = createJUDTCtrlHierTypeBindingClass();
      type.initializeFromElement(getTransactionManager(), (Element)elements.get(i));
      types.add(type);
    }
    return types;
  }

  /**
   * Replaces the node types of this tree by the given ones.
   */
  public void setTypeBindings(ArrayList types)
  {
    ArrayList elements = getChildElements(getElement(), JUDTCtrlHierTypeBinding.NODE_DEFINITION_TAG);
    for (int i = 0; i < elements.size(); i++)
    {
      removeChild((Element)elements.get(i));
    }
    if (types != null)
    {
      for (int i = 0; i < types.size(); i++)
      {
        appendChild((JUDTCtrlHierTypeBinding)types.get(i));
      }
    }
  }

  /**
   * Whether the page of this tree has iterator bindings to bind the tree to.
   */
  public boolean hasIterators()
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    return container != null && !container.getIterators().isEmpty();
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTCtrlHierEditor";
  }
}
