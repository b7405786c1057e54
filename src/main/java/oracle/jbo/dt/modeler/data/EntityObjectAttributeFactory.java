package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboAttribute;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class EntityObjectAttributeFactory extends AbstractBc4jFactory
{
  public EntityObjectAttributeFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboAttribute or null
   * @see AbstractBc4jFactory
   * @see EntityObjectAttributeDataElement
   * @return DataElement
   */
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;
    // The cast throws ClassCastException for a context of any other type; null is allowed.
    JboAttribute jbo = (JboAttribute)context;
    // Need a context and have we already used to to create a DataElement
    // Use that if we can
    if ((jbo != null) && (jbo.getUserData(MMModelElement.ID.getName()) != null))
    {
      // A stored ID means the attribute was adapted before, so its identity is reused and cid is
      // ignored.
      de = new EntityObjectAttributeDataElement (mgr, context);
    }
    else
    {
      // When the context is null or not yet adapted, the new element takes the given CID.
      de = new EntityObjectAttributeDataElement (mgr, cid, context);
    }
    return de;
  }
}
