package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class ApplicationModuleFactory extends AbstractBc4jFactory
{
  public ApplicationModuleFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboAppModule or null
   * @see AbstractBc4jFactory
   * @see ApplicationModuleDataElement
   * @return DataElement
   */
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;
    // The cast throws ClassCastException for a context of any other type; null is allowed.
    JboAppModule jbo = (JboAppModule)context;
    // Need a context and have we already used to to create a DataElement
    // Use that if we can
    if ((jbo != null) && (jbo.getUserData(MMModelElement.ID.getName()) != null))
    {
      // A stored ID means the object was adapted before, so its existing identity is reused and
      // cid is ignored.
      de = new ApplicationModuleDataElement (mgr, context);
    }
    else
    {
      // When the context is null or not yet adapted, the new element takes the given CID.
      de = new ApplicationModuleDataElement (mgr, cid, context);
    }
    return de;
  }
}
