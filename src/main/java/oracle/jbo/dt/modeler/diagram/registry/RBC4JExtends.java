package oracle.jbo.dt.modeler.diagram.registry;

import oracle.bm.diagrammer.registry.RBaseCompoundEdge;

/**
 * Base of the registered "extends" edges between two BC4J objects of one type.
 */
public abstract class RBC4JExtends extends RBaseCompoundEdge
{
  private final String m_nodeType;
  private final String m_edgeType;

  /**
   * @param nodeType the element type at both ends of the edge
   * @param edgeType the generalization element type the edge shows
   */
  public RBC4JExtends(String nodeType, String edgeType)
  {
    super(null);
    m_nodeType = nodeType;
    m_edgeType = edgeType;
  }

  public String getNodeType()
  {
    return m_nodeType;
  }

  public String getEdgeType()
  {
    return m_edgeType;
  }
}
