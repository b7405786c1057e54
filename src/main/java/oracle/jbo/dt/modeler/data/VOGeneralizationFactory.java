package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.jbo.dt.modeler.metamodel.MMVOGeneralization;
import oracle.jbo.dt.objects.JboView;

/**
 * @see AbstractBc4jFactory
 * @see IProjectCache
 * @see CID
 */
@SuppressWarnings ("oracle.jdeveloper.java.nested-assignment")

public class VOGeneralizationFactory extends AbstractBc4jFactory
{
  public VOGeneralizationFactory()
  {
    super();
  }

  /**
   * @param mgr IProjectCache
   * @param cid CID
   * @param context JboView or null
   * @see AbstractBc4jFactory
   * @see VOGeneralizationDataElement
   * @return DataElement
   */
  public DataElement createDataElement(IProjectCache mgr, CID cid, Object context)
  {
    DataElement de = null;

    // The cast throws ClassCastException for any context that is not a JboView; null passes
    // through.
    JboView jbo = (JboView)context;
    // Need a context and have we already used to to create a DataElement?
    // Use that if we can
    if ((jbo != null) &&
        (jbo.getUserData(MMVOGeneralization.ME$.getNlsName()+"_"+MMModelElement.ID.getName()) != null))
    {
      // A prefixed ID key means this view was adapted before, so the element is rebuilt from its
      // stored data. The prefix keeps this ID apart from the view's own ID on the same object.
      de = new VOGeneralizationDataElement (mgr, context);
    }
    else
    {
      // A null context, or one never adapted, takes the given CID.
      de = new VOGeneralizationDataElement (mgr, cid, context);
    }
    return de;
  }
}
