/*
 * The constructor fills three lists once: five nodes, four edges (three extends edges and a
 * generalization), and four drop handlers. Each getter wraps its list in a read-only view, so
 * callers can read the registry but cannot change it. Each call sees the same registered objects.
 */
package oracle.jbo.dt.modeler.diagram.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bm.diagrammer.registry.RDiagramComponent;
import oracle.jbo.dt.modeler.diagram.dropHandler.BC4JDropHandler;
import oracle.jbo.dt.modeler.diagram.dropHandler.BC4JXMLDropHandler;
import oracle.jbo.dt.modeler.diagram.dropHandler.DomainDropHandler;
import oracle.jbo.dt.modeler.diagram.dropHandler.TableDropVOHandler;

/**
 * The registry component of the business components diagram: the nodes and edges the diagram
 * shows, and the drop handlers of the components, their files, tables and object types dropped
 * on it.
 */
public class RBC4JDiagramComponent implements RDiagramComponent
{
  /**
   * The lists keep registration order, and the getters show that order.
   */
  private final List m_nodes = new ArrayList();
  private final List m_edges = new ArrayList();
  private final List m_dropHandlers = new ArrayList();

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
    m_dropHandlers.add(new BC4JDropHandler());
    m_dropHandlers.add(new BC4JXMLDropHandler());
    m_dropHandlers.add(new TableDropVOHandler());
    m_dropHandlers.add(new DomainDropHandler());
  }

  public List getNodes()
  {
    // The view is backed by the list itself, not copied.
    return Collections.unmodifiableList(m_nodes);
  }

  public List getEdges()
  {
    return Collections.unmodifiableList(m_edges);
  }

  public List getDropHandlers()
  {
    return Collections.unmodifiableList(m_dropHandlers);
  }
}
