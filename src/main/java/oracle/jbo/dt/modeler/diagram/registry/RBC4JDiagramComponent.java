package oracle.jbo.dt.modeler.diagram.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The registry component of the business components diagram: the nodes and edges the diagram
 * shows.
 */
public class RBC4JDiagramComponent
{
  private final List m_nodes = new ArrayList();
  private final List m_edges = new ArrayList();

  public RBC4JDiagramComponent()
  {
    m_nodes.add(new RBC4JPackage());
    m_nodes.add(new REntityObjectInstance());
    m_nodes.add(new RViewObjectInstance());
    m_nodes.add(new RApplicationModuleInstance());
    m_nodes.add(new RBC4JAttribute());
    m_edges.add(new REOExtends());
    m_edges.add(new RVOExtends());
    m_edges.add(new RAMExtends());
    m_edges.add(new RBC4JGeneralization());
  }

  public List getNodes()
  {
    return Collections.unmodifiableList(m_nodes);
  }

  public List getEdges()
  {
    return Collections.unmodifiableList(m_edges);
  }
}
