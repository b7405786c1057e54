package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboAppModuleReference;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class ApplicationModuleInstanceFactory extends AbstractBc4jFactory
{
  public ApplicationModuleInstanceFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboAppModuleReference or null
   * @see AbstractBc4jFactory
   * @see ApplicationModuleInstanceDataElement
   * @return DataElement
   */
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;

    // The cast throws ClassCastException for a context of any other type; null is allowed.
    JboAppModuleReference jbo = (JboAppModuleReference)context;
    // Need a context and have we already used to to create a DataElement?
    // Use that if we can
    if ((jbo != null) && (jbo.getUserData(MMModelElement.ID.getName()) != null))
    {
      // A stored ID means the reference was adapted before, so its existing identity is reused and
      // cid is ignored.
      de = new ApplicationModuleInstanceDataElement (mgr, context);
    }
    else
    {
      // When the context is null or not yet adapted, the new element takes the given CID.
      de = new ApplicationModuleInstanceDataElement (mgr, cid, context);
    }
    return de;
  }
}
