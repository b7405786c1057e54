package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.objects.JboEntity;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class EntityObjectFactory extends AbstractBc4jFactory
{
  public EntityObjectFactory()
  {
    super();
  }

  // Takes a JboEntity or null. A stored ID marks an already adapted entity, which is rebuilt from
  // its context; otherwise the new element takes the given CID.
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;

    JboEntity jbo = (JboEntity)context;
    // Need a context and have we already used to to create a DataElement?
    // Use that if we can
    if ((jbo != null) && (jbo.getUserData(MMModelElement.ID.getName()) != null))
    {
      de = new EntityObjectDataElement (mgr, context);
    }
    else
    {
      de = new EntityObjectDataElement (mgr, cid, context);
    }
    return de;
  }
}
