package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomain;
import oracle.jbo.dt.modeler.metamodel.MMBC4JDomainAttribute;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboObject;

/**
 * Adapts a JboDomainAttr as a domain attribute element.
 *
 * @see MMBC4JDomainAttribute
 */
public class BC4JDomainAttributeDataElement extends ABc4jAttributeAdaptor
{
  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the JboDomainAttr to adapt
   */
  public BC4JDomainAttributeDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id, param, JboDomainAttr.class, "domain attribute" );
  }

  /**
   * @param cache the cache
   * @param param the JboDomainAttr, already carrying its element's id
   */
  public BC4JDomainAttributeDataElement( IDataElementView cache, Object param )
  {
    super( cache, param, JboDomainAttr.class, MMBC4JDomainAttribute.ME$ );
  }

  private JboDomainAttr attr()
  {
    return (JboDomainAttr)getAttribute();
  }

  protected JboAttribute newAttribute()
  {
    return new JboDomainAttr();
  }

  protected MetaElement getOwnerType()
  {
    return MMBC4JDomain.ME$;
  }

  protected void addToOwner( JboObject owner )
  {
    ((JboDomain)owner).addAttribute( attr() );
  }

  protected void removeFromOwner()
  {
    attr().getOwningDomain().removeAttribute( attr() );
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( !setAttributeProperty( property, value ) )
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( attr() == null )
      return null;
    Object value = getAttributeProperty( property );
    return ( value != property ) ? value : readUserData( property );
  }

  protected Object newElement( JboAttribute copy )
  {
    return new BC4JDomainAttributeDataElement( m_cache, null, copy );
  }
}
