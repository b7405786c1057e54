package oracle.jbo.dt.modeler.data;

import oracle.bm.data.element.IAdaptor;

/**
 * Interface that defines the context to an adapted JBO native object
 * @see IAdaptor
 */
public interface IBc4jAdaptor extends IAdaptor
{
  /**
   * Sets the wrapped native object
   * @param object Object
   */
  void setContext(Object object);

  /**
   * Re-establishes links to other elements; it may be empty for an element with none of its own.
   */
  void reBuild();
}
