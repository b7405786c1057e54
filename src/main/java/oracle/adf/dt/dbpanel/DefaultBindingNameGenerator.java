package oracle.adf.dt.dbpanel;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;

/**
 * DataBindingManager's default implementation of the BindingNameGenerator
 * interface. Existing control bindings are always reused, and new binding
 * names are obtained from the DataBindingManager.
 *
 */
class DefaultBindingNameGenerator implements BindingNameGenerator {
  private DataBindingManager mMgr;


  /**
   * Create the DefaultBindingNameGenerator for a particular DataBindingManager
   *
   * @param dataBindingManager the DataBindingManager of interest
   */
  DefaultBindingNameGenerator(DataBindingManager dataBindingManager) {
    super();
    // The manager is not checked for null here. A null manager only fails once a name is
    // requested.
    mMgr = dataBindingManager;
  }


  /**
   *Implement in accordance with the BindingNameGenerator interface contract
   *
   * @return true
   */
  public boolean reuseExistingBinding(JUDTControlBinding existingControlBinding) {
    // Reuse is unconditional: the argument is never inspected, so every existing binding, even
    // null, yields true.
    return true;
  }


  /**
   *Implement in accordance with the BindingNameGenerator interface contract
   *
   * @return a unique name for the control binding resulting from the specified
   *         data control node and base name
   */
  public String generateControlBindingName(JUDTBaseBindingContainer bindingContainer,
                                           DataControlTreeNode dataControlTreeNode,
                                           String suggestedName, String controlPrefix, String controlId) {
    // Uniqueness is left entirely to the manager. All five arguments are passed through unchanged.
    return mMgr.getUniqueBindingName(bindingContainer, dataControlTreeNode, suggestedName, controlPrefix, controlId);
  }
}
