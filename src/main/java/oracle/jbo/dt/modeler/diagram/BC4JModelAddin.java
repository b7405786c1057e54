package oracle.jbo.dt.modeler.diagram;

import oracle.bm.addinUtil.ModelAddin;
import oracle.jbo.dt.modeler.diagram.registry.RBC4JDiagramComponent;

/**
 * Registers the BC4J diagram type with its node and context classes.
 */
public class BC4JModelAddin extends ModelAddin
{
  //----------------------------------------------------------------------------
  public BC4JModelAddin()
  {
    super("oxd_bc4j", new RBC4JDiagramComponent(),
          BC4JNode.class,
          BC4JAppContext.class);
  }
} // BC4JModelAddin
