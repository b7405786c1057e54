/*
 * IDE node for "oxd_bc4j" diagrams; all behaviour is inherited, with only the type key supplied.
 */
package oracle.jbo.dt.modeler.diagram;

import oracle.bm.commonIde.node.DiagramNode;

public class BC4JNode extends DiagramNode
{

  //----------------------------------------------------------------------------
  public BC4JNode()
  {
    super("oxd_bc4j");
  }
  

} // BC4JNode
