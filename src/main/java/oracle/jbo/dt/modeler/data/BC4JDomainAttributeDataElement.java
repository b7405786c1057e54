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
  private JboDomainAttr m_jboAttr;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the JboDomainAttr to adapt
   */
  public BC4JDomainAttributeDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboAttr = new JboDomainAttr();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboDomainAttr )
    {
      m_jboAttr = (JboDomainAttr)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid domain attribute passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboDomainAttr, already carrying its element's id
   */
  public BC4JDomainAttributeDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMBC4JDomainAttribute.ME$;
    m_jboAttr = (JboDomainAttr)param;
    readId();
    _defaultDefProps( m_metaElement );
  }

  protected JboAttribute getAttribute()
  {
    return m_jboAttr;
  }

  protected MetaElement getOwnerType()
  {
    return MMBC4JDomain.ME$;
  }

  protected void addToOwner( JboObject owner )
  {
    ((JboDomain)owner).addAttribute( m_jboAttr );
  }

  protected void removeFromOwner()
  {
    m_jboAttr.getOwningDomain().removeAttribute( m_jboAttr );
  }

  public void setContext( Object object )
  {
    m_jboAttr = (JboDomainAttr)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( !setAttributeProperty( property, value ) )
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboAttr == null )
      return null;
    Object value = getAttributeProperty( property );
    return ( value != property ) ? value : readUserData( property );
  }

  public Object clone()
  {
    JboDomainAttr copy = (JboDomainAttr)m_jboAttr.cloneObject();
    copy.setUserData( MMBC4JDomainAttribute.ID.getName(), null );
    return new BC4JDomainAttributeDataElement( m_cache, null, copy );
  }
}
