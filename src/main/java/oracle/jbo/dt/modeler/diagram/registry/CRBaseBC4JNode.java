package oracle.jbo.dt.modeler.diagram.registry;

import java.util.List;

import oracle.bm.common.Util;
import oracle.bm.data.DataElement;
import oracle.bm.diagrammer.registry.RBaseNode;

/**
 * Base of the registered nodes of BC4J instances (entity object, view object and application
 * module instances) on a business components diagram.
 */
public abstract class CRBaseBC4JNode extends RBaseNode
{
  /**
   * @param shapeClass the class of the node's shape
   * @param metaType the name of the element type the node shows
   * @param presentation the node's presentation, or null
   */
  public CRBaseBC4JNode(Class shapeClass, String metaType, Object presentation)
  {
    super(shapeClass, metaType, presentation);
  }

  /**
   * Adds a reference to each data element of the list to the result, once each; null entries are
   * skipped.
   *
   * @param result the list of element references filled
   * @param dataElements the data elements related to a shape
   */
  protected void processList(List result, List dataElements)
  {
    for (int i = 0; i < dataElements.size(); i++)
    {
      Object de = dataElements.get(i);
      if (de instanceof DataElement && ((DataElement)de).getId() != null)
      {
        Object ref = Util.makeER(de);
        if (!result.contains(ref))
          result.add(ref);
      }
    }
  }
}
