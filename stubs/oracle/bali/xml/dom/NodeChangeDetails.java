// Stand-in for the host IDE's oracle.bali.xml.dom.NodeChangeDetails: what a transaction changed in
// a document: the nodes whose attributes changed, with their prior values, and the removed and
// inserted nodes.
package oracle.bali.xml.dom;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

public class NodeChangeDetails
{
  /** Returned when the changes are not known. */
  public static final NodeChangeDetails NO_DETAILS_AVAILABLE =
    new NodeChangeDetails(Collections.EMPTY_MAP, Collections.EMPTY_SET, Collections.EMPTY_SET);

  private final Map _priorValues;
  private final Set _removedNodes;
  private final Set _insertedNodes;

  /**
   * @param priorValues for each node whose attributes changed, a map from the QualifiedName of
   *        each changed attribute to its value before the change (null when it was added)
   * @param removedNodes the nodes taken out of the document
   * @param insertedNodes the nodes put into the document
   */
  public NodeChangeDetails(Map priorValues, Set removedNodes, Set insertedNodes)
  {
    _priorValues = new HashMap(priorValues);
    _removedNodes = new LinkedHashSet(removedNodes);
    _insertedNodes = new LinkedHashSet(insertedNodes);
  }

  public Set getChangedNodes()
  {
    return Collections.unmodifiableSet(_priorValues.keySet());
  }

  /**
   * The prior values of the changed attributes of the node, by QualifiedName; empty when none of
   * its attributes changed.
   */
  public Map getPriorAttributeValues(Node node)
  {
    Map prior = (Map)_priorValues.get(node);
    return prior == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(prior);
  }

  public Set getRemovedNodes()
  {
    return Collections.unmodifiableSet(_removedNodes);
  }

  public Set getInsertedNodes()
  {
    return Collections.unmodifiableSet(_insertedNodes);
  }

  public boolean isEmpty()
  {
    return _priorValues.isEmpty() && _removedNodes.isEmpty() && _insertedNodes.isEmpty();
  }
}
