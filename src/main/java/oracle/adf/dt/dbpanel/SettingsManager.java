package oracle.adf.dt.dbpanel;

import java.util.Vector;

import oracle.adf.dt.controls.DataControlTreeNode;

/**
 * Manages communications between various panel components
 *
 */
public interface SettingsManager {
  /**
   * Returns the complete list of data Controls found in the client data model
   * @return an unordered Vector of Data Control tree nodes found in the client
   *         data model
   */
  public Vector getDataControlList();


  /**
   * Returns a raw Vector, like the other list methods, so callers cast each element themselves.
   */
  public Vector getBeanAttributeList();


  /**
   * Returns data Controls objects that represent method components found
   * within the client data model.
   * @return data Controls objects that represent method components found
   * within the client data model
   */
  public Vector getDataMethodsList();


  /**
   * Returns data Controls objects that represent collection components found
   * within the client data model
   * @return a Vector of data Controls objects that represent collection
   *         components within the client data model.
   */
  public Vector getCollectionNodeList();


  public Vector getStructuredNodeList();


  /**
   * Overload of getBeanAttributeList narrowed to the given iterator node.
   */
  public Vector getBeanAttributeList(DataControlTreeNode iteratorNode);
}
