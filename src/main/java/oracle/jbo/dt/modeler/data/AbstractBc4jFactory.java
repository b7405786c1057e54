package oracle.jbo.dt.modeler.data;

import java.util.List;

import oracle.bm.data.DataElement;
import oracle.bm.data.INonShareableDataElementFactory;
import oracle.bm.data.cache.IDataElementManager;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaReferenceList;
import oracle.bm.uml.metamodel.MMModelElement;

/**
 * Common base for the non shareable BC4J data element factories.
 * @see INonShareableDataElementFactory
 * @see DataElement
 */
abstract class AbstractBc4jFactory implements INonShareableDataElementFactory
{
  /**
   * BC4J data elements are never shared.
   * @return boolean
   */
  public boolean isShareable()
  {
    return (false);
  }

  /**
   * Copies the element and, recursively, its composite children.
   * @see DataElement
   * @param mgr IDataElementManager
   * @param obj DataElement
   * @param parent DataElement or null
   * @return DataElement
   */
  public DataElement copyDataElement(IDataElementManager mgr, DataElement obj, DataElement parent)
  {
    MetaElement metaobj = obj.getMetaType();
    MetaReferenceList metarl = metaobj.getReferencesToMe();
    // The copy is created and filled before its children so it can serve as their parent.
    DataElement copied = mgr.createDataElement(metaobj);
    copied.copyForMove(obj);

    if (parent != null)
    {
      // Secondary elements hang off their owning reference, and primary ones go into the parent's
      // namespace. With no parent the copy is left unattached.
      if (!metaobj.isPrimary())
        copied.setProperty(metaobj.getOwningReference(), parent.getId());
      else
        copied.setProperty(MMModelElement.NAMESPACE_REFERENCE, parent.getId());
    }


    for (int nindex = 0; nindex < metarl.size(); nindex++)
    {
      // Only composite references are followed; elements reached through other references are not
      // copied.
      if (metarl.get(nindex).isComposite())
      {
        List children = mgr.getReferencingElements(obj, metarl.get(nindex));

        for (int cindex = 0; cindex < children.size(); cindex++)
        {
          // Each child is copied with the new element as its parent, so the whole owned tree is
          // duplicated.
          mgr.copyDataElement((DataElement)children.get(cindex), copied);
        }
      }
    }

    return (copied);
  }

  /**
   * @see DataElement
   * @param mgr IDataElementManager
   * @param view IDataElementView
   * @param old DataElement
   * @param newType MetaElement
   * @throws IllegalStateException always
   * @return DataElement
   */
  public DataElement convertDataElement(IDataElementManager mgr, IDataElementView view,
                                        DataElement old, MetaElement newType)
  {
    throw (new IllegalStateException("Not supported for BC4J elements"));
  }

}
