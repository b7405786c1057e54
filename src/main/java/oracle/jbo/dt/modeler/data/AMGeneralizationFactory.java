package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMAMGeneralization;
import oracle.jbo.dt.objects.JboAppModule;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class AMGeneralizationFactory extends AbstractBc4jFactory
{
  public AMGeneralizationFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboAppModule or null
   * @see AbstractBc4jFactory
   * @see AMGeneralizationDataElement
   * @return DataElement
   */
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;
    // The cast throws ClassCastException for any context that is not a JboAppModule; null passes
    // through.
    JboAppModule jbo = (JboAppModule)context;
    // Need a context and have we already used to to create a DataElement?
    // Use that if we can
    if ((jbo != null) &&
        (jbo.getUserData(MMAMGeneralization.ME$.getNlsName()+"_"+MMModelElement.ID.getName()) != null))
    {
      // A prefixed ID key means this object was adapted before, so the element is rebuilt from its
      // stored data. The prefix keeps this ID apart from the module's own ID on the same object.
      de = new AMGeneralizationDataElement (mgr, context);
    }
    else
    {
      // A null context, or one never adapted, takes the given CID.
      de = new AMGeneralizationDataElement (mgr, cid, context);
    }
    return de;
  }
}
