package oracle.jbo.dt.modeler.data;

import oracle.bm.data.CID;
import oracle.bm.data.cache.IDataElementView;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaProperty;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectAttribute;
import oracle.jbo.dt.modeler.metamodel.MMEntityObjectInstance;
import oracle.jbo.dt.modeler.metamodel.MMViewObject;
import oracle.jbo.dt.modeler.metamodel.MMViewObjectAttribute;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

/**
 * Adapts a JboViewAttr as a view object attribute element; an attribute based on an entity
 * attribute refers to it and to the entity usage it is read through.
 *
 * @see MMViewObjectAttribute
 */
public class ViewObjectAttributeDataElement extends ABc4jAttributeAdaptor
{
  private JboViewAttr m_jboAttr;

  /**
   * @param cache the cache
   * @param id the element's id
   * @param param null for a new attribute, or the JboViewAttr to adapt
   */
  public ViewObjectAttributeDataElement( IDataElementView cache, CID id, Object param )
  {
    super( cache, id );
    if( param == null )
    {
      m_jboAttr = new JboViewAttr();
      m_isNew = true;
      _defaultProperties( m_metaElement, id );
      setModelerCreated();
    }
    else if( param instanceof JboViewAttr )
    {
      m_jboAttr = (JboViewAttr)param;
      _defaultProperties( m_metaElement, id );
    }
    else
      throw new IllegalArgumentException( "Invalid view attribute passed to adapter creation" );
  }

  /**
   * @param cache the cache
   * @param param the JboViewAttr, already carrying its element's id
   */
  public ViewObjectAttributeDataElement( IDataElementView cache, Object param )
  {
    super( cache );
    if( param == null )
      throw new IllegalArgumentException( "No object to copy from" );
    m_metaElement = MMViewObjectAttribute.ME$;
    m_jboAttr = (JboViewAttr)param;
    readId();
    _defaultDefProps( m_metaElement );
  }

  protected JboAttribute getAttribute()
  {
    return m_jboAttr;
  }

  protected MetaElement getOwnerType()
  {
    return MMViewObject.ME$;
  }

  protected void addToOwner( JboObject owner )
  {
    ((JboView)owner).addAttribute( m_jboAttr );
  }

  protected void removeFromOwner()
  {
    m_jboAttr.getOwningView().removeAttribute( m_jboAttr );
  }

  public void setContext( Object object )
  {
    m_jboAttr = (JboViewAttr)object;
  }

  protected void _setProperty( MetaProperty property, Object value )
  {
    if( setAttributeProperty( property, value ) )
      return;
    if( property.equals( MMViewObjectAttribute.BASE_ATTRIBUTE_REFERENCE ) )
    {
      Object base = resolveContext( property, value );
      if( value == null || base instanceof JboEntityAttr )
        m_jboAttr.setEntityAttr( (JboEntityAttr)base );
    }
    else if( property.equals( MMViewObjectAttribute.ENTITY_INSTANCE_REFERENCE ) )
    {
      Object usage = resolveContext( property, value );
      if( value == null || usage instanceof JboEntityUsage )
        m_jboAttr.setOwningUsage( (JboEntityUsage)usage );
    }
    else
      writeUserData( property, value );
  }

  protected Object _getProperty( MetaProperty property )
  {
    if( m_jboAttr == null )
      return null;
    Object value = getAttributeProperty( property );
    if( value != property )
      return value;
    if( property.equals( MMViewObjectAttribute.BASE_ATTRIBUTE_REFERENCE ) )
      return idOf( MMEntityObjectAttribute.ME$, m_jboAttr.getEntityAttr() );
    if( property.equals( MMViewObjectAttribute.ENTITY_INSTANCE_REFERENCE ) )
      return idOf( MMEntityObjectInstance.ME$, m_jboAttr.getOwningUsage() );
    return readUserData( property );
  }

  public Object clone()
  {
    JboViewAttr copy = (JboViewAttr)m_jboAttr.cloneObject();
    copy.setUserData( MMViewObjectAttribute.ID.getName(), null );
    return new ViewObjectAttributeDataElement( m_cache, null, copy );
  }
}
