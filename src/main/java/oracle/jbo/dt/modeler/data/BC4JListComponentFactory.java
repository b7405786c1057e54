package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMBC4JListComponent;
import oracle.jbo.dt.objects.JboAssociationEnd;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class BC4JListComponentFactory extends AbstractBc4jFactory
{
  public BC4JListComponentFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboAssociationEnd or null
   * @see AbstractBc4jFactory
   * @see BC4JListComponentDataElement
   * @return DataElement
   */
  @SuppressWarnings ("null")
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;

    // The cast throws ClassCastException for a context of any other type; null is allowed.
    JboAssociationEnd jbo = (JboAssociationEnd)context;
    // Need a context and have we already used to to create a DataElement?
    // Use that if we can
    if ((jbo != null) &&
        (jbo.getUserData(MMBC4JListComponent.ME$.getNlsName()+"_"+MMModelElement.ID.getName()) != null))
    {
      // The prefixed key keeps the list's ID apart from the association end's own ID on the same
      // object. When it is present, the list element is rebuilt from it.
      de = new BC4JListComponentDataElement (mgr, context);
    }
    else
    {
      // On this path the constructor needs an already adapted JboAssociationEnd and rejects null.
      de = new BC4JListComponentDataElement (mgr, cid, context);
    }
    return de;
  }
}
