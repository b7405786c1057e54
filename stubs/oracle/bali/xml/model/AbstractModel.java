// Stand-in for the host IDE's oracle.bali.xml.model.AbstractModel: an XML document model that can
// be read under a lock and walked in document order.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.traversal.TreeTraversal;

public abstract class AbstractModel
{
  protected AbstractModel()
  {
  }

  public abstract void acquireReadLock();

  public abstract void releaseReadLock();

  public abstract DomModel getDomModel();

  public abstract TreeTraversal getTreeTraversal();

  /**
   * The model that holds the document; a model that is not a view over another returns itself.
   */
  public abstract XmlModel getBaseModel();
}
