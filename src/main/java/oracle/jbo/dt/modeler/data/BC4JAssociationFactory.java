package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboAssociation;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class BC4JAssociationFactory extends AbstractBc4jFactory
{
  public BC4JAssociationFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboAssociation or null
   * @see AbstractBc4jFactory
   * @see BC4JAssociationDataElement
   * @return DataElement
   */
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;

    // The cast throws ClassCastException for a context of any other type; null is allowed.
    JboAssociation jbo = (JboAssociation)context;
    // Need a context and have we already used to to create a DataElement?
    // Use that if we can
    if ((jbo != null) && (jbo.getUserData(MMModelElement.ID.getName()) != null))
    {
      // A stored ID means the association was adapted before, so its existing identity is reused
      // and cid is ignored.
      de = new BC4JAssociationDataElement (mgr, context);
    }
    else
    {
      // When the context is null or not yet adapted, the new element takes the given CID.
      de = new BC4JAssociationDataElement (mgr, cid, context);
    }
    return de;
  }
}
