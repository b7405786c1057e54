/*
 * Wraps a JBO named object as a lightweight model element, so the modeler can show it by name and
 * look up its backing data element when needed. The display name comes from the object's short
 * name. Lookup uses the object's full name together with the meta element type fixed at
 * construction. fetchId goes through fetchDataElement, and fetchDataElement asks the project cache
 * again on every call, since nothing is kept between calls.
 */
package oracle.jbo.dt.modeler.addin;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.UnresolvedElementException;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.meta.MetaElement;
import oracle.bm.uml.browse.ModelElementMini;
import oracle.jbo.dt.objects.JboNamedObject;

/**
 *
 * Model element stub for a BC4J named object. The stub is resolved
 * to a data element of the project cache by its type and full name.
 *
 */
class BC4JNamedObjectMini extends ModelElementMini
{
  private JboNamedObject m_jboNamedObject;
  private MetaElement m_type;

  public BC4JNamedObjectMini(IModelerProjectContext context,
                             MetaElement type, JboNamedObject namedObject)
  {
    super( context );
    // A null type is rejected here because getType feeds the cache lookup in fetchDataElement; the
    // named object is not checked, yet getFullName and getDisplayName both dereference it, so it
    // must be non-null before they are called.
    if( type == null )
      throw new IllegalArgumentException( "Must provide a type" );
    m_type = type;
    m_jboNamedObject = namedObject;
  }

  protected JboNamedObject getJboNamedObject()
  {
    return m_jboNamedObject;
  }

  public String getFullName()
  {
    return m_jboNamedObject.getFullName();
  }

  public String getDisplayName()
  {
    return m_jboNamedObject.getName();
  }

  public MetaElement getType()
  {
    return m_type;
  }

  public CID fetchId() throws UnresolvedElementException
  {
    DataElement de = fetchDataElement();
    // A null from the lookup yields a null id, while an UnresolvedElementException from the lookup
    // propagates to the caller.
    return (de != null? de.getId(): null);
  }

  public DataElement fetchDataElement() throws UnresolvedElementException
  {
    IProjectCache pc = getCache();
    return pc.findDataElementByName( getType(), getFullName(), ".$" );
  }
}
